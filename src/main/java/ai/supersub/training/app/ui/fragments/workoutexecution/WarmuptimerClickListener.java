/*
 * Handles the two buttons of the warm-up timer screen, and the mode picks the button. Both modes
 * first cancel the owning WarmuptimerFragment's countdown, then navigate with the NavController
 * found from the view given at construction. Mode 0 moves on to the drill list and passes only
 * workoutType. Mode 1 goes back to the warm-up screen and passes workoutType and the warmUpList
 * array.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.activesuperworkout.Warmup;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.navigation.NavController;

import app.ui.adapters.NavigationHelper;

import java.util.HashMap;
import java.util.Objects;

public final class WarmuptimerClickListener implements View.OnClickListener {

    // 0: start the drill list, 1: go back to the warm-up list
    public final int mode;
    /**
     * The owner must be a WarmuptimerFragment with countDownTimer and workoutType set, or the
     * click throws.
     */
    public final  Object owner;
    /**
     * This view is passed to NavigationHelper.findNavController.
     */
    public final Object view;
    public WarmuptimerClickListener(int mode, Object owner,Object view) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
      switch (this.mode){
          case 0 :
              CountDownTimer timer1 = ((WarmuptimerFragment)this.owner).countDownTimer;
              // The timer is cancelled before navigating, so it stops ticking once this screen is
              // left.
              timer1.cancel();
              String workoutType = ((WarmuptimerFragment)this.owner).workoutType;
              Objects.requireNonNull(workoutType);
              // The map is filled just above, so the containsKey check below always passes and the
              // bundle always gets the string.
              HashMap arguments1 = new HashMap<>();
              arguments1.put("workoutType", workoutType);
              NavController controller1 = NavigationHelper.findNavController((View) this.view);
              Bundle bundle1 = new Bundle();
              if (arguments1.containsKey("workoutType")) {
                  bundle1.putString("workoutType", (String) arguments1.get("workoutType"));
              }
              controller1.navigate(R.id.action_warmuptimerFragment_to_startDrillListFragment, bundle1);
              break;
          case 1:
              CountDownTimer timer = ((WarmuptimerFragment)this.owner).countDownTimer;
              timer.cancel();
              String workoutType1 = ((WarmuptimerFragment)this.owner).workoutType;
              Objects.requireNonNull(workoutType1);
              Warmup[] warmUpList = ((WarmuptimerFragment)this.owner).warmUpList;
              // A null list stops the click with a NullPointerException before any navigation.
              Objects.requireNonNull(warmUpList);
              HashMap arguments = new HashMap<>();
              arguments.put("workoutType", workoutType1);
              arguments.put("warmUpList", warmUpList);
              NavController controller = NavigationHelper.findNavController((View) this.view);
              Bundle bundle = new Bundle();
              if (arguments.containsKey("workoutType")) {
                  bundle.putString("workoutType", (String) arguments.get("workoutType"));
              }
              if (arguments.containsKey("warmUpList")) {
                  // putParcelableArray accepts the array only because Warmup is Parcelable.
                  bundle.putParcelableArray("warmUpList", (Warmup[]) arguments.get("warmUpList"));
              }
              controller.navigate(R.id.action_warmuptimerFragment_to_warmUpFragment, bundle);
              break;
          default:
              // A mode other than 0 or 1 throws a NullPointerException.
              throw null;
      }
    }
}
