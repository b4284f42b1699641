/*
 * Lets the user pick areas of interest from a two-column grid of categories and submits them as a
 * profile update. onCreate must run first: it inflates the layout and fills statusBar, mixpanel
 * and firebaseAnalytics, which onStart and the click handlers read and which throw an
 * uninitialized-property exception if still unset. onStart reads the stored profile fields, token
 * and user id from the STMPreference singleton, wires the grid and buttons, logs a view event and
 * observes the view model's categories and loading state. Category taps arrive in onCategoryClick
 * and edit selectedInterests; submit stores that list and hands it to updateUIWithApiCall, whose
 * subscription sits in disposables until a lifecycle callback clears it.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;
import ai.supersub.training.app.data.models.userprofile.ProfileNameUpdateRequestBody;
import ai.supersub.training.app.data.models.userprofile.ProfileNameUpdateSuccessResponse;
import ai.supersub.training.app.data.models.userprofile.User;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.adapters.CategoryAdapter2;
import app.ui.adapters.NavigationHelper;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.ui.listeners2.CategoryClickListener;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.improve.ImproveCategoriesObserver;
import app.ui.improve.ImproveLoadingObserver;
import app.ui.improve.ImproveSubmitObserver;
import app.viewmodels.ImproveViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import q.n.a.f.r_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import t.c.h;

public final class ImproveActivity extends AppCompatActivity implements CategoryClickListener {
    /**
     * Obtained in onStart; the categories and isLoading streams observed there come from it.
     */
    public ImproveViewModel viewModel;
    /**
     * Read from the userUid preference in onStart; getUserUid and the analytics code throw if it
     * is read before that.
     */
    public String userId;
    /**
     * Intent extra userflow; only the value create makes updateUIWithApiCall fill in name, date of
     * birth, language and reference code.
     */
    public String userFlow;
    /**
     * Read from the auth_strategy preference in onStart and passed as the strategy argument of
     * every profile update.
     */
    public String authStrategy;
    /**
     * Created in the constructor with an empty list and this activity as click listener, so tile
     * taps reach onCategoryClick.
     */
    public final CategoryAdapter2 categoryAdapter;
    /**
     * Ids of the chosen categories in tap order; while it is empty, submit only shows a toast.
     */
    public List<String> selectedInterests;
    public LottieAnimationView statusBar;
    public r_2 mixpanel;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Holds the pending submit subscription so onPause, onStop and onDestroy can cancel it with
     * clear().
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Raw map from boxed view id to the view found for it, created lazily by findViewCached.
     */
    public HashMap viewCache;

    /**
     * Returns the progress animation view assigned in onCreate.
     */
    public final LottieAnimationView getStatusBar() {
        LottieAnimationView bar = this.statusBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusbar");
            throw null;
        }

        return bar;
    }

    public final String getUserUid() {
        String uid = this.userId;
        if (uid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }

        return uid;
    }

    /**
     * Runs on every start, so each return to the foreground re-reads the preferences, rebuilds the
     * API client and header, re-registers the click listeners and observers and logs
     * view_skill_pref again.
     */
    @Override
    public void onStart() {
        Class<STMPreference> prefClass = STMPreference.class;
        super.onStart();
        // Null when the extra is missing, which takes the same path as any flow other than create.
        this.userFlow = this.getIntent().getStringExtra("userflow");
        ViewModel provided = NavigationHelper.viewModelProvider(this).get(ImproveViewModel.class);
        Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProviders.of(th\u2026oveViewModel::class.java)");
        this.viewModel = (ImproveViewModel) provided;
        // Lazily creates the shared STMPreference: with no instance and STMPreference.prefs unset
        // a PreferenceException is thrown; otherwise the second check under the class lock lets
        // only one racing thread create it. The same guard precedes every preference read below.
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (prefClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }

        STMPreference preference = STMPreference.instance;
        // Reads pass an empty string as default, so a missing key yields an empty value; null
        // appears only when the instance is still absent.
        final String userFirstName = preference != null ? preference.getString("userFirstName", "") : null;

        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (prefClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }

        preference = STMPreference.instance;
        String value = null;
        if (preference != null) {
            value = preference.getString("userLastName", "");
        }

        final String userlastName = value;
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (prefClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }

        preference = STMPreference.instance;
        value = null;
        if (preference != null) {
            value = preference.getString("userDob", "");
        }

        final String userDob = value;
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (prefClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }

        preference = STMPreference.instance;
        value = null;
        if (preference != null) {
            // The language falls back to en when nothing was saved.
            value = preference.getString("SelectedLanguage", "en");
        }

        final String languageSelected = value;
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (prefClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }

        preference = STMPreference.instance;
        value = null;
        if (preference != null) {
            value = preference.getString("referalcode", "");
        }

        // An empty default here still passes the null check that updateUIWithApiCall makes on the
        // reference code.
        final String referenceCode = value;
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (prefClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }

        preference = STMPreference.instance;
        if (preference != null) {
            value = preference.getString("auth_strategy", "supersub");
        } else {
            value = null;
        }

        this.authStrategy = value;
        // One API client is built per onStart and captured, with the header and profile values, by
        // the submit listener.
        final ViewModelFactory factory = new ViewModelFactory(this);
        final TrainingApi api = factory.create(TrainingApi.class);
        StringBuilder builder = (new StringBuilder()).append("Bearer ");
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (prefClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }

        preference = STMPreference.instance;
        value = null;
        if (preference != null) {
            value = preference.getString("userAuthToken", "");
        }

        // Example: a stored token abc yields the header Bearer abc; an unset token leaves only
        // Bearer followed by the empty default.
        final String authHeader = builder.append(value).toString();
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }

            synchronized (prefClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }

        preference = STMPreference.instance;
        value = null;
        if (preference != null) {
            value = preference.getString("userUid", "");
        }

        // Throws if the read produced null, so userId is never null once this line passes.
        Intrinsics.checkNotNull(value);
        this.userId = value;
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(ResourceIds.recyclerViewImprove);
        // Two columns per row; the adapter created in the constructor is attached here.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(this.categoryAdapter);
        Intrinsics.areEqual(this.userFlow, "create");
        Button nextButton = (Button) this.findViewCached(ResourceIds.NextButton);
        Intrinsics.checkNotNullExpressionValue(nextButton, "NextButton");
        // The next button on this screen is relabelled as a submit button.
        nextButton.setText((CharSequence) this.getString(R.string.submit));
        ((ImageButton) this.findViewCached(ResourceIds.backbutton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Back finishes the activity without saving or sending the current selection.
                ImproveActivity.this.finish();
            }
        });
        ((Button) this.findViewCached(ResourceIds.NextButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // An empty selection only shows a toast: nothing is saved and no request is sent.
                if (ImproveActivity.this.selectedInterests.isEmpty()) {
                    Toast.makeText(ImproveActivity.this, (CharSequence) ImproveActivity.this.getString(R.string.select_ur_intrest), Toast.LENGTH_SHORT).show();
                } else {
                    Button submitButton = (Button) ImproveActivity.this.findViewCached(ResourceIds.NextButton);
                    Intrinsics.checkNotNullExpressionValue(submitButton, "NextButton");
                    // Disabled and paired with the visible progress animation while the request is
                    // pending, so a second tap cannot send another request.
                    submitButton.setEnabled(false);
                    ImproveActivity.this.getStatusBar().setVisibility(0);
                    if (STMPreference.instance == null) {
                        if (STMPreference.prefs == null) {
                            throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }

                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }

                    STMPreference sharedPreference = STMPreference.instance;
                    if (sharedPreference != null) {
                        // The list is saved under user_intrests before the request, so it stays
                        // stored even if the request later fails or is cleared.
                        sharedPreference.putList("user_intrests", ImproveActivity.this.selectedInterests);
                    }

                    // The profile values were read in onStart and captured, so preference changes
                    // made after onStart are not seen by this submit.
                    ImproveActivity.this.updateUIWithApiCall(userFirstName, userlastName, userDob, languageSelected, referenceCode, authHeader, api);
                }
            }
        });

        // The view event goes to the tracker only when its l() check returns false; a
        // JSONException is rethrown as a RuntimeException that propagates out of onStart.
        try {
            JSONObject properties = new JSONObject();
            String uid = this.userId;
            if (uid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
                throw null;
            }

            properties.put("userId", uid);
            properties.put("environment", "prod");
            r_2 tracker = this.mixpanel;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
                throw null;
            }

            if (!tracker.l()) {
                tracker.p("view_skill_pref", properties, false);
            }
        } catch (JSONException e) {
            throw new RuntimeException("Could not encode View Skill Pref in JSON");
        }

        // Firebase Analytics receives the same event name with the user id as its only parameter.
        Bundle params = new Bundle();
        String uid = this.userId;
        if (uid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }

        params.putString("userId", uid);
        FirebaseAnalytics analytics = this.firebaseAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }

        analytics.logEvent("view_skill_pref", params);
        ImproveViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Both observers are given this activity and are registered again on every onStart.
        model.categories.d(this, new ImproveCategoriesObserver<>(this));
        ImproveViewModel loadingModel = this.viewModel;
        if (loadingModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        loadingModel.isLoading.d(this, new ImproveLoadingObserver<>(this));
    }

    // Sends the selected interests (and, when creating a profile, the stored profile data) to the server.
    private void updateUIWithApiCall(final String firstName, final String lastName, final String dob, final String language, final String reference, final String authHeader, final TrainingApi api) {

        User profile = new User();
        // Outside the create flow only the interests are set, so the other User fields stay unset
        // in the request body.
        if (Intrinsics.areEqual(this.userFlow, "create")) {
            profile.setFirstName(firstName);
            profile.setLastName(lastName);
            // String.valueOf turns a null date or language into the text null instead of failing.
            profile.setDateOfBirth(String.valueOf(dob));
            profile.setLanguageSelected(String.valueOf(language));
            // Unlike the other fields, a null reference code throws here, before any request is
            // built.
            Intrinsics.checkNotNull(reference);
            profile.setReferenceCode(reference);
        }

        profile.setAreaOfInterest(ImproveActivity.this.selectedInterests);
        // The body is sent together with the bearer header, the auth strategy and the user id as
        // separate arguments.
        ProfileNameUpdateRequestBody updateProfile = new ProfileNameUpdateRequestBody(profile);
        String strategy = ImproveActivity.this.authStrategy;
        String uid = ImproveActivity.this.userId;
        if (uid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }

        // Chained with the RxJava io scheduler and then the Android main-thread scheduler before
        // the observer subscribes.
        h<ProfileNameUpdateSuccessResponse> request = api.updateProfileName(authHeader, strategy, uid, updateProfile).d(Schedulers.io()).a(AndroidSchedulers.mainThread());
        ImproveSubmitObserver observer = new ImproveSubmitObserver(ImproveActivity.this);
        request.b(observer);
        // Registering the observer in disposables is what lets the lifecycle callbacks drop a
        // response that has not arrived yet.
        ImproveActivity.this.disposables.add(observer);
    }

    /**
     * Called by the adapter with the tapped tile's category; isSelect gives its new state.
     * Selecting logs tap_area_of_interest to both trackers and appends the id, deselecting logs
     * nothing and removes it.
     */
    @Override
    public void onCategoryClick(View v, Categories categories) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(categories, "categories");
        if (categories.isSelect()) {
            try {
                JSONObject properties = new JSONObject();
                String uid = this.userId;
                if (uid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                    throw null;
                }

                properties.put("userId", uid);
                properties.put("environment", "prod");
                r_2 tracker = this.mixpanel;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
                    throw null;
                }

                if (!tracker.l()) {
                    tracker.p("tap_area_of_interest", properties, false);
                }
            } catch (JSONException e) {
                throw new RuntimeException("Could not encode tap_area_of_interest in JSON");
            }

            Bundle params = new Bundle();
            String uid = this.userId;
            if (uid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
                throw null;
            }

            params.putString("userId", uid);
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }

            analytics.logEvent("tap_area_of_interest", params);
            // The id is appended only after both events are logged, so a JSON failure above throws
            // before the selection changes.
            this.selectedInterests.add(categories.get_id());
        } else {
            // List.remove(Object) drops only the first matching id, so an id appended twice needs
            // two deselections to disappear.
            this.selectedInterests.remove(categories.get_id());
        }
    }

    /**
     * Runs before onStart and is the only place statusBar, mixpanel and firebaseAnalytics are
     * assigned; the progressbar view must be a LottieAnimationView or the cast fails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_improve);
        View progress = this.findViewById(R.id.progressbar);
        Intrinsics.checkNotNullExpressionValue(progress, "findViewById(R.id.progressbar)");
        this.statusBar = (LottieAnimationView) progress;
        this.mixpanel = AnalyticsHelper.getMixpanelTracker(this);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(this)");
        this.firebaseAnalytics = instance;
    }

    @Override
    public void onPause() {
        // Clearing here means a pending submit is dropped if the screen goes to the background
        // before the response arrives, so the Next button is enabled again to allow a new submit.
        this.disposables.clear();
        // The null check covers a layout in which the button was not found.
        Button nextButton = (Button) this.findViewCached(ResourceIds.NextButton);
        if (nextButton != null && !nextButton.isEnabled()) {
            nextButton.setEnabled(true);
            this.getStatusBar().setVisibility(View.GONE);
        }
        super.onPause();
    }

    /**
     * Clears the subscription and calls e() on the tracker; onDestroy repeats both, so a stop
     * followed by destroy runs each twice.
     */
    @Override
    public void onStop() {
        this.disposables.clear();
        r_2 tracker = this.mixpanel;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
            throw null;
        }

        tracker.e();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        this.disposables.clear();
        r_2 tracker = this.mixpanel;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
            throw null;
        }

        tracker.e();
        super.onDestroy();
    }

    /**
     * Looks a view up once per id and reuses it afterwards. A missing view is stored as null, and
     * because a null hit looks like a miss, the lookup is repeated on every later call for that
     * id.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Runs before onCreate, so the adapter and the empty interest list exist before any view or
     * observer is set up.
     */
    public ImproveActivity() {
        this.categoryAdapter = new CategoryAdapter2(this, new ArrayList(), this);
        this.selectedInterests = new ArrayList();
    }
}
