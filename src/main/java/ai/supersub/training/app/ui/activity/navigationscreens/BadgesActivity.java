/*
 * Shows badges in a three-column grid under a side-scrolling row of categories, all fed by a
 * BadgesViewModel. onCreate only inflates the layout and keeps the status animation. onStart
 * fetches the view model, wires both RecyclerViews to the adapters built with the activity, hooks
 * up the back button, and subscribes observers to the view model's allBadges, categories and
 * loading data. A tap on a category title comes back through onTitleClick, which asks the view
 * model for that category's badges.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import ai.supersub.training.app.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.ResourceIds;
import app.ui.listeners2.TitleClickListener;
import app.ui.listeners.CategoriesObserver;
import app.ui.listeners.BadgesObserver;
import app.ui.listeners.StatusBarObserver;
import app.ui.adapters.NavigationHelper;
import d.a.a.a.f.collections.CategoriesAdapter;
import d.a.a.a.f.collections.BadgesAdapter;
import app.viewmodels.BadgesViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class BadgesActivity extends AppCompatActivity implements TitleClickListener {
    public BadgesViewModel viewModel;
    /**
     * This activity is passed in as the TitleClickListener, so category taps reach onTitleClick;
     * the adapter starts with an empty list.
     */
    public final CategoriesAdapter categoriesAdapter = new CategoriesAdapter(new ArrayList<>(), this);
    public final BadgesAdapter badgesAdapter = new BadgesAdapter(new ArrayList<>());
    public LottieAnimationView statusAnimation;
    /**
     * Raw map from view id to View, created on first use by findCachedViewById.
     */
    public HashMap viewCache;

    // Looks a view up once and keeps it for later calls
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        // On a miss the view is found with findViewById and stored. A null result is also stored,
        // but it reads the same as a miss, so later calls search again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onTitleClick(View v, String categoryid) {
        BadgesViewModel viewModel = this.viewModel;
        // viewModel is only assigned in onStart, so a click relies on onStart having already run.
        viewModel.loadBadgesByCategory(categoryid);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_badges);
        View findViewById = findViewById(R.id.status);
        this.statusAnimation = (LottieAnimationView) findViewById;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model is fetched here rather than in onCreate, so viewModel stays null until
        // the first onStart.
        ViewModel model = NavigationHelper.viewModelProvider(this).get(BadgesViewModel.class);
        this.viewModel = (BadgesViewModel) model;
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ResourceIds.recyclerViewBadgesCategories);
        Context context = recyclerView.getContext();
        // Orientation 0 is horizontal and false keeps the normal item order, which gives a
        // side-scrolling row of categories.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(this.categoriesAdapter);
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ResourceIds.recyclerViewBadges);
        Context context2 = recyclerView2.getContext();
        // Three badges per row.
        recyclerView2.setLayoutManager(new GridLayoutManager(context2, 3));
        recyclerView2.setAdapter(this.badgesAdapter);
        ((ImageButton) findCachedViewById(ResourceIds.backbutton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BadgesActivity.this.finish();
            }
        });
        BadgesViewModel viewModel = this.viewModel;
        // Each observer is given this activity and is tied to its lifecycle, so updates are
        // delivered while the activity is active.
        viewModel.allBadges.observe(this, new BadgesObserver<>(this));
        BadgesViewModel viewModel2 = this.viewModel;
        viewModel2.categories.observe(this, new CategoriesObserver<>(this));
        BadgesViewModel viewModel3 = this.viewModel;
        viewModel3.loading.observe(this, new StatusBarObserver<>(this));
    }
}
