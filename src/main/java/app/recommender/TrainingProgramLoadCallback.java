/*
 * Fills the RecomenderExecution screen from a loaded training program. For a non-null body, it
 * stores the sessions, active day and done-for-today flag on the activity and fills the
 * improvement list and the days adapter. It also saves the program title in STMPreference, gathers
 * the active day's warm-ups and drills from sessions s1 and s2 for the sessions adapter, loads the
 * thumbnail and sets the start button's state. Finally it installs a StartWorkoutClickListener
 * that later starts the session, while a failure only hides the status bar.
 */
package app.recommender;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.trainingprogram.GetTrainingProgram;
import ai.supersub.training.app.data.models.trainingprogram.SItem;
import ai.supersub.training.app.data.models.trainingprogram.SessionsByDayItem;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import ai.supersub.training.app.ui.activity.recommender.RecomenderExecution;
import app.ui.adapters.ImprovementListAdapter;
import app.ui.adapters.NavigationHelper;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import v.n.b.g;

import z.c0;

/**
 * This class implements the Callback methods for load Training Program service call
 */
public final class TrainingProgramLoadCallback implements z.f<GetTrainingProgram> {
    /**
     * The screen whose fields and adapters the response fills; StartWorkoutClickListener also
     * reaches the activity through this field.
     */
    public final RecomenderExecution execution;

    @Override
    public void a(final z.d_2<GetTrainingProgram> call, final c0<GetTrainingProgram> response) {
        g.e(call, "call");
        g.e(response, "response");
        // The status bar is hidden first, so the spinner goes away even when the body is null or a
        // later view check ends in throw null.
        this.execution.getStatusBar().setVisibility(8);
        final FrameLayout container = this.execution.llContainer;
        if (container != null) {
            // 0 is View.VISIBLE; the container is shown before the body check, so a null body
            // leaves it visible but unfilled.
            container.setVisibility(0);
            final GetTrainingProgram getTrainingProgram = response.b;
            if (getTrainingProgram != null) {
                final RecomenderExecution execution = this.execution;
                final List<SessionsByDayItem> sessionsByDay = getTrainingProgram.getSessionsByDay();
                g.c((Object)sessionsByDay);
                g.e(sessionsByDay, "<set-?>");
                execution.sessions = sessionsByDay;
                // The active day is used as an index into sessionsByDay below and as the days
                // adapter's selected position: with three days, active day 2 picks the last one,
                // and a value outside 0 to size-1 makes those get calls throw
                // IndexOutOfBoundsException.
                this.execution.selectedDay = getTrainingProgram.getActiveDay();
                // The same getDoneForToday value later decides whether the start button is
                // enabled.
                this.execution.trainingLocked = getTrainingProgram.getDoneForToday();
                final RecyclerView improvements = this.execution.improveRecycler;
                if (improvements != null) {
                    final Context context = improvements.getContext();
                    // The layout manager and adapter are replaced on every successful response,
                    // using the RecyclerView's own context.
                    improvements.setLayoutManager(new LinearLayoutManager(context));
                    final List<String> areaOfImprovement = getTrainingProgram.getAreaOfImprovement();
                    g.c((Object)areaOfImprovement);
                    improvements.setAdapter(new ImprovementListAdapter(areaOfImprovement));
                    // The selected position and the days list both come from the same response.
                    this.execution.daysAdapter.setSelectedPosition(getTrainingProgram.getActiveDay());
                    this.execution.daysAdapter.setDays(getTrainingProgram.getSessionsByDay());
                    // Lazily create the shared preference singleton
                    if (STMPreference.instance == null) {
                        // Without STMPreference.context, the title is not saved and a
                        // PreferenceException propagates out of the callback, leaving the later
                        // views unfilled.
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    final STMPreference instance = STMPreference.instance;
                    if (instance != null) {
                        instance.putString("workout_name", getTrainingProgram.getTitle());
                    }
                    // list collects drills, list2 warm-ups and list3 the combined rows for the
                    // sessions adapter, and list4 collects the warm-up ids passed to the start
                    // listener.
                    final ArrayList<DrillList> list = new ArrayList<DrillList>();
                    final ArrayList<DrillList> list2 = new ArrayList<DrillList>();
                    final ArrayList<DrillList> list3 = new ArrayList<DrillList>();
                    final ArrayList<String> list4 = new ArrayList<String>();
                    // The s1 drills come before the s2 drills, and a null session or null drill
                    // list adds nothing: two s1 drills and three s2 drills give five in that
                    // order.
                    final SItem s1 = getTrainingProgram.getSessionsByDay().get(getTrainingProgram.getActiveDay()).getS1();
                    if (s1 != null) {
                        final List<DrillList> s1Drills = s1.getDrills();
                        if (s1Drills != null) {
                            list.addAll(s1Drills);
                        }
                    }
                    final SItem s2 = getTrainingProgram.getSessionsByDay().get(getTrainingProgram.getActiveDay()).getS2();
                    if (s2 != null) {
                        final List<DrillList> s2Drills = s2.getDrills();
                        if (s2Drills != null) {
                            list.addAll(s2Drills);
                        }
                    }
                    // Warm-ups are gathered separately, in the same s1-then-s2 order.
                    final SItem s1ForWarmups = getTrainingProgram.getSessionsByDay().get(getTrainingProgram.getActiveDay()).getS1();
                    if (s1ForWarmups != null) {
                        final List<DrillList> s1Warmups = s1ForWarmups.getWarmups();
                        if (s1Warmups != null) {
                            list2.addAll(s1Warmups);
                        }
                    }
                    final SItem s2ForWarmups = getTrainingProgram.getSessionsByDay().get(getTrainingProgram.getActiveDay()).getS2();
                    if (s2ForWarmups != null) {
                        final List<DrillList> s2Warmups = s2ForWarmups.getWarmups();
                        if (s2Warmups != null) {
                            list2.addAll(s2Warmups);
                        }
                    }
                    // The ids come from the same warm-up lists, so list4 lines up with list2:
                    // warm-ups A and B in s1 and C in s2 give the ids of A, B and C in that order.
                    final SItem s1ForIds = getTrainingProgram.getSessionsByDay().get(getTrainingProgram.getActiveDay()).getS1();
                    if (s1ForIds != null) {
                        final List<DrillList> s1WarmupsForIds = s1ForIds.getWarmups();
                        if (s1WarmupsForIds != null) {
                            final Iterator<DrillList> iterator = s1WarmupsForIds.iterator();
                            while (iterator.hasNext()) {
                                list4.add(iterator.next().get_id());
                            }
                        }
                    }
                    final SItem s2ForIds = getTrainingProgram.getSessionsByDay().get(getTrainingProgram.getActiveDay()).getS2();
                    if (s2ForIds != null) {
                        final List<DrillList> s2WarmupsForIds = s2ForIds.getWarmups();
                        if (s2WarmupsForIds != null) {
                            final Iterator<DrillList> iterator2 = s2WarmupsForIds.iterator();
                            while (iterator2.hasNext()) {
                                list4.add(iterator2.next().get_id());
                            }
                        }
                    }
                    // Warm-ups go first, so three warm-ups and five drills show as eight rows,
                    // while only the five drills in list reach the start listener.
                    list3.addAll(list2);
                    list3.addAll(list);
                    this.execution.sessionsAdapter.setDrills(list3);
                    final ImageView trainingImage = this.execution.trainingImage;
                    if (trainingImage != null) {
                        final String getThumbnail = getTrainingProgram.getThumbnail();
                        // The same trainingImage field is read a second time, here for its
                        // context.
                        final ImageView trainingImageForContext = this.execution.trainingImage;
                        if (trainingImageForContext != null) {
                            final Context context2 = trainingImageForContext.getContext();
                            g.d((Object)context2, "trainingImage.context");
                            NavigationHelper.loadImage(trainingImage, getThumbnail, NavigationHelper.createPlaceholder(context2));
                            // When the day is done, the start button is disabled, getBtMarK is
                            // hidden (8 is View.GONE) and llStart gets the transparent background;
                            // otherwise the button is enabled, getBtMarK is shown and the regular
                            // background is used.
                            if (getTrainingProgram.getDoneForToday()) {
                                this.execution.getBtStartTp().setEnabled(false);
                                this.execution.getBtMarK().setVisibility(8);
                                final LinearLayout startLayout = this.execution.llStart;
                                if (startLayout != null) {
                                    startLayout.setBackgroundResource(R.drawable.curved_popup_trans_bg);
                                }
                                else {
                                    g.m("llStart");
                                    throw null;
                                }
                            }
                            else {
                                this.execution.getBtStartTp().setEnabled(true);
                                this.execution.getBtMarK().setVisibility(0);
                                final LinearLayout startLayout = this.execution.llStart;
                                if (startLayout != null) {
                                    startLayout.setBackgroundResource(R.drawable.curved_button_bg_new);
                                }
                                else {
                                    g.m("llStart");
                                    throw null;
                                }
                            }
                            // The listener is installed in both branches, even on a disabled
                            // button, with the drills but not the warm-ups, plus the warm-up ids.
                            this.execution.getBtStartTp().setOnClickListener(new StartWorkoutClickListener(list, list4, this));
                        }
                        else {
                            g.m("trainingImage");
                            throw null;
                        }
                        return;
                    }
                    g.m("trainingImage");
                    throw null;
                }
                g.m("rvImprovements");
                throw null;
            }
            // A null body leaves only the container and status bar changes made above.
            return;
        }
        g.m("llContainer");
        throw null;
    }

    @Override
    public void b(final z.d_2<GetTrainingProgram> call, final Throwable t) {
        g.e(call, "call");
        g.e(t, "t");
        // A failure leaves llContainer as it was and shows no message.
        this.execution.getStatusBar().setVisibility(8);
    }

    public TrainingProgramLoadCallback(final RecomenderExecution execution) {
        this.execution = execution;
    }
}
