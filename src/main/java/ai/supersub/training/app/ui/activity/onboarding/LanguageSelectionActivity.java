/*
 * Lets the user pick the app language from a two-item grid, then either carries on with onboarding
 * or saves the choice to the user's server profile. onCreate reads the "userflow" extra and sets
 * up the analytics handles. It loads the user id, auth strategy and auth token from STMPreference,
 * then builds the grid and attaches the click handlers. A tap on a grid item sets selectedLanguage
 * to a language code. The Next button then stores that code and applies it as the locale, either
 * right away (the "create" flow) or after an RxJava profile update succeeds. Events go to both
 * mMixpanel and Firebase, and onStop and onDestroy flush mMixpanel and release any pending
 * request.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import ai.supersub.training.app.R;
import app.ui.adapters.LanguageAdapter;
import app.ui.adapters.LanguageAdapter.OnLanguageClickListener;
import app.ui.decoration.SpacingItemDecoration;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import ai.supersub.training.app.data.models.userprofile.ProfileNameUpdateRequestBody;
import ai.supersub.training.app.data.models.userprofile.ProfileNameUpdateSuccessResponse;
import ai.supersub.training.app.data.models.userprofile.User;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import app.locale.LocaleUtils;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import q.n.a.f.r_2;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class LanguageSelectionActivity extends AppCompatActivity {
    /**
     * Created on first use by findCachedView and keyed by view id. Because the map is a raw type,
     * the keys are boxed Integer ids and the values are View objects.
     */
    public HashMap viewCache;
    /**
     * Holds the language code set by the item listener: "en" for position 0 or "hi" for position
     * 1. It stays null until the user taps an item, and the Next handler checks for that.
     */
    public String selectedLanguage;
    /**
     * Comes from the "userflow" intent extra. The value "create" selects the onboarding path (full
     * screen, back button, VideoIntroScreen). Any other value, null included, selects the
     * profile-update path.
     */
    public String userFlow;
    /**
     * Holds the Lottie view found under R.id.progressbar. It is shown while the profile update
     * runs, hidden in both callbacks, and read through getStatusBar.
     */
    public LottieAnimationView statusBar;
    /**
     * Read from the "auth_strategy" preference in onCreate and passed with each profile update
     * request.
     */
    public String authStrategy;
    /**
     * Display labels in grid order. Their indexes must match the position-to-code switch in the
     * item listener.
     */
    public final List<String> languages = new ArrayList<>();
    public TrainingApi profileService;
    public r_2 mMixpanel;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Holds the profile-update observer so that onStop and onDestroy can cancel a request still in
     * flight.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds "Bearer " followed by the stored "userAuthToken"; it is sent as the token argument of
     * the update call.
     */
    public String headerToken;
    /**
     * Holds the stored "userUid", which is used in every analytics event and as the user id of the
     * update call.
     */
    public String userId;

    /**
     * Builds all state in a fixed order: intent and analytics handles first, then preference
     * values, then views, then listeners. The listeners come last, so userId, mMixpanel and
     * firebaseAnalytics are already set whenever a handler runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must come before setContentView, because Android throws if a window feature is
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_language_selection);

            userFlow = getIntent().getStringExtra("userflow");
            mMixpanel = AnalyticsHelper.getMixpanelTracker(this);
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics = instance;
            if (Intrinsics.areEqual(userFlow, "create")) {
                // In the onboarding flow the screen runs full screen with the action bar hidden.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                }
            }

            // Lazily create the preference singleton
            if (STMPreference.instance == null) {
                // If STMPreference.init has not set prefs, each of these blocks throws
                // PreferenceException instead of creating the instance.
                if (STMPreference.prefs == null)
                    throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");

                // The second null check inside the class lock keeps two threads from both creating
                // an instance.
                synchronized (STMPreference.class) {
                    if(STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference stmPreference = STMPreference.instance;
            String userUid = null;
            if (stmPreference != null) {
                userUid = stmPreference.getString("userUid", "");
            }
            // checkNotNull throws a NullPointerException if no value was read, so userId is never
            // assigned null here.
            Intrinsics.checkNotNull(userUid);
            userId = userUid;

            String authStrategy = null;
            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null)
                    throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");

                synchronized (STMPreference.class) {
                    if(STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference stmPreference1 = STMPreference.instance;
            if (stmPreference1 != null) {
                // Read with "supersub" passed as the default argument.
                authStrategy = stmPreference1.getString("auth_strategy", "supersub");
            }

            Intrinsics.checkNotNull(authStrategy);
            this.authStrategy = authStrategy;

// Create the api service right away!
            profileService = new ViewModelFactory(this).get(TrainingApi.class);

            // Example: a stored token "abc123" yields headerToken "Bearer abc123".
            StringBuilder sb = new StringBuilder();
            sb.append("Bearer ");

            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null)
                    throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");

                synchronized (STMPreference.class) {
                    if(STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference stmPreference3 = STMPreference.instance;
            String authToken = null;
            if (stmPreference3 != null) {
                authToken = stmPreference3.getString("userAuthToken", "");
            }

            sb.append(authToken);
            headerToken = sb.toString();


            // The cast assumes the view under the progressbar id is a LottieAnimationView; any
            // other view type fails here with a ClassCastException.
            View findViewById = findViewById(R.id.progressbar);
            statusBar = (LottieAnimationView) findViewById;
            // The order matters, because index 0 and index 1 map to "en" and "hi" in the item
            // listener.
            languages.add("English");
            languages.add("हिंदी");
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.languageRecyclerview);
            // Two columns, so both languages sit side by side in a single row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            LanguageAdapter languageAdapter = new LanguageAdapter(this, languages);
            RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.languageRecyclerview);
            recyclerView2.setAdapter(languageAdapter);


            Context applicationContext = getApplicationContext();
            // Adds spacing between grid items, sized by the R.dimen.item_offset resource.
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(applicationContext, R.dimen.item_offset);
            RecyclerView recyclerView3 = (RecyclerView) findCachedView(R.id.languageRecyclerview);
            recyclerView3.addItemDecoration(spacingItemDecoration);

            if (Intrinsics.areEqual(userFlow, "create")) {
                // The button reads "next" in the create flow and "submit" otherwise, since the
                // other flow ends in a server update.
                Button button = (Button) findCachedView(R.id.NextButton);
                button.setText(getString(R.string.next));
                ImageButton imageButton = (ImageButton) findCachedView(R.id.backbutton);
                // The back button is made visible only in the create flow; other flows keep the
                // layout's own visibility for it.
                imageButton.setVisibility(View.VISIBLE);
            } else {
                Button button2 = (Button) findCachedView(R.id.NextButton);
                button2.setText(getString(R.string.submit));
            }

            // The view event goes to mMixpanel only when the user has not opted out of tracking. A
            // JSONException from put is rethrown unchecked, so it would end onCreate with a crash.
            try {
                JSONObject jSONObject = new JSONObject();
                String str = userId;
                if (str != null) {
                    jSONObject.put("userId", str);
                    jSONObject.put("environment", "prod");
                    r_2 mixpanel = mMixpanel;
                    if (mixpanel == null) {
                        // throwUninitializedPropertyAccessException throws by itself, so the throw
                        // null after it is never reached; the same pattern repeats below.
                        Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
                        throw null;
                    } else if (!mixpanel.hasOptedOutTracking()) {
                        mixpanel.track("view_lang_selection", jSONObject);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                    throw null;
                }
            } catch (JSONException e) {
                throw new RuntimeException("Could not encode View Language Selection in JSON");
            }
            // Logs the same event name to Firebase with userId only. All listeners are attached
            // inside this branch, so a null firebaseAnalytics throws before any click handling
            // exists.
            Bundle bundle2 = new Bundle();
            String str2 = userId;
            if (str2 != null) {
                bundle2.putString("userId", str2);
                FirebaseAnalytics analytics = firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent("view_lang_selection", bundle2);
                    ((ImageButton) findCachedView(R.id.backbutton)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intrinsics.areEqual(userFlow, "create");
                            // Only closes this screen, so the user lands on whatever activity is
                            // below it in the back stack.
                            finish();
                        }
                    });
                    ((Button) findCachedView(R.id.NextButton)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String str = selectedLanguage;
                            // A null or empty selection shows a short toast (duration 0 is
                            // LENGTH_SHORT) and sends nothing.
                            if ((str == null || str.length() == 0 ? 1 : 0) != 0) {
                                Toast.makeText(LanguageSelectionActivity.this, getString(R.string.select_ur_language), 0).show();
                            } else {
                                Button button = (Button) findCachedView(R.id.NextButton);
                                // Disabled so repeated taps cannot start a second request;
                                // onSuccess and onError enable it again.
                                button.setEnabled(false);
                                // Onboarding path: there is no network call. The language is saved
                                // locally and applied, and VideoIntroScreen replaces this screen.
                                if (Intrinsics.areEqual(userFlow, "create")) {
                                    Button button2 = (Button) findCachedView(R.id.NextButton);
                                    button2.setEnabled(true);
                                    if (STMPreference.instance == null) {
                                        if (STMPreference.prefs == null)
                                            throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");

                                        synchronized (STMPreference.class) {
                                            if(STMPreference.instance == null) {
                                                STMPreference.instance = new STMPreference(null);
                                            }
                                        }
                                    }

                                    STMPreference stmPreference = STMPreference.instance;
                                    if (stmPreference != null) {
                                        stmPreference.putString("SelectedLanguage", selectedLanguage);
                                    }
                                    LanguageSelectionActivity activity = LanguageSelectionActivity.this;
                                    String str3 = selectedLanguage;
                                    Intrinsics.checkNotNull(str3);
                                    LocaleUtils.setLanguage(activity, str3);
                                    Intent intent = new Intent(LanguageSelectionActivity.this, VideoIntroScreen.class);
                                    LanguageSelectionActivity.this.startActivity(intent);
                                    LanguageSelectionActivity.this.finish();
                                    return;
                                }
                                // Profile path: the progress view stays visible until one of the
                                // callbacks runs.
                                LanguageSelectionActivity.this.getStatusBar().setVisibility(View.VISIBLE);
                                if (STMPreference.instance == null) {
                                    if (STMPreference.prefs == null)
                                        throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");

                                    synchronized (STMPreference.class) {
                                        if(STMPreference.instance == null) {
                                            STMPreference.instance = new STMPreference(null);
                                        }
                                    }
                                }

                                STMPreference stmPreference2 = STMPreference.instance;
                                // The preference is written before the request, so
                                // "SelectedLanguage" holds the new code even if the request later
                                // fails.
                                if (stmPreference2 != null) {
                                    stmPreference2.putString("SelectedLanguage", selectedLanguage);
                                }

                                // The request body wraps a User that carries only the chosen
                                // language.
                                User user = new User();
                                user.setLanguageSelected(selectedLanguage);
                                ProfileNameUpdateRequestBody profileNameUpdateRequestBody = new ProfileNameUpdateRequestBody(user);
                                TrainingApi service = LanguageSelectionActivity.this.profileService;
                                if (service == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("profileService");
                                    throw null;
                                }
                                String token = LanguageSelectionActivity.this.headerToken;
                                if (token == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("headerToken");
                                    throw null;
                                }
                                String strategy = LanguageSelectionActivity.this.authStrategy;
                                if (strategy == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("authStrategy");
                                    throw null;
                                }
                                String currentUserId = LanguageSelectionActivity.this.getUserUid();
                                // The request runs on the io scheduler, and its result is
                                // delivered on the main thread, where the callbacks update views.
                                Single<ProfileNameUpdateSuccessResponse> single = service.updateProfileName(token, strategy, currentUserId, profileNameUpdateRequestBody).subscribeOn(Schedulers.io());
                                Single<ProfileNameUpdateSuccessResponse> observed = single.observeOn(AndroidSchedulers.mainThread());
                                DisposableSingleObserver<ProfileNameUpdateSuccessResponse> observer = new DisposableSingleObserver<ProfileNameUpdateSuccessResponse>() {
                                    @Override
                                    public void onSuccess(ProfileNameUpdateSuccessResponse profileNameUpdateSuccessResponse) {
                                        Button button = (Button) findCachedView(R.id.NextButton);
                                        button.setEnabled(true);
                                        getStatusBar().setVisibility(View.GONE);
                                        LanguageSelectionActivity activity = LanguageSelectionActivity.this;
                                        String str = selectedLanguage;
                                        Intrinsics.checkNotNull(str);
                                        // The locale is applied only after the server has accepted
                                        // the change.
                                        LocaleUtils.setLanguage(activity, str);
                                        try {
                                            JSONObject jSONObject = new JSONObject();
                                            jSONObject.put("userId", getUserUid());
                                            jSONObject.put("environment", "prod");
                                            // The update_language event carries userId,
                                            // environment and the new language code.
                                            jSONObject.put("selectedLanguage", selectedLanguage);
                                            r_2 mixpanel = mMixpanel;
                                            if (mixpanel != null) {
                                                if (!mixpanel.hasOptedOutTracking()) {
                                                    mixpanel.track("update_language", jSONObject);
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
                                                throw null;
                                            }
                                        } catch (JSONException e) {
                                            throw new RuntimeException("Could not encode Update Language in JSON");
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("userId", getUserUid());
                                        bundle.putString("selectedLanguage", selectedLanguage);
                                        FirebaseAnalytics analytics = firebaseAnalytics;
                                        if (analytics != null) {
                                            analytics.logEvent("update_language", bundle);
                                            Intent intent2 = new Intent(LanguageSelectionActivity.this, MainActivity.class);
                                            // 268468224 is 0x10008000, which is
                                            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK.
                                            // MainActivity therefore starts on a fresh task, and
                                            // Back cannot return to this screen.
                                            intent2.setFlags(268468224);
                                            LanguageSelectionActivity.this.startActivity(intent2);
                                            LanguageSelectionActivity.this.finish();
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                        throw null;
                                    }

                                    @Override
                                    public void onError(Throwable th) {
                                        // On failure the button is enabled again and the progress
                                        // view hidden, with no message. selectedLanguage is kept,
                                        // so the user can tap again.
                                        Button button = (Button) findCachedView(R.id.NextButton);
                                        button.setEnabled(true);
                                        getStatusBar().setVisibility(View.GONE);
                                    }
                                };
                                observed.subscribe(observer);
                                // Added after subscribe so that onStop and onDestroy can dispose
                                // it; a disposed observer receives neither callback.
                                compositeDisposable.add(observer);
                            }
                        }
                    });

                    OnLanguageClickListener onLanguageClickListener = new OnLanguageClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Stores the highlighted position on the adapter and redraws every
                            // item so the old highlight clears.
                            languageAdapter.selectedPosition = position;
                            languageAdapter.notifyDataSetChanged();
                            switch (position) {
                                case 0:
                                    selectedLanguage = "en";
                                    break;
                                case 1:
                                    selectedLanguage = "hi";
                                    break;
                                // A position beyond 1 leaves selectedLanguage unchanged, though
                                // the adapter still highlights the tapped position.
                                default:
                                    return;
                            }
                        }

                    };
                    // The listener is attached after the adapter is on the RecyclerView. Taps
                    // cannot arrive earlier, because onCreate finishes on the main thread before
                    // any touch event is handled.
                    languageAdapter.listener = onLanguageClickListener;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
                throw null;
            }
        }


    @Override
    public void onStop() {
        // clear, unlike dispose, leaves the container usable, so a request started after the
        // activity restarts is still tracked.
        this.compositeDisposable.clear();
        r_2 mixpanel = this.mMixpanel;
        if (mixpanel != null) {
            // Sends queued mMixpanel events each time the screen stops. An unset mMixpanel throws
            // before super.onStop runs.
            mixpanel.flush();
            super.onStop();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
        throw null;
    }

    @Override
    public void onDestroy() {
        // Disposing here is final, since a disposed CompositeDisposable also disposes
        // anything added later.
        this.compositeDisposable.dispose();
        r_2 mixpanel = this.mMixpanel;
        if (mixpanel != null) {
            mixpanel.flush();
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
        throw null;
    }

    /**
     * Looks up a view once and reuses it afterwards; the cache is never emptied, so it relies on
     * the content view staying the same after onCreate.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // Example: the first call with the recycler id misses, calls findViewById and stores the
        // result, and later calls return the stored view. A null result is stored as well, but get
        // then returns null again, so the lookup is retried.
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
    /**
     * Returns statusBar, throwing if onCreate has not assigned it yet.
     */
    public final LottieAnimationView getStatusBar() {
        LottieAnimationView lottieAnimationView = this.statusBar;
        if (lottieAnimationView != null) {
            return lottieAnimationView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("statusBar");
        throw null;
    }

    /**
     * Returns userId, throwing if it is unset; the value is whatever "userUid" held when onCreate
     * ran.
     */
    public final String getUserUid() {
        String str = this.userId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        throw null;
    }

}
