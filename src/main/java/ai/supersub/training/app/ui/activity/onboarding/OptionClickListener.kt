/*
 * Handles taps on three of OnBoardingChooser's buttons, with the action picked by the option
 * number fixed at construction. Options 0 and 1 send a tap event with the device id and name to
 * the chooser's event logger and to Firebase Analytics. They then store the auth strategy and
 * start the matching flow; option 2 only opens the terms. Every branch reads the chooser's
 * lateinit fields, so the listener must not fire before the chooser's onCreate has set them.
 */
package ai.supersub.training.app.ui.activity.onboarding

import app.databinding.ResourceIds
import app.prefs.STMPreference
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import org.json.JSONException
import org.json.JSONObject

// Click handler for the Google sign-in (0), phone login (1) and terms (2) buttons
class OptionClickListener internal constructor(private val option: Int, private val chooser : OnBoardingChooser) : View.OnClickListener {

    /**
     * Any option other than 0, 1 or 2 throws NullPointerException when clicked.
     */
    override fun onClick( view: View ) {
        when(option){
            0-> {
                try {
                    val properties = JSONObject()
                    properties.put("deviceId", chooser.deviceId)
                    properties.put("deviceName", chooser.deviceName)
                    properties.put("environment", "prod")
                    val logger = chooser.eventLogger
                    if (null != logger && !logger.l())
                        logger.p("tap_login_with_google", properties, false)
                }catch (exception: JSONException){
                    // A JSON encoding failure is rethrown unchecked, which ends the click with a
                    // crash instead of a silent skip.
                    throw RuntimeException("Could not encode " + "tap_login_with_google" + " in JSON")
                }
                val logs = Bundle()
                logs.putString("deviceId", chooser.deviceId)
                logs.putString("deviceName", chooser.deviceName)
                chooser.firebaseAnalytics.a("tap_login_with_google", logs)

                val tv = chooser.findViewById<TextView>(ResourceIds.signInButton)
                // Disabling the button and showing progress blocks a second tap; the chooser's
                // onActivityResult undoes both if Google sign-in fails.
                tv.isEnabled = false
                chooser.progressBar.visibility = View.VISIBLE
                STMPreference.getInstance()?.putString("auth_strategy", "google")
                val signInIntent: Intent = chooser.mGoogleSignInClient.f()
                // Launching with the chooser's requestCode (123) sends the result to the Google
                // branch of the chooser's onActivityResult.
                chooser.startActivityForResult(signInIntent, chooser.requestCode)
            }
            1->{
                try {
                    val properties = JSONObject()
                    properties.put("deviceId", chooser.deviceId)
                    properties.put("deviceName", chooser.deviceName)
                    properties.put("environment", "prod")
                    val logger = chooser.eventLogger
                    if (null != logger && !logger.l())
                        logger.p("tap_login_with_phone_number", properties, false)
                }catch (exception: JSONException){
                    throw RuntimeException("Could not encode " + "tap_login_with_phone_number" + " in JSON")
                }
                val logs = Bundle()
                logs.putString("deviceId", chooser.deviceId)
                logs.putString("deviceName", chooser.deviceName)
                chooser.firebaseAnalytics.a("tap_login_with_phone_number", logs)
                // The phone path stores "supersub" as the strategy and, unlike option 0, disables
                // nothing before starting PhoneLoginActivity.
                STMPreference.getInstance()?.putString("auth_strategy", "supersub")
                val onBoardingIntent = Intent(chooser.applicationContext, PhoneLoginActivity::class.java)
                chooser.startActivity(onBoardingIntent)
            }
            2->{
                // The terms option logs no event and leaves the stored strategy unchanged.
                val intent = Intent(chooser, TermsActivity::class.java)
                chooser.startActivity(intent)
            }
            else->{
                throw NullPointerException()
            }
        }
    }
}
