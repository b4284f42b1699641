/*
 * Shows the list of pro categories, logs a listing-view event, and navigates to a detail screen
 * when an entry is chosen. I0 gets ProsListViewModel, creates the STMPreference singleton if
 * needed, and reads the stored user id. It sends a "view_coach_listing" event both to the
 * AnalyticsHelper tracker and to Firebase Analytics, then wires the list and back button and
 * observes allCategories and isLoading. r0 inflates the layout and caches the three views that I0
 * uses, so it must run first. s0 calls e() on the tracker when one exists.
 */
package ai.supersub.training.app.ui.fragments.pro;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem;

import app.ui.adapters.NavigationHelper;
import app.ralvizo.adapters.ProListAdapter;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.listeners2.CategoryAvailableListener;
import app.prolist.nav.ActionProListFragmentToProFragment;
import app.prolist.nav.ProListObserver;
import app.prolist.nav.ProListStatusObserver;
import app.viewmodels.ProsListViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import p.m.d.m;
import androidx.lifecycle.ViewModel;

import q.n.a.f.r_2;

import kotlin.collections.CollectionsKt;

public final class ProListFragment extends m implements CategoryAvailableListener {

    public ImageButton backButton;
    public LottieAnimationView statusAnimation;
    public RecyclerView proListRecycler;

    public ProsListViewModel viewModel;

    /**
     * Starts empty, with this fragment as the CategoryAvailableListener, so onCategoryAvailable
     * receives selections.
     */
    public ProListAdapter adapter = new ProListAdapter(CollectionsKt.toMutableList(CollectionsKt.emptyList()), this);

    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Created in I0 and null before that, which is why s0 checks it.
     */
    public r_2 eventTracker;
    /**
     * Read in I0 from the preference key "userUid" with "" as the default, and sent with both
     * analytics events.
     */
    public String userId;


    @Override
    public void I0(View view, Bundle bundle) {
        ViewModel model = NavigationHelper.viewModelProvider(this).get(ProsListViewModel.class);
        this.viewModel = (ProsListViewModel) model;

        // Lazily creates the shared preference instance once it has been initialized.
        if (STMPreference.instance == null) {
            // Double-checked creation: the outer check skips the lock once the instance exists,
            // and the inner check stops two threads that both passed the outer one from each
            // creating an instance. Without a stored context it throws PreferenceException
            // instead.
            if (STMPreference.context == null) {
                throw new PreferenceException("Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference sign = STMPreference.instance;
        String storedUserId;
        if (sign != null) {
            storedUserId = sign.getString("userUid", "");
        } else {
            storedUserId = null;
        }
        // Throws NullPointerException if the lookup produced null.
        Objects.requireNonNull(storedUserId);
        this.userId = storedUserId;
        Context context = R0();
        this.eventTracker = AnalyticsHelper.getMixpanelTracker(context);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(R0());
        this.firebaseAnalytics = instance;
        try {
            JSONObject jSONObject = new JSONObject();
            String str = this.userId;
            jSONObject.put("userId", str);
            jSONObject.put("environment", "prod");
            // The JSON payload carries userId and environment "prod". It is passed to p only when
            // a tracker exists and l() returns false.
            r_2 tracker = this.eventTracker;
            if (tracker != null && !tracker.l()) {
                tracker.p("view_coach_listing", jSONObject, false);
            }
        } catch (JSONException unused) {
            // A JSONException becomes an unchecked RuntimeException with a fixed message.
            throw new RuntimeException("Could not encode View ProList in JSON");
        }
        // Firebase receives the same event name, with userId carried in a Bundle instead of JSON.
        Bundle bundle2 = new Bundle();
        String str2 = this.userId;
        bundle2.putString("userId", str2);
        FirebaseAnalytics instance2 = this.firebaseAnalytics;
        instance2.logEvent("view_coach_listing", bundle2);
        // proListRecycler, backButton and statusAnimation are set only in r0.
        RecyclerView recyclerView = this.proListRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        ImageButton imageButton = this.backButton;
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = ProListFragment.this.F();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // Each call passes b0() and a new observer holding this fragment to d.
        this.viewModel.allCategories.d(b0(), new ProListObserver<>(this));
        this.viewModel.isLoading.d(b0(), new ProListStatusObserver<>(this));
    }

    @Override
    public void onCategoryAvailable(AvailableCategoriesItem availableCategoriesItem) {
        // The action carries the chosen item and null as its second argument; navigation is
        // skipped while M is null.
        ActionProListFragmentToProFragment proListFragmentToProFragment = new ActionProListFragmentToProFragment(availableCategoriesItem, null);
        View view = this.M;
        if (view != null) {
            NavigationHelper.findNavController(view).navigate(proListFragmentToProFragment);
        }
    }

    @Override
    public void s0() {
        r_2 tracker = this.eventTracker;
        if (tracker != null) {
            tracker.e();
        }
        K = true;
    }

    @Override
    public void t0() {
        K = true;
    }

    @Override
    public View r0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each findViewById result is cast, so the layout's ids must resolve to an ImageButton, a
        // RecyclerView and a LottieAnimationView.
        View inflate = layoutInflater.inflate(R.layout.fragment_prolist, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.backbutton);
        this.backButton = (ImageButton) findViewById;
        View findViewById2 = inflate.findViewById(R.id.recyclerviewproslist);
        this.proListRecycler = (RecyclerView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.proliststatus);
        this.statusAnimation = (LottieAnimationView) findViewById3;
        return inflate;
    }

}
