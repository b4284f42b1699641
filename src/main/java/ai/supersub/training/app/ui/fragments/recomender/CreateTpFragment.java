/*
 * Runs the training program screen. onCreateView inflates the layout and binds each view to a
 * field. onViewCreated needs those fields: it reads the navigation arguments and stored
 * credentials, requests the user's super workouts with a duration and category filter, and logs
 * the program-generated event to Mixpanel and Firebase. It then shows a progress layout while two
 * runnables run and wires the back, leave and mark buttons to ActionClickListener.
 * onPositionSelected reacts to a day tap by switching the mark and start buttons and filling the
 * sessions list from sessionsByDay. Reading a late-init field while it is still null throws
 * UninitializedPropertyAccessException.
 */
package ai.supersub.training.app.ui.fragments.recomender;

import ai.supersub.training.app.R;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.ui.adapters.NavigationHelper;
import app.ui.days.DaysAdapter;
import app.ui.days.SessionAdapter;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.trainingprogram.SessionsByDayItem;
import app.ui.listeners2.PositionSelectListener;
import app.network.api.TrainingApi;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.viewmodels.DrillListViewModel;
import app.tp.args.*;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import ai.supersub.training.app.util.SafeArgsHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import q.n.a.f.r_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

// Shows the recommended training program and reports analytics events for it.
public final class CreateTpFragment extends p.m.d.m implements PositionSelectListener {
    /**
     * Time, category id and subcategory id as strings from the navigation arguments. They stay
     * null when the fragment has no arguments.
     */
    public String tvtime;
    public String tvcategoryId;
    public String tvsubcategoryId;

    /**
     * Sessions indexed by day position. onPositionSelected throws while this is null and reads the
     * entry at the tapped day.
     */
    public List<SessionsByDayItem> sessionsByDay;

    /**
     * The fragment passes itself as the PositionSelectListener, which is the interface that
     * declares onPositionSelected.
     */
    public final DaysAdapter daysAdapter = new DaysAdapter(new ArrayList(), this);
    public final SessionAdapter sessionsAdapter = new SessionAdapter(new ArrayList());

    /**
     * When true, the mark button stays hidden and the start button disabled on every day.
     */
    public boolean forceRefresh;

    public NestedScrollView llContainer;
    public ImageView imageViewTraning;
    public ImageButton imBack;
    public RecyclerView rvImprove;
    public RecyclerView rvDays;
    public RecyclerView rvSessions;
    public LinearLayout llStart;
    public TextView btStartTp;
    public TextView btMarK;
    public TextView btLeave;
    public LottieAnimationView statusBar;
    public ConstraintLayout llPercentage;
    public TextView textViewPercentage;
    public ProgressBar percentageLoader;
    public int percentage;

    /**
     * Assigned in onViewCreated. authStrategy, headerToken and userId come from STMPreference.
     */
    public DrillListViewModel drillsViewModel;
    public r_2 mMixpanel;
    public FirebaseAnalytics firebaseAnalytics;
    public TrainingApi trainingService;
    public String authStrategy;
    public String headerToken;
    public String userId;

    /**
     * Read by the leave and mark actions. completedSessions is also compared with the tapped day
     * index.
     */
    public String trainingProgramId = "";
    public Integer completedSessions = 0;

    public final Handler handler = new Handler();

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // m_2 holds the arguments bundle. When it is null, all three tv fields stay null and the
        // duration step below throws.
        Bundle arguments = this.m_2;
        if (arguments != null) {
            String time = CreateTpFragmentArgs.fromBundle(arguments).getTime();
            Intrinsics.checkNotNullExpressionValue(time, "CreateTpFragmentArgs.fromBundle(it).time");
            this.tvtime = time;
            String categoryId = CreateTpFragmentArgs.fromBundle(arguments).getCategoryId();
            Intrinsics.checkNotNullExpressionValue(categoryId, "CreateTpFragmentArgs.fromBundle(it).categoryId");
            tvcategoryId = categoryId;
            String subcategoryId = CreateTpFragmentArgs.fromBundle(arguments).getSubcategoryid();
            Intrinsics.checkNotNullExpressionValue(subcategoryId, "CreateTpFragmentArgs.fromBundle(it).subcategoryid");
            tvsubcategoryId = subcategoryId;
            // The type argument is only null-checked; its value is not kept.
            Intrinsics.checkNotNullExpressionValue(CreateTpFragmentArgs.fromBundle(arguments).getType(), "CreateTpFragmentArgs.fromBundle(it).type");
        }
        mMixpanel = AnalyticsHelper.getMixpanelTracker(requireContext());
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        // The view model is obtained through NavigationHelper for this fragment, and its drills
        // are cleared each time the view is created.
        drillsViewModel = (DrillListViewModel) NavigationHelper.viewModelProvider(this).get(DrillListViewModel.class);
        drillsViewModel.clearDrills();

        Activity activity = F();
        Context applicationContext = activity != null ? activity.getApplicationContext() : null;
        TrainingApi service = applicationContext != null
                ? (TrainingApi) SafeArgsHelper.createService(applicationContext, TrainingApi.class)
                : null;
        // With no activity, service stays null and this check throws NullPointerException.
        Intrinsics.checkNotNull(service);
        this.trainingService = service;

        // The header is "Bearer " followed by the stored token. A missing token defaults to "",
        // giving just "Bearer ".
        StringBuilder builder = SafeArgsHelper.createBuilder("Bearer ");
        // The preference singleton is created lazily once the module has been initialized
        if (STMPreference.instance == null) {
            // Without STMPreference.context the preference was never initialized, so
            // PreferenceException is thrown instead of creating the instance.
            if (STMPreference.context == null) {
                throw new PreferenceException("Fitwave Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            // The second null check inside the lock stops two threads from each creating an
            // instance.
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference tokenPreference = STMPreference.instance;
        builder.append(tokenPreference != null ? tokenPreference.getString("userAuthToken", "") : null);
        headerToken = builder.toString();
        // The same lazy-init guard runs before each preference read.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fitwave Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference stmPreference = STMPreference.instance;
        String strategy = stmPreference != null
                ? stmPreference.getString("auth_strategy", "supersub")
                : null;
        Intrinsics.checkNotNull(strategy);
        authStrategy = strategy;
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fitwave Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference languagePreference = STMPreference.instance;
        // The language is read only to check that it is not null; the value is discarded.
        Intrinsics.checkNotNull(languagePreference != null
                ? languagePreference.getString("SelectedLanguage", "en")
                : null);
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fitwave Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference stmPreference2 = STMPreference.instance;
        String uid = stmPreference2 != null
                ? stmPreference2.getString("userUid", "")
                : null;
        Intrinsics.checkNotNull(uid);
        // userUid defaults to "", so a missing uid passes the null checks as an empty string.
        userId = uid;

        RecyclerView recyclerView = rvDays;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvDays");
            throw null;
        }
        recyclerView.getContext();
        // Orientation 0 is horizontal, so days scroll sideways. The sessions list below uses the
        // vertical default.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter(daysAdapter);

        RecyclerView recyclerView2 = rvSessions;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvSessions");
            throw null;
        }
        Context context = recyclerView2.getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        recyclerView2.setAdapter(sessionsAdapter);

        if (imBack == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imBack");
            throw null;
        }
        // Type 0: the back button logs its event and finishes the activity.
        imBack.setOnClickListener(new ActionClickListener(0, this));

        JSONObject inner = new JSONObject();
        try {
            if (tvtime == null) {
                Intrinsics.throwUninitializedPropertyAccessException("time");
                throw null;
            }
            // This is the same conversion as the back action: "45" becomes 2700. A non-numeric
            // time throws NumberFormatException, which the JSONException catch does not handle.
            inner.put("duration", Integer.parseInt(tvtime) * 60);
            if (tvcategoryId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categoryId");
                throw null;
            }
            // Both ids must be set before the filter is built. tvsubcategoryId is the value stored
            // under the chosen key. For example, a category equal to the first fixed id stores it
            // under sectionHeaderId, and one equal to neither fixed id stores it under categoryId.
            if (tvsubcategoryId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subCategoryId");
                throw null;
            }
            // The filter key depends on the selected category
            inner.put(
                    Intrinsics.areEqual(tvcategoryId, "5f37636ba045e78a95d0b29f") ? "sectionHeaderId" :
                            (Intrinsics.areEqual(tvcategoryId, "5f37636ba045e78a95d0b2a0") ? "subcategoryId" : "categoryId"),
                    tvsubcategoryId);
        } catch (JSONException e) {
            // rethrow throws the JSONException itself, unwrapped, and never returns.
            throw rethrow(e);
        }

        // The request body has one entry, e.g. {"filter": {"duration": 1800, "categoryId": ...}}.
        HashMap<String, JSONObject> map = new HashMap<>();
        map.put("filter", inner);
        Intrinsics.checkNotNullParameter(map, "hashMap");

        TrainingApi trainingService = this.trainingService;
        if (trainingService != null) {
            if (headerToken == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerToken");
                throw null;
            }
            if (authStrategy == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authStrategy");
                throw null;
            }
            if (userId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
                throw null;
            }
            // TrainingProgramCallback, given this fragment, is passed to k on the returned call.
            // The request is made before the analytics events below.
            trainingService.getSuperWorkoutsByUser(
                    headerToken,
                    authStrategy,
                    userId,
                    map
            ).k(new TrainingProgramCallback(this));
            // The Mixpanel properties are userId, environment "prod" and the category id (not the
            // subcategory). They are sent only when l() returns false.
            JSONObject properties = new JSONObject();
            try {
                String str = userId;
                if (str != null) {
                    properties.put("userId", str);
                    properties.put("environment", "prod");
                    String str2 = tvcategoryId;
                    if (str2 != null) {
                        properties.put("categoryId", str2);
                        r_2 mixpanel = mMixpanel;
                        if (mixpanel != null) {
                            if (!mixpanel.l()) {
                                mixpanel.p("transition_training_program_generated",
                                        properties, false);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryId");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                    throw null;
                }
            } catch (JSONException e4) {
                // Only JSONException is wrapped here; an uninitialized field above throws its own
                // exception.
                throw new RuntimeException("Could not encode transition_training_program_generated in JSON");
            }
            // Firebase gets the same event name with userId and categoryId.
            Bundle bundle2 = new Bundle();
            String str3 = userId;
            if (str3 != null) {
                bundle2.putString("userId", str3);
                String str4 = tvcategoryId;
                if (str4 != null) {
                    bundle2.putString("categoryId", str4);
                    FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("transition_training_program_generated", bundle2);
                        NestedScrollView nestedScrollView = this.llContainer;
                        if (nestedScrollView != null) {
                            // 8 is View.GONE and 0 is View.VISIBLE, so the content is hidden and
                            // the percentage layout is shown.
                            nestedScrollView.setVisibility(8);
                            ConstraintLayout constraintLayout = this.llPercentage;
                            if (constraintLayout != null) {
                                constraintLayout.setVisibility(0);
                                // ProgressUpdateRunnable runs on its own thread, off the main
                                // thread.
                                Thread thread = new Thread(new ProgressUpdateRunnable(this));
                                thread.start();
                                Handler handler2 = new Handler();
                                ShowContentRunnable showContentRunnable = new ShowContentRunnable(this);
                                // A Handler built with no looper argument uses the calling
                                // thread's looper, which is the main thread in onViewCreated.
                                // ShowContentRunnable therefore runs there about 3000 ms later.
                                handler2.postDelayed(showContentRunnable, 3000);
                                TextView textView = this.btLeave;
                                if (textView != null) {
                                    // Leave opens the remove dialog (type 1) and mark sends the
                                    // completed-session update (type 2). Both are wired only after
                                    // the request and both events have been sent off.
                                    textView.setOnClickListener(new ActionClickListener(1, this));
                                    TextView textView2 = this.btMarK;
                                    if (textView2 != null) {
                                        textView2.setOnClickListener(new ActionClickListener(2, this));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("btMarK");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("btLeave");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("llPercentage");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("llContainer");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryId");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trainingService");
            throw null;
        }
    }

    /**
     * Called with the tapped day index. It must be a valid index into sessionsByDay, or get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void onPositionSelected(int day) {
        // The selection is stored and the adapter redrawn before sessionsByDay is checked, so the
        // highlight changes even when the method then throws.
        daysAdapter.selectedPosition = day;
        daysAdapter.notifyDataSetChanged();
        DaysAdapter daysAdapter = this.daysAdapter;
        List<SessionsByDayItem> list = sessionsByDay;
        if (list != null) {
            // The day list is handed to the adapter again on every tap.
            daysAdapter.setDays(list);
            Integer num = completedSessions;
            // The mark button shows only on the day equal to completedSessions while forceRefresh
            // is false. For example, with a count of 2, day 2 shows it and days 1 and 3 hide it (8
            // is GONE). The Integer is unboxed, so the values compare numerically.
            if (num == null || num != day || forceRefresh) {
                TextView textView = btMarK;
                if (textView != null) {
                    textView.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btMarK");
                    throw null;
                }
            } else {
                TextView textView2 = btMarK;
                if (textView2 != null) {
                    textView2.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btMarK");
                    throw null;
                }
            }
            // The start button uses the same test. It is enabled with the curved_button_bg_new
            // background on that day and disabled with curved_popup_trans_bg on every other day.
            if (completedSessions == null || day != completedSessions || forceRefresh) {
                TextView textView3 = btStartTp;
                if (textView3 != null) {
                    textView3.setEnabled(false);
                    if (llStart == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("llStart");
                        throw null;
                    }
                    llStart.setBackgroundResource(R.drawable.curved_popup_trans_bg);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btStartTp");
                    throw null;
                }
            } else {
                TextView textView4 = btStartTp;
                if (textView4 != null) {
                    textView4.setEnabled(true);
                    if (llStart == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("llStart");
                        throw null;
                    }
                    llStart.setBackgroundResource(R.drawable.curved_button_bg_new);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btStartTp");
                    throw null;
                }
            }
            // Drills are listed as S1 warmups, S2 warmups, S1 drills, then S2 drills, skipping
            // null sessions or lists. For example, S1 warmups [a], no S2 and S1 drills [b, c] give
            // [a, b, c].
            List<DrillList> drillList = new ArrayList<>();
            if (sessionsByDay.get(day).getS1() != null && sessionsByDay.get(day).getS1().getWarmups() != null) {
                drillList.addAll(sessionsByDay.get(day).getS1().getWarmups());
            }
            if (sessionsByDay.get(day).getS2() != null && sessionsByDay.get(day).getS2().getWarmups() != null) {
                drillList.addAll(sessionsByDay.get(day).getS2().getWarmups());
            }
            if (sessionsByDay.get(day).getS1() != null && sessionsByDay.get(day).getS1().getDrills() != null) {
                drillList.addAll(sessionsByDay.get(day).getS1().getDrills());
            }
            if (sessionsByDay.get(day).getS2() != null && sessionsByDay.get(day).getS2().getDrills() != null) {
                drillList.addAll(sessionsByDay.get(day).getS2().getDrills());
            }
            sessionsAdapter.setDrills(drillList);
            return;
        }
        // Reached only when sessionsByDay is null.
        Intrinsics.throwUninitializedPropertyAccessException("sessions");
        throw null;
    }

    /**
     * Sets K and calls e on the Mixpanel tracker. It throws if onViewCreated never assigned
     * mMixpanel.
     */
    @Override
    public void s0() {
        K = true;
        r_2 mixpanel = mMixpanel;
        if (mixpanel != null) {
            mixpanel.e();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
            throw null;
        }
    }

    /**
     * Same two steps as s0.
     */
    @Override
    public void t0() {
        K = true;
        r_2 mixpanel = mMixpanel;
        if (mixpanel != null) {
            mixpanel.e();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
            throw null;
        }
    }

    /**
     * Static accessor used by ActionClickListener's back action. It throws until onViewCreated has
     * set the field.
     */
    public static final FirebaseAnalytics getFirebaseAnalytics(CreateTpFragment createTpFragment) {
        FirebaseAnalytics firebaseAnalytics = createTpFragment.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            return firebaseAnalytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }

    /**
     * Each getter returns its late-init field or throws while the field is null. View fields are
     * set in onCreateView and the others in onViewCreated.
     */
    public final TextView getBtMarK() {
        TextView textView = this.btMarK;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btMarK");
            throw null;
        }
        return textView;
    }

    public final TextView getBtStartTp() {
        TextView textView = this.btStartTp;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btStartTp");
            throw null;
        }
        return textView;
    }

    public final r_2 getMixpanel() {
        r_2 mixpanel = mMixpanel;
        if (mixpanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
            throw null;
        }
        return mixpanel;
    }

    public final LottieAnimationView getStatusBar() {
        LottieAnimationView animationView = this.statusBar;
        if (animationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusBar");
            throw null;
        }
        return animationView;
    }

    /**
     * Returns the value that both the filter and the back event store under the category-dependent
     * key.
     */
    public final String getSubCategoryId() {
        String subCategoryId = this.tvsubcategoryId;
        if (subCategoryId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subCategoryId");
            throw null;
        }
        return subCategoryId;
    }

    /**
     * Set from the stored userUid, so it can be the empty string.
     */
    public final String getUserId() {
        String id = userId;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
        return id;
    }

    /**
     * Inflates the layout without attaching it to the container, then stores each view. A missing
     * id fails its null check with NullPointerException, and a view of another type throws
     * ClassCastException. This must run before onViewCreated, which reads these fields.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.layout_add_training_program, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.trainingContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.trainingContainer)");
        this.llContainer = (NestedScrollView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.imageViewTraning);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.imageViewTraning)");
        this.imageViewTraning = (ImageView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.closebutton);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.closebutton)");
        this.imBack = (ImageButton) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.recyclerViewimprove);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.recyclerViewimprove)");
        this.rvImprove = (RecyclerView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.recyclerViewdays);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.recyclerViewdays)");
        this.rvDays = (RecyclerView) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.recyclerViewSessions);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.recyclerViewSessions)");
        this.rvSessions = (RecyclerView) findViewById6;
        View findViewById7 = inflate.findViewById(R.id.layoutStart);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.layoutStart)");
        this.llStart = (LinearLayout) findViewById7;
        View findViewById8 = inflate.findViewById(R.id.buttonStartTp);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.buttonStartTp)");
        this.btStartTp = (TextView) findViewById8;
        View findViewById9 = inflate.findViewById(R.id.buttonMarkcomplete);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.buttonMarkcomplete)");
        this.btMarK = (TextView) findViewById9;
        View findViewById10 = inflate.findViewById(R.id.buttonRemove);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.buttonRemove)");
        this.btLeave = (TextView) findViewById10;
        View bottomControlView = inflate.findViewById(R.id.bottomControl);
        Intrinsics.checkNotNullExpressionValue(bottomControlView, "view.findViewById(R.id.bottomControl)");
        LinearLayout bottomControl = (LinearLayout) bottomControlView;
        View findViewById11 = inflate.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.status)");
        this.statusBar = (LottieAnimationView) findViewById11;
        View findViewById12 = inflate.findViewById(R.id.layoutPercentage);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "view.findViewById(R.id.layoutPercentage)");
        this.llPercentage = (ConstraintLayout) findViewById12;
        View findViewById13 = inflate.findViewById(R.id.textViewPercentage);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "view.findViewById(R.id.textViewPercentage)");
        this.textViewPercentage = (TextView) findViewById13;
        View findViewById14 = inflate.findViewById(R.id.percentageLoader);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "view.findViewById(R.id.percentageLoader)");
        this.percentageLoader = (ProgressBar) findViewById14;
        return inflate;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required
        // there. Because the cast is erased, the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
