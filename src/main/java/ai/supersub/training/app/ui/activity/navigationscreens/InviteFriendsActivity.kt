/*
 * Shows the user's stored referral code with controls to go back, copy it or share it, and reports
 * views, copies and shares to two analytics trackers. onCreate obtains both trackers and reads the
 * user id from shared preferences. onStart reads the code, binds the views to
 * ReferralClickListener instances selected by an integer kind, logs the view and requests a short
 * dynamic link for the code. The click handlers and copyReferralCode read the activity's userId,
 * referralCode and trackers, so they rely on onCreate and onStart having run first, and onDestroy
 * flushes the tracker.
 */
package ai.supersub.training.app.ui.activity.navigationscreens

import ai.supersub.training.app.R
import app.training.module.common.analytics.tracking.AnalyticsHelper
import app.prefs.STMPreference
import app.ui.listeners.InviteLinkListener
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import q.n.a.f.r_2
import org.json.JSONException
import org.json.JSONObject

class InviteFriendsActivity : AppCompatActivity() {

    @JvmField var referralCode: String? = null
    private var userId: String? = null
    /**
     * Every use goes through a safe call or a null check, so tracking is simply skipped while this
     * is null.
     */
    private var analyticsLogger: r_2? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Assigned only in onStart, so reading it before onStart throws
     * UninitializedPropertyAccessException.
     */
    lateinit var savedReferralCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_friends)
        analyticsLogger = AnalyticsHelper.getMixpanelTracker(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val sharedPref = STMPreference.getInstance()
        // Falls back to an empty string when the key is missing, and stays null when no preference
        // instance is returned.
        userId = sharedPref?.getString("userUid", "")
    }

    override fun onStart() {
        super.onStart()
        val sharedPref = STMPreference.getInstance()
        // Because this runs in onStart, the code is reread each time the activity returns to the
        // foreground, and the listener binding, view event and link request below repeat with it.
        savedReferralCode = sharedPref?.getString("referalcode", "")!!
        referralCode = savedReferralCode
        val textViewCode: TextView = findViewById(R.id.textViewcode)
        textViewCode.text = savedReferralCode
        val backButton: ImageButton = findViewById(R.id.backbutton)
        // Kinds map to actions in ReferralClickListener: 0 closes the screen, 1 copies the code, 2
        // opens the share chooser.
        backButton.setOnClickListener(ReferralClickListener(0, this))
        val textViewCopy: TextView = findViewById(R.id.textViewCopy)
        textViewCopy.setOnClickListener(ReferralClickListener(1, this))
        val layoutShare: LinearLayout = findViewById(R.id.layoutshare)
        layoutShare.setOnClickListener(ReferralClickListener(2, this))

        try {
            val propertyParams = JSONObject()
            propertyParams.put("userId", userId)
            propertyParams.put("environment", "prod")
            // A JSONException from put is rethrown unchecked, which would abort onStart before the
            // Firebase event and link request.
            analyticsLogger?.track("view_referal", propertyParams)
        } catch (e: JSONException) {
            throw RuntimeException("Could not encode View Referal in JSON")
        }

        // The same event name goes to Firebase, carrying only the user id.
        val bundle = Bundle()
        bundle.putString("userId", userId)
        firebaseAnalytics.logEvent("view_referal", bundle)

        //Calling Dynamic Links API
        val packageName = this.packageName
        // The code becomes the last path segment, so an empty stored code yields a link ending in
        // a slash.
        val link = "http://fieldstar.example/referralcode/" + savedReferralCode
        val domainUriPrefix = "https://links.fieldstar.example"
        // Passed to setMinimumVersion below as the minimum Android app version for the link.
        val versionCode = 38

        // Runs asynchronously: the short link is built from the long link, domain prefix, package,
        // campaign and social preview values, and the result is delivered to an InviteLinkListener
        // holding this activity.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse(link))
            .setDomainUriPrefix(domainUriPrefix)
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(packageName)
                    .setMinimumVersion(versionCode)
                    .build()
            )
            .setGoogleAnalyticsParameters(
                DynamicLink.GoogleAnalyticsParameters.Builder("fieldstar", "android", "referral")
                    .build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle("Fieldstar")
                    .setDescription("Reinvent your game")
                    .setImageUrl(Uri.parse("https://fieldstar.example/wp-content/uploads/2020/09/Group-1373@3x.png"))
                    .build()
            )
            .buildShortDynamicLink()
            .addOnCompleteListener(InviteLinkListener(this))
    }

    override fun onDestroy() {
        // Pushes any queued tracking events before the activity goes away; skipped when no tracker
        // was obtained.
        if (analyticsLogger != null) {
            analyticsLogger!!.flush()
        }
        super.onDestroy()
    }

    /**
     * One listener class serves every control, chosen by kind, and it keeps a strong reference to
     * the activity for as long as the view holds it.
     */
    class ReferralClickListener(private val kind: Int, private val activity: InviteFriendsActivity) :
        View.OnClickListener {
        override fun onClick(view: View) {
            when (kind) {
                0 -> activity.finish()
                1 -> copyReferralCode(activity)
                2 -> {
                    try {
                        val propertyParams = JSONObject()
                        propertyParams.put("userId", activity.userId)
                        propertyParams.put("environment", "prod")
                        propertyParams.put("referalCode", activity.referralCode)
                        activity.analyticsLogger?.track("shared_referal_code_on_others", propertyParams)
                    } catch (e: JSONException) {
                        throw RuntimeException("Could not encode Shared ReferalCode on Others in JSON")
                    }

                    val bundle = Bundle()
                    bundle.putString("userId", activity.userId)
                    bundle.putString("referalCode", activity.referralCode)
                    activity.firebaseAnalytics.logEvent("shared_referal_code_on_others", bundle)
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    // Only the plain code text is shared, not the dynamic link built in onStart.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, activity.referralCode)
                    activity.startActivity(Intent.createChooser(sendIntent, "Share via"))
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    // This function copies the referal code in the clipboard
    companion object {
        /**
         * The clipboard is written before tracking, so if encoding the event fails the code is
         * already copied, but the exception is thrown before the Firebase event and the toast.
         */
        fun copyReferralCode(activity: InviteFriendsActivity) {
            val clipboard: ClipboardManager =
                activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("text", activity.referralCode)
            clipboard.setPrimaryClip(clip)

            try {
                val propertyParams = JSONObject()
                propertyParams.put("userId", activity.userId)
                propertyParams.put("environment", "prod")
                propertyParams.put("referalCode", activity.referralCode)
                activity.analyticsLogger?.track("copy_referal_code", propertyParams)
            } catch (e: JSONException) {
                throw RuntimeException("Could not encode CopyReferal Code in JSON")
            }

            val bundle = Bundle()
            bundle.putString("userId", activity.userId)
            bundle.putString("referalCode", activity.referralCode)
            activity.firebaseAnalytics.logEvent("copy_referal_code", bundle)

            Toast.makeText(activity, "code copied", Toast.LENGTH_LONG).show()
        }
    }
}
