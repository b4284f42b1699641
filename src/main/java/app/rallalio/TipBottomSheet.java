/*
 * Shows a tip in a sheet inflated from layout_bottomsheet_tip and lets the user claim a reward for
 * it. o0 reads the Tip from the arguments, and r0 inflates the layout and caches its views, which
 * I0 and claimReward rely on being set. I0 loads the user id, auth token and strategy from
 * STMPreference, obtains TrainingApi and UserViewModel, fills the tip text and attaches click
 * listeners to the two buttons. claimReward writes the raised streak and coins, starts a user
 * update task and swaps the sheet to its success layout. Requests started by updateLastTip are
 * held in a CompositeDisposable that s0, H0 and A0 clear.
 */
package app.rallalio;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.TipOfTheDayClickListener;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.data.models.home.Tip;
import ai.supersub.training.app.data.models.userlastupdatedtip.UpdateuserLastUpdatedTip;
import ai.supersub.training.app.data.models.users.User;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;
import app.viewmodels.UserViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Locale;

import androidx.lifecycle.ViewModel;


import v.n.b.g;

public final class TipBottomSheet extends q.j.a.e.s.e {
    public User userData;
    /**
     * Tip shown in the sheet, read from the arguments by o0; it may stay null.
     */
    public Tip tip;
    public TrainingApi homeViewModel;
    public String authStrategy;
    public String authToken;
    public String userId;
    /**
     * currentStreak and superCoins are the bases claimReward adds to before storing.
     */
    public int currentStreak;
    public int superCoins;
    public int longestStreak;
    public int totalTips;
    public TextView tvTip;
    public TextView tvTipTitle;
    public TextView tvTipDescription;
    public TextView tvGotIt;
    public TextView tvTipEarned;
    public TextView tvTipFive;
    public ConstraintLayout layoutBottomSheet;
    public ConstraintLayout layoutBottomSheetSuccess;
    public TextView tvOkay;
    public FirebaseAnalytics firebaseAnalytics;
    public q.n.a.f.r_2 mixpanel;
    public UserViewModel userViewModel;

    /**
     * Collects the observers subscribed by updateLastTip so that one clear() call drops them all.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Builds the last-tip update request with the given strategy, token and user id, subscribes an
     * UpdateSuccessObserver through b, then registers that observer with the sheet's disposables
     * so clearing them disposes the request.
     */
    public static final void updateLastTip(final TipBottomSheet tipBottomSheet, TrainingApi api, String strategy, String token, String userid, UpdateuserLastUpdatedTip body) {
        t.c.h<UpdateSuccessResponse> single = api
                .updateUserLastTip(strategy, token, userid, body)
                .d(t.c.p.a.a_5)
                .a(t.c.j.a.a.a());
        UpdateSuccessObserver observer = new UpdateSuccessObserver();
        single.b(observer);
        tipBottomSheet.disposables.add(observer);
    }

    /**
     * Writes the raised streak and coins, starts an UpdateUserTask, then switches from the tip
     * layout to the success layout and animates the reward views.
     */
    public final void claimReward() {
        Class<STMPreference> preferenceClass = STMPreference.class;
        // Each STMPreference access repeats the lazy creation check; once the first one has
        // created the instance, the later checks find it and skip straight through.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fieldcraft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference streakPreference = STMPreference.instance;
        if (streakPreference != null) {
            // Stores currentStreak + 1, so a streak of 3 is saved as 4; the field itself is not
            // updated here.
            streakPreference.putInt("currentstreak", this.currentStreak + 1);
        }
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fieldcraft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference coinsPreference = STMPreference.instance;
        if (coinsPreference != null) {
            // Stores superCoins + 5, so 40 coins are saved as 45.
            coinsPreference.putInt("user_supercoins", this.superCoins + 5);
        }
        UserViewModel vm = this.userViewModel;
        if (vm == null) {
            g.m("userViewModel");
            throw null;
        }
        // Formatted with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and Locale.US, so digits and
        // symbols do not vary with the device locale; the "UTC" zone id is passed along with the
        // formatter.
        String todaydate = q.d.b.a.a.q("UTC", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US));
        String userId = this.userId;
        if (userId == null) {
            g.m("userId");
            throw null;
        }
        // The task receives the view model's user DAO, the formatted string and the user id, and
        // execute is given an empty User array.
        vm.new UpdateUserTask(vm.database.userDao(), todaydate, userId).execute(new User[0]);
        ConstraintLayout constraintLayout = this.layoutBottomSheet;
        if (constraintLayout == null) {
            g.m("layoutBottomSheet");
            throw null;
        }
        // The tip layout is hidden and the success layout shown in its place.
        constraintLayout.setVisibility(8);
        ConstraintLayout constraintLayout2 = this.layoutBottomSheetSuccess;
        if (constraintLayout2 == null) {
            g.m("layoutBottomSheetSuccess");
            throw null;
        }
        constraintLayout2.setVisibility(0);
        TextView textView = this.tvOkay;
        if (textView == null) {
            g.m("textViewOkay");
            throw null;
        }
        // tvOkay stays disabled until the fade-in on tvTipFive has started; a null tvTipEarned or
        // tvTipFive throws inside the try and is caught, so tvOkay is still re-enabled.
        textView.setEnabled(false);
        try {
            TextView textView2 = this.tvTipEarned;
            if (textView2 == null) {
                g.m("textViewTipEarned");
                throw null;
            }
            textView2.setVisibility(0);
            TextView textView3 = this.tvTipFive;
            if (textView3 == null) {
                g.m("textViewTipFive");
                throw null;
            }
            textView3.setVisibility(0);
            // The fade-in animation is loaded with the result of F() and is applied only to
            // tvTipFive.
            Animation slideUpAnimation = AnimationUtils.loadAnimation(F(), R.anim.fadein);
            TextView textView4 = this.tvTipFive;
            if (textView4 != null) {
                textView4.startAnimation(slideUpAnimation);
                TextView textView5 = this.tvOkay;
                if (textView5 != null) {
                    textView5.setEnabled(true);
                } else {
                    g.m("textViewOkay");
                    throw null;
                }
            } else {
                g.m("textViewTipFive");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            TextView textView6 = this.tvOkay;
            if (textView6 != null) {
                textView6.setEnabled(true);
            } else {
                g.m("textViewOkay");
                throw null;
            }
        }
    }

    /**
     * Returns userId once I0 has set it; before that the getter ends in throw null.
     */
    public final String getUserId() {
        String str = this.userId;
        if (str != null) {
            return str;
        }
        g.m("userId");
        throw null;
    }

    /**
     * Calls super first, then reads the Tip stored under "param1" in m_2; with no arguments
     * bundle, tip stays null.
     */
    @Override
    public void o0(Bundle savedInstanceState) {
        super.o0(savedInstanceState);
        Bundle arguments = this.m_2;
        if (arguments != null) {
            this.tip = (Tip) arguments.getParcelable("param1");
        }
    }

    /**
     * Inflates the layout without attaching it to container and caches nine views in fields; later
     * code ends in throw null if any of them is still unset.
     */
    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.layout_bottomsheet_tip, container, false);
        View findViewById = view.findViewById(R.id.textViewtip);
        g.d(findViewById, "view.findViewById(R.id.textViewtip)");
        this.tvTip = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.textViewtiptitle);
        g.d(findViewById2, "view.findViewById(R.id.textViewtiptitle)");
        this.tvTipTitle = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.textViewtipdescription);
        g.d(findViewById3, "view.findViewById(R.id.textViewtipdescription)");
        this.tvTipDescription = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.textViewgotit);
        g.d(findViewById4, "view.findViewById(R.id.textViewgotit)");
        this.tvGotIt = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.textViewtipearned);
        g.d(findViewById5, "view.findViewById(R.id.textViewtipearned)");
        this.tvTipEarned = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.textViewfive);
        g.d(findViewById6, "view.findViewById(R.id.textViewfive)");
        this.tvTipFive = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.bottomSheet);
        g.d(findViewById7, "view.findViewById(R.id.bottomSheet)");
        this.layoutBottomSheet = (ConstraintLayout) findViewById7;
        View findViewById8 = view.findViewById(R.id.bottomSheetSuccess);
        g.d(findViewById8, "view.findViewById(R.id.bottomSheetSuccess)");
        this.layoutBottomSheetSuccess = (ConstraintLayout) findViewById8;
        View findViewById9 = view.findViewById(R.id.textViewdone);
        g.d(findViewById9, "view.findViewById(R.id.textViewdone)");
        this.tvOkay = (TextView) findViewById9;
        return view;
    }

    @Override
    public void t0() {
        super.t0();
    }

    /**
     * Needs mixpanel to have been set by I0, otherwise it throws; it then calls e() on it, clears
     * pending requests and sets K.
     */
    @Override
    public void s0() {
        q.n.a.f.r_2 mixpanelTracker = this.mixpanel;
        if (mixpanelTracker == null) {
            g.m("mMixpanel");
            throw null;
        }
        mixpanelTracker.e();
        this.disposables.clear();
        K = true;
    }

    /**
     * Pending requests are cleared before the superclass call.
     */
    @Override
    public void H0() {
        this.disposables.clear();
        super.H0();
    }

    /**
     * Clears the disposables and sets K as s0 does, but without the tracker call.
     */
    @Override
    public void A0() {
        this.disposables.clear();
        K = true;
    }

    @Override
    public void I0(View view, Bundle savedInstanceState) {
        Class<STMPreference> preferenceClass = STMPreference.class;
        g.e(view, "view");
        Context mContext = R0();
        g.d(mContext, "requireContext()");
        // Both the tracker and the FirebaseAnalytics instance are built from the context returned
        // by R0().
        this.mixpanel = AnalyticsHelper.getMixpanelTracker(mContext);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(R0());
        g.d(instance, "FirebaseAnalytics.getInstance(requireContext())");
        this.firebaseAnalytics = instance;
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fieldcraft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference userPreference = STMPreference.instance;
        String uid;
        if (userPreference != null) {
            // Missing keys fall back to the defaults given here; with no preference instance uid
            // stays null.
            uid = userPreference.getString("userUid", "");
        } else {
            uid = null;
        }
        g.c(uid);
        this.userId = uid;
        androidx.fragment.app.FragmentActivity activity = F();
        TrainingApi api;
        if (activity != null) {
            g.d(activity, "it");
            // TrainingApi is taken from a ViewModelFactory built on the activity from F(); with a
            // null activity, api stays null.
            api = new ViewModelFactory(activity).get(TrainingApi.class);
        } else {
            api = null;
        }
        g.c(api);
        this.homeViewModel = api;
        StringBuilder tokenBuilder = q.d.b.a.a.A("Bearer ");
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fieldcraft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference tokenPreference = STMPreference.instance;
        // The token is "Bearer " followed by the stored userAuthToken, so "abc" gives "Bearer
        // abc"; with no preference instance a null String is appended and the suffix becomes
        // "null".
        this.authToken = tokenBuilder.append(tokenPreference != null ? tokenPreference.getString("userAuthToken", "") : null).toString();
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fieldcraft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference strategyPreference = STMPreference.instance;
        String string;
        if (strategyPreference != null) {
            // The strategy falls back to "fieldcraft" when nothing is stored.
            string = strategyPreference.getString("auth_strategy", "fieldcraft");
        } else {
            string = null;
        }
        g.c(string);
        this.authStrategy = string;
        ViewModel viewModel = NavigationHelper.viewModelProvider(this).get(UserViewModel.class);
        g.d(viewModel, "ViewModelProviders.of(th\u2026serViewModel::class.java)");
        this.userViewModel = (UserViewModel) viewModel;
        // The users LiveData is observed with this sheet as lifecycle owner, through a
        // UserDataObserver that receives the sheet.
        this.userViewModel.users.observe(this, new UserDataObserver<>(this));
        Tip tip2 = this.tip;
        // Without a tip the three text views keep whatever text the layout gave them.
        if (tip2 != null) {
            TextView textView = this.tvTip;
            if (textView == null) {
                g.m("textViewTip");
                throw null;
            }
            // The mapping is shifted: the title goes into tvTip, the category into tvTipTitle and
            // the body into tvTipDescription.
            textView.setText(tip2.getTitle());
            TextView textView2 = this.tvTipTitle;
            if (textView2 == null) {
                g.m("textViewTipTitle");
                throw null;
            }
            textView2.setText(tip2.getCategory());
            TextView textView3 = this.tvTipDescription;
            if (textView3 == null) {
                g.m("textViewTipDesc");
                throw null;
            }
            textView3.setText(tip2.getBody());
        }
        TextView textView4 = this.tvGotIt;
        if (textView4 == null) {
            g.m("textViewGotIt");
            throw null;
        }
        // Both buttons use TipOfTheDayClickListener, told apart by the first argument: 0 for
        // tvGotIt and 1 for tvOkay.
        textView4.setOnClickListener(new TipOfTheDayClickListener(0, this));
        TextView textView5 = this.tvOkay;
        if (textView5 == null) {
            g.m("textViewOkay");
            throw null;
        }
        textView5.setOnClickListener(new TipOfTheDayClickListener(1, this));
    }
}
