/*
 * Retrofit callback for the request that marks a drill completed from a CompletedFragment. Either
 * outcome hides the fragment's status animation. When a response arrives, the new streak is saved
 * in STMPreference if the call succeeded, and an InAppReviewHelper is constructed whenever the
 * fragment still has an activity.
 */
package app.drill.callbacks;

import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import app.inapp.prompts.InAppReviewHelper;
import app.prefs.STMPreference;
import ai.supersub.training.app.ui.fragments.startdrill.CompletedFragment;

import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * When the user completes a drill, ensure the server is marked as such. Then if success,
 * increase users streak.
 */
public final class CompletedUpdateCallback implements Callback<UpdateSuccessResponse> {

  public final CompletedFragment fragment;

  public CompletedUpdateCallback(CompletedFragment fragment) {

    this.fragment = fragment;

  }

  @Override public void onFailure(Call<UpdateSuccessResponse> call, Throwable t) {

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");

    fragment.getStatusAnimation().setVisibility(View.GONE);

  }

  @Override
  public void onResponse(Call<UpdateSuccessResponse> call, Response<UpdateSuccessResponse> response) {

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");

    fragment.getStatusAnimation().setVisibility(View.GONE);

    STMPreference stmPreference = STMPreference.Companion.getInstance();
    // isSuccessful means an HTTP code from 200 to 299; a missing preference instance or an error
    // code skips the write but not the review helper below.
    if (stmPreference != null && response.isSuccessful()) {
      // The value comes from the fragment's pendingCount, not from the stored value, so
      // pendingCount 4 stores 5 however often this runs.
      stmPreference.putInt("currentstreak", fragment.pendingCount + 1);
    }
    // Skipped when the fragment is no longer attached to its activity.
    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
    if (activity != null) {
      new InAppReviewHelper(activity);
    }
  }
}
