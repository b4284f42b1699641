// Stand-in for the Facebook SDK's FacebookActivity, which hosts the login; Facebook login is replaced by a local stand-in here: it answers at once with this device's own Facebook account and shows nothing.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import java.util.UUID;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows no login screen, unlike the Facebook SDK's activity: it returns RESULT_OK at once,
        // with an id derived from ANDROID_ID.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String userId = String.valueOf(Math.abs(UUID.nameUUIDFromBytes(("facebook:" + androidId).getBytes()).getMostSignificantBits()));
        Intent result = new Intent()
                .putExtra("access_token", UUID.randomUUID().toString().replace("-", ""))
                .putExtra("user_id", userId)
                .putExtra("name", "owner-" + userId.substring(0, Math.min(8, userId.length())));
        setResult(RESULT_OK, result);
        finish();
    }
}
