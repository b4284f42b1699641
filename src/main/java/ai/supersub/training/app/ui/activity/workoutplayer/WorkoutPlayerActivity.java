/*
 * Hosts a workout video player screen. onCreate sets up the toolbar with a white back arrow and
 * empty title, obtains the workout view model, and builds a drill video adapter over an empty list
 * with a scroll callback. onStart and onStop call b(true) and b(false) on the adapter's player,
 * and onDestroy calls M() on it, each only when a player exists. The toolbar's navigation button
 * and the close menu item both finish the activity. Views are found through a per-activity id
 * cache.
 */
package ai.supersub.training.app.ui.activity.workoutplayer;

import ai.supersub.training.app.R;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.adapters.DrillVideoAdapter;
import app.ui.adapters.NavigationHelper;
import app.viewmodels.WorkoutViewModel;

import java.util.HashMap;

import p.b.k.j;

import q.j.a.b.y0;

import kotlin.collections.CollectionsKt;
import v.n.b.g;
import kotlin.jvm.internal.Lambda;

public final class WorkoutPlayerActivity extends j {
    /**
     * Assigned at the end of onCreate, so the later lifecycle methods find it set; their null
     * branches end in a thrown NullPointerException rather than skipping the player call.
     */
    public DrillVideoAdapter videoAdapter;
    public HashMap viewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_player);
        Y((Toolbar) this.findCachedViewById(ResourceIds.toolbar));
        Toolbar toolbar = (Toolbar) this.findCachedViewById(ResourceIds.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.toolbartitlefont);

        String workoutId;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        workoutId = extras != null ? extras.getString("workoutId") : null;
        // U() returns the action bar, which may be null, so each call is checked before use.
        androidx.appcompat.app.ActionBar supportActionBar = this.U();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        supportActionBar = this.U();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }

        supportActionBar = this.U();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }


        Toolbar navToolbar = (Toolbar) this.findCachedViewById(ResourceIds.toolbar);
        if (navToolbar != null) {
            // The navigation icon ends the activity rather than navigating up within it.
            navToolbar.setNavigationOnClickListener(new OnClickListener() {
                public final void onClick(View view) {
                    WorkoutPlayerActivity.this.finish();
                }
            });
        }


        // SRC_ATOP with white keeps the drawable's alpha shape and replaces its colours, giving a
        // white arrow.
        Drawable drawable = getResources().getDrawable(R.drawable.back);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        supportActionBar = this.U();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(drawable);
        }

        g.d(NavigationHelper.viewModelProvider(this).get(WorkoutViewModel.class), "ViewModelProviders.of(th…outViewModel::class.java)");

        // Starts with an empty list; the ScrollToFirstVideo callback is handed to the adapter for
        // it to invoke.
        WorkoutPlayerActivity.this.videoAdapter = new DrillVideoAdapter(this, CollectionsKt.emptyList(), new ScrollToFirstVideo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DrillVideoAdapter adapter = this.videoAdapter;
        if (adapter == null) {
            g.m("videoAdapter");
            throw null;
        } else {
            y0 player = adapter.player;
            if (player != null) {
                player.M();
            }

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        DrillVideoAdapter adapter = this.videoAdapter;
        if (adapter == null) {
            g.m("videoAdapter");
            throw null;
        } else {
            y0 player = adapter.player;
            if (player != null) {
                player.b(true);
            }

        }

    }


    @Override
    public void onStop() {
        super.onStop();
        DrillVideoAdapter adapter = this.videoAdapter;
        if (adapter == null) {
            g.m("videoAdapter");
            throw null;
        } else {
            y0 player = adapter.player;
            if (player != null) {
                player.b(false);
            }

        }
    }

    /**
     * Returns the cached view for an id, falling back to findViewById and storing the result. For
     * example, the toolbar id is searched on its first call in onCreate and served from the map on
     * the following calls.
     */
    public View findCachedViewById(int id) {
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.workoutplayer_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        g.e(item, "item");
        boolean handled;
        // Only the close item is handled here, returning true to consume it; every other item goes
        // to the superclass.
        switch (item.getItemId()) {
            case R.id.closePlayer:
                this.finish();
                return true;

            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Zero-argument Kotlin function object (arity 0 passed to Lambda), handed to the adapter as
     * its callback.
     */
    final class ScrollToFirstVideo extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public ScrollToFirstVideo() {
            super(0);
        }

        @Nullable
        public final kotlin.Unit invoke() {
            if (WorkoutPlayerActivity.this.videoAdapter == null) {
                g.m("videoAdapter");
                throw null;
            }
            RecyclerView videos = (RecyclerView) WorkoutPlayerActivity.this.findCachedViewById(ResourceIds.workoutVideos);
            // Position 1 is the second item, since adapter positions start at zero; the list
            // animates there rather than jumping.
            videos.smoothScrollToPosition(1);
            return v.h.a;
        }
    }
}
