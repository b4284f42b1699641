// Thin class under the shrinker's name for Material's Snackbar action click listener: runs the action's listener, then dismisses the Snackbar.
package q.j.a.e.j0;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class o_2 implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public o_2(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        // Reports a manual dismissal, where Snackbar's own action reports DISMISS_EVENT_ACTION.
        snackbar.dismiss();
    }
}
