/*
 * Shows a workout preview. onCreate reads the workout id extra into a field, sets up the toolbar
 * with a white back arrow that finishes the activity, and obtains the workout view model. onStart
 * wires the start button to launch WorkoutPlayerActivity with that same workout id. Views are
 * found through a per-activity id cache.
 */
package ai.supersub.training.app.ui.activity.workoutplayer;

import ai.supersub.training.app.R;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.adapters.NavigationHelper;
import app.viewmodels.WorkoutViewModel;

import java.util.HashMap;

import p.b.k.j;

import kotlin.collections.CollectionsKt;
import v.n.b.g;

public final class WorkoutPreviewActivity extends j {
    /**
     * Null when the launching intent had no extras or no "workoutId"; it is forwarded to the
     * player as is.
     */
    public String workoutId;
    public HashMap viewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the toolbar and startWorkout views, because both are cast and
        // dereferenced below without null checks.
        setContentView(R.layout.fragment_workout_preview);
        Y((Toolbar) this.findCachedViewById(ResourceIds.toolbar));
        Toolbar toolbar = (Toolbar) this.findCachedViewById(ResourceIds.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.toolbartitlefont);

        String workoutId;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        workoutId = extras != null ? extras.getString("workoutId") : null;
        this.workoutId = workoutId;
        androidx.appcompat.app.ActionBar supportActionBar = this.U();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        supportActionBar = this.U();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }

        Toolbar navToolbar = (Toolbar) this.findCachedViewById(ResourceIds.toolbar);
        if (navToolbar != null) {
            navToolbar.setNavigationOnClickListener(new OnClickListener() {
                public final void onClick(View view) {
                    WorkoutPreviewActivity.this.finish();
                }
            });
        }


        Drawable drawable = getResources().getDrawable(R.drawable.back);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        supportActionBar = this.U();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(drawable);
        }

        g.d(NavigationHelper.viewModelProvider(this).get(WorkoutViewModel.class), "ViewModelProviders.of(th…outViewModel::class.java)");
        g.e(CollectionsKt.toMutableList(CollectionsKt.emptyList()), "ListOfDrills");
        new RecyclerView.RecycledViewPool();
    }

    /**
     * Lazy id-to-view cache: the first lookup of an id runs findViewById and stores the result,
     * and later lookups read the map.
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

    /**
     * Runs on every start, replacing the button's previous listener, so only one click handler is
     * ever attached.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((Button) this.findCachedViewById(ResourceIds.startWorkout)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                // The extra key matches the one the player reads in its onCreate.
                Intent intent = new Intent(WorkoutPreviewActivity.this, WorkoutPlayerActivity.class);
                intent.putExtra("workoutId", WorkoutPreviewActivity.this.workoutId);
                WorkoutPreviewActivity.this.startActivity(intent);
            }
        });
    }
}
