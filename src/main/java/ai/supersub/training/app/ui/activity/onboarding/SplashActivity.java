/*
 * Shows a splash screen and, three seconds later, routes the user from stored preferences. With no
 * saved language it goes to LanguageSelectionActivity in create mode, with both interests and a
 * first name it goes to MainActivity, and otherwise it goes to VideoIntroScreen. onCreate reads
 * the preferences and sets the hasInterests and hasFirstName flags before posting the delayed
 * routing task that reads them. The first two routes also log a launch event to both the event
 * tracker and Firebase Analytics, and onDestroy calls e() on that same tracker.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.prefs.STMPreference;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import p.b.k.j;

import q.n.a.f.r_2;

public final class SplashActivity extends j {
    public r_2 eventLogger;
    public FirebaseAnalytics analytics;
    /**
     * True only when a non-blank user id is stored and the interests list has at least one entry;
     * false otherwise.
     */
    public boolean hasInterests;
    /**
     * True when the stored first name has at least one character.
     */
    public boolean hasFirstName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        androidx.appcompat.app.ActionBar actionBar = this.U();
        if (actionBar != null) {
            actionBar.hide();
        }

        this.setContentView(R.layout.activity_splash);

        this.eventLogger = AnalyticsHelper.getMixpanelTracker(this);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        this.analytics = instance;

        STMPreference firstTimePreference = STMPreference.Companion.getInstance();
        if (firstTimePreference != null) {
            firstTimePreference.getBoolean("firstTimeUser", true);

        }
        STMPreference uidPreference = STMPreference.Companion.getInstance();
        // Null when no preference store exists, otherwise an empty string when no id was saved.
        final String userOid = uidPreference != null ? uidPreference.getString("userUid", "") : null;

        STMPreference namePreference = STMPreference.Companion.getInstance();
        CharSequence userFirstName = namePreference != null ? namePreference.getString("userFirstName", "") : null;

        STMPreference interestsPreference = STMPreference.Companion.getInstance();
        List<String> interestsList = interestsPreference != null ? interestsPreference.getList("user_intrests") : null;

        STMPreference languagePreference = STMPreference.Companion.getInstance();
        final String selectedLanguage = languagePreference != null ? languagePreference.getString("SelectedLanguage", "") : null;


        if (interestsList != null) {
            // Interests count only alongside a non-blank id, so a stored list with a missing or
            // whitespace-only uid leaves hasInterests false.
            if(userOid != null && !isBlank(userOid)) {
                if(interestsList.size() >= 1) {
                    hasInterests = true;
                }

           }
        }

        if(userFirstName != null && userFirstName.length() != 0) {
            hasFirstName = true;

        }

        // After the splash delay, route the user according to the stored onboarding data
        new Handler().postDelayed(new Runnable() {

            @Override
            public final void run() {
                // The checks run in order, so an empty language wins: for example, a language of
                // "" with hasInterests and hasFirstName both true still opens
                // LanguageSelectionActivity.
                Intent intent = null;
                if(selectedLanguage.length() == 0) {
                    try {
                        JSONObject e = new JSONObject();
                        // The hour is read when the task runs, three seconds after onCreate, not
                        // when the screen was created.
                        e.put("hourOfDay", getHourOfDay(SplashActivity.this));
                        e.put("environment", "prod");
                        r_2 mixpanelTracker;
                        // The tracker event is sent only when a tracker exists and its l() returns
                        // false, while the Firebase event below is logged in either case.
                        if ((mixpanelTracker = SplashActivity.this.eventLogger) != null && !mixpanelTracker.l()) {
                            mixpanelTracker.p("app_launch_inactive_user", e, false);
                        }
                    } catch (JSONException e) {
                        // A JSON encoding failure becomes an unchecked exception, which ends the
                        // task before any activity is started.
                        throw new RuntimeException("Could not encode Applaunch InActiveuser in JSON");
                    }

                    Bundle inactiveUserBundle = new Bundle();
                    inactiveUserBundle.putString("hourOfDay", String.valueOf(getHourOfDay(SplashActivity.this)));
                    SplashActivity.this.analytics.logEvent("app_launch_inactive_user", inactiveUserBundle);

                    intent = new Intent(SplashActivity.this, LanguageSelectionActivity.class);
                    // Marks the language screen's flow as "create" for a user with no saved
                    // language.
                    intent.putExtra("userflow", "create");

                } else if(SplashActivity.this.hasInterests && SplashActivity.this.hasFirstName) {
                    try {
                        JSONObject e = new JSONObject();
                        e.put("userId", userOid);
                        e.put("environment", "prod");
                        r_2 mixpanelTracker;
                        if ((mixpanelTracker = SplashActivity.this.eventLogger) != null && !mixpanelTracker.l()) {
                            mixpanelTracker.p("app_launch_active_user", e, false);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException("Could not encode Applaunch Activeuser in JSON");
                    }

                    Bundle activeUserBundle = new Bundle();
                    activeUserBundle.putString("userId", userOid);
                    SplashActivity.this.analytics.logEvent("app_launch_active_user", activeUserBundle);
                    intent = new Intent(SplashActivity.this, MainActivity.class);

                } else {
                    intent = new Intent(SplashActivity.this, VideoIntroScreen.class);

                }

                SplashActivity.this.startActivity(intent);
                // finishAffinity closes this activity and those below it in the task, so pressing
                // Back on the next screen does not return to the splash.
                SplashActivity.this.finishAffinity();
            }
        }, 3000L);


        FirebaseDynamicLinks.getInstance().getDynamicLink(this.getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                })
                .addOnFailureListener(this, exception -> {
                });
    }

    @Override
    public void onDestroy() {
        // e() is called on the tracker before super.onDestroy, and the call is skipped when no
        // tracker was obtained.
        r_2 tracker = this.eventLogger;
        if (tracker != null) {
            tracker.e();
        }

        super.onDestroy();
    }


    /**
     * Returns the current hour on the 24-hour clock, from 0 to 23, in the default time zone; for
     * example, 2:30 pm gives 14.
     */
    public static final int getHourOfDay(SplashActivity splashActivity) {
        Calendar cal = Calendar.getInstance();


        return cal.get(Calendar.HOUR_OF_DAY);
    }

    // A string is blank when every character is whitespace or a space separator
    private static boolean isBlank(String text) {
        // An empty string has no characters to test, so it counts as blank.
        for (int index = 0; index < text.length(); index++) {
            char character = text.charAt(index);
            if (!Character.isWhitespace(character) && !Character.isSpaceChar(character)) {
                return false;
            }
        }
        return true;
    }
}
