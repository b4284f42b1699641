/*
 * Retrofit callback for the activity request sent from a StartDrillFragment when a drill is
 * completed. Both outcomes hide the fragment's statusBar. An HTTP 200 response then navigates to
 * the completed screen with the returned activity id and the drill's title; any other code shows a
 * short something_wrong toast.
 */
package app.drill.callbacks;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.activity.ActivitySuccessResponse;
import app.ui.adapters.NavigationHelper;
import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragment;
import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragmentDirections;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * When a users completes a drill and it calls the server & gets a 200 OK,
 * go to the completed fragment.
 */
public final class StartDrillActivityCallback implements Callback<ActivitySuccessResponse> {

  public final StartDrillFragment fragment;

  public StartDrillActivityCallback(StartDrillFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(@NotNull Call<ActivitySuccessResponse> call, @NotNull Throwable t) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(t, "t");

    this.fragment.statusBar.setVisibility(View.GONE);

  }

  @Override
  public void onResponse(@NotNull Call<ActivitySuccessResponse> call, @NotNull Response<ActivitySuccessResponse> response) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");

    this.fragment.statusBar.setVisibility(View.GONE);

    // The comparison is against exactly 200, so another success code such as 201 also ends in the
    // toast.
    if (response.raw().code() == 200) {

      String activityId = response.body() != null ? response.body().getActivity() : null;
      // checkNotNull throws NullPointerException here and at the title check below, so a 200 with
      // no body or no activity id, or a fragment with no drill or title, ends the callback before
      // navigating.
      Intrinsics.checkNotNull(activityId);

      String drillTitle = this.fragment.drill != null ? this.fragment.drill.getTitle() : null;
      Intrinsics.checkNotNull(drillTitle);

      StartDrillFragmentDirections.ActionStartDrillFragmentToCompletedFragment fragAction = StartDrillFragmentDirections.actionStartDrillFragmentToCompletedFragment(activityId, drillTitle);

      View view = fragment.getView();
      // If the fragment's view is gone, the response is dropped without navigating or showing
      // anything.
      if (view != null) {
        NavController navController = NavigationHelper.findNavController(view);

        navController.navigate(fragAction);
      }

    } else {
      Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
    }

  }
}
