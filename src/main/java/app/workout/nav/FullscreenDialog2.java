/*
 * A plain Dialog made from the context and theme resource; the class adds no code, so its look
 * comes from that theme.
 */
package app.workout.nav;

import ai.supersub.training.app.ui.fragments.workoutexecution.WarmUpFragment;

import android.app.Dialog;
import android.content.Context;

/**
 * Fullscreen dialog for the warm-up screen; the fragment argument is not kept.
 */
public final class FullscreenDialog2 extends Dialog {
    public FullscreenDialog2(WarmUpFragment warmUpFragment, Context context, int themeResId) {
        super(context, themeResId);
    }
}
