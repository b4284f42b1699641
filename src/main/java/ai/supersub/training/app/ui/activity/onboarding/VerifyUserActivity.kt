/*
 * Handles the code-entry step of phone sign-in with Firebase Auth. onCreate takes the verification
 * id and resend token from intent extras, logs an app signature hash, shows the target phone
 * number, starts a 60-second resend timer and wires the resend and sign-in buttons. Sign-in builds
 * a PhoneAuthCredential from the stored id and the typed code and passes the result to
 * SignInCompleteListener. The callbacks object replaces the stored id and token when a new code is
 * sent, and signs in directly when verification completes without a typed code.
 */
package ai.supersub.training.app.ui.activity.onboarding

import ai.supersub.training.app.R
import app.training.module.common.analytics.tracking.AnalyticsHelper
import app.prefs.STMPreference
import app.context.LocaleContextWrapper
import app.ui.improve.ResendClickListener
import app.ui.improve.ResendTimer
import app.ui.improve.SignInCompleteListener
import ai.supersub.training.app.utils.view.otp.OtpView
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import q.n.a.f.r_2
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.UUID
import kotlin.jvm.internal.Ref
import android.os.Bundle

class VerifyUserActivity : AppCompatActivity() {
    private var sessionTracker: r_2? = null
    private var retryCount = 0
    private var analytics: FirebaseAnalytics? = null

    /**
     * This starts from the intent extra and is replaced in onCodeSent; sign-in always reads the
     * current value.
     */
    private var storedVerificationId: String? = null
    var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    private lateinit var auth : FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or Android throws; the
        // full-screen flags and the hidden action bar come first for the same reason.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        supportActionBar?.hide()
        setContentView(R.layout.activity_verify_user)
        this.auth = FirebaseAuth.getInstance()
        sessionTracker = AnalyticsHelper.getMixpanelTracker(this)
        analytics = FirebaseAnalytics.getInstance(this)
        storedVerificationId = intent.getStringExtra("storedVerificationId")
        resendToken = intent.getParcelableExtra("forceResendingToken")
        // Compute the app signature hashes and log the first one
        val localeContextWrapper = LocaleContextWrapper(this)
        // The signature list comes from PackageInfo.signatures, which this flag fills.
        val flags = PackageManager.GET_SIGNATURES
        val packageName = localeContextWrapper.packageName
        val packageManager = localeContextWrapper.packageManager
        val signatures = ArrayList<String>()
        var apkContentsSignature: String

        try {
            val packageInfo = packageManager.getPackageInfo(packageName, flags)

            // Each signing signature adds at most one hash to the list.
            for (signature in packageInfo.signatures) {
                apkContentsSignature = signature.toCharsString()
                var schemeSignatureHash: String? = null
                // The digest input is the package name, a space, and the signature's character
                // form.
                val appInfo = "$packageName $apkContentsSignature"
                try {
                    val md = MessageDigest.getInstance("SHA-256")
                    md.update(appInfo.toByteArray(StandardCharsets.UTF_8))
                    val hashSignature = md.digest()

                    val base64Hash =
                        Base64.encodeToString(
                            Arrays.copyOfRange(hashSignature, 0, 9),
                            Base64.NO_PADDING or Base64.NO_WRAP
                        )
                    schemeSignatureHash = base64Hash.substring(0, 11)
                } catch (e: NoSuchAlgorithmException) {
                    Log.e(LocaleContextWrapper.TAG, "No Such Algorithm Exception", e)
                }

                if (schemeSignatureHash != null) {
                    // Formatting with "%s" adds the hash unchanged.
                    signatures.add(String.format("%s", schemeSignatureHash))
                }
            }
        } catch (e: Exception) {
            Log.e(LocaleContextWrapper.TAG, "Package not found", e)
        }

        // Logs "null" when no hash was collected, for example when the package lookup or digest
        // failed.
        Log.i("Hash", "HashKey: ${signatures.firstOrNull()}")
        val randomId = UUID.randomUUID().toString()
        // Joins the resource text, a space and the phone-number extra; a missing extra shows as
        // "null" through Kotlin string concatenation.
        findViewById<TextView>(R.id.textViewverify).setText(resources.getString(R.string.verification_code_sent)+" "+intent.getStringExtra("userPhoneNumber"))
        findViewById<ImageButton>(R.id.backbutton).setOnClickListener {
            // Resets the stored auth strategy to "supersub" before leaving the screen.
            STMPreference.instance?.putString("auth_strategy","supersub")
            finish()
        }
        // A span of 60000 ms in 1000 ms steps, that is 60 one-second steps.
        val millisInFuture: Long = 60000
        val countDownInterval: Long = 1000
        // Seconds counter shared with the resend timer
        val seconds = Ref.IntRef()
        seconds.element = 0
        ResendTimer(this,seconds,millisInFuture,countDownInterval).start()
        findViewById<TextView>(R.id.resend).setOnClickListener(ResendClickListener(this))
        findViewById<Button>(R.id.buttonSignIn).setOnClickListener {
            val otp = findViewById<OtpView>(R.id.otpView).text.toString()
            // The code needs at least 6 characters: "12345" shows the toast, and "123456" goes on
            // to sign-in.
            if (otp.isNotEmpty() && otp.length >= 6) {
                // The button is disabled to stop repeated sign-in requests; this method does not
                // enable it again.
                findViewById<Button>(R.id.buttonSignIn).isEnabled = false
                findViewById<LottieAnimationView>(R.id.status).visibility = View.VISIBLE
                // Plays the looping "loading.json" animation while the sign-in runs.
                findViewById<LottieAnimationView>(R.id.status).setAnimation("loading.json")
                findViewById<LottieAnimationView>(R.id.status).playAnimation()
                findViewById<LottieAnimationView>(R.id.status).loop(true)
                val credential = PhoneAuthProvider.getCredential(storedVerificationId.toString(), otp)
                // The activity-scoped listener is removed when the activity stops, so a late
                // result does not reach a stopped screen.
                auth.signInWithCredential(credential)
                    .addOnCompleteListener(this, SignInCompleteListener(this))
            } else {
                Toast.makeText(this, "Please enter valid OTP", Toast.LENGTH_SHORT).show()
            }

        }
        // These callbacks hide the loading animation or re-enable resend; onCodeSent keeps the new
        // id and token, so the resent code is the one that signs in.
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Automatic verification signs in here with no typed code and uses the same completion
            // listener as the button.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                findViewById<LottieAnimationView>(R.id.status).visibility = View.GONE
                auth.signInWithCredential(credential)
                    .addOnCompleteListener(this@VerifyUserActivity, SignInCompleteListener(this@VerifyUserActivity))
            }

            override fun onVerificationFailed(e: FirebaseException) {
                findViewById<LottieAnimationView>(R.id.status).visibility = View.GONE
                // A failed verification turns the resend view on again so that the user can ask
                // for a new code.
                findViewById<TextView>(R.id.resend).isEnabled = true
                Toast.makeText(applicationContext, "Failed", Toast.LENGTH_LONG).show()
            }

            override fun onCodeSent(verificationId: String,
                                    token: PhoneAuthProvider.ForceResendingToken) {
                findViewById<LottieAnimationView>(R.id.status).visibility = View.GONE
                storedVerificationId = verificationId
                resendToken = token
            }
        }

    }
    override fun onDestroy() {
        sessionTracker?.flush()
        super.onDestroy()
    }

}
