// Stand-in for Play Core's PlayCoreDialogWrapperActivity; Play Core's review service is replaced by a local stand-in here, so the flow shows nothing and reports back at once.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    /** Makes sure this activity is enabled in the app's package, as the flow starts it. */
    public static void a(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ComponentName component = new ComponentName(context.getPackageName(), PlayCoreDialogWrapperActivity.class.getName());
        if (packageManager.getComponentEnabledSetting(component) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        PendingIntent confirmation = getIntent().getParcelableExtra("confirmation_intent");
        if (confirmation != null) {
            try {
                startIntentSender(confirmation.getIntentSender(), null, 0, 0, 0);
            } catch (android.content.IntentSender.SendIntentException e) {
                // Nothing to show: the flow still completes.
            }
        }
        if (receiver != null) {
            // Reports at once, without waiting for the started confirmation, whereas Play Core
            // sends the result from onActivityResult.
            receiver.send(0, new Bundle());
        }
        finish();
    }
}
