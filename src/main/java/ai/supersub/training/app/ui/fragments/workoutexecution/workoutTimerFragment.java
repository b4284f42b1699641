/*
 * Runs a countdown for a drill. onCreateView inflates the layout and finds the time text view.
 * onViewCreated then reads the drill and workout type from the arguments, obtains an analytics
 * tracker and reads the workout duration and get-ready frequency from STMPreference, both
 * defaulting to 10. It converts these to milliseconds and starts a WorkoutTimerCountdown that
 * ticks once per second. Teardown is spread over the lifecycle: the timer is cancelled when the
 * view is destroyed, the disposables are disposed on pause, stop and destroy, and the tracker is
 * flushed on destroy.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution;

import ai.supersub.training.app.R;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import ai.supersub.training.app.data.models.drill.Drill;
import app.prefs.STMPreference;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import q.n.a.f.r_2;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;
import app.workout.nav.WorkoutTimerArgs;
import app.workout.nav.WorkoutTimerCountdown;

public final class workoutTimerFragment extends Fragment {
  /**
   * Disposing a CompositeDisposable more than once does no harm. Once it is disposed, any
   * disposable added later is disposed immediately.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  public CountDownTimer timer;

  public TextView timeTextView;
  public Drill drill;
  public String workoutType;
  public r_2 mixpanelTracker;
  public int workoutDuration;
  public int getReadyFrequency;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    Bundle arguments = getArguments();
    if (arguments != null) {
      drill = WorkoutTimerArgs.fromBundle(arguments).getDrill();
      workoutType = WorkoutTimerArgs.fromBundle(arguments).getWorkoutType();
    }
    FirebaseAnalytics.getInstance(requireContext());
    mixpanelTracker = AnalyticsHelper.getMixpanelTracker(
        requireContext()
    );
    STMPreference preference = STMPreference.Companion.getInstance();
    if (preference != null) {
      preference.getInt("drillsize", 0);
    }
    preference = STMPreference.Companion.getInstance();
    if (preference != null) {
      preference.getInt("drillposition", 0);
    }

    preference = STMPreference.Companion.getInstance();
    // A stored value wins over the default of 10. If STMPreference has no instance, this is null
    // and requireNonNull throws a NullPointerException.
    Integer duration = preference != null ? preference.getInt("workout_duration", 10) : null;
    workoutDuration = Objects.requireNonNull(duration);

    preference = STMPreference.Companion.getInstance();
    Integer frequency = preference != null ? preference.getInt("workout_getready_frequency", 10) : null;
    getReadyFrequency = Objects.requireNonNull(frequency);

    // The values are scaled by 1000 into the milliseconds CountDownTimer uses, so a stored 10
    // becomes 10000. A stored value above 2147483 would overflow int.
    workoutDuration *= 1000;
    getReadyFrequency *= 1000;

    // start() returns the same timer, so the field holds the running countdown, which can then be
    // cancelled in onDestroyView.
    timer = new WorkoutTimerCountdown(this, workoutDuration, 1000L).start();

  }

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {

    View view = inflater.inflate(R.layout.fragment_timer, container, false);
    // Set here so it already exists when onViewCreated starts the countdown.
    timeTextView = (TextView) view.findViewById(R.id.textViewTime);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (timer != null) {
      timer.cancel();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // disposing the disposables
    disposables.dispose();
  }

  @Override
  public void onStop() {
    super.onStop();
    // disposing the disposables
    disposables.dispose();
  }

  @Override
  public void onDestroy() {
    // This is null if onViewCreated never ran, for example when no view was created. Pending
    // events are flushed before the superclass teardown.
    if (mixpanelTracker != null) {
      mixpanelTracker.flush();
    }
    super.onDestroy();
    // disposing the disposables
    disposables.dispose();
  }
}
