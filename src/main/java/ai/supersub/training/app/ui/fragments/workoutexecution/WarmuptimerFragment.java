/*
 * Shows the warm-up timer screen. r0 inflates the layout. I0 reads workoutType and warmUpList from
 * the argument bundle, sets the title, starts a WarmupCountDownTimer and wires the start and back
 * buttons to WarmuptimerClickListener. Those listeners read countDownTimer, workoutType and
 * warmUpList from this fragment. t0 cancels the timer and empties the view cache.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution;

import ai.supersub.training.app.data.models.activesuperworkout.Warmup;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.databinding.ResourceIds;
import app.workout.nav.WarmUpFragmentArgs;
import app.workout.nav.WarmupCountDownTimer;
import app.workout.nav.WarmupTimerFragmentArgs;

import java.util.HashMap;

import p.m.d.m;

public final class WarmuptimerFragment extends m {
    public HashMap viewCache;
    public CountDownTimer countDownTimer;
    public String workoutType;
    public Warmup[] warmUpList;

    @Override
    public void I0(View view, Bundle savedInstanceState) {
        Bundle args = this.m_2;
        // With no arguments both fields stay null, and either button then fails on requireNonNull.
        if (args != null) {
            WarmupTimerFragmentArgs args1 = WarmupTimerFragmentArgs.fromBundle(args);
            workoutType = args1.getWorkoutType();
            // The same bundle is read again, this time through the warm-up screen's argument
            // class.
            WarmUpFragmentArgs args2 = WarmUpFragmentArgs.fromBundle(args);
            warmUpList = args2.getWarmUpList();
        }

        TextView fragwarmuptitle = (TextView)this.findCachedViewById(ResourceIds.fragwarmuptitle);
        fragwarmuptitle.setText(a0(ai.supersub.training.app.R.string.warmups));


        // The timer also gets this fragment and the root view. It starts at once and is stored so
        // the listeners and t0 can cancel it.
        CountDownTimer timer = new WarmupCountDownTimer(this, view, 30000L, 1000L).start();
        this.countDownTimer = timer;
        ((Button)findCachedViewById(ResourceIds.buttonStartdrill)).setOnClickListener(new WarmuptimerClickListener(0,this,view));
        ((ImageButton)this.findCachedViewById(ResourceIds.backbuttonwarmup))
                .setOnClickListener(new WarmuptimerClickListener(1,this,view));
    }


    public View findCachedViewById(int id) {
        // The cache is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Ids are boxed into Integer keys.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.M;
            // With no root view, nothing is looked up or cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null from findViewById is cached too, but get returns null for it, so the lookup
            // simply repeats next time.
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void t0() {
        super.t0();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            // Setting the field to null makes a second t0 skip the cancel.
            this.countDownTimer = null;
        }
        if (this.viewCache != null) {
            // Clearing drops views from the old root, so a new layout is looked up afresh.
            this.viewCache.clear();
        }

    }


    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ai.supersub.training.app.R.layout.fragment_warmuptimer, container, false);
    }

}
