package app.training.drill.ui;

import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingStartDrillFragment;

import android.view.View;

import java.util.List;

import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;
import app.viewmodels.StartDrillViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * DrillUpdateObserver
 *
 * Handles the completion of drill updates in TrainingStartDrillFragment. It either
 * moves on to the next drill or, after the last drill, opens the training complete
 * screen.
 */
public final class DrillUpdateObserver extends t.c.o.a {
    /**
     * Held so the callback can reach the fragment's views, drill list, position and view model.
     */
    public final TrainingStartDrillFragment fragment;

    public DrillUpdateObserver(TrainingStartDrillFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Success callback: finishes the program on the last drill, otherwise advances to the next
     * one.
     */
    @Override
    public void b(Object updateSuccessResponse) {
        TrainingStartDrillFragment.getProgressView(fragment).setVisibility(View.GONE);

        /* If the current drill position is the last one, the user has completed the
        training program, and hence the training complete screen is opened. */
        if (fragment.drillSize != null && fragment.drillSize == fragment.drillPosition) {
            ActionTrainingStartDrillToComplete action = null;
            // Lazily creates the preference singleton with double-checked locking; init must
            // already have set the context, or PreferenceException is thrown.
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Example Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference preference = STMPreference.instance;
            // Falls back to "My SuperWorkout" when no workout name has been saved.
            String name = preference != null ? preference.getString("workout_name", "My SuperWorkout") : null;
            Intrinsics.checkNotNull(name);
            action = new ActionTrainingStartDrillToComplete(name, null);
            View view = fragment.getView();
            // The navigation is skipped when the fragment has no view.
            if (view != null) {
                NavigationHelper.findNavController(view).navigate(action);
            }
        } else {
            /* The user is still in the training program. This code block stores the next
            * drill position and asks the ViewModel for the next drill from the list. */
            TrainingStartDrillFragment.getDrillContainer(fragment).setVisibility(View.VISIBLE);
            TrainingStartDrillFragment.getPlayer(fragment).b(false);

            /* Get preferences, and store the drill position incremented by 1 to move to
             * the next drill. */
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Example Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference pref = STMPreference.instance;
            // The stored position is one past the current one, e.g. finishing drill 2 saves 3, so
            // a restart resumes at the next drill.
            if (pref != null) pref.putInt("drillposition", fragment.drillPosition + 1);
            /* The next drill is taken from the fragment's drill list and loaded by the
            * ViewModel. */
            List<DrillList> list = fragment.drillsList;
            if (list != null) {
                // Reads index drillPosition + 1; the last-drill branch above keeps this within the
                // list only when lastDrillPosition is set.
                DrillList dl = list.get(fragment.drillPosition + 1);
                if (dl != null) {
                    StartDrillViewModel model = fragment.viewModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    model.loadDrill(dl.get_id());
                }
            }
            // Incremented after the load request, so drillPosition matches the stored preference
            // once this branch ends.
            fragment.drillPosition++;
        }
    }

    @Override
    public void d(Throwable e) {
        // On failure only the progress view is hidden; the position is not advanced.
        TrainingStartDrillFragment.getProgressView(fragment).setVisibility(View.GONE);
    }
}
