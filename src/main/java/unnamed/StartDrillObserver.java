/*
 * Observer for the start-drill screen that applies each emitted Boolean to the fragment's views,
 * with the action chosen by kind. Kind 0 sets the bookmark checkbox. Kind 1 shows or hides the
 * status view and, when showing it, also hides the scroll area, the bottom control and the
 * toolbar.
 */
package unnamed;

import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragment;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import p.p.q_2;

public final class StartDrillObserver<T> implements q_2 {
    public final int kind;
    /**
     * Cast to StartDrillFragment on every emission.
     */
    public final Object target;

    public StartDrillObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object value) {
        switch(this.kind) {
            case 0:
                // The value is cast to Boolean, so any other type fails with ClassCastException.
                Boolean checked = (Boolean)value;
                CheckBox checkBox = ((StartDrillFragment)this.target).getBookmarkCheckBox();
                v.n.b.g.d(checked, "it");
                checkBox.setChecked(checked);
                break;
            case 1:
                Boolean shown = (Boolean)value;
                ImageView statusBar = StartDrillFragment.getStatusBar((StartDrillFragment)this.target);
                v.n.b.g.d(shown, "it");
                byte visibility;
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden status view takes no layout
                // space.
                if (shown) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                statusBar.setVisibility(visibility);
                // hide the rest of the screen while the status view is shown
                if (shown) {
                    FrameLayout layout = ((StartDrillFragment)this.target).scrollView;
                    // A missing view ends the update with throw null after v.n.b.g.m is called
                    // with the field's name.
                    if (layout == null) {
                        v.n.b.g.m("layoutScroolView");
                        throw null;
                    }

                    layout.setVisibility(8);
                    layout = ((StartDrillFragment)this.target).bottomControl;
                    if (layout == null) {
                        v.n.b.g.m("layoutBottomControl");
                        throw null;
                    }

                    layout.setVisibility(8);
                    ViewGroup toolbar = ((StartDrillFragment)this.target).toolbarLayout;
                    if (toolbar == null) {
                        v.n.b.g.m("layoutToolbar");
                        throw null;
                    }

                    toolbar.setVisibility(8);
                }
                break;
            default:
                // Unknown kinds throw a NullPointerException.
                throw null;
        }

    }
}
