package ai.supersub.training.app.ui.fragments.workoutexecution;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.drill.Drill;
import app.ui.adapters.NavigationHelper;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import java.util.HashMap;
import java.util.Objects;

// index 0 handles the back button, index 1 the next button
public final class ButtonClickListener implements View.OnClickListener {
  /**
   * Selects the behaviour in onClick; values other than 0 and 1 throw.
   */
  public final int index;
  /**
   * Held as Object and cast to workoutGuideLinesFragment on click, so only that fragment may be
   * passed.
   */
  public final Object fragment;
  public final Object view;

  public ButtonClickListener(int index, Object fragment, Object view) {
    this.index = index;
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0: {
        // Throws if the fragment got no workoutType argument, so the list screen always gets one.
        String workoutType = Objects.requireNonNull(((workoutGuideLinesFragment) fragment).workoutType);
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("workoutType", workoutType);
        NavController navController = NavigationHelper.findNavController((View) view);
        Bundle bundle = new Bundle();
        // Always true since the key was just put; the bundle carries exactly the workoutType
        // string.
        if (arguments.containsKey("workoutType")) {
          bundle.putString("workoutType", (String) arguments.get("workoutType"));
        }
        navController.navigate(R.id.action_workoutGuideLinesFragment_to_startDrillListFragment, bundle);
        return;
      }
      case 1: {
        workoutGuideLinesFragment guideLinesFragment = (workoutGuideLinesFragment) fragment;
        Drill drill = guideLinesFragment.drill;
        // Without a drill the click does nothing, and requireNonNull on workoutType is skipped.
        if (drill != null) {
          String workoutType = Objects.requireNonNull(guideLinesFragment.workoutType);
          WorkoutGuideToTimerAction action = new WorkoutGuideToTimerAction(drill, workoutType);
          NavigationHelper.findNavController((View) view).navigate(action);
        }
        return;
      }
      default:
        throw null;
    }
  }
}
