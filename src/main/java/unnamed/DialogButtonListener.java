/*
 * Click handler whose kinds 0 and 1 both cast target to p.b.k.g and call dismiss on it; any other
 * kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast on every valid click, so it must be a p.b.k.g.
     */
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch(this.kind) {
            case 0:
                ((p.b.k.g)this.target).dismiss();
                break;
            case 1:
                ((p.b.k.g)this.target).dismiss();
                break;
            default:
                throw null;
        }

    }
}
