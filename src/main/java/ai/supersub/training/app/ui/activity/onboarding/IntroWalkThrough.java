/*
 * Runs a three-page introduction in a ViewPager with a TabLayout indicator and swaps the bottom
 * controls between a next state and a get-started state. onCreate builds the pages from string and
 * drawable resources, links the indicator to the pager and wires four controls: next and skip use
 * PageNavigationListener, get started and back use IntroWalkThroughActionListener, and the
 * navigation listener calls back into the static helpers here. A tab-selection listener picks the
 * state: the last index shows get started, any other index shows next. Views are found through
 * findCachedView, which keeps them in viewCache.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.intro.IntroItem;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ResourceIds;
import app.ui.adapters.IntroPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IntroWalkThrough extends AppCompatActivity {
    /**
     * Index of the page last moved to by the next button; written by PageNavigationListener, not
     * by swipes or tab taps.
     */
    public int currentPage;
    /**
     * Assigned in onCreate; reads through the null checks throw before that.
     */
    public TabLayout tabIndicator;
    public ViewPager screenPager;
    public IntroPagerAdapter pagerAdapter;
    /**
     * Loaded in onCreate and attached to the get-started button each time that state is shown.
     */
    public Animation buttonAnimation;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it; the action bar is hidden as well below.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.activity_intro_walk_through);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        View view = this.findViewById(R.id.tab_indicator);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tab_indicator)");
        this.tabIndicator = (TabLayout) view;
        view = this.findViewById(R.id.screen_viewpager);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.screen_viewpager)");
        this.screenPager = (ViewPager) view;
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.button_animation);
        Intrinsics.checkNotNullExpressionValue(animation, "AnimationUtils.loadAnima\u2026 R.anim.button_animation)");
        this.buttonAnimation = animation;
        // Three items in this order: programs, drills, progress. The tab listener and both
        // navigation listeners use this list's size, so adding a page moves which index counts as
        // last.
        List itemList = (List) (new ArrayList());
        String title = this.getString(R.string.training_programs);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.training_programs)");
        String desc = this.getString(R.string.curated_program);
        Intrinsics.checkNotNullExpressionValue(desc, "getString(R.string.curated_program)");
        itemList.add(new IntroItem(title, desc, R.drawable.tp_gtstarted_new));

        title = this.getString(R.string.premium_drills);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.premium_drills)");
        desc = this.getString(R.string.quality_training_drills);
        Intrinsics.checkNotNullExpressionValue(desc, "getString(R.string.quality_training_drills)");
        itemList.add(new IntroItem(title, desc, R.drawable.drills_getstarted));
        title = this.getString(R.string.track_your_progress);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.track_your_progress)");
        desc = this.getString(R.string.keep_log_of_typ);
        Intrinsics.checkNotNullExpressionValue(desc, "getString(R.string.keep_log_of_typ)");
        itemList.add(new IntroItem(title, desc, R.drawable.typ_getstarted_new));
        final List pages = itemList;
        // The adapter gets the same list instance the listeners hold.
        this.pagerAdapter = new IntroPagerAdapter(this, itemList);
        ViewPager pager = this.screenPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenPager");
            throw null;
        }

        pager.setAdapter(this.pagerAdapter);
        TabLayout tabLayoutIndicator = this.tabIndicator;
        if (tabLayoutIndicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabIndicator");
            throw null;
        }

        pager = this.screenPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenPager");
            throw null;
        }

        // Linking the indicator creates one tab per adapter page and keeps tab and page selection
        // in step.
        tabLayoutIndicator.setupWithViewPager(pager);
        tabLayoutIndicator = this.tabIndicator;
        if (tabLayoutIndicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabIndicator");
            throw null;
        }

        pager = this.screenPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenPager");
            throw null;
        }

        tabLayoutIndicator.setupWithViewPager(pager);
        ((Button) this.findCachedView(ResourceIds.btn_next)).setOnClickListener(new PageNavigationListener(0, this, itemList));
        tabLayoutIndicator = this.tabIndicator;
        if (tabLayoutIndicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabIndicator");
            throw null;
        }

        // Example with three pages: selecting tab 2 shows the get-started state without moving the
        // pager; tab 0 or 1 moves the pager to that page and restores the next state.
        TabLayout.BaseOnTabSelectedListener tabSelectedListener = new TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                if (tab.getPosition() == pages.size() - 1) {
                    showGetStartedState(IntroWalkThrough.this);
                } else {
                    IntroWalkThrough.getScreenPager(IntroWalkThrough.this).setCurrentItem(tab.getPosition());
                    showNextButtonState(IntroWalkThrough.this);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }
        };
        // Added after the indicator is linked; the remaining controls are then wired with action
        // and mode codes 0 and 1, which select the branch in each listener.
        tabLayoutIndicator.addOnTabSelectedListener(tabSelectedListener);
        ((Button) this.findCachedView(ResourceIds.btn_get_started)).setOnClickListener(new IntroWalkThroughActionListener(0, (Object) this));
        ((ImageButton) this.findCachedView(ResourceIds.backbutton)).setOnClickListener(new IntroWalkThroughActionListener(1, (Object) this));
        ((TextView) this.findCachedView(ResourceIds.tv_skip)).setOnClickListener(new PageNavigationListener(1, (Object) this, itemList));
    }

    /**
     * Static accessor used by the listeners; throws if onCreate has not assigned the pager.
     */
    public static final ViewPager getScreenPager(IntroWalkThrough walkThrough) {
        ViewPager pager = walkThrough.screenPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenPager");
            throw null;
        }

        return pager;
    }

    /**
     * Restores the paging controls: next button, skip text and indicator visible (0), get-started
     * button gone (8) so it takes no space.
     */
    public static final void showNextButtonState(IntroWalkThrough walkThrough) {
        Button button = (Button) walkThrough.findCachedView(ResourceIds.btn_next);
        Intrinsics.checkNotNullExpressionValue(button, "btn_next");
        button.setVisibility(0);
        button = (Button) walkThrough.findCachedView(ResourceIds.btn_get_started);
        Intrinsics.checkNotNullExpressionValue(button, "btn_get_started");
        button.setVisibility(8);
        TextView skip = (TextView) walkThrough.findCachedView(ResourceIds.tv_skip);
        Intrinsics.checkNotNullExpressionValue(skip, "tv_skip");
        skip.setVisibility(0);
        TabLayout indicator = (TabLayout) walkThrough.findCachedView(ResourceIds.tab_indicator);
        Intrinsics.checkNotNullExpressionValue(indicator, "tab_indicator");
        indicator.setVisibility(0);
    }

    /**
     * Used for the last page: next and skip become invisible (4) and keep their layout space, the
     * indicator is gone (8), and get started is visible (0) with buttonAnimation attached.
     */
    public static final void showGetStartedState(IntroWalkThrough walkThrough) {
        Button button = (Button) walkThrough.findCachedView(ResourceIds.btn_next);
        Intrinsics.checkNotNullExpressionValue(button, "btn_next");
        button.setVisibility(4);
        button = (Button) walkThrough.findCachedView(ResourceIds.btn_get_started);
        Intrinsics.checkNotNullExpressionValue(button, "btn_get_started");
        button.setVisibility(0);
        TextView skip = (TextView) walkThrough.findCachedView(ResourceIds.tv_skip);
        Intrinsics.checkNotNullExpressionValue(skip, "tv_skip");
        skip.setVisibility(4);
        TabLayout indicator = (TabLayout) walkThrough.findCachedView(ResourceIds.tab_indicator);
        Intrinsics.checkNotNullExpressionValue(indicator, "tab_indicator");
        indicator.setVisibility(8);
        Button btnGetStarted = (Button) walkThrough.findCachedView(ResourceIds.btn_get_started);
        Intrinsics.checkNotNullExpressionValue(btnGetStarted, "btn_get_started");
        Animation animation = walkThrough.buttonAnimation;
        // Throws if onCreate has not loaded the animation yet.
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAnim");
            throw null;
        }

        btnGetStarted.setAnimation(animation);
    }


    /**
     * Caches each view by boxed id after its first findViewById; a null result is cached too but
     * counts as a miss, so it is looked up again on the next call.
     */
    public View findCachedView(int id) {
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
}
