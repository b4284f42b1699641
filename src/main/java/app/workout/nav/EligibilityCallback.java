/*
 * Handles the result of the workout eligibility request that the preview flow enqueues. Only a
 * response whose body is present and reports not eligible does anything: it inflates the
 * max_gained_popup layout, builds a dialog around it from the preview fragment's context, and
 * gives the cancel and continue text views DialogButtonListener click handlers that hold that
 * dialog. An eligible result, a missing body and a failed call leave the screen unchanged.
 */
package app.workout.nav;

import app.databinding.ResourceIds;
import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.eligble.GetEligbleResponse;
import ai.supersub.training.app.ui.fragments.workoutexecution.PreviewFragment;
import unnamed.DialogButtonListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EligibilityCallback implements Callback<GetEligbleResponse> {
    public final PreviewFragment previewFragment;

    @Override
    public void onResponse(Call<GetEligbleResponse> call, Response<GetEligbleResponse> response) {
        GetEligbleResponse getEligbleResponse = response.body();
        // Retrofit gives a non-2xx reply a null body, so such a reply falls through here silently,
        // just like an eligible one.
        if (getEligbleResponse != null &&
            !getEligbleResponse.isEligible()) {
                FragmentActivity activity = this.previewFragment.getActivity();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the reply arrives.
                Context requireContext = this.previewFragment.requireContext();
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.max_gained_popup, null);
        p.b.k.g.a builder = new p.b.k.g.a(requireContext);
        builder.b(dialogView);
        builder.a.j = false;
        p.b.k.g dialog = builder.c();
        ((TextView) dialogView.findViewById(ResourceIds.textViewCancelPopup)).setOnClickListener(new DialogButtonListener(0, dialog));
        ((TextView) dialogView.findViewById(ResourceIds.textViewContinue)).setOnClickListener(new DialogButtonListener(1, dialog));
        }
    }

    @Override
    public void onFailure(Call<GetEligbleResponse> call, Throwable t) {
    }
    public EligibilityCallback(PreviewFragment fragment) {
        previewFragment = fragment;
    }
}
