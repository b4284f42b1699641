/*
 * Runs a short countdown screen for a drill. onCreateView finds timeTextView and stores the
 * tracker in bannerAd. onViewCreated then reads the drill from the navigation arguments and makes
 * sure the shared preference singleton exists. It also starts a bundled countdown sound and a
 * TrainingCountDownTimer that is handed this fragment. onStop, onDestroyView and onDestroy release
 * the player, cancel the timer or call e() on bannerAd.
 */
package ai.supersub.training.app.ui.fragments.trainingprogramexecution;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.drill.Drill;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.training.module.core.ui.screens.trainingprogramexecution.TrainingCountDownTimer;
import app.drill.callbacks.TimerFragmentArgs;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import q.n.a.f.r_2;

public final class TrainingTimerFragment extends Fragment {

    public TextView timeTextView;
    public CountDownTimer timer;
    public MediaPlayer mediaPlayer;
    /**
     * Stays null when the fragment has no arguments bundle.
     */
    public Drill drill;
    /**
     * Both duration arguments of the timer come from this field, so changing it before
     * onViewCreated changes what the timer is built with.
     */
    public long timerDurationMillis = 6000L; // 6 seconds
    public Long savedTimeMillis;
    public r_2 bannerAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_timer, container, false);

        // Kept so onStop and onDestroy can call e() on it; both skip that call while it is null.
        bannerAd = AnalyticsHelper.getMixpanelTracker(requireContext());
        FirebaseAnalytics.getInstance(requireContext());

        // Initialize TextView
        timeTextView = rootView.findViewById(R.id.textViewTime);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Decodes the bundle into typed arguments; only the drill is kept.
            TimerFragmentArgs args = TimerFragmentArgs.fromBundle(arguments);
            drill = args.getDrill();
        }

        // Lazily creates the shared preference instance; init() must have been called before
        if (STMPreference.instance == null) {
            // Without a context from STMPreference.init there is nothing to build the preferences
            // from, so the screen fails here with PreferenceException.
            if (STMPreference.context == null) {
                throw new PreferenceException("Example Coaching SDK Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                // Re-checked under the class lock so two threads racing past the outer check
                // create only one instance.
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preferences = STMPreference.instance;
        // Read with an empty-string default; requireNonNull turns a missing preference object into
        // an immediate NullPointerException.
        String userUid = Objects.requireNonNull(preferences != null ? preferences.getString("userUid", "") : null);
        // Initialize MediaPlayer and start playing audio
        mediaPlayer = MediaPlayer.create(getActivity(), R.raw.countdown_timer);
        mediaPlayer.start();

        // Set up and start the countdown timer
        timer = new TrainingCountDownTimer(this, timerDurationMillis, timerDurationMillis, 1000L).start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bannerAd != null) {
            bannerAd.e();
        }
        mediaPlayer.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mediaPlayer.release();
        if (timer != null) {
            timer.cancel(); // Cancel the timer if it's been initialized
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.e();
        }
        mediaPlayer.release();
        super.onDestroy();
    }
}
