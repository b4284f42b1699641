/*
 * Handles the result of Firebase sign-in with a Facebook credential. When task.l() is true, it
 * reads the current Firebase user and passes its fields to OnBoardingChooser.registerUser.
 * Otherwise it logs the failure, shows a toast and makes the Facebook option usable again.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseUser;

import q.j.a.d.n.d_2;
import q.j.a.d.n.i;

/**
 * Completion listener for the Firebase credential sign-in with Facebook; on success it forwards the
 * user's fields to the backend sign-in.
 */
public final class FacebookSignInListener implements d_2<Object> {
    public final OnBoardingChooser onBoardingChooser;

    public FacebookSignInListener(OnBoardingChooser onBoardingChooser) {
        this.onBoardingChooser = onBoardingChooser;
    }

    @Override
    public final void a(i<Object> task) {
        if (task.l()) {
            Log.d("facebook_account", "signInWithCredential:success");
            FirebaseUser user = this.onBoardingChooser.firebaseAuth.getCurrentUser();
            // A null current user leaves name, uid and email null.
            String name = user != null ? user.getDisplayName() : null;
            // String.valueOf turns a null photo Uri into the text "null", so photoUrl is never a
            // null reference.
            String photoUrl = String.valueOf(user != null ? user.getPhotoUrl() : null);
            String uid = user != null ? user.getUid() : null;
            String email = user != null ? user.getEmail() : null;
            OnBoardingChooser.registerUser(this.onBoardingChooser, name, photoUrl, uid, "facebook", email);
            return;
        }
        // The failure log carries task.h() as its throwable; after the toast, the UI is set back
        // so the user can try again.
        Log.w("facebook_account", "signInWithCredential:failure", task.h());
        Toast.makeText(this.onBoardingChooser, "Facebook sign in failed", Toast.LENGTH_LONG).show();
        // performSignIn disabled the Facebook text and showed the progress bar
        this.onBoardingChooser.tvFacebook.setEnabled(true);
        this.onBoardingChooser.progressBar.setVisibility(8);
    }
}
