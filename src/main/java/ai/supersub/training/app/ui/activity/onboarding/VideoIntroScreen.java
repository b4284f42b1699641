/*
 * Shows the intro screen with the action bar hidden. Each time the screen starts, it fades in the
 * get-ready text and attaches click listeners to the sign-in and lets-go controls. Views are
 * looked up through an id-to-view cache that is created on first use.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import ai.supersub.training.app.R;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.databinding.ResourceIds;

import java.util.HashMap;

import p.b.k.j;

public final class VideoIntroScreen extends j {
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate and setContentView.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        androidx.appcompat.app.ActionBar actionBar = this.U();
        if (actionBar != null) {
            actionBar.hide();
        }

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_video_intro_screen);
    }

    @Override
    public void onStart() {
        super.onStart();
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        this._$_findCachedViewById(ResourceIds.textViewGetReady).startAnimation(fadeIn);
        // Listeners are attached again on every start, each time replacing the ones set on the
        // previous start.
        this._$_findCachedViewById(ResourceIds.signin).setOnClickListener(new OnIntroClickListener(0, this));
        this._$_findCachedViewById(ResourceIds.letsGoControl).setOnClickListener(new OnIntroClickListener(1, this));
    }

    public View _$_findCachedViewById(int id) {
        // The cache map is created on the first lookup.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A null result from findViewById is stored too, but a null entry reads as a miss, so that
        // id is looked up again on the next call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
