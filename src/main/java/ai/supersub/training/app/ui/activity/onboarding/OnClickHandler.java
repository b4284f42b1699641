/*
 * Handles taps on the phone login screen. One class serves two views, and the mode number given at
 * construction picks which. Mode 0, on the login button, checks the typed number, disables the
 * button, shows the status animation and builds PhoneAuthOptions from the activity's auth and
 * callbacks fields. PhoneLoginActivity sets those fields in onCreate before it registers these
 * handlers, and results then arrive through those callbacks. Mode 1, on the terms text, opens
 * TermsActivity.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import ai.supersub.training.app.R;
import ai.supersub.training.app.utils.view.supersublocationedit.PhoneEditText;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.databinding.ResourceIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.auth.FirebaseAuth;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import p.z.t_2;

import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.PhoneAuthOptions;

public final class OnClickHandler implements android.view.View.OnClickListener {

    /**
     * The owner is cast to PhoneLoginActivity on every tap, so an owner of any other type gives a
     * ClassCastException only when the view is clicked.
     */
    public OnClickHandler(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:

                EditText layoutPhoneNumber = ((PhoneEditText) ((PhoneLoginActivity) owner).findCachedView(ResourceIds.layoutPhoneNumber));
                // A number shorter than 10 characters, such as 98765 with length 5, puts an error
                // on the field and leaves the button enabled; the first test catches the empty
                // case.
                if (layoutPhoneNumber.getText().toString().length() == 0 ||
                        ((PhoneEditText) ((PhoneLoginActivity) owner).findCachedView(ResourceIds.layoutPhoneNumber)).length() < 10) {
                    ((PhoneEditText) ((PhoneLoginActivity) owner).findCachedView(ResourceIds.layoutPhoneNumber)).setError(((PhoneLoginActivity) owner).getString(R.string.valid_phone_no));

                } else {
                    Button loginButton = (Button) ((PhoneLoginActivity) owner).findCachedView(ResourceIds.loginButton);
                    // Disabled so a second tap cannot start another request while one is pending;
                    // onCodeSent and onVerificationFailed turn it back on.
                    loginButton.setEnabled(false);
                    PhoneLoginActivity phoneLoginActivity = ((PhoneLoginActivity) owner);
                    // The number is prefixed with the country code the picker shows; the picker
                    // value is stored after the code is sent.
                    String phoneNumber = "+" + ((CountryCodePicker) phoneLoginActivity.findCachedView(ResourceIds.country_code)).getSelectedCountryCode() + ((PhoneEditText) ((PhoneLoginActivity) owner).findCachedView(ResourceIds.layoutPhoneNumber)).getText();
                    LottieAnimationView status = (LottieAnimationView) phoneLoginActivity.findCachedView(ResourceIds.status);
                    status.setVisibility(View.VISIBLE);
                    FirebaseAuth auth = phoneLoginActivity.auth;
                    t_2.x(auth);
                    Long timeout = Long.valueOf(60L);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Converting from seconds to seconds leaves 60, which is inside the 0 to 120
                    // range tested below, so that throw is not reached with this value.
                    Long timeoutSeconds = unit.convert(timeout.longValue(), unit);
                    // Read from the activity, so onCreate must assign it before the first tap; the
                    // listener is attached only after that assignment.
                    PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = phoneLoginActivity.callbacks;
                    t_2.u(auth, "FirebaseAuth instance cannot be null");
                    t_2.u(timeoutSeconds, "You must specify an auto-retrieval timeout; please call #setTimeout()");
                    t_2.u(callbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
                    t_2.u(phoneLoginActivity, "You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()");
                    Executor executor = q.j.a.d.n.k.a;
                    if (timeoutSeconds < 0L || timeoutSeconds > 120L) {
                        throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                    }
                    t_2.r(phoneNumber, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
                    t_2.l(true, "You cannot require sms validation without setting a multi-factor session.");
                    t_2.l(true, "A phoneMultiFactorInfo must be set for second factor sign-in.");
                    // The activity passed here is the same one whose views the callbacks update.
                    PhoneAuthOptions phoneAuthOptions = new PhoneAuthOptions(auth, timeoutSeconds, callbacks, executor, phoneNumber, phoneLoginActivity, null, null, null, false);
                    q.j.a.d.e.s.k.T1(phoneAuthOptions);

                    return;
                }
                return;
            case 1:
                PhoneLoginActivity phoneLoginActivity = ((PhoneLoginActivity) owner);

                Intent intent = new Intent(phoneLoginActivity, TermsActivity.class);
                ((PhoneLoginActivity) owner).startActivity(intent);
                return;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
