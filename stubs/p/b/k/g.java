// The shrinker's name for AppCompat's AlertDialog; g.a is its Builder (a its params, b setView, a() create, c() show).
package p.b.k;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

public class g extends AlertDialog {

    protected g(Context context) {
        super(context);
    }

    /** The builder's params (AlertController's AlertParams), under the field names the callers set. */
    public static class AlertParams {
        public CharSequence f;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public boolean j = true;
        public CharSequence[] n;
        public DialogInterface.OnClickListener p;
        public int q;
        public View r;
        public boolean s;
        public boolean t;
        public int u = -1;
    }

    public static class a {
        public final AlertParams a = new AlertParams();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        public a b(View view) {
            a.r = view;
            a.q = 0;
            a.s = false;
            return this;
        }

        public g a() {
            final g dialog = new g(context);
            if (a.f != null) {
                dialog.setTitle(a.f);
            }
            // When items are set, the view in r is dropped and only the list is shown, whereas
            // AppCompat's AlertDialog shows both, the list in its content area and the custom view
            // in its own panel.
            if (a.n != null) {
                final ListView list = new ListView(context);
                list.setAdapter(new ArrayAdapter<CharSequence>(context,
                        a.t ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, a.n));
                if (a.t) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    if (a.u >= 0) {
                        list.setItemChecked(a.u, true);
                    }
                }
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (a.p != null) {
                        a.p.onClick(dialog, position);
                    }
                    if (!a.t) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(list);
            } else if (a.r != null) {
                dialog.setView(a.r);
            }
            if (a.h != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.h, a.i);
            }
            dialog.setCancelable(a.j);
            return dialog;
        }

        public g c() {
            g dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
