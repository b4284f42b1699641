/*
 * Shows the signed-in user's name, longest streak, supercoins, picture and profile completion, and
 * wires each menu row to a NavigationClickListener index. r0 binds every view field, and I0 and G0
 * both need those fields set. I0 reads the token, auth strategy, language and uid from the shared
 * STMPreference, builds the TrainingApi service and observes UserViewModel.users, filling the
 * views from the first cached user. G0 asks the server for the same user through
 * ProfileLoadObserver, which runs ClearUsersTask, adds the returned user to the view model and
 * fills the same views. The disposables field holds that request, and H0, s0 and A0 clear it.
 */
package app.rallalio;

import io.reactivex.disposables.CompositeDisposable;
import ai.supersub.training.app.R;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import ai.supersub.training.app.data.models.users.Streaks;
import ai.supersub.training.app.data.models.users.User;
import app.network.api.TrainingApi;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;
import app.viewmodels.UserViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import unnamed.NavigationClickListener;

/**
 * A class representing the ProfileFragment which is responsible for displaying the user's profile and providing options to edit it.
 */

public final class ProfileFragment extends p.m.d.m {
    /**
     * Set in I0; LogoutCallback signs out through it.
     */
    public FirebaseAuth firebaseAuth;
    public ShapeableImageView profileImage;
    public CardView editCard;
    public TextView nameText;
    public TextView streaksText;
    public TextView supercoinsText;
    public TextView profilePercentageText;
    public ProgressBar profileProgress;
    public ConstraintLayout progressLayout;
    public ConstraintLayout inviteLayout;
    public ConstraintLayout notesLayout;
    public ConstraintLayout savedLayout;
    public ConstraintLayout superStoreLayout;
    public ConstraintLayout settingsLayout;
    public ConstraintLayout feedbackLayout;
    public ConstraintLayout logoutLayout;
    /**
     * LogoutCallback reads this as an ImageView and changes its visibility in both of its methods.
     */
    public LottieAnimationView statusBar;
    /**
     * Set in I0 and may be null; each use here and in LogoutCallback checks for null first.
     */
    public q.n.a.f.r_2 analyticsTracker;
    /**
     * Built in I0 as "Bearer " plus the stored "userAuthToken": token abc gives "Bearer abc", an
     * unset token gives "Bearer " alone, and a null preference instance gives "Bearer null".
     */
    public String headerToken;
    public UserViewModel userViewModel;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Read in I0 from "auth_strategy"; like the token, uid and language, it is sent with the
     * profile request in G0.
     */
    public String authStrategy;
    /**
     * Read from "userUid", empty when unset; LogoutCallback puts it in both logout events.
     */
    public String userId;
    /**
     * Read from "SelectedLanguage", defaulting to "en".
     */
    public String userLanguage;
    /**
     * Null when I0 finds no activity or no application context; G0 calls it with no null check, so
     * I0 must have produced a service before G0 runs.
     */
    public TrainingApi profileService;
    /**
     * Written by the cache observer in I0 and by ProfileLoadObserver; each then reads it back
     * through getUser to fill the views.
     */
    public User user;
    /**
     * Holds the subscription added in G0; clear() disposes what it holds and still accepts later
     * adds, so G0 can register again after a clear.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Static so LogoutCallback can reach the analytics instance from its fragment reference.
     */
    public static final FirebaseAnalytics getFirebaseAnalytics(ProfileFragment fragment) {
        return fragment.firebaseAnalytics;
    }

    public final ShapeableImageView getProfileImageView() {
        return this.profileImage;
    }

    public final ConstraintLayout getLogoutLayout() {
        return this.logoutLayout;
    }

    public final User getUser() {
        return this.user;
    }

    public final String getUserId() {
        return this.userId;
    }

    // Inflates the profile layout and binds its views.
    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        this.profileImage = (ShapeableImageView) view.findViewById(R.id.imageViewUserProfile);
        this.editCard = (CardView) view.findViewById(R.id.cardViewEdit);
        this.nameText = (TextView) view.findViewById(R.id.textViewUserName);
        this.streaksText = (TextView) view.findViewById(R.id.textViewStreaks);
        this.supercoinsText = (TextView) view.findViewById(R.id.textViewSuperCoins);
        TextView editProfileText = (TextView) view.findViewById(R.id.textViewEditProfile);
        this.profileProgress = (ProgressBar) view.findViewById(R.id.profileprogress);
        this.profilePercentageText = (TextView) view.findViewById(R.id.textViewProfilePercentage);
        this.progressLayout = (ConstraintLayout) view.findViewById(R.id.layoutProgress);
        this.inviteLayout = (ConstraintLayout) view.findViewById(R.id.layoutInvite);
        this.notesLayout = (ConstraintLayout) view.findViewById(R.id.layoutNotes);
        this.savedLayout = (ConstraintLayout) view.findViewById(R.id.layoutSaved);
        this.superStoreLayout = (ConstraintLayout) view.findViewById(R.id.layoutSuperStore);
        this.settingsLayout = (ConstraintLayout) view.findViewById(R.id.layoutSettings);
        this.feedbackLayout = (ConstraintLayout) view.findViewById(R.id.layoutFeedback);
        this.logoutLayout = (ConstraintLayout) view.findViewById(R.id.layoutLogout);
        this.statusBar = (LottieAnimationView) view.findViewById(R.id.statusbar);
        return view;
    }

    // Disables the edit button and requests the current profile from the server.
    @Override
    public void G0() {
        K = true;
        // ProfileLoadObserver enables the card in both its success and error handlers, so it is
        // disabled only while this request is pending.
        this.editCard.setEnabled(false);
        // The stored token, strategy, uid and language go to getUser in that order; a new
        // ProfileLoadObserver is handed to e, and e's result, typed as that observer, is what gets
        // registered below.
        ProfileLoadObserver observer = this.profileService.getUser(this.headerToken, this.authStrategy, this.userId, this.userLanguage)
                .d(t.c.p.a.a_5).a(t.c.j.a.a.a()).e(new ProfileLoadObserver(this));
        if (observer != null) {
            // The subscription is registered so disposables.clear() can cancel it when the fragment
            // stops or goes away.
            this.disposables.add(observer);
        }
    }

    @Override
    public void I0(View view, Bundle savedInstanceState) {
        Class<STMPreference> preferenceClass = STMPreference.class;
        Context context = R0();
        this.analyticsTracker = AnalyticsHelper.getMixpanelTracker(context);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(R0());
        this.firebaseAuth = FirebaseAuth.getInstance();
        Activity activity = F();
        TrainingApi service;
        Context applicationContext;
        // The assignment inside the condition keeps the application context only when the activity
        // exists too; otherwise profileService is set to null.
        if (activity != null && (applicationContext = activity.getApplicationContext()) != null) {
            service = (TrainingApi) q.d.b.a.a.X(applicationContext, TrainingApi.class);
        } else {
            service = null;
        }
        this.profileService = service;
        // The builder starts before the preference read, so a PreferenceException leaves
        // headerToken unchanged.
        StringBuilder tokenBuilder = (new StringBuilder()).append("Bearer ");
        // Lazily creates the shared preference instance before each read.
        if (STMPreference.instance == null) {
            // Without an instance or a context, PreferenceException ends I0 before any view model,
            // observer or click listener is set up.
            if (STMPreference.context == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            // The second null test inside the lock keeps two threads that both saw null from each
            // creating an instance.
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference tokenPreference = STMPreference.instance;
        this.headerToken = tokenBuilder.append(tokenPreference != null ? tokenPreference.getString("userAuthToken", "") : null).toString();
        // The same block repeats before each of the four reads; once the first has created the
        // instance, the later ones skip straight to reading.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference strategyPreference = STMPreference.instance;
        String strategy;
        if (strategyPreference != null) {
            strategy = strategyPreference.getString("auth_strategy", "supersub");
        } else {
            strategy = null;
        }
        this.authStrategy = strategy;
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference languagePreference = STMPreference.instance;
        String language;
        if (languagePreference != null) {
            language = languagePreference.getString("SelectedLanguage", "en");
        } else {
            language = null;
        }
        this.userLanguage = language;
        // Its users list is the one ProfileLoadObserver updates through ClearUsersTask and addUser
        // after a server reply.
        this.userViewModel = (UserViewModel) NavigationHelper.viewModelProvider(this).get(UserViewModel.class);
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference uidPreference = STMPreference.instance;
        String uid;
        if (uidPreference != null) {
            uid = uidPreference.getString("userUid", "");
        } else {
            uid = null;
        }
        this.userId = uid;
        // Observed with b0() as owner; a null or empty list leaves the views as they are, and a
        // longer list shows only element 0.
        this.userViewModel.users.observe(b0(), new p.p.q_2() {
            @Override
            public void a(Object o) {
                List list = (List) o;
                if (list != null && !list.isEmpty()) {
                    User firstUser = (User) list.get(0);
                    ProfileFragment.this.user = firstUser;
                    // First name Ana and last name Lee show as "Ana Lee"; a null part prints as
                    // "null".
                    ProfileFragment.this.nameText.setText(ProfileFragment.this.getUser().getFirstName() + " " + ProfileFragment.this.getUser().getLastName());
                    Streaks streaks = ProfileFragment.this.getUser().getStreaks();
                    // With no Streaks object the boxed value is null and String.valueOf shows the
                    // text "null"; a longest streak of 7 shows "7".
                    ProfileFragment.this.streaksText.setText(String.valueOf(streaks != null ? Integer.valueOf(streaks.getLongestStreak()) : null));
                    ProfileFragment.this.supercoinsText.setText(String.valueOf(ProfileFragment.this.getUser().getSupercoins()));
                    ShapeableImageView imageView = ProfileFragment.this.getProfileImageView();
                    String imageUrl = ProfileFragment.this.getUser().getProfileImage();
                    Context imageContext = ProfileFragment.this.getProfileImageView().getContext();
                    NavigationHelper.loadImage(imageView, imageUrl, NavigationHelper.createPlaceholder(imageContext));
                    Integer profileCompletion = ProfileFragment.this.getUser().getProfileCompletion();
                    // A cached user without a profile completion is shown as 0.
                    int completion = profileCompletion != null ? profileCompletion.intValue() : 0;
                    ProfileFragment.this.profileProgress.setProgress(completion);
                    // The number comes before the resource text: completion 40 shows "40" followed
                    // directly by the percent_profile_complete string.
                    ProfileFragment.this.profilePercentageText.setText(completion
                            + ProfileFragment.this.a0(R.string.percent_profile_complete));
                }
            }
        });
        // Each NavigationClickListener index selects the action for one row; the progress row gets a
        // listener that does nothing.
        this.editCard.setOnClickListener(new NavigationClickListener(0, this));
        this.progressLayout.setOnClickListener(NoOpClickListener.instance);
        this.inviteLayout.setOnClickListener(new NavigationClickListener(1, this));
        this.savedLayout.setOnClickListener(new NavigationClickListener(2, this));
        this.superStoreLayout.setOnClickListener(new NavigationClickListener(3, this));
        this.settingsLayout.setOnClickListener(new NavigationClickListener(4, this));
        this.feedbackLayout.setOnClickListener(new NavigationClickListener(5, this));
        this.notesLayout.setOnClickListener(new NavigationClickListener(6, this));
        // logoutLayout is enabled again by LogoutCallback in both of its methods.
        this.logoutLayout.setOnClickListener(new NavigationClickListener(7, this));
    }

    // Clears pending requests and flushes the analytics tracker.
    @Override
    public void H0() {
        // Clearing disposes the pending profile request, so ProfileLoadObserver does not fill
        // views for a request cleared here.
        this.disposables.clear();
        q.n.a.f.r_2 tracker = this.analyticsTracker;
        if (tracker != null) {
            // e() is reached only if I0 has set the tracker.
            tracker.e();
        }
        K = true;
    }

    // Clears pending requests and flushes the analytics tracker.
    @Override
    public void s0() {
        // Same steps as H0, in the same order.
        this.disposables.clear();
        q.n.a.f.r_2 tracker = this.analyticsTracker;
        if (tracker != null) {
            tracker.e();
        }
        K = true;
    }

    // Flushes the analytics tracker.
    @Override
    public void t0() {
        // Unlike H0 and s0, this does not clear disposables, so a pending profile request keeps
        // running.
        K = true;
        q.n.a.f.r_2 tracker = this.analyticsTracker;
        if (tracker != null) {
            tracker.e();
        }
    }

    // Clears pending requests.
    @Override
    public void A0() {
        // Leaves the tracker alone, unlike H0, s0 and t0.
        this.disposables.clear();
        K = true;
    }
}
