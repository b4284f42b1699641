/*
 * Reports the outcome of a profile picture upload. Both handlers hide the loading animation, and
 * the response handler shows a toast only when the status is in the 2xx range.
 */
package app.ui.listeners;

import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import app.databinding.ResourceIds;
import ai.supersub.training.app.ui.activity.navigationscreens.EditProfileActivity;

import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;

import v.n.b.g;

import z.c0;
import z.d_2;
import z.f;

public final class ProfilePictureCallback implements f<UpdateSuccessResponse> {

    public final EditProfileActivity activity;

    public ProfilePictureCallback(final EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public void a(d_2<UpdateSuccessResponse> call, c0<UpdateSuccessResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        LottieAnimationView status = (LottieAnimationView) activity.findCachedView(ResourceIds.status);
        g.d(status, "status");
        status.setVisibility(View.GONE);
        // Only a success status is reported as an updated picture.
        if (response.a.i_2 / 100 == 2) {
            Toast.makeText(activity, "User profile picture updated successful", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void b(d_2<UpdateSuccessResponse> call, Throwable t) {
        g.e(call, "call");
        g.e(t, "t");
        LottieAnimationView status = (LottieAnimationView) activity.findCachedView(ResourceIds.status);
        g.d(status, "status");
        status.setVisibility(View.GONE);
    }
}
