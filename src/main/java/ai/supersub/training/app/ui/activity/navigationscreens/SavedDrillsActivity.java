/*
 * Lists the user's bookmarked drills and a second list of suggested drills, both shown with
 * SavedDrillsAdapter, and opens StartDrillActivity for a drill picked from either list. onCreate
 * only inflates the layout and keeps the status view. onStart gets the BookMarksViewModel, both
 * analytics trackers and the stored user id, wires both lists and the back button, logs a view
 * event to each tracker, and subscribes observers to the bookmarks and loading data. onDestroy
 * flushes the tracker held in mixpanel.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.ui.activity.drill.StartDrillActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import q.n.a.f.r_2;

import app.databinding.ResourceIds;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.ui.listeners2.DrillSelectListener;
import app.ui.listeners2.RefreshListener;
import app.ui.listeners.BookmarksObserver;
import app.ui.listeners.LoadingStateObserver;
import app.ui.adapters.NavigationHelper;
import d.a.a.a.f.collections.SavedDrillsAdapter;
import app.prefs.STMPreference;
import app.prefs.PreferenceException;
import app.viewmodels.BookMarksViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SavedDrillsActivity extends AppCompatActivity implements DrillSelectListener, RefreshListener {
    public LottieAnimationView statusView;
    /**
     * Set in onStart from preferences and sent with both analytics events.
     */
    public String userId;
    public FirebaseAnalytics firebaseAnalytics;
    public HashMap viewCache;
    public BookMarksViewModel viewModel;
    public r_2 mixpanel;
    /**
     * This activity fills both listener parameters, so a pick in either list ends up in
     * onDrillSelected. suggestedAdapter is built the same way, also with an empty starting list.
     */
    public final SavedDrillsAdapter savedAdapter = new SavedDrillsAdapter(new ArrayList<>(), this, this);
    public final SavedDrillsAdapter suggestedAdapter = new SavedDrillsAdapter(new ArrayList<>(), this, this);

    // Looks a view up once and keeps it for later calls
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_saved_drills);
        View findViewById = findViewById(R.id.status);
        this.statusView = (LottieAnimationView) findViewById;
    }

    @Override
    public void onDestroy() {
        r_2 mixpanel = this.mixpanel;
        if (mixpanel != null) {
            mixpanel.flush();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        ViewModel model = NavigationHelper.viewModelProvider(this).get(BookMarksViewModel.class);
        this.viewModel = (BookMarksViewModel) model;
        // Both trackers are obtained on each onStart, before the events below use them.
        this.mixpanel = AnalyticsHelper.getMixpanelTracker(this);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        this.firebaseAnalytics = instance;
        // Lazily create the shared preference instance once the module is initialized
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Kickoff Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference = STMPreference.instance;
        String storedUserId;
        if (preference != null) {
            // A missing key falls back to an empty string.
            storedUserId = preference.getString("userUid", "");
        } else {
            storedUserId = null;
        }
        this.userId = storedUserId;
        RecyclerView recyclerView = (RecyclerView) findCachedView(ResourceIds.recyclerViewSavedDrills);
        // LinearLayoutManager with no orientation argument lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.savedAdapter);
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(ResourceIds.recyclerViewSuggestedDrills);
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        recyclerView2.setAdapter(this.suggestedAdapter);
        ((ImageButton) findCachedView(ResourceIds.backbutton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedDrillsActivity.this.finish();
            }
        });
        try {
            JSONObject jSONObject = new JSONObject();
            String str = this.userId;
            jSONObject.put("userId", str);
            jSONObject.put("environment", "prod");
            r_2 mixpanel = this.mixpanel;
            // The Mixpanel event is skipped when there is no tracker or the user has opted out.
            if (mixpanel != null && !mixpanel.hasOptedOutTracking()) {
                mixpanel.track("view_saved_drills", jSONObject);
            }
        } catch (JSONException e) {
            // A JSON encoding failure becomes an unchecked exception, so the Firebase event and
            // the observers below are never set up.
            throw new RuntimeException("Could not encode View SavedDrills in JSON");
        }
        Bundle bundle = new Bundle();
        String str2 = this.userId;
        bundle.putString("userId", str2);
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        // firebaseAnalytics was assigned earlier in this method, so it is non-null here. The event
        // uses the same name as the Mixpanel one but carries only the user id.
        firebaseAnalytics.logEvent("view_saved_drills", bundle);
        BookMarksViewModel viewModel = this.viewModel;
        // Each observer receives this activity and is tied to its lifecycle.
        viewModel.bookmarks.observe(this, new BookmarksObserver<>(this));
        BookMarksViewModel viewModel2 = this.viewModel;
        viewModel2.loading.observe(this, new LoadingStateObserver<>(this));
    }

    @Override
    public void onDrillSelected(DrillList drillList) {
        Intent intent = new Intent(this, StartDrillActivity.class);
        // Only the drill's id is sent, under the key drillId.
        intent.putExtra("drillId", drillList.get_id());
        startActivity(intent);
    }
}
