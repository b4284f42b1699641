/*
 * Retrofit callback for the activity request sent from a DrillFragment. Both outcomes hide the
 * fragment's status view. A response carrying an activity id then navigates to the completed
 * screen with that id and the current drill's title.
 */
package app.drill.callbacks;

import ai.supersub.training.app.data.models.activity.ActivitySuccessResponse;
import app.ui.adapters.NavigationHelper;
import ai.supersub.training.app.ui.fragments.startdrill.DrillFragment;
import ai.supersub.training.app.ui.fragments.startdrill.DrillFragmentDirections;

import android.view.View;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DrillActivityCallback implements Callback<ActivitySuccessResponse> {

  public final DrillFragment fragment;

  public DrillActivityCallback(DrillFragment fragment) {

    this.fragment = fragment;

  }

  @Override public void onFailure(Call<ActivitySuccessResponse> call, Throwable t) {

    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(t, "t");

    // A failed call only hides the status view; nothing is shown to the user and no retry is made.
    fragment.status.setVisibility(View.GONE);

  }

  @Override
  public void onResponse(Call<ActivitySuccessResponse> call, Response<ActivitySuccessResponse> response) {

    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");

    fragment.status.setVisibility(View.GONE);

    // A missing body or a null activity id returns early, so navigation is never
    // attempted with a null id.
    String activityId = response.body() != null ? response.body().getActivity() : null;
    if (activityId == null) {
      return;
    }
    // getDrill is called without a null check, so this path expects the fragment to hold a drill.
    String drillTitle = fragment.getDrill().getTitle();

    DrillFragmentDirections.ActionDrillFragmentToCompletedFragment completedFragment = DrillFragmentDirections.actionDrillFragmentToCompletedFragment(activityId, drillTitle);

    // getView is null once the fragment's view has been destroyed; in that case the response is
    // dropped without navigating.
    View view = fragment.getView();
    if (view != null) {
      NavController navController = NavigationHelper.findNavController(view);

      navController.navigate(completedFragment);
    }

  }
}
