/*
 * Builds the explore screen. r0 inflates the layout and stores its views, I0 reads the referral
 * count and user id from STMPreference, attaches the three adapters and wires the search and card
 * taps, and G0 starts the shimmer, hides the scroll container and requests the expanded feed with
 * a FeedCallback bound to this fragment. Order matters: I0 needs the views from r0, and G0 and
 * onCategoryClick throw if I0 has not set userId. Category taps are logged to the tracker and
 * FirebaseAnalytics before a feed screen opens; drill taps go through handleDrillClick, which
 * gates hard drills on referrals.
 */
package app.rallalio;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.feed.FeedResponse;
import ai.supersub.training.app.ui.activity.drill.StartDrillActivity;
import ai.supersub.training.app.ui.activity.feedcategory.FeedCategoryActivity;
import ai.supersub.training.app.ui.activity.feedfitness.FeedFitnessActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.home.CategoryAdapter;
import app.ui.home.CustomSectionAdapter;
import app.ui.home.ExploreDrillAdapter;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.ui.listeners2.CategoryClickListener;
import app.ui.listeners2.DrillSelectListener;
import app.network.api.TrainingApi;
import app.rallalio.DialogDismissListener;
import ai.supersub.training.app.utils.InviteClickListener;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import v.n.b.g;

/**
 * Explore screen: category grid, top-pick drills and custom drills.
 * Loads the feed when started and tracks taps on categories.
 */

public final class ExploreFragment extends p.m.d.m implements CategoryClickListener, DrillSelectListener {
    /**
     * Set in I0 and may be null; s0 and onCategoryClick check it before use.
     */
    public q.n.a.f.r_2 analyticsTracker;
    public FirebaseAnalytics firebaseAnalytics;
    public String userId;
    /**
     * Filled in I0 from the "userreferalsize" preference; handleDrillClick compares it with 3.
     */
    public int referralSize;
    public RecyclerView rvFeed,rvCategory,rvCustom;
    public TextView tvSearch;
    public CardView llBasics;
    public ShimmerFrameLayout shimmerTextFormat;
    public NestedScrollView container;
    public ConstraintLayout layoutexploretoolbar;
    /**
     * The three adapters are created once with empty lists and this fragment as listener where the
     * adapter takes one, so the same instances are reattached whenever I0 runs again.
     */
    public final ExploreDrillAdapter feedAdapter = new ExploreDrillAdapter(new ArrayList(), this);
    public final CategoryAdapter categoryAdapter = new CategoryAdapter(new ArrayList(), this);
    public final CustomSectionAdapter customAdapter = new CustomSectionAdapter(new ArrayList());
    public TextView textViewTopPicks;

    public ExploreFragment() {
    }

    //Binding the layout
    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.e(inflater, "inflater");
        // attachToRoot is false; the view is returned and not added to container here.
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        View found = view.findViewById(R.id.shimmer_view_container);
        g.d(found, "view.findViewById(R.id.shimmer_view_container)");
        // Each lookup is cast to the widget type the layout is expected to declare; a different
        // type in the layout fails here with ClassCastException.
        this.shimmerTextFormat = (ShimmerFrameLayout)found;
        found = view.findViewById(R.id.layoutexploretoolbar);
        g.d(found, "view.findViewById(R.id.layoutexploretoolbar)");
        this.layoutexploretoolbar = (ConstraintLayout)found;
        found = view.findViewById(R.id.textviewsearch);
        g.d(found, "view.findViewById(R.id.textviewsearch)");
        this.tvSearch = (TextView)found;
        found = view.findViewById(R.id.cardViewLearnFromPros);
        g.d(found, "view.findViewById(R.id.cardViewLearnFromPros)");
        this.llBasics = (CardView)found;
        found = view.findViewById(R.id.recyclerCategory);
        g.d(found, "view.findViewById(R.id.recyclerCategory)");
        this.rvCategory = (RecyclerView)found;
        found = view.findViewById(R.id.recyclerTopPicks);
        g.d(found, "view.findViewById(R.id.recyclerTopPicks)");
        this.rvFeed = (RecyclerView)found;
        found = view.findViewById(R.id.recyclerCustomSection);
        g.d(found, "view.findViewById(R.id.recyclerCustomSection)");
        this.rvCustom = (RecyclerView)found;
        found = view.findViewById(R.id.textViewTopPicks);
        g.d(found, "view.findViewById(R.id.textViewTopPicks)");
        this.textViewTopPicks = (TextView)found;
        found = view.findViewById(R.id.container);
        g.d(found, "view.findViewById(R.id.container)");
        this.container = (NestedScrollView)found;
        return view;
    }

    @Override
    public void t0() {
        super.t0();
    }

    @Override
    public void s0() {
        q.n.a.f.r_2 tracker = this.analyticsTracker;
        if(tracker != null) {
            // e() is called only when I0 created a tracker, and before super.s0().
            tracker.e();
        }

        super.s0();
    }

    //Layout settings for views
    @Override
    public void I0(View view, Bundle savedInstanceState) {
        g.e(view, "view");
        // Tracker and FirebaseAnalytics are obtained from the same context; the tracker may come
        // back null, which later code tolerates.
        this.analyticsTracker = AnalyticsHelper.getMixpanelTracker(this.R0());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.R0());
        g.d(analytics, "FirebaseAnalytics.getInstance(requireContext())");
        this.firebaseAnalytics = analytics;
        STMPreference preference;
        String uid;
        // Lazily creates the shared STMPreference under a lock with a second null check; if
        // STMPreference.prefs was never set it throws PreferenceException. The same block is
        // repeated before each preference read here and in G0.
        if(STMPreference.instance == null) {
            if(STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)" );
            }

            synchronized(STMPreference.class) {
                if(STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }

                preference = STMPreference.instance;
            }
        } else {
            preference = STMPreference.instance;
        }

        // Defaults to 0, so a user with no stored count cannot unlock drills above difficulty 7.
        Integer referrals = preference != null?preference.getInt("userreferalsize", 0):null;
        referralSize = referrals;
        if(STMPreference.instance == null) {
            if(STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)" );
            }

            synchronized(STMPreference.class) {
                if(STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }

                preference = STMPreference.instance;
            }
        } else {
            preference = STMPreference.instance;
        }

        // Defaults to an empty string, so userId is non-null after I0 even when no uid was stored.
        uid = preference != null?preference.getString("userUid", ""):null;
        g.c(uid);
        userId = uid;
        RecyclerView recycler =this.rvCategory;
        if(this.rvCategory == null){
            g.m("rvCategory");
            throw null;
        }
        // Two-column grid; the other two lists use vertical LinearLayoutManagers.
        recycler.setLayoutManager((new GridLayoutManager(recycler.getContext(), 2)));
        recycler.setAdapter(categoryAdapter);
        recycler = rvFeed;
        if(rvFeed == null){
            g.m("rvFeed");
            throw null;
        }
        recycler.setLayoutManager((LinearLayoutManager)(new LinearLayoutManager(recycler.getContext())));
        recycler.setAdapter(this.feedAdapter);
        recycler = rvCustom;
        if(rvCustom == null){
            g.m("rvCustom");
            throw null;
        }
        recycler.setLayoutManager((LinearLayoutManager)(new LinearLayoutManager(recycler.getContext())));
        recycler.setAdapter(this.customAdapter);
        TextView clickable = tvSearch;
        if(tvSearch == null){
            g.m("tvSearch");
            throw null;
        }
        // Both taps use ExploreClickListener and differ only by type: 0 for the search field, 1
        // for the card.
        clickable.setOnClickListener(new ExploreClickListener(0, this));
        View card = llBasics;
        if(llBasics == null){
            g.m("llBasics");
            throw null;
        }
        card.setOnClickListener(new ExploreClickListener(1, this));
    }

    // Starts the shimmer and requests the expanded feed
    @Override
    public void G0() {
        super.G0();
        // The API client is built only when F() and its application context are non-null;
        // otherwise api stays null and no request is sent.
        Activity host = this.F();
        TrainingApi api = null;
        if(host!=null){
            Context cont= host.getApplicationContext();
            if(cont!=null){
                api = (TrainingApi) q.d.b.a.a.X(cont, TrainingApi.class);
            }
        }

        // The header value is "Bearer " followed by the stored token; with no stored token it is
        // just "Bearer ".
        StringBuilder bearer = q.d.b.a.a.A("Bearer ");
        STMPreference userstmPreference;
        if(STMPreference.instance == null) {
            if(STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }

            synchronized(STMPreference.class) {
                if(STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }

                userstmPreference = STMPreference.instance;
            }
        } else {
            userstmPreference = STMPreference.instance;
        }
        String tokenid = userstmPreference != null?userstmPreference.getString("userAuthToken", ""):null;

        tokenid = bearer.append(tokenid).toString();

        if(STMPreference.instance == null) {
            if(STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized(STMPreference.class) {
                if(STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }

                userstmPreference = STMPreference.instance;
            }
        } else {
            userstmPreference = STMPreference.instance;
        }

        // Auth strategy and language fall back to fixed defaults ("en" for language) when not
        // stored.
        String authstrategy = userstmPreference != null?userstmPreference.getString("auth_strategy", "supersub"):null;
        if(STMPreference.instance == null) {
            if(STMPreference.prefs == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)" );
            }
            synchronized(STMPreference.class) {
                if(STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }

                userstmPreference = STMPreference.instance;
            }
        } else {
            userstmPreference = STMPreference.instance;
        }

        String language = userstmPreference != null?userstmPreference.getString("SelectedLanguage", "en"):null;
        ShimmerFrameLayout shimmer = this.shimmerTextFormat;
        if(shimmerTextFormat == null){
            g.m("shimmer");
            throw null;
        }
        // Shimmer starts and the scroll container is hidden before the request is attempted, so
        // this loading state is set even when api is null; getShimmer exposes the shimmer to other
        // code.
        shimmer.startShimmer();

        NestedScrollView layout = this.container;
        if(container == null){
            g.m("layoutContainer");
            throw null;
        }
        layout.setVisibility(View.GONE);
        // userId is set only in I0, so this call depends on I0 having run first.
        String uid = userId;
        if(userId == null){
            g.m("userId");
            throw null;
        }
        g.c(language);
        //Callbacks upon API response
        if(api!=null){
            // Arguments in order: bearer token, auth strategy, user id, language and the fixed
            // view "expanded"; the request is passed a FeedCallback holding this fragment.
            z.d_2<FeedResponse> request = api.getFeed(tokenid, authstrategy, uid, language, "expanded");
            if(request!=null){
                request.k(new FeedCallback(this));
            }
        }
    }

    // Hard drills need enough referrals; otherwise an invite dialog is shown
    public final void handleDrillClick(DrillList drills) {
        g.e(drills, "drills");
        Integer difficulty = drills.getDifficulty();
        // A drill without a difficulty is treated as easy (0).
        // Drills above difficulty 7 need at least 3 referrals; e.g. difficulty 8 with 2 referrals
        // shows the invite popup, difficulty 7 always starts.
        if(difficulty != null && difficulty.intValue() > 7 && referralSize < 3) {
            final androidx.fragment.app.FragmentActivity activity = this.F();
            Context context = this.R0();
            g.d(context, "requireContext()");
            g.e(context, "requireContext");
            // The popup is inflated without a parent and wrapped in a dialog; its invite text gets
            // an InviteClickListener with the activity and dialog, and its cancel text a
            // DialogDismissListener with the same dialog.
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_invite_popup, (ViewGroup)null);
            p.b.k.g.a builder = new p.b.k.g.a(context);
            builder.b(dialogView);

            p.b.k.g dialog = builder.c();
            g.d(dialogView, "mDialogView");
            ((TextView)dialogView.findViewById(ResourceIds.textViewinvitefriends)).setOnClickListener(new InviteClickListener(activity, dialog));
            ((TextView)dialogView.findViewById(ResourceIds.textViewCancel)).setOnClickListener(new DialogDismissListener(dialog));
        } else {
            // Allowed drills start StartDrillActivity with the drill's _id under "drillId".
            Intent intent = new Intent((Context)this.F(), StartDrillActivity.class);
            intent.putExtra("drillId", drills.get_id());
            this.e1(intent);
        }

    }

    //Category tapped in the grid
    @Override
    public void onCategoryClick(View v, Categories categories) {
        g.e(v, "v");
        g.e(categories, "categories");
        Log.d("categoty", "" + categories.get_id());
        //Tracker event logging
        try {
            // The tracker event carries userId, categoryId and a fixed "prod" environment; it is
            // sent only when a tracker exists and its l() is false.
            JSONObject properties = new JSONObject();
            String id = userId;
            if(userId == null){
                g.m("userId");
                throw null;
            }
            properties.put("userId", id);
            properties.put("categoryId", categories.get_id());
            properties.put("environment", "prod");
            q.n.a.f.r_2 tracker = analyticsTracker;
            if(tracker!=null && !tracker.l()){
                tracker.p("tap_on_category", properties, false);
            }

        } catch (JSONException exception) {
            // A JSONException from any put aborts the tap with a RuntimeException, so neither the
            // FirebaseAnalytics event nor navigation happens.
            throw new RuntimeException("Could not encode Tap on category in JSON");
        }

        // The FirebaseAnalytics event uses the same name and ids but no environment key.
        Bundle params = new Bundle();
        String id = userId;
        if(userId == null){
            g.m("userId");
            throw null;
        }
        params.putString("userId", id);
        params.putString("categoryId", categories.get_id());
        FirebaseAnalytics fire = firebaseAnalytics;
        if(firebaseAnalytics == null){
            g.m("firebaseAnalytics");
            throw null;
        }
        fire.a("tap_on_category", params);
        Intent intent;
        //Categories without children open the fitness feed
        Integer children = categories.getChildren();
        // Only a children count of exactly 0 opens FeedFitnessActivity; null or any other count,
        // e.g. 3, opens FeedCategoryActivity.
        if(children == null || children.intValue() != 0) {
            intent = new Intent((Context)this.F(), FeedCategoryActivity.class);
        }else{
            intent = new Intent((Context)this.F(), FeedFitnessActivity.class);
        }

        // The whole Categories object goes to the next screen under "category", whichever activity
        // was chosen.
        intent.putExtra("category", categories);
        this.e1(intent);
    }

    public final ShimmerFrameLayout getShimmer() {
        ShimmerFrameLayout shimmer = this.shimmerTextFormat;
        // Throws if r0 has not yet stored the shimmer view.
        if(shimmer == null){
            g.m("shimmer");
            throw null;
        }
        return shimmer;
    }

    //Drill tapped in the feed list
    @Override
    public void onDrillSelected(DrillList drills) {
        g.e(drills, "drills");
        // Feed list taps reach the same referral check as direct calls to handleDrillClick.
        this.handleDrillClick(drills);
    }

}
