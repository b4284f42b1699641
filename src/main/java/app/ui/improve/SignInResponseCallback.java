/*
 * Callback for a request that returns a GetUserSuccessResponse on OnBoardingChooser. Both outcomes
 * first hide the progress bar and re-enable signInButton. A reply whose response.a.i_2 equals 412
 * shows the user_session_active message and signs the user out. Otherwise a non-null body in
 * response.b is handed, together with this callback, to SignInSuccessHandler, which reads socialId
 * and userName from here.
 */
package app.ui.improve;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.users.GetUserSuccessResponse;
import ai.supersub.training.app.ui.activity.onboarding.OnBoardingChooser;

import android.widget.TextView;
import android.widget.Toast;

import app.databinding.ResourceIds;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import com.facebook.login.LoginManager;
import q.j.a.d.e.s.k;

import v.n.b.g;

import z.c0;
import z.d_2;
import z.f;

public final class SignInResponseCallback implements f<GetUserSuccessResponse> {
    public final String socialId;
    public final String userName;
    public final OnBoardingChooser onBoardingChooser;

    public SignInResponseCallback(OnBoardingChooser onBoardingChooser, String str, String str2) {
        this.onBoardingChooser = onBoardingChooser;
        this.socialId = str;
        this.userName = str2;
    }

    /**
     * When b is given a Throwable instead of a response, it only restores the button and the
     * progress bar, so sign-in can be retried.
     */
    @Override
    public void b(d_2<GetUserSuccessResponse> call, Throwable th) {
        g.e(call, "call");
        g.e(th, "t");
        TextView textView = (TextView) this.onBoardingChooser.findViewById(ResourceIds.signInButton);
        g.d(textView, "signInButton");
        textView.setEnabled(true);
        this.onBoardingChooser.getProgressBar().setVisibility(8);
    }

    @Override
    public void a(d_2<GetUserSuccessResponse> call, c0<GetUserSuccessResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        this.onBoardingChooser.getProgressBar().setVisibility(8);
        TextView textView = (TextView) this.onBoardingChooser.findViewById(ResourceIds.signInButton);
        g.d(textView, "signInButton");
        textView.setEnabled(true);
        if (response.a.i_2 == 412) {
            Toast.makeText(this.onBoardingChooser, this.onBoardingChooser.getString(R.string.user_session_active), 0).show();
            // Both branches sign out of firebaseAuth. The branch that g.a picks, from the stored
            // auth_strategy (default "") and "facebook", also logs out of LoginManager.
            if (g.a(app.prefs.STMPreference.getInstance().getString("auth_strategy", ""), "facebook")) {
                this.onBoardingChooser.firebaseAuth.signOut();
                LoginManager.getInstance().logOut();
                return;
            }
            this.onBoardingChooser.firebaseAuth.signOut();
            return;
        }
        // A null body leaves the screen as it is, with the button already re-enabled above.
        GetUserSuccessResponse getUserSuccessResponse = response.b;
        if (getUserSuccessResponse != null) {
            k.Y0(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new SignInSuccessHandler(getUserSuccessResponse, null, this), 2, null);
        }
    }
}
