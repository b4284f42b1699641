/*
 * Handles the reply to the workout lookup made for the preview screen, then starts the eligibility
 * check. onResponse always ends the loading state. With a workout in the body, it refills the
 * fragment's view model with the workout's drills, marks as selected the drills that appear in the
 * fragment's saved session report, fills the title and time, hands the drill list to the preview
 * adapter, and stores the name, drill index and timing values in STMPreference. Whatever the
 * reply, it then enqueues isWorkoutEligible for the fragment's workout with an
 * EligibilityCallback; a failed lookup only ends the loading state.
 */
package app.workout.nav;

import app.ui.adapters.NavigationHelper;
import app.ui.adapters.PreviewAdapter;
import app.network.api.TrainingApi;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.viewmodels.DrillListViewModel;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.workout.GetWorkOutIdSuccessResponse;
import ai.supersub.training.app.data.models.workout.WorkoutId;
import ai.supersub.training.app.data.models.workoutsession.GetWorkOutSessionSuccessResponse;
import ai.supersub.training.app.data.models.workoutsession.SessionReportItem;
import ai.supersub.training.app.data.models.workoutsession.WorkoutSession;
import ai.supersub.training.app.ui.fragments.workoutexecution.PreviewFragment;
import ai.supersub.training.app.util.SafeArgsHelper;

import android.view.View;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WorkoutPreviewCallback implements Callback<GetWorkOutIdSuccessResponse> {
    /**
     * Source of the views, view model, adapter, saved session response and request credentials
     * used by both callbacks.
     */
    public final PreviewFragment previewFragment;

    @Override
    public void onResponse(Call<GetWorkOutIdSuccessResponse> call, Response<GetWorkOutIdSuccessResponse> response) {
        // Done before the body is inspected, so even a non-2xx reply with no body ends the loading
        // state.
        this.previewFragment.getProgressBar().setVisibility(View.GONE);
        this.previewFragment.getButtonStartWorkout().setEnabled(true);
        GetWorkOutIdSuccessResponse getWorkOutIdSuccessResponse = response.body();
        if (getWorkOutIdSuccessResponse != null) {
            WorkoutId workoutId = getWorkOutIdSuccessResponse.getWorkout();
            if (workoutId != null) {
                DrillListViewModel drillListViewModel = this.previewFragment.viewModel;
                // Cleared before this reply's drills are inserted one at a time in list order.
                drillListViewModel.clearDrills();
                List<DrillList> drills = workoutId.getDrills();
                if (drills != null) {
                    Iterator<DrillList> drillIterator = drills.iterator();
                    while (drillIterator.hasNext()) {
                        DrillList current = drillIterator.next();
                        DrillListViewModel drillListViewModel2 = this.previewFragment.viewModel;
                        drillListViewModel2.insertDrill(current);
                    }
                }
                GetWorkOutSessionSuccessResponse sessionResponse = this.previewFragment.workoutSessionResponse;
                String sessionWorkoutId;
                WorkoutSession sessions;
                // getWorkoutSessions is read only when the fragment holds a session response, so a
                // preview with no saved session skips selection entirely.
                if (sessionResponse != null && (sessions = sessionResponse.getWorkoutSessions()) != null) {
                    sessionWorkoutId = sessions.getWorkoutId();
                } else {
                    sessionWorkoutId = null;
                }
                // The session's workout id is only tested for presence; it is not compared with
                // the previewed workout's id.
                if (sessionWorkoutId != null) {
                    GetWorkOutSessionSuccessResponse getWorkOutSessionSuccessResponse = this.previewFragment.workoutSessionResponse;
                    if (getWorkOutSessionSuccessResponse != null) {
                        WorkoutSession workoutSession = getWorkOutSessionSuccessResponse.getWorkoutSessions();
                        if (workoutSession != null) {
                            List<SessionReportItem> sessionReport = workoutSession.getSessionReport();
                            if (sessionReport != null) {
                                // For each report item the whole drill list is scanned, so the
                                // cost is report size times drill count, and every drill whose id
                                // equals the item's drill id is marked. Objects.equals also counts
                                // two null ids as equal. Marking happens after the drills were
                                // inserted into the view model above.
                                Iterator<SessionReportItem> reportIterator = sessionReport.iterator();
                                while (reportIterator.hasNext()) {
                                    SessionReportItem reportItem = reportIterator.next();
                                    List<DrillList> drills2 = workoutId.getDrills();
                                    if (drills2 != null) {
                                        Iterator<DrillList> selectIterator = drills2.iterator();
                                        while (selectIterator.hasNext()) {
                                            DrillList currentDrill = selectIterator.next();
                                            if (Objects.equals(reportItem.getDrillId(), currentDrill.get_id())) {
                                                currentDrill.setSelect(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The name is shown here and also stored under workout_name below.
                TextView toolbarTitle = this.previewFragment.workoutTitle;
                SafeArgsHelper.setTextForLocale("Locale.getDefault()", workoutId.getName(), toolbarTitle);
                TextView toolbarTime = this.previewFragment.tvTime;
                NavigationHelper.setDuration(toolbarTime, workoutId.getTotalDuration(), toolbarTime);

                // Same lazy, double-checked STMPreference creation as the other blocks in this
                // method; it throws PreferenceException when no context was set.
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference stmprovider = STMPreference.instance;
                if (stmprovider != null) {
                    stmprovider.putString("workout_name", workoutId.getName());
                }
                List<DrillList> drillList = workoutId.getDrills();
                if (drillList != null) {
                    PreviewAdapter previewAdapter = this.previewFragment.previewAdapter;
                    // The adapter's list field is replaced with this list object, and
                    // notifyDataSetChanged rebinds every row.
                    previewAdapter.ListOfDrills = drillList;
                    previewAdapter.notifyDataSetChanged();
                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference stmprovider2 = STMPreference.instance;
                    if (stmprovider2 != null) {
                        // drillsize holds the last drill index, not the count: 5 drills store 4,
                        // and an empty list stores -1.
                        stmprovider2.putInt("drillsize", drillList.size() - 1);
                    }
                }
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference stmprovider3 = STMPreference.instance;
                if (stmprovider3 != null) {
                    // Stored as given, with no unit conversion.
                    stmprovider3.putInt("workout_getready_frequency", workoutId.getGetReadyDuration());
                }
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference stmprovider4 = STMPreference.instance;
                if (stmprovider4 != null) {
                    stmprovider4.putInt("workout_duration", workoutId.getRestDuration());
                }
            }
        }
        // Runs even when the body or its workout was null, so the eligibility check is requested
        // after every reply. It uses the fragment's service, credentials and workout id rather
        // than anything from this reply.
        PreviewFragment fragment = this.previewFragment;
        TrainingApi trainingApi = fragment.userService;
        String headerToken = fragment.headerToken;
        String authStrategy = fragment.authStrategy;
        String userId = fragment.userId;
        String previewWorkoutId = fragment.workoutId;
        // The EligibilityCallback gets this same fragment, so any not-eligible dialog is built
        // from the preview screen.
        trainingApi.isWorkoutEligible(headerToken, authStrategy, userId, previewWorkoutId, "workout").enqueue(new EligibilityCallback(fragment));
    }

    @Override
    public void onFailure(Call<GetWorkOutIdSuccessResponse> call, Throwable t) {
        // Failure only ends the loading state: no drills, no stored values and no eligibility
        // request.
        this.previewFragment.getProgressBar().setVisibility(View.GONE);
        this.previewFragment.getButtonStartWorkout().setEnabled(true);
    }

    /**
     * Keeps the fragment that every later step reads from and writes to.
     */
    public WorkoutPreviewCallback(PreviewFragment fragment) {
        previewFragment = fragment;
    }
}
