/*
 * Runs the onboarding screen where a user picks Google, Facebook or phone sign-in, or opens the
 * terms. onCreate binds the views and trackers, builds a Google client that asks for an ID token
 * and email, clears stored users, and shows the phone option only for the "in" network region.
 * Google results come back through onActivityResult with request code 123 and are exchanged for a
 * Firebase credential. Facebook results come back through the same method to a callback manager
 * that exists only after the Facebook button's first tap. registerUser reads deviceId and
 * deviceName from the activity, so it works only after onCreate has set them.
 */
package ai.supersub.training.app.ui.activity.onboarding

import io.reactivex.disposables.CompositeDisposable
import ai.supersub.training.app.R
import app.databinding.ResourceIds
import app.training.module.common.analytics.tracking.AnalyticsHelper
import ai.supersub.training.app.data.models.retriveuser.RetriveUser
import ai.supersub.training.app.data.models.retriveuser.User
import app.network.api.TrainingApi
import app.network.api.ViewModelFactory
import app.prefs.STMPreference
import app.ui.improve.FcmTokenListener
import app.ui.improve.GoogleSignInListener
import app.ui.improve.SignInResponseCallback
import app.viewmodels.UserViewModel
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import p.b.k.j
import p.z.t_2
import q.h.g
import q.h.m
import q.j.a.d.e.s.k
import q.j.a.d.n.i
import q.j.c.p.e
import q.j.c.p.s_2
import q.n.a.f.r_2

class OnBoardingChooser : j() {

    private lateinit var userViewModel : UserViewModel
    lateinit var deviceName: String
    lateinit var deviceId: String
    lateinit var progressBar : LottieAnimationView
    lateinit var fbButton: LoginButton
    lateinit var tvFacebook: TextView
    /**
     * Null until the Facebook button is first tapped; while it is null, onActivityResult drops any
     * result that is not the Google one.
     */
    var  callbackManager: g? = null
    lateinit var mGoogleSignInClient: q.j.a.d.b.a.f.b
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Tags the Google sign-in intent; a result with any other request code is routed to the
     * Facebook branch.
     */
    val requestCode = 123
    /**
     * Exposed as a plain field; onCreate assigns it again.
     */
    @JvmField var firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    var eventLogger : r_2? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results carrying 123 take the Google path, so Facebook's own request codes must
        // differ from it.
        if (requestCode == this.requestCode) {
            // Turns the Google sign-in result into a task holding the account or the failure
            val result = q.j.a.d.b.a.f.d.g.a(data)
            val signInTask: i<GoogleSignInAccount>
            // There are three outcomes: no result gives a failed task with an internal-error
            // status, a success with an account gives a completed task, and anything else gives a
            // failed task carrying the returned status.
            signInTask = if (result == null) {
                k.j0(t_2.c0(Status.RESULT_INTERNAL_ERROR))
            } else {
                val signInAccount = result.h
                if (result.g.isSuccess && signInAccount != null) {
                    k.k0(signInAccount)
                } else {
                     k.j0(t_2.c0(result.g))
                }
            }

            try {
                // A failure surfaces as ApiException and is caught below, which re-enables the
                // Google button and hides the progress bar.
                val account = signInTask.j(com.google.android.gms.common.api.ApiException::class.java)!!
                Log.d("google_acc", "firebaseAuthWithGoogle:" + account.id)
                // The ID token is present because onCreate calls requestIdToken with the web
                // client id.
                val credential = s_2(account.idToken!!, null)
                firebaseAuth.signInWithCredential(credential).b(this, GoogleSignInListener(this@OnBoardingChooser))
            } catch (e: com.google.android.gms.common.api.ApiException) {
                Log.w("google_acc", "Google sign in failed", e)
                val tv = findViewById<TextView>(ResourceIds.signInButton)
                tv.isEnabled = true
                progressBar.visibility = View.GONE
            }
        }else{
            // Hands the result to the Facebook callback registered for this request code
            val manager = callbackManager
            if (manager != null) {
                // The handler is looked up by request code in the manager's own table first, then
                // in the shared table guarded by the lock c.
                var handler: q.h.n0.d_2.a? = (manager as q.h.n0.d_2).a.get(requestCode)
                if (handler != null) {
                    handler.a(resultCode, data)
                } else{
                    // The lock is held only for the lookup, and the handler runs outside it.
                    synchronized(q.h.n0.d_2.c) {
                        handler = q.h.n0.d_2.b.get(requestCode)
                    }
                    if (handler != null) {
                        handler!!.a(resultCode, data)
                    }
                }
            }
        }
    }

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate( savedInstanceState )
        setContentView( R.layout.activity_on_boarding_chooser )
        progressBar = findViewById( R.id.progressbar)
        fbButton = findViewById( R.id.faceBookLogin)
        tvFacebook = findViewById(R.id.facebook)
        eventLogger = AnalyticsHelper.getMixpanelTracker(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        userViewModel  = ViewModelProviders.of(this).get(UserViewModel::class.java)
        deviceName = Build.MODEL
        // A new random id is made on every onCreate, so a recreated activity reports a different
        // deviceId.
        deviceId = UUID.randomUUID().toString()

        val gso = GoogleSignInOptions.DEFAULT_SIGN_IN
        val builder = GoogleSignInOptions.Builder(gso)
        // The ID token requested here is what the Google branch of onActivityResult turns into a
        // Firebase credential.
        builder.requestIdToken(getString(R.string.default_web_client_id))
        builder.requestEmail()
        mGoogleSignInClient = q.j.a.d.b.a.f.b(this, builder.build())

        firebaseAuth = FirebaseAuth.getInstance()
        val userDao = userViewModel.database.userDao()
        // Runs the user-clearing task each time this screen is created.
        userViewModel.ClearUsersTask(userDao).execute()
        val mTelephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        Log.d("region",mTelephonyManager.networkCountryIso)
        // The comparison ignores case, so "IN" shows the phone option while "us" hides it.
        if (mTelephonyManager.networkCountryIso.toLowerCase() == "in") {
            val tv = findViewById<TextView>(ResourceIds.continuePhone)
            tv.visibility = View.VISIBLE
        } else {
            val tv = findViewById<TextView>(ResourceIds.continuePhone)
            tv.visibility = View.GONE
        }
        // Google, phone and terms share one listener class that is told apart by option 0, 1 or 2.
        findViewById<TextView>(ResourceIds.signInButton).setOnClickListener(OptionClickListener(0, this))

        // Each tap logs the event to both trackers, disables the Facebook controls, then creates
        // and registers a fresh callback manager; success, cancel and error all re-enable the
        // controls.
        fbButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                try {
                    val properties = JSONObject()
                    properties.put("deviceId", deviceId)
                    properties.put("deviceName", deviceName)
                    properties.put("environment", "prod")
                    val logger = eventLogger
                    if (null != logger && !logger.l())
                        logger.p("tap_login_with_facebook", properties, false)
                }catch (exception: JSONException){
                    throw java.lang.RuntimeException("Could not encode "+ "tap_login_with_facebook" +" in JSON")
                }
                val logs = Bundle()
                logs.putString("deviceId", deviceId)
                logs.putString("deviceName", deviceName)
                firebaseAnalytics.a("tap_login_with_facebook", logs)
                fbButton.isEnabled = false; tvFacebook.isEnabled = false
                // A new manager per tap replaces the previous one, and onActivityResult reads this
                // field to dispatch the result.
                callbackManager = q.h.n0.d_2()
                fbButton.registerCallback(callbackManager, object: q.h.k<q.h.o0.x_2>{
                    override fun b(loginResult: q.h.o0.x_2) {
                        fbButton.isEnabled = true; tvFacebook.isEnabled = true
                        Log.d("MainActivity", "facebook:onSuccess:${loginResult}")
                        // The strategy is stored before the Firebase sign-in starts.
                        STMPreference.getInstance()?.putString("auth_strategy", "facebook")
                        performSignIn(loginResult.a)
                    }

                    override fun a() {
                        Log.d("MainActivity", "facebook:onCancel")
                        fbButton.isEnabled = true; tvFacebook.isEnabled = true
                    }

                    override fun c(error: m) {
                        Log.d("MainActivity", "facebook:onError", error)
                        fbButton.isEnabled = true; tvFacebook.isEnabled = true
                    }
                })
            }
        })
        findViewById<TextView>(ResourceIds.continuePhone).setOnClickListener(OptionClickListener(1, this))

        findViewById<TextView>(ResourceIds.terms).setOnClickListener(OptionClickListener(2, this))

        // FcmTokenListener receives the token fetch result, and registerUser later reads the token
        // from the "fcmToken" preference.
        FirebaseMessaging.getInstance().token
            .o(q.j.a.d.n.k.a, FcmTokenListener.INSTANCE)
    }

    /**
     * Taps on the separate Facebook text view are forwarded to the LoginButton so that its click
     * listener runs.
     */
    fun onClickFacebookButton(view: View){
        if (view == findViewById<TextView>(ResourceIds.facebook)) {
            fbButton.performClick()
        }
    }

    /**
     * Shows progress and disables the Facebook text, then builds a Firebase credential from the
     * token's k value; FacebookSignInListener gets the outcome.
     */
    private fun performSignIn(token: q.h.a) {
        progressBar.visibility = View.VISIBLE
        tvFacebook.isEnabled = false
        val credential = e(token.k)
        firebaseAuth.signInWithCredential(credential).b(this, FacebookSignInListener(this@OnBoardingChooser))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The disposables are cleared on pause, stop and destroy; clear leaves the container
        // usable afterwards.
        compositeDisposable.clear()
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    companion object{
        // Sends the signed-in profile together with this device's data to the backend
        @JvmStatic
        fun registerUser( chooser : OnBoardingChooser, name: String?, photoUrl: String?, uid: String?, strategy: String?, email: String? ){
                val places = STMPreference.getInstance()?.getString("fcmToken","")
                val deviceId = chooser.deviceId
                val deviceName = chooser.deviceName
                val authprovider = strategy
                val userData = User()
                // If the preference store is missing, places is null and toString() sends the text
                // "null".
                userData.setFCMToken(places.toString())
                userData.setDeviceId(deviceId)
                userData.setDeviceName(deviceName)
                userData.setFirstName(name!!)
                if (strategy == "google")
                    userData.setEmail(email!!)
                userData.setProfileImage(photoUrl!!)
                userData.setSocialId(uid!!)
                userData.setStrategy(authprovider)
                val retriveUserData = RetriveUser(userData)
                val retriveUserObservable =
                    ViewModelFactory(chooser).create(TrainingApi::class.java).retrieveUser(retriveUserData, "YOUR_CLIENT_KEY")
                retriveUserObservable.k(SignInResponseCallback(chooser, uid, name))
        }
    }
}
