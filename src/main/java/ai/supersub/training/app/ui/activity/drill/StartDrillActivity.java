/*
 * Opens a drill screen by handing the "drillId" intent extra to the navigation graph in
 * nav_host_fragment. onCreate first makes sure the shared preference singleton exists and reads
 * two workout settings. It then reads the drill id and, only on a fresh start, resets the graph
 * with that id as the start arguments.
 */
package ai.supersub.training.app.ui.activity.drill;

import ai.supersub.training.app.R;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.adapters.NavigationHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import kotlin.jvm.internal.Intrinsics;

public final class StartDrillActivity extends AppCompatActivity {

    /**
     * Copied from the intent; checkNotNull makes onCreate fail at once with a NullPointerException
     * when the extra is absent.
     */
    public String drillId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_startdrill);
        // Create the preference singleton on first use; the module has to be initialized before.
        if (STMPreference.instance == null) {
            // Without STMPreference.init having set the context, the singleton cannot be built, so
            // a PreferenceException is thrown instead.
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            // Checked again inside the lock so that two threads that both saw null create only one
            // instance.
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference = STMPreference.instance;
        if (preference != null) {
            preference.getInt("workout_getready_frequency", 0);
        }
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference2 = STMPreference.instance;
        if (preference2 != null) {
            preference2.getInt("workout_duration", 0);
        }
        String stringExtra = getIntent().getStringExtra("drillId");
        Intrinsics.checkNotNull(stringExtra);
        this.drillId = stringExtra;
        // The controller is found by its container id; the bundle built next carries the drill id
        // under the same "drillId" key the intent used.
        NavController navControllerWithArgs = NavigationHelper.findNavController(this, R.id.nav_host_fragment);
        Bundle bundle2 = new Bundle();
        String id = this.drillId;
        if (id != null) {
            bundle2.putString("drillId", id);
            // Restart the graph so its start destination receives the drill id; a recreated
            // activity keeps the restored back stack.
            if (bundle == null) {
                navControllerWithArgs.setGraph(navControllerWithArgs.getGraph(), bundle2);
            }
            return;
        }
        // Reached only when drillId is null, which the earlier checkNotNull already rules out.
        Intrinsics.throwUninitializedPropertyAccessException("drillId");
        throw null;
    }
}
