/*
 * Hosts the custom-workout creation flow inside a navigation host fragment, routing the up and
 * back buttons through the host's current destination. When the launching intent carries any
 * extras, onCreate switches to editing mode: it reads the Workout stored under "edit" and writes
 * its title, id and duration option indexes into the shared STMPreference store. It then asks the
 * API for that workout through the VideoViewModel and observes the view model's workoutId. onPause
 * (only when the screen is finishing) and onStop (only when the view model holds a player) release
 * the player and remove those preference keys. STMPreference must already be initialized through
 * STMPreference.init, or each preference access throws PreferenceException. onCreate must have
 * assigned videoViewModel before pause or stop run.
 */
package ai.supersub.training.app.ui.activity.workout;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.workout.GetWorkOutIdSuccessResponse;
import ai.supersub.training.app.data.models.workout.Workout;
import ai.supersub.training.app.ui.fragments.workoutcreation.WorkoutDetailsFragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.ResourceIds;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.network.api.TrainingApi;
import app.workout.callbacks.DrillsLoadObserver;
import app.ui.adapters.NavigationHelper;
import app.viewmodels.VideoViewModel;
import app.viewmodels.WorkoutIdCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCustomWorkoutActivity extends AppCompatActivity {
    /**
     * Set to true only in onCreate, when the intent has extras, and never reset by this class. It
     * gates the preference cleanup in onPause and onStop, so a screen opened without extras never
     * clears those keys.
     */
    public boolean editingMode;

    /**
     * The workout being edited, read from the "edit" extra; it stays null when the screen is
     * opened without extras, and each read checks it and throws an uninitialized-property error
     * rather than dereferencing null.
     */
    public Workout data;

    /**
     * Assigned in onCreate before the layout is set; onPause and onStop throw an
     * uninitialized-property error if it is still null.
     */
    public VideoViewModel videoViewModel;

    /**
     * Delegates the toolbar up action to the nav controller of the nav_host_fragment, so up
     * follows the navigation graph's back stack rather than finishing the activity directly.
     */
    @Override
    public boolean onSupportNavigateUp() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        int id2 = ResourceIds.nav_host_fragment;
        Fragment fragment = fragmentManager.findFragmentById(id2);
        NavController navController = NavHostFragment.findNavController(fragment);
        // True only when the controller could move to a parent destination; the framework uses
        // this result to decide whether the up press was handled.
        boolean upResult = navController.navigateUp();
        return upResult;
    }

    /**
     * Intercepts back presses so the details step can ask for confirmation, and passes every other
     * destination's press to the dispatcher so registered callbacks or the default behaviour
     * handle it.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        int id2 = ResourceIds.nav_host_fragment;
        Fragment fragment = fragmentManager.findFragmentById(id2);
        // Fails with the given label if the layout has no view with the nav_host_fragment id,
        // before the child manager is read.
        Intrinsics.checkNotNullExpressionValue(
                fragment,
                "nav_host_fragment"
        );
        FragmentManager fragmentManagerOfCurrentNavHost = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManagerOfCurrentNavHost, "nav_host_fragment.childFragmentManager");
        // The navigation host marks its current destination as the primary navigation fragment of
        // its child manager, so this is the screen the user is looking at.
        Fragment currentFragment = fragmentManagerOfCurrentNavHost.getPrimaryNavigationFragment();
        // The press is not forwarded in this branch, so leaving the details step depends entirely
        // on what the exit popup does.
        if (currentFragment instanceof WorkoutDetailsFragment) {
            ((WorkoutDetailsFragment) currentFragment).showExitPopup();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the fullscreen window flag and hides the action bar before the content view is set,
        // so the screen is laid out without a status bar or title bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The view model comes from NavigationHelper's provider for this activity; it carries the
        // API service, auth fields and player used below.
        ViewModel viewModel = NavigationHelper.viewModelProvider(this).get(VideoViewModel.class);
        this.videoViewModel = (VideoViewModel) viewModel;
        this.setContentView(R.layout.activity_create_custom_schedule);
        Intrinsics.checkNotNullExpressionValue(getIntent(), "intent");
        // Any extras at all switch the screen into editing mode, not just an "edit" key; the check
        // on the next lines then requires the "edit" parcelable, so extras without it make
        // onCreate throw.
        if (this.getIntent().getExtras() != null) {
            this.editingMode = true;
            Parcelable parcelableExtra = this.getIntent().getParcelableExtra("edit");
            // Fails immediately if the extras lack an "edit" parcelable, so data is never null
            // after this point in onCreate.
            Intrinsics.checkNotNull(parcelableExtra);
            this.data = (Workout) parcelableExtra;
            // Lazy singleton access: if no instance exists, the static prefs must already be set
            // by STMPreference.init or a PreferenceException is thrown; otherwise the instance is
            // created under the class lock, with a second null check so two threads cannot both
            // create one. The same block is repeated before every preference access below.
            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            // Read again after initialization; the null check only skips the write and does not
            // throw.
            STMPreference preference = STMPreference.instance;
            if (preference != null) {
                // data was assigned just above, so this uninitialized check cannot fire here; it
                // guards the field read in the same way as the later reads.
                Workout titleWorkout = this.data;
                if (titleWorkout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                }

                String title = titleWorkout.getName();
                // The title is stored under "workout_title"; onPause and onStop remove the same
                // key when editing ends.
                preference.putString("workout_title", title);
            }

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            STMPreference editingModePref = STMPreference.instance;
            if (editingModePref != null) {
                // Stores the flag that was just set to true, so the stored value is always true
                // when written here.
                editingModePref.putBoolean("editingMode", this.editingMode);
            }

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            STMPreference workoutIdPref = STMPreference.instance;
            if (workoutIdPref != null) {
                Workout idWorkout = this.data;
                if (idWorkout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                }

                String storedWorkoutId = idWorkout.getWorkoutId();
                // The id may be null here; it is stored as is, while the network request further
                // down is skipped for a null id.
                workoutIdPref.putString("workout_id", storedWorkoutId);
            }

            Workout currentWorkout = this.data;
            if (currentWorkout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
            }

            // Stores the option index that matches the get-ready duration
            switch (currentWorkout.getGetReadyDuration()) {
                // Maps seconds to the position of that value in the fixed set 5, 10, 15, 30, 60,
                // 120: for example a get-ready duration of 30 matches this switch at the fourth
                // case and stores index 3. A duration outside the set, such as 20, matches no case
                // and leaves any earlier stored value in place.
                case 5:
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        preference.putInt("workout_getready_frequency", 0);
                    }
                    break;
                case 10:
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        preference.putInt("workout_getready_frequency", 1);
                    }
                    break;
                case 15:
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        preference.putInt("workout_getready_frequency", 2);
                    }
                    break;
                case 30:
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        preference.putInt("workout_getready_frequency", 3);
                    }
                    break;
                case 60:
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        preference.putInt("workout_getready_frequency", 4);
                    }
                    break;
                // Last case: 120 seconds stores index 5; no break is needed because nothing
                // follows it in the switch.
                case 120:
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        preference.putInt("workout_getready_frequency", 5);
                    }
            }

            // Re-read from the field before the second switch, with the same uninitialized check
            // as the other reads.
            currentWorkout = this.data;
            if (currentWorkout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
            }

            // Stores the option index that matches the rest duration
            switch (currentWorkout.getRestDuration()) {
                // Same seconds-to-index table as the get-ready switch, but written under
                // "workout_duration": a rest duration of 60 stores 4, and an unlisted value such
                // as 45 writes nothing.
                case 5:
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        preference.putInt("workout_duration", 0);
                    }
                    break;
                case 10:
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        preference.putInt("workout_duration", 1);
                    }
                    break;
                case 15:
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        preference.putInt("workout_duration", 2);
                    }
                    break;
                case 30:
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        preference.putInt("workout_duration", 3);
                    }
                    break;
                case 60:
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        preference.putInt("workout_duration", 4);
                    }
                    break;
                // 120 seconds of rest stores index 5, the highest index either switch can write.
                case 120:
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        preference.putInt("workout_duration", 5);
                    }
            }

            // The flag is already true at this point, so the cleanup in onPause depends only on
            // the screen finishing, and the one in onStop only on the player being present.
            this.editingMode = true;
            // The view model is read into a local and checked once; the same local serves the
            // request and the auth fields below.
            VideoViewModel currentViewModel = this.videoViewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoViewModel");
            }

            currentWorkout = this.data;
            if (currentWorkout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
            }

            // A request is built only when the workout has an id; with a null id workoutCall stays
            // null and neither the request nor the callback runs.
            String workoutId = currentWorkout.getWorkoutId();
            retrofit2.Call<GetWorkOutIdSuccessResponse> workoutCall;
            if (workoutId != null) {
                // The arguments are read from the view model fields authToken, authStrategy and
                // language and passed in that order; the local variable names differ from the
                // fields they hold.
                TrainingApi apiService = currentViewModel.apiService;
                String apiKey = currentViewModel.authToken;
                String userId = currentViewModel.authStrategy;
                String accessToken = currentViewModel.language;
                // The language field must be set on the view model, otherwise this throws before
                // any request is built.
                Intrinsics.checkNotNull(accessToken);
                workoutCall = apiService.getWorkoutById(apiKey, userId, workoutId, accessToken);
            } else {
                workoutCall = null;
            }
            if (workoutCall != null) {
                // enqueue sends the request asynchronously; the response is delivered later to
                // WorkoutIdCallback, which is given this view model.
                workoutCall.enqueue(new WorkoutIdCallback(currentViewModel));
            }

            currentViewModel = this.videoViewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoViewModel");
            }

            // Registered with the activity as lifecycle owner, so LiveData delivers values only
            // while the activity is started and drops the observer when it is destroyed. It is
            // only registered in editing mode, after the request has been enqueued.
            currentViewModel.workoutId.observe(this, new DrillsLoadObserver<>(this));
        }

    }

    /**
     * Removes the editing-mode keys and releases the player, but only when editing mode is on and
     * isFinishing() reports the activity is going away, for example after finish() or a back
     * press. A pause caused by another screen on top keeps them.
     */
    @Override
    public void onPause() {
        VideoViewModel videoViewModel = this.videoViewModel;
        // Throws if onCreate has not assigned the view model yet, before the editing condition is
        // even evaluated.
        if (videoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoViewModel");
        }

        // Clears the editing state stored for the workout being edited once the screen is left
        if (this.editingMode && isFinishing()) {
            if (videoViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoViewModel");
            }

            // The player is released before the keys are removed, so the removals run even if
            // nothing else touches the view model afterwards.
            videoViewModel.releasePlayer();
            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            // Removes the stored editing flag first; the later removals follow the same
            // lazy-initialization pattern and each skips silently if the instance is null.
            STMPreference editingModePref = STMPreference.instance;
            if (editingModePref != null) {
                editingModePref.remove("editingMode");
            }

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            STMPreference preference = STMPreference.instance;
            if (preference != null) {
                // Removes the title written in onCreate.
                preference.remove("workout_title");
            }

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            preference = STMPreference.instance;
            if (preference != null) {
                // Removes the get-ready option index written by the first switch in onCreate.
                preference.remove("workout_getready_frequency");
            }

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            preference = STMPreference.instance;
            if (preference != null) {
                // This key is removed here even though this activity never writes it.
                preference.remove("workout_frequency");
            }

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            preference = STMPreference.instance;
            if (preference != null) {
                // Removes the rest option index written by the second switch in onCreate.
                preference.remove("workout_duration");
            }

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            preference = STMPreference.instance;
            if (preference != null) {
                // Removes the workout id stored in onCreate; it is the last key cleared before the
                // superclass call.
                preference.remove("workout_id");
            }
        }

        // The superclass pause runs after the cleanup, as the activity contract requires it to be
        // called.
        super.onPause();
    }

    /**
     * Performs the same player release and key removals as onPause, but gated on the view model
     * holding a player and editing mode being on, with no isFinishing check.
     */
    @Override
    public void onStop() {
        VideoViewModel videoViewModel = this.videoViewModel;
        // Throws if the view model was never assigned, before the player field is read.
        if (videoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoViewModel");
        }

        // Clears the editing state stored for the workout being edited
        if (videoViewModel.player != null && this.editingMode) {
            if (videoViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoViewModel");
            }

            // Releases the player first; if onPause already ran its cleanup on finish, this block
            // only runs again if the view model still reports a player.
            videoViewModel.releasePlayer();
            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            STMPreference editingModePref = STMPreference.instance;
            if (editingModePref != null) {
                // Each removal below is preceded by the same lazy-initialization check, so an
                // uninitialized store throws PreferenceException here as well.
                editingModePref.remove("editingMode");
            }

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            STMPreference preference = STMPreference.instance;
            if (preference != null) {
                // Removes the title written in onCreate.
                preference.remove("workout_title");
            }

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            preference = STMPreference.instance;
            if (preference != null) {
                // Removes the get-ready option index.
                preference.remove("workout_getready_frequency");
            }

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            preference = STMPreference.instance;
            if (preference != null) {
                // Removed as in onPause, though not written by this activity.
                preference.remove("workout_frequency");
            }

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            preference = STMPreference.instance;
            if (preference != null) {
                // Removes the rest option index.
                preference.remove("workout_duration");
            }

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Northwind Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }

            preference = STMPreference.instance;
            if (preference != null) {
                // Removes the stored workout id, completing the same six-key cleanup as onPause.
                preference.remove("workout_id");
            }
        }

        // The superclass stop is called after the cleanup, which the activity contract requires.
        super.onStop();
    }
}
