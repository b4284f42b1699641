package ai.supersub.training.app.ui.fragments.workoutcreation;

import p.p.q_2;

/**
 * Stateless no-op observer. One shared instance is enough for every fragment.
 */
public final class WorkoutDetailsFragment$ListObserver<T> implements q_2 {
    public static final WorkoutDetailsFragment$ListObserver INSTANCE = new WorkoutDetailsFragment$ListObserver<>();

    @Override
    public void a(Object value) {
        // Refresher updates need no handling on this screen
    }
}
