// Stand-in for the Facebook SDK's LoginButton; Facebook login is replaced by a local stand-in here: a tap tells the app's own click listener first, then logs in through LoginManager.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.login.LoginManager;

import java.util.Collections;

import q.h.g;
import q.h.k;
import q.h.o0.x_2;

public class LoginButton extends AppCompatButton {
    private OnClickListener externalListener;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0) {
            setText("Continue with Facebook");
        }
        super.setOnClickListener(this::logIn);
    }

    /** The app's listener is told each tap before the login starts. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        externalListener = listener;
    }

    /** Sends the login's outcome to the callback, through the callback manager. */
    public void registerCallback(g callbackManager, k<x_2> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    /**
     * Every tap starts a login, whereas the Facebook SDK's button offers to log out when a user is
     * already signed in.
     */
    private void logIn(View view) {
        if (externalListener != null) {
            externalListener.onClick(view);
        }
        Activity activity = activity();
        if (activity != null) {
            LoginManager.getInstance().logIn(activity, Collections.singletonList("public_profile"));
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
