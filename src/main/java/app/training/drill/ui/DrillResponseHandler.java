/*
 * Reacts to the end of a drill request on the drill screen. Method b hides the loading animation,
 * then either finishes the program by navigating to the complete screen with the stored workout
 * name, or saves the next drill position in STMPreference and returns to the start-drill screen.
 * Method d hides the animation and does nothing else.
 */
package app.training.drill.ui;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingDrillFragment;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;

import android.view.View;
import android.widget.ImageView;

import java.util.Objects;

public final class DrillResponseHandler extends t.c.o.a {
    public final TrainingDrillFragment fragment;

    public DrillResponseHandler(TrainingDrillFragment trainingDrillFragment) {
        this.fragment = trainingDrillFragment;
    }

    @Override
    public void b(Object obj) {
        String string;
        ImageView imageView = this.fragment.loadingAnimation;
        // 8 is the View.GONE constant, so the animation stops taking layout space.
        imageView.setVisibility(8);
        // after the last drill the program is complete, otherwise the next drill starts
        if (Objects.equals(this.fragment.drillSize, this.fragment.drillPosition)) {
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Fieldcoach Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference preference = STMPreference.instance;
            if (preference != null) {
                // Falls back to the built-in default name when none is stored.
                string = preference.getString("workout_name", "My SuperWorkout");
            } else {
                string = null;
            }
            ActionTrainingDrillToComplete actionTrainingDrillToComplete = new ActionTrainingDrillToComplete(string, null);
            View view = this.fragment.getView();
            // Without a view, for example after the fragment's view is destroyed, no navigation
            // happens and nothing else is done.
            if (view != null) {
                NavigationHelper.findNavController(view).navigate(actionTrainingDrillToComplete);
                return;
            }
            return;
        }
        Integer num = this.fragment.drillPosition;
        // A null position skips the save, but the start-drill navigation below still happens.
        if (num != null) {
            int intValue = num.intValue() + 1;
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Fieldcoach Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference preference = STMPreference.instance;
            if (preference != null) {
                preference.putInt("drillposition", intValue);
            }
        }
        // Carries only the action id, with no arguments.
        androidx.navigation.ActionOnlyNavDirections actionTrainingDrillFragmentToTrainingStartDrillFragment = new androidx.navigation.ActionOnlyNavDirections(R.id.action_trainingDrillFragment_to_trainingStartDrillFragment);
        View view2 = this.fragment.getView();
        if (view2 != null) {
            NavigationHelper.findNavController(view2).navigate(actionTrainingDrillFragmentToTrainingStartDrillFragment);
            return;
        }
        return;
    }

    @Override
    public void d(Throwable th) {
        ImageView imageView = this.fragment.loadingAnimation;
        imageView.setVisibility(8);
    }
}
