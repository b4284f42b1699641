/*
 * Handles taps on the two home counters of a HomeFragment host. Kind 0 is the streak counter and
 * kind 1 is the supercoin counter, as wired in HomeFragment.onStart. Each tap first reports one
 * event to the host's analyticsTracker, skipped when that is null, and the same event name to
 * Firebase Analytics, reading userId and the counter values from the host. It then shows a
 * non-cancelable streaks popup for kind 0, or opens SupercoinsActivity for kind 1.
 */
package app.rallalio

import ai.supersub.training.app.R
import ai.supersub.training.app.ui.activity.navigationscreens.SupercoinsActivity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import org.json.JSONException
import org.json.JSONObject

/**
 * kind selects the branch in onClick; any value other than 0 or 1 makes a tap do nothing at all.
 */
class HomeClickListener(private val kind: Int, private val host: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                try {
                    val mixpanelPayload = JSONObject().apply {
                        put("userId", host.userId)
                        // The streak is sent as a string, e.g. a streak of 7 becomes "7"; the
                        // Bundle below does the same.
                        put("currentStreak", "${host.currentStreak}")
                        put("environment", "prod")
                    }
                    host.analyticsTracker?.track("tap_streaks_icon", mixpanelPayload)
                } catch (e: JSONException) {
                    // A JSON failure is rethrown as an unchecked exception, so onClick stops
                    // before the Firebase event and the popup.
                    throw RuntimeException("Could not encode tap_streaks_icon in JSON")
                }

                val params = Bundle().apply {
                    putString("userId", host.userId)
                    putString("currentStreak", "${host.currentStreak}")
                }
                host.firebaseAnalytics.logEvent("tap_streaks_icon", params)

                val mDialogView = LayoutInflater.from(host.activity)
                    .inflate(R.layout.streaks_popup, null)
                val builder = AlertDialog.Builder(host.requireContext())
                    .setView(mDialogView)
                    .setCancelable(false).show()
                val submitButton = mDialogView.findViewById<TextView>(R.id.textViewsubmit)
                submitButton.setOnClickListener(DialogCloseListener(builder))
            }
            1 -> {
                try {
                    val mixpanelPayload = JSONObject().apply {
                        put("userId", host.userId)
                        put("environment", "prod")
                        put("supercoins", "${host.superCoins}")
                    }
                    host.analyticsTracker?.track("tap_supercoins_icon", mixpanelPayload)
                } catch (e: JSONException) {
                    throw RuntimeException("Could not encode tap_supercoins_icon in JSON")
                }

                val params = Bundle().apply {
                    putString("userId", host.userId)
                    putString("supercoins", "${host.superCoins}")
                }
                host.firebaseAnalytics.logEvent("tap_supercoins_icon", params)

                // Unlike kind 0, this branch leaves the home screen, using the host's activity as
                // the Intent context.
                host.startActivity(Intent(host.activity, SupercoinsActivity::class.java))
            }
        }
    }
}
