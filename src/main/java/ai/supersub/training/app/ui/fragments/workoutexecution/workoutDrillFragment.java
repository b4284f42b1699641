/*
 * Shows one drill of a workout, collects the user's count of successful attempts, and sends it to
 * the training API as a session report. onCreateView binds the layout's widgets to fields.
 * onViewCreated then reads the drill from the navigation arguments, fills in the title, target
 * zone, image and hints by drill category and format, and wires the close and submit buttons. The
 * submit listener checks the entry against expectedTotal (sets times reps) and calls
 * submitResults, which posts the report on an IO thread and hands the result to a
 * WorkoutDrillSubscriber. Pending requests sit in the shared disposables container, which is
 * cleared on pause and stop and disposed on destroy.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution;

import ai.supersub.training.app.R;
import app.databinding.ResourceIds;
import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.data.models.activity.SessionReport;
import ai.supersub.training.app.data.models.drill.Drill;
import ai.supersub.training.app.data.models.drill.Exercise;
import ai.supersub.training.app.data.models.drill.TargetZone;
import ai.supersub.training.app.data.models.workoutsession.WorkoutSessionUpdateRequest;
import ai.supersub.training.app.data.models.workoutsession.WorkoutSessionupdate;
import app.ui.adapters.NavigationHelper;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import ai.supersub.training.app.utils.RangeInputFilter;
import app.prefs.STMPreference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;

import androidx.fragment.app.Fragment;

import ai.supersub.training.app.util.SafeArgsHelper;
import app.workout.nav.WorkoutDrillFragmentArgs;
import app.workout.nav.WorkoutDrillSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The widget fields stay null until onCreateView binds them, so onViewCreated and the click
 * listeners can only work after it has run; the drill and the counters are filled in by
 * onViewCreated.
 */
public final class workoutDrillFragment extends Fragment {

    /**
     * Drill shown on screen, taken from the navigation arguments; without arguments it stays null,
     * and most reads below then fall back to null.
     */
    public Drill drill;
    public TextView slashView;
    /**
     * Number of attempts the drill asks for, sets multiplied by reps; it is shown in the disabled
     * miss field and is the upper limit on hits for a non-open drill.
     */
    public int expectedTotal;
    /**
     * Last toast shown by showToast, kept so the next message can cancel it first.
     */
    public Toast toast;
    /**
     * Set from the workoutType navigation argument; submitResults reads the session id from
     * preferences rather than from this field.
     */
    public String sessionId;
    public EditText missInput;
    public TextView targetQuestionView;
    /**
     * Both counters are loaded from preferences in onViewCreated and default to 0 when the keys
     * are absent.
     */
    public Integer drillPosition=0;
    public Integer drillSize=0;
    /**
     * Holds the subscription of each submitted request so the lifecycle callbacks can cancel it;
     * because the field is final, one container lasts as long as the fragment.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Progress animation made visible when a report is sent.
     */
    public LottieAnimationView progressView;
    public Button submitButton;
    public TextView targetDescView;
    public ImageButton closeButton;
    public TextView titleView;
    public EditText hitsInput;
    public ImageView targetImage;

    @Override
    public void onPause() {
        super.onPause();
        // Clearing disposes any request still running when the fragment leaves the foreground, so
        // its subscriber gets no result, and the container stays usable for later submits.
        disposables.clear();
    }
    @Override
    public void onStop() {
        super.onStop();
        // Clears again on stop; clearing an empty container has no further effect, so running
        // pause and then stop is fine.
        disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kotlin runtime check that throws if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        String auth_strategy;
        TrainingApi trainingApi;
        // Starts the Authorization value with the Bearer prefix; the stored token is appended
        // below.
        StringBuilder keys = SafeArgsHelper.createBuilder("Bearer ");
        Bundle arguments = this.getArguments();
        // Without arguments, drill and sessionId keep whatever they held before.
        if (arguments != null) {
            // The drill and the workout type are read from two separate parses of the same bundle.
            WorkoutDrillFragmentArgs drillArgs = WorkoutDrillFragmentArgs.fromBundle(arguments);
            Intrinsics.checkNotNullExpressionValue(drillArgs, "WorkoutDrillFragmentArgs.fromBundle(it)");
            this.drill = drillArgs.getDrill();
            WorkoutDrillFragmentArgs typeArgs = WorkoutDrillFragmentArgs.fromBundle(arguments);
            Intrinsics.checkNotNullExpressionValue(typeArgs, "WorkoutDrillFragmentArgs.fromBundle(it)");
            this.sessionId = typeArgs.getWorkoutType();
        }

        drillSize = STMPreference.getInstance().getInt("drillsize",0);
        drillPosition = STMPreference.getInstance().getInt("drillposition",0);

        // The application context, not the activity, is passed to the factory; when there is no
        // activity, trainingApi stays null and submitResults sends nothing.
        Context appContext = this.getActivity() != null ? this.getActivity().getApplicationContext() : null;

        Object service;
        if (appContext != null) {
            // ViewModelFactory.create builds the API client, and the result is cast to
            // TrainingApi.
            service = new ViewModelFactory(appContext).create(TrainingApi.class);
            trainingApi = (TrainingApi) service;
        } else {
            trainingApi = null;
        }

        // The stored user token becomes the rest of the Authorization header; for example, a token
        // abc gives Bearer abc.
        String str = STMPreference.getInstance().getString("userAuthToken", "");

        String bearer = keys.append(str).toString();
        // Copied into a local that the submit listener captures, since the anonymous class can
        // only use effectively final locals.
        String auth = bearer;
         // The strategy is sent with every update request; a fixed default is used when none is
         // stored.
         auth_strategy = STMPreference.getInstance().getString("auth_strategy","supersub");

        Integer shadowdrill = STMPreference.getInstance().getInt("shadowdrill",1);



        // The setup below is one nested chain in which each widget is checked for null. A missing
        // one throws an uninitialized-property exception naming it, so setup stops at that point.
        TextView titleText = this.titleView;
        if (titleText != null) {
            Drill titleDrill = this.drill;
            String title ;
            // A drill without a title leaves the title view with null text.
            if (titleDrill!=null&&(title=titleDrill.getTitle())!=null){
                Intrinsics.checkNotNullExpressionValue(Locale.getDefault(),"Locale.getDefault()");
                 // Capitalizes the first letter using the device locale; for example, cover drive
                 // becomes Cover drive.
                 title= StringsKt.capitalize(title, Locale.getDefault());}
            else title = (String)null;

            titleText.setText((CharSequence)title);
            Drill setsDrill = this.drill;
            Exercise setsExercise = setsDrill!=null ? setsDrill.getExercise():(Exercise)null;
            Integer sets;
            if (setsExercise!=null){
                sets=setsExercise.getSets();
            }else sets = (Integer) null;
            // checkNotNull throws if the drill or its exercise has no set count; the same holds
            // for reps below, so the drill must carry both for setup to continue.
            Intrinsics.checkNotNull(sets);
            int setCount=sets;
            Drill repsDrill = this.drill;
            Exercise repsExercise = repsDrill!=null ? repsDrill.getExercise():(Exercise)null;
            Integer reps;
            if (repsExercise!=null){
                reps = repsExercise.getReps();
            }else reps=(Integer) null;
            Intrinsics.checkNotNull(reps);
            // Example: 3 sets of 6 reps gives an expectedTotal of 18, which the miss field then
            // shows.
            this.expectedTotal = setCount * reps;
            TextView descText = this.targetDescView;
            if (descText != null) {
                Drill zoneDrill = this.drill;
                String label;
                TargetZone zone;
                if (zoneDrill != null && (zone = zoneDrill.getTargetZone()) != null) {
                    // The target zone title becomes the description; it is null when the drill or
                    // its zone is missing.
                    label = zone.getTitle();
                } else {
                    label = (String) null;
                }

                descText.setText((CharSequence) label);
                Drill repsCheckDrill = this.drill;
                Exercise repsCheckExercise;
                if (repsCheckDrill != null && (repsCheckExercise = repsCheckDrill.getExercise()) != null) {
                    repsCheckExercise.getReps();
                }

                Drill setsCheckDrill = this.drill;
                Exercise setsCheckExercise;
                if (setsCheckDrill != null && (setsCheckExercise = setsCheckDrill.getExercise()) != null) {
                    setsCheckExercise.getSets();
                }

                EditText missText = this.missInput;
                if (missText != null) {
                    // The miss field shows the expected total as text and is disabled so the user
                    // cannot change it; submit uses expectedTotal, not this text.
                    missText.setText((CharSequence) String.valueOf(this.expectedTotal));
                    EditText missField = this.missInput;
                    if (missField != null) {
                        missField.setEnabled(false);
                        EditText hitsField = this.hitsInput;

                        // Both fields get a RangeInputFilter built with the bounds 1 and 150 given
                        // as strings; setFilters replaces any filters set in the layout.
                        hitsField.setFilters(new InputFilter[]{(InputFilter) (new RangeInputFilter("1", "150"))});
                        missText = this.missInput;
                        missText.setFilters(new InputFilter[]{(InputFilter) (new RangeInputFilter("1", "150"))});
                        Drill categoryDrill = this.drill;
                        if (categoryDrill != null) {
                            label = categoryDrill.getCategoryname();
                        } else {
                            label = (String) null;
                        }

                        // The category decides the wording. Batting, bowling and fielding each set
                        // their own hints and question, and any other category keeps the layout's
                        // defaults.
                        if (Intrinsics.areEqual(label, "batting")) {
                            EditText input = this.hitsInput;
                            if (input != null) {
                                input.setHint((CharSequence) this.getString(R.string.correct_placed_shots));
                                input = this.missInput;
                                if (input != null) {
                                    input.setHint((CharSequence) this.getString(R.string.total_balls_faced));
                                    TextView question = this.targetQuestionView;
                                    if (question != null) {
                                        question.setText((CharSequence) this.getString(R.string.enter_how_many_shots_places));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("tvTargetZoneQuestion");
                                        throw (RuntimeException) null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("etMiss");
                                    throw (RuntimeException) null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("etHits");
                                throw (RuntimeException) null;
                            }
                        } else {
                            Drill bowlingDrill = this.drill;
                            if (bowlingDrill != null) {
                                label = bowlingDrill.getCategoryname();
                            } else {
                                label = (String) null;
                            }

                            if (Intrinsics.areEqual(label, "bowling")) {
                                EditText input = this.hitsInput;
                                if (input != null) {
                                    input.setHint((CharSequence) this.getString(R.string.correct_deliveries));
                                    input = this.missInput;
                                    if (input != null) {
                                        input.setHint((CharSequence) this.getString(R.string.total_bowled));
                                        TextView question = this.targetQuestionView;
                                        if (question != null) {
                                            question.setText((CharSequence) this.getString(R.string.enter_no_of_deliveries));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tvTargetZoneQuestion");
                                            throw (RuntimeException) null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("etMiss");
                                        throw (RuntimeException) null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("etHits");
                                    throw (RuntimeException) null;
                                }
                            } else {
                                categoryDrill = this.drill;
                                if (categoryDrill != null) {
                                    label = categoryDrill.getCategoryname();
                                } else {
                                    label = (String) null;
                                }

                                if (Intrinsics.areEqual(label, "fielding")) {
                                    EditText input = this.hitsInput;
                                    if (input != null) {
                                        input.setHint((CharSequence) this.getString(R.string.target_hits));
                                        input = this.missInput;
                                        if (input != null) {
                                            input.setHint((CharSequence) this.getString(R.string.total_trows));
                                            TextView question = this.targetQuestionView;
                                            if (question != null) {
                                                question.setText((CharSequence) this.getString(R.string.enter_no_of_hits));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tvTargetZoneQuestion");
                                                throw (RuntimeException) null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("etMiss");
                                            throw (RuntimeException) null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("etHits");
                                        throw (RuntimeException) null;
                                    }
                                }
                            }
                        }

                        Drill formatDrill = this.drill;
                        if (formatDrill != null) {
                            label = formatDrill.getFormat();
                        } else {
                            label = (String) null;
                        }

                        // An open format has no fixed total, so the slash and miss field are
                        // hidden (visibility 8 is GONE). The hits field asks for total reps
                        // instead, overriding the category hint set above.
                        if (Intrinsics.areEqual(label, "open")) {
                            TextView slash = this.slashView;
                            if (slash != null) {
                                slash.setVisibility(8);
                                EditText missEdit = this.missInput;
                                if (missEdit != null) {
                                    missEdit.setVisibility(8);
                                    EditText hitsEdit = this.hitsInput;
                                    if (hitsEdit != null) {
                                        hitsEdit.setHint((CharSequence) this.getString(R.string.total_reps));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("etHits");
                                        throw (RuntimeException) null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("etMiss");
                                    throw (RuntimeException) null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvSlash");
                                throw (RuntimeException) null;
                            }
                        } else {
                            // Any other format shows the slash and miss field again (visibility 0
                            // is VISIBLE), so the screen reads hits / total.
                            TextView slash = this.slashView;
                            if (slash != null) {
                                slash.setVisibility(0);
                                missField = this.missInput;
                                if (missField != null) {
                                    missField.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("etMiss");
                                    throw (RuntimeException) null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvSlash");
                                throw (RuntimeException) null;
                            }
                        }

                        ImageButton close = this.closeButton;
                        if (close != null) {
                            // Close finishes the whole host activity rather than only this
                            // fragment.
                            close.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                                public final void onClick(View it) {
                                    Activity activity = workoutDrillFragment.this.getActivity();
                                    if (activity != null) {
                                        activity.finish();
                                    }

                                }
                            }));
                            ImageView target = this.targetImage;
                            if (target != null) {
                                Drill imageDrill = this.drill;
                                TargetZone imageZone;
                                String imageUrl;
                                if (imageDrill != null && (imageZone = imageDrill.getTargetZone()) != null) {
                                    imageUrl = imageZone.getImageUrl();
                                } else {
                                    imageUrl = (String) null;
                                }

                                // The placeholder's context comes from the view found under
                                // ResourceIds.imageViewDrill through findViewCached, which
                                // searches the fragment's root view and caches the result.
                                int imageViewDrill = ResourceIds.imageViewDrill;
                                View cachedView = this.findViewCached(imageViewDrill);

                                ImageView drillImage = (ImageView) cachedView;
                                Context context = drillImage.getContext();
                                // Loads the target zone's image URL into the target image with
                                // that placeholder; a null URL is passed through as it is.
                                NavigationHelper.loadImage(target, imageUrl, NavigationHelper.createPlaceholder(context));
                                Button submit = this.submitButton;

                                // Submit checks the hits entry before anything is sent.
                                submit.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                                    public final void onClick(View it) {
                                        workoutDrillFragment fragment = workoutDrillFragment.this;
                                        Drill clickedDrill = workoutDrillFragment.this.drill;
                                        String format;
                                        if (clickedDrill != null) {
                                            format = clickedDrill.getFormat();
                                        } else {
                                            format = (String) null;
                                        }

                                        // In open format, any non-empty entry is sent as the hits
                                        // with a total of 0, since there is no expected total to
                                        // check against.
                                        if (Intrinsics.areEqual(format, "open")) {
                                            if (workoutDrillFragment.this.getHitsInput().getText().length() != 0) {
                                                fragment = workoutDrillFragment.this;
                                                workoutDrillFragment.submitResults(fragment, Integer.parseInt(workoutDrillFragment.this.getHitsInput().getText().toString()), 0,trainingApi,auth,auth_strategy)
                                                ;return;}
                                             fragment = workoutDrillFragment.this;
                                            // An empty entry in open format only shows a toast
                                            // asking for total reps.
                                            workoutDrillFragment.this.showToast(workoutDrillFragment.this.getString(R.string.enter_total_reps));
                                            return;}
                                        else {
                                            if (workoutDrillFragment.this.getHitsInput().getText().length() != 0) {
                                                // A non-open drill rejects a count above
                                                // expectedTotal with a toast and sends no request;
                                                // for example, 20 is refused when 3 sets of 6 give
                                                // 18.
                                                if (Integer.parseInt(workoutDrillFragment.this.getHitsInput().getText().toString()) > workoutDrillFragment.this.expectedTotal) {
                                                    fragment = workoutDrillFragment.this;
                                                    fragment.showToast(workoutDrillFragment.this.getString(R.string.cant_enter_more));
                                                    return;
                                                }

                                                fragment = workoutDrillFragment.this;
                                                // Accepted counts are sent with expectedTotal as the
                                                // total, from which submitResults derives the
                                                // misses.
                                                workoutDrillFragment.submitResults(fragment, Integer.parseInt(workoutDrillFragment.this.getHitsInput().getText().toString()),workoutDrillFragment.this.expectedTotal,trainingApi,auth,auth_strategy);return;
                                            }

                                            fragment = workoutDrillFragment.this;

                                        }
                                        // Reached only for a non-open drill with an empty hits
                                        // field.
                                        fragment.showToast(workoutDrillFragment.this.getString(R.string.enter_shotes_placed)); }
                                    }));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imTarget");
                                throw (RuntimeException) null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("closeButton");
                            throw (RuntimeException) null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etMiss");
                        throw (RuntimeException) null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etMiss");
                    throw (RuntimeException) null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvTargetDesc");
                throw (RuntimeException) null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw (RuntimeException) null;
        }
    }

    /*****Submission of user entered data*****/
    public static final  void submitResults(workoutDrillFragment fragment, int hits, int total, TrainingApi trainingApi,String auth,String auth_strategy) {
        // Builds the report from the drill id (null without a drill), the hits, and the misses
        // derived from the total.
        SessionReport report = new SessionReport();
        Drill reportDrill = fragment.drill;
        String setDrillId;
        setDrillId=reportDrill != null ? reportDrill.get_id() : null;
        report.setdrillId(setDrillId);
        report.sethits(hits);

        Drill formatDrill = fragment.drill;
        String format;
        format=formatDrill != null ? formatDrill.getFormat() : null;
        // Non-open drills store misses as total minus hits, for example 18 - 12 = 6. Open drills
        // keep the total as passed, which the submit listener sets to 0.
        total = !Intrinsics.areEqual(format, "open") ? total - hits : total;
        report.setmisses(total);
        // The report is wrapped twice, first in a session update and then in the request body
        // passed to the API.
        WorkoutSessionupdate sessionUpdate = new WorkoutSessionupdate(report);
        WorkoutSessionUpdateRequest request = new WorkoutSessionUpdateRequest(sessionUpdate);
         // Logs the request's toString under the tag requbody.
         Log.d("requbody", request.toString());
        // Progress is shown before the request is made; nothing in this method hides it again.
        fragment.progressView.setVisibility(View.VISIBLE);
        String sessionposition;
        // The session id comes from preferences under the key sessionId, not from the sessionId
        // field; an empty string is returned when the key is missing.
        sessionposition = STMPreference.getInstance().getString("sessionId","");
        Intrinsics.checkNotNull(sessionposition);
        io.reactivex.Single<UpdateSuccessResponse> scheduled;
        // With no API client, nothing is sent.
        if (trainingApi != null) {
            io.reactivex.Single<UpdateSuccessResponse> observable=trainingApi.updateWorkoutSession(auth,auth_strategy,sessionposition, request);

            if (observable != null) {
                // The request runs on the IO scheduler and its result is delivered on the main
                // thread, so the subscriber may touch views.
                scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                WorkoutDrillSubscriber callback=new WorkoutDrillSubscriber(fragment);
                scheduled.subscribe(callback);
               // The subscriber is added to disposables after subscribing so that pause, stop or
               // destroy can cancel it.
               fragment.disposables.add(callback);}
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike clear, dispose also makes the container dispose anything added later right away,
        // so no request outlives the fragment.
        disposables.dispose();
    }

    /**
     * Returns the hits field, or throws an uninitialized-property exception if onCreateView has
     * not bound it; the submit listener reads the entry through this.
     */
    public final EditText getHitsInput() {
        EditText input = this.hitsInput;
        if (input != null) {
            return input;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("etHits");
            throw (RuntimeException) null;
        }
    }

    public final void showToast(String str) {
        // Cancels the previous toast first, so repeated taps replace the message instead of
        // queuing several.
        if (this.toast != null) {
            Toast current = this.toast;
            if (current != null) {
                current.cancel();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("toast");
                throw (RuntimeException) null;
            }
        }

        // Duration 0 is Toast.LENGTH_SHORT, and the host activity is used as the context.
        Toast created = Toast.makeText(this.getActivity(), (CharSequence)str, 0);
        Intrinsics.checkNotNullExpressionValue(created, "Toast.makeText(activity,\u2026sage, Toast.LENGTH_SHORT)");
        this.toast = created;
        if (this.toast != null) {
            Toast shown = this.toast;
            shown.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toast");
            throw (RuntimeException) null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing the cache stops findViewCached
        // from returning them once a new view is created.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
     {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching; the fragment manager adds the returned root to the
        // container.
        View root = inflater.inflate(R.layout.layout_drill, container, false);

        // Each widget is looked up by id in the new root and cast to its type; an id whose view
        // has a different type throws ClassCastException here.
        int viewId = R.id.closebutton;

        View found = root.findViewById(viewId);

        this.closeButton = (ImageButton)found;

        viewId = R.id.frag_title;

        found = root.findViewById(viewId);

        this.titleView = (TextView)found;

        viewId = R.id.textViewTargetDesc;

        found = root.findViewById(viewId);

        this.targetDescView = (TextView)found;

        viewId = R.id.imageViewDrill;

        found = root.findViewById(viewId);

        this.targetImage = (ImageView)found;

        viewId = R.id.textViewTargetZoneQuestion;

        found = root.findViewById(viewId);

        this.targetQuestionView = (TextView)found;

        viewId = R.id.Edittexthits;

        found = root.findViewById(viewId);

        this.hitsInput = (EditText)found;

        viewId = R.id.textViewslash;

        found = root.findViewById(viewId);

        this.slashView = (TextView)found;

        viewId = R.id.Edittextmiss;

        found = root.findViewById(viewId);

        this.missInput = (EditText)found;

        viewId = R.id.buttonSubmitResults;

        found = root.findViewById(viewId);

        this.submitButton = (Button)found;

        viewId = R.id.progressbar;

        found = root.findViewById(viewId);

        // Lottie animation used as the progress indicator while a submit is pending.
        this.progressView = (LottieAnimationView)found;

        return root;
    }

    /**
     * Maps a view id to the View found for it; used by findViewCached, created on first use and
     * emptied in onDestroyView.
     */
    public HashMap viewCache;
    View findViewCached(int id){
        // Created lazily on the first lookup.
        if (viewCache==null){
            viewCache =new HashMap();
        }
        // A miss, including an earlier lookup that found nothing and stored null, falls through to
        // a fresh search.
        View returnVal=(View) viewCache.get(Integer.valueOf(id));
        if (returnVal==null){
            View view= getView();
            // There is no view before onCreateView has produced one or after it is destroyed; null
            // is returned and nothing is cached.
            if (view==null){
                return null;
            }else {
                returnVal =view.findViewById(id);
                // The int id is autoboxed, which matches the Integer key used by get.
                viewCache.put(id,returnVal);
            }

        }
        return returnVal;
    }

}
