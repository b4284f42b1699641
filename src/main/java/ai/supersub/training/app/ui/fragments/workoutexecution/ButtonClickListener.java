/*
 * Routes taps on the workout preview and guidelines screens to their next step, choosing the
 * behaviour from an integer code fixed at construction. On the preview screen it closes the
 * activity, opens the equipment screen, or starts the workout. Starting reads the fragment's
 * session response, resets the stored drill and warm-up progress in STMPreference, then navigates
 * to the warm-up screen or the drill list according to the fragment's warmUpEnabled flag. If no
 * session is loaded yet, the start tap requests it instead of navigating. The guidelines mode
 * reads the workout type and drill from a workoutGuideLinesFragment and navigates with the stored
 * view's NavController.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.activesuperworkout.Warmup;
import ai.supersub.training.app.data.models.drill.Drill;
import ai.supersub.training.app.data.models.workoutsession.GetWorkOutSessionSuccessResponse;
import ai.supersub.training.app.data.models.workoutsession.WorkoutSession;
import ai.supersub.training.app.ui.activity.equipments.EquipmentsActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.network.api.TrainingApi;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;
import app.workout.nav.WorkoutGuideToTimerAction;
import app.workout.nav.WorkoutSessionCallback;

import java.util.HashMap;
import java.util.Objects;

/**
 * One listener class serves three buttons, chosen by the action code. The fragment is held as
 * Object and cast to PreviewFragment in each case. Built with a view, it serves the guidelines
 * screen instead (index 0 the back button, index 1 the next button).
 */
public final class ButtonClickListener implements View.OnClickListener {
   // 0: back button, 1: equipment list, 2: start workout
   public final int action;
   public final Object fragment;
   /**
    * Only the three-argument constructor sets this; preview-screen listeners leave it null and
    * navigate from the clicked view instead.
    */
   public final Object view;
   // Set by the three-argument constructor, used by workoutGuideLinesFragment.
   public final boolean guideLines;

   /**
    * Preview-screen listener; the fragment must be a PreviewFragment, or the cast in onClick fails
    * when the button is tapped.
    */
   public ButtonClickListener(int action, Object fragment) {
      this.action = action;
      this.fragment = fragment;
      this.view = null;
      this.guideLines = false;
   }

   /**
    * Guidelines-screen listener; the fragment must be a workoutGuideLinesFragment and view a View,
    * because both are cast on every click.
    */
   public ButtonClickListener(int index, Object fragment, Object view) {
      this.action = index;
      this.fragment = fragment;
      this.view = view;
      this.guideLines = true;
   }

   @Override
   public final void onClick(View view) {
      // The guidelines mode gives its own meaning to codes 0 and 1, so it has to be checked before
      // the preview switch runs.
      if (guideLines) {
         onGuideLinesClick();
         return;
      }
      switch (this.action) {
         case 0: {
            // getActivity returns null once the fragment is detached, so a late tap does nothing
            // instead of crashing.
            Activity activity = ((PreviewFragment) this.fragment).getActivity();
            if (activity != null) {
               activity.finish();
            }
            break;
         }
         case 1: {
            Intent intent = new Intent(((PreviewFragment) this.fragment).getActivity(), EquipmentsActivity.class);
            // The equipment screen receives the workout id under the key drillId, and the type is
            // always the literal Custom.
            intent.putExtra("drillId", PreviewFragment.getWorkoutId((PreviewFragment) this.fragment));
            intent.putExtra("type", "Custom");
            ((PreviewFragment) this.fragment).startActivity(intent);
            break;
         }
         case 2: {
            GetWorkOutSessionSuccessResponse response = ((PreviewFragment) this.fragment).workoutSessionResponse;
            String workoutId;
            WorkoutSession session;
            // A workout id exists only when the fragment holds a response that contains a session.
            // That id decides between navigating now and fetching the session first.
            if (response != null && (session = response.getWorkoutSessions()) != null) {
               workoutId = session.getWorkoutId();
            } else {
               workoutId = null;
            }

            if (workoutId != null) {
               // warmUpEnabled follows the warm-up switch and starts as false, so unless the
               // switch was turned on the tap goes to the drill list.
               if (((PreviewFragment) this.fragment).warmUpEnabled) {
                  // Each preference write fetches the instance again and is skipped when it is
                  // null. The session id is stored, and the drill and warm-up counters are reset
                  // to 0 so the next screens begin at the first item.
                  STMPreference preference = STMPreference.Companion.getInstance();
                  if (preference != null) {
                     GetWorkOutSessionSuccessResponse currentResponse = ((PreviewFragment) this.fragment).workoutSessionResponse;
                     String sessionId;
                     WorkoutSession currentSession;
                     if (currentResponse != null && (currentSession = currentResponse.getWorkoutSessions()) != null) {
                        sessionId = currentSession.get_id();
                     } else {
                        sessionId = null;
                     }
                     preference.putString("sessionId", sessionId);
                  }

                  preference = STMPreference.Companion.getInstance();
                  if (preference != null) {
                     preference.putInt("drillposition", 0);
                  }

                  preference = STMPreference.Companion.getInstance();
                  if (preference != null) {
                     preference.putInt("warmupposition", 0);
                  }

                  preference = STMPreference.Companion.getInstance();
                  if (preference != null) {
                     preference.putInt("warmupsize", 0);
                  }

                  // The type is checked only after the preferences were written. A null type
                  // therefore throws here with the progress already reset and no navigation done.
                  String workoutType = PreviewFragment.getWorkoutType((PreviewFragment) this.fragment);
                  // An empty warm-up array is passed, so the bundle always carries warmUpList with
                  // zero entries.
                  Warmup[] warmups = new Warmup[0];
                  HashMap<String, Object> arguments = new HashMap<>();
                  if (workoutType == null) {
                     throw new IllegalArgumentException("Argument \"workoutType\" is marked as non-null but was passed a null value.");
                  }

                  arguments.put("workoutType", workoutType);
                  arguments.put("warmUpList", warmups);
                  // The view here is the onClick parameter (the clicked button), which shadows the
                  // view field, and it supplies the NavController.
                  NavController controller = NavigationHelper.findNavController(view);
                  Bundle bundle = new Bundle();
                  // Both containsKey checks always pass because the keys were just put. The map
                  // only stages the values that are copied into the bundle.
                  if (arguments.containsKey("workoutType")) {
                     bundle.putString("workoutType", (String) arguments.get("workoutType"));
                  }
                  if (arguments.containsKey("warmUpList")) {
                     bundle.putParcelableArray("warmUpList", (Warmup[]) arguments.get("warmUpList"));
                  }
                  controller.navigate(R.id.action_previewFragment_to_warmUpFragment, bundle);
               } else {
                  // This does the same preference reset as the warm-up branch, then navigates to
                  // the drill list with only the workout type.
                  STMPreference preference = STMPreference.Companion.getInstance();
                  if (preference != null) {
                     GetWorkOutSessionSuccessResponse currentResponse = ((PreviewFragment) this.fragment).workoutSessionResponse;
                     String sessionId;
                     WorkoutSession currentSession;
                     if (currentResponse != null && (currentSession = currentResponse.getWorkoutSessions()) != null) {
                        sessionId = currentSession.get_id();
                     } else {
                        sessionId = null;
                     }
                     preference.putString("sessionId", sessionId);
                  }

                  preference = STMPreference.Companion.getInstance();
                  if (preference != null) {
                     preference.putInt("drillposition", 0);
                  }

                  preference = STMPreference.Companion.getInstance();
                  if (preference != null) {
                     preference.putInt("warmupposition", 0);
                  }

                  preference = STMPreference.Companion.getInstance();
                  if (preference != null) {
                     preference.putInt("warmupsize", 0);
                  }

                  String workoutType = PreviewFragment.getWorkoutType((PreviewFragment) this.fragment);
                  HashMap<String, Object> arguments = new HashMap<>();
                  if (workoutType == null) {
                     throw new IllegalArgumentException("Argument \"workoutType\" is marked as non-null but was passed a null value.");
                  }

                  arguments.put("workoutType", workoutType);
                  NavController controller = NavigationHelper.findNavController(view);
                  Bundle bundle = new Bundle();
                  if (arguments.containsKey("workoutType")) {
                     bundle.putString("workoutType", (String) arguments.get("workoutType"));
                  }
                  controller.navigate(R.id.action_previewFragment_to_startDrillListFragment, bundle);
               }
            } else {
               // With no session yet, this tap does not navigate. It requests the session for the
               // fragment's workoutId, using its header token and auth strategy, and hands the
               // reply to WorkoutSessionCallback.
               PreviewFragment previewFragment = (PreviewFragment) this.fragment;
               TrainingApi service = previewFragment.userService;
               service.getWorkoutSession(previewFragment.headerToken, previewFragment.authStrategy, previewFragment.workoutId).enqueue(new WorkoutSessionCallback(previewFragment));
            }
            break;
         }
         default:
            // Any other code ends in a NullPointerException, which is what throw null raises.
            throw null;
      }
   }
   /**
    * Guidelines screen: code 0 leads to the drill list, and code 1 leads to the timer for the
    * fragment's drill.
    */
   private void onGuideLinesClick() {
      switch (action) {
        case 0: {
          // requireNonNull throws NullPointerException when the fragment has no workout type,
          // before any navigation happens.
          String workoutType = Objects.requireNonNull(((workoutGuideLinesFragment) fragment).workoutType);
          HashMap<String, Object> arguments = new HashMap<>();
          arguments.put("workoutType", workoutType);
          NavController navController = NavigationHelper.findNavController((View) view);
          Bundle bundle = new Bundle();
          if (arguments.containsKey("workoutType")) {
            bundle.putString("workoutType", (String) arguments.get("workoutType"));
          }
          navController.navigate(R.id.action_workoutGuideLinesFragment_to_startDrillListFragment, bundle);
          return;
        }
        case 1: {
          workoutGuideLinesFragment guideLinesFragment = (workoutGuideLinesFragment) fragment;
          Drill drill = guideLinesFragment.drill;
          // With no drill loaded the tap is ignored, and the screen stays where it is.
          if (drill != null) {
            String workoutType = Objects.requireNonNull(guideLinesFragment.workoutType);
            WorkoutGuideToTimerAction action = new WorkoutGuideToTimerAction(drill, workoutType, null);
            NavigationHelper.findNavController((View) view).navigate(action);
          }
          return;
        }
        default:
          throw null;
      }
   }
}
