/*
 * Handles the result of a Google credential sign-in for an OnBoardingChooser screen. When task.l()
 * is true it reads the current user from the screen's firebaseAuth, logs that user's fields and
 * hands them to OnBoardingChooser.registerUser with the provider "google". Otherwise it logs the
 * failure, shows a toast and restores the sign-in button and progress bar so the user can try
 * again.
 */
package app.ui.improve;

import ai.supersub.training.app.ui.activity.onboarding.OnBoardingChooser;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.ResourceIds;

import q.j.a.d.n.d_2;
import q.j.a.d.n.i;
import com.google.firebase.auth.FirebaseUser;

import v.n.b.g;

public final class GoogleSignInListener implements d_2<Object> {
    public final OnBoardingChooser onBoardingChooser;

    public GoogleSignInListener(OnBoardingChooser onBoardingChooser) {
        this.onBoardingChooser = onBoardingChooser;
    }

    @Override
    public final void a(i<Object> task) {
        g.e(task, "task");
        if (task.l()) {
            Log.d("goole_account", "signInWithCredential:success");
            FirebaseUser firebaseUser = this.onBoardingChooser.firebaseAuth.getCurrentUser();
            // Builds one comma-joined log line of name, email, phone, photo URL and uid; a missing
            // user or field is appended as the text "null".
            StringBuilder sb = new StringBuilder();
            FirebaseUser s0Var = firebaseUser;
            sb.append(s0Var != null ? s0Var.getDisplayName() : null);
            sb.append(",");
            sb.append(s0Var != null ? s0Var.getEmail() : null);
            sb.append(",");
            sb.append(s0Var != null ? s0Var.getPhoneNumber() : null);
            sb.append(",");
            sb.append(s0Var != null ? s0Var.getPhotoUrl() : null);
            sb.append(",");
            sb.append(s0Var != null ? s0Var.getUid() : null);
            Log.d("goole_account_user", sb.toString());
            OnBoardingChooser onBoardingChooser = this.onBoardingChooser;
            FirebaseUser s0Var2 = firebaseUser;
            String str = s0Var2 != null ? s0Var2.getDisplayName() : null;
            // String.valueOf turns a missing photo URL into the text "null" rather than a null
            // reference, unlike the other values passed to registerUser.
            String valueOf = String.valueOf(s0Var2 != null ? s0Var2.getPhotoUrl() : null);
            String str2 = s0Var2 != null ? s0Var2.getUid() : null;
            String str3 = "google";
            String str4 = s0Var2 != null ? s0Var2.getEmail() : null;
            OnBoardingChooser.registerUser(onBoardingChooser, str, valueOf, str2, str3, str4);
            return;
        }
        Log.w("goole_account", "signInWithCredential:failure", task.h());
        Toast.makeText(this.onBoardingChooser, "Google sign in failed", 1).show();
        // Re-enabling signInButton and hiding the progress bar (visibility 8) leave the screen
        // ready for another attempt.
        TextView textView = (TextView) this.onBoardingChooser.findViewById(ResourceIds.signInButton);
        g.d(textView, "signInButton");
        textView.setEnabled(true);
        this.onBoardingChooser.getProgressBar().setVisibility(8);
    }
}
