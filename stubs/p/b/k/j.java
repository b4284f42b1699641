// The shrinker's name for AppCompat's AppCompatActivity; U() is getSupportActionBar, Y(toolbar) setSupportActionBar.
package p.b.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class j extends AppCompatActivity {

    public ActionBar U() {
        return getSupportActionBar();
    }

    public void Y(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
