/*
 * Plays a countdown sound and runs a countdown timer for a drill. r0 inflates layout_timer, binds
 * the time text view and obtains the event tracker; I0 then reads the Drill from the argument
 * bundle, checks the stored user id, creates and starts the MediaPlayer and starts a
 * TimerCountdownTimer. t0 cancels that timer, while H0 and s0 each call the tracker's e() and
 * release the player.
 */
package ai.supersub.training.app.ui.fragments.startdrill;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.drill.Drill;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.drill.callbacks.TimerCountdownTimer;
import app.drill.callbacks.TimerFragmentArgs;

import java.util.Objects;

import p.m.d.m;

import q.n.a.f.r_2;

public final class TimerFragment extends m {
    public Drill drill;
    public TextView textviewTimer;
    public MediaPlayer mediaPlayer;
    public Long remainingTime;
    public r_2 eventTracker;
    public CountDownTimer timer;
    /**
     * Countdown length in milliseconds (6000 is 6 seconds), read once in I0.
     */
    public long countdownMillis = 6000L;

    /**
     * Calls the tracker's e() and releases the player; s0 does the same.
     */
    @Override
    public void H0() {
        this.K = true;
        r_2 tracker = this.eventTracker;
        if (tracker != null) {
            tracker.e();
        }
        this.mediaPlayer.release();
    }

    /**
     * The player is started just before the timer so the sound and the count begin together, and
     * the timer is kept so that t0 can cancel it.
     */
    @Override
    public void I0(View view, Bundle savedInstanceState) {
        Bundle bundle = this.m_2;
        if (bundle != null) {
            TimerFragmentArgs fromBundle = TimerFragmentArgs.fromBundle(bundle);
            Drill drill = fromBundle.getDrill();
            this.drill = drill;
        }
        // Lazily create the shared preference instance
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference instance = STMPreference.instance;
        // Only requires that a user id string exists; the value itself is discarded.
        Objects.requireNonNull(instance != null ? instance.getString("userUid", "") : null);
        MediaPlayer create = MediaPlayer.create(F(), R.raw.countdown_timer);
        this.mediaPlayer = create;
        long countdown = this.countdownMillis;
        create.start();
        // countdownMillis is passed as both of the first two long arguments, with 1000 as the
        // third.
        this.timer = new TimerCountdownTimer(this, countdown, countdown, 1000L).start();
    }

    @Override
    public void s0() {
        r_2 tracker = this.eventTracker;
        if (tracker != null) {
            tracker.e();
        }
        this.mediaPlayer.release();
        this.K = true;
    }

    /**
     * Cancels the countdown so it makes no more calls back into this fragment; the timer is null
     * when I0 never ran.
     */
    @Override
    public void t0() {
        this.K = true;
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The tracker is obtained here, before I0 runs, so that H0 and s0 can call it.
     */
    @Override
    public View r0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_timer, viewGroup, false);
        Context context = R0();
        this.eventTracker = AnalyticsHelper.getMixpanelTracker(context);
        FirebaseAnalytics.getInstance(R0());

        View findViewById = inflate.findViewById(R.id.textViewTime);
        this.textviewTimer = (TextView) findViewById;

        return inflate;
    }

    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public final Drill getDrills() {
        return this.drill;
    }
}
