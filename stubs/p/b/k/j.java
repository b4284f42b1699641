// The shrinker's name for AppCompat's AppCompatActivity; U() is getSupportActionBar.
package p.b.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class j extends AppCompatActivity {

    public ActionBar U() {
        return getSupportActionBar();
    }
}
