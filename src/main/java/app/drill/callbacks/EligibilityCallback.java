/*
 * Retrofit callback for the eligibility check made before a drill starts in a StartDrillFragment.
 * A failed call re-enables the start button. If a response's body says the user is not eligible,
 * the max_gained_popup layout is inflated into a dialog and its cancel and continue buttons are
 * wired to DialogButtonListener.
 */
package app.drill.callbacks;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.eligble.GetEligbleResponse;
import app.databinding.ResourceIds;
import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.DialogButtonListener;

public final class EligibilityCallback implements Callback<GetEligbleResponse>  {

  public final StartDrillFragment fragment;

  public EligibilityCallback(StartDrillFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(@NotNull Call<GetEligbleResponse> call, @NotNull Throwable t) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(t, "t");

    // Only this path re-enables buttonStart; onResponse leaves it as it is, whatever the body
    // holds.
    this.fragment.buttonStart.setEnabled(true);

  }

  @Override
  public void onResponse(@NotNull Call<GetEligbleResponse> call, @NotNull Response<GetEligbleResponse> response) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");

    GetEligbleResponse body = response.body();

    // Retrofit gives a null body for non-2xx codes, so those responses, like eligible users, fall
    // through with nothing done.
    if (body != null && !body.isEligible()) {

      FragmentActivity activity = this.fragment.getActivity();
      // requireContext throws IllegalStateException if the fragment is no longer attached when the
      // response arrives.
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

      Context requireContext = context;

      LayoutInflater inflater = LayoutInflater.from(activity);
      View mDialogView = inflater.inflate(R.layout.max_gained_popup, (ViewGroup) null);

      p.b.k.g.a mBuilder = new p.b.k.g.a(requireContext);
      mBuilder.b(mDialogView);
      mBuilder.a.j = false;

      p.b.k.g alertDialog = mBuilder.c();

      TextView button = (TextView) mDialogView.findViewById(ResourceIds.textViewCancelPopup);

      // Both buttons get the same dialog and differ only in the code passed: 0 for the cancel view
      // and 1 for the continue view.
      button.setOnClickListener(new DialogButtonListener ( 0, alertDialog));

      TextView btnStartDrill = (TextView) mDialogView.findViewById(ResourceIds.textViewContinue);

      btnStartDrill.setOnClickListener(new DialogButtonListener ( 1, alertDialog));

    }

  }


}
