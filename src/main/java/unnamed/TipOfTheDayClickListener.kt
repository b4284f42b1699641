/*
 * Handles taps on a tip-of-the-day sheet by casting the owner to TipBottomSheet and branching on
 * the mode. In mode 0 it works out whether the last read tip falls on an earlier UTC day. If so,
 * it builds an UpdateuserLastUpdatedTip payload with a fresh timestamp and advanced streak, passes
 * it to TipBottomSheet.updateLastTip, then calls claimReward. Mode 1 records a
 * "read_tip_of_the_day" event with mixpanel and Firebase Analytics, then dismisses. Any other mode
 * does nothing.
 */
package unnamed

import ai.supersub.training.app.data.models.userlastupdatedtip.UpdateuserLastUpdatedTip
import ai.supersub.training.app.data.models.userlastupdatedtip.User
import ai.supersub.training.app.data.models.users.Streaks
import app.rallalio.TipBottomSheet
import android.os.Bundle
import android.util.Log
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject

// mode 0: "Got it" pressed, updates the tip streak; mode 1: tip read, logs analytics
class TipOfTheDayClickListener(
    private val mode: Int,
    private val `owner`: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked view is never used; all state comes from the owner sheet.
        when (mode) {
            0 -> {
                val self = `owner` as TipBottomSheet
                // Disabled before any work so later taps are ignored. Nothing here re-enables it,
                // including on the same-day dismiss path.
                self.tvGotIt.isEnabled = false

                // With no stored read date, the tap always counts as a new day.
                val tip = if (self.userData.lastReadTipOfTheDay == null) {
                    val dateTimeFormat =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                            this.timeZone = TimeZone.getTimeZone("UTC")
                        }
                    // currentStreak always goes up by one, but totalTips goes up only when
                    // currentStreak >= totalTips. For example, 4/4 becomes 5/5, while 2/4 becomes
                    // 3/4.
                    val streaks: Streaks =
                        if (self.currentStreak >= self.totalTips) Streaks(
                            self.currentStreak + 1,
                            self.totalTips + 1,
                            dateTimeFormat.format(Date())
                        )
                        else Streaks(
                            self.currentStreak + 1,
                            self.totalTips,
                            dateTimeFormat.format(Date())
                        )
                    // Date() is formatted separately for the user and the streak, so the two
                    // timestamps can differ by a few milliseconds.
                    val user = User(
                        dateTimeFormat.format(Date()),
                        streaks
                    )
                    UpdateuserLastUpdatedTip(user)
                } else {
                    // The first ten characters are the yyyy-MM-dd part of the stored ISO
                    // timestamp. This throws if the string is shorter than that.
                    val tipOfDay =
                        self.userData.lastReadTipOfTheDay!!.substring(0..9)

                    val dateTimeFormat =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                            this.timeZone = TimeZone.getTimeZone("UTC")
                        }
                    // This is today's date in UTC, cut the same way so both strings parse with one
                    // pattern.
                    val currenttime = dateTimeFormat.format(Date()).substring(0..9)
                    // This parser reads both dates in UTC, which has no daylight-saving shifts, so
                    // their difference stays a whole number of days.
                    var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd").apply {
                        this.timeZone = TimeZone.getTimeZone("UTC")
                    }
                    val firstDate: Date? = simpleDateFormat.parse(currenttime)
                    val secondDate: Date? = simpleDateFormat.parse(tipOfDay)

                    val diff = firstDate!!.time.minus(secondDate!!.time)
                    // Integer division gives whole days, so 86,400,000 ms becomes 1. Because of
                    // abs, a stored date two days ahead also gives 2 and counts as a new day.
                    val dateDiff: Long = abs(diff / (1000 * 60 * 60 * 24))
                    Log.d("datediff", dateDiff.toString())
                    val tipDateDiff = dateDiff.toString().toInt()
                    // A zero difference means the tip was already read on this UTC day.
                    if (tipDateDiff > 0) {
                        val dateTimeFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                                this.timeZone = TimeZone.getTimeZone("UTC")
                            }
                        val streaks: Streaks =
                            if (self.currentStreak >= self.totalTips) Streaks(
                                self.currentStreak + 1,
                                self.totalTips + 1,
                                dateTimeFormat.format(Date())
                            )
                            else Streaks(
                                self.currentStreak + 1,
                                self.totalTips,
                                dateTimeFormat.format(Date())
                            )
                        val user = User(
                            dateTimeFormat.format(Date()),
                            streaks
                        )
                        UpdateuserLastUpdatedTip(user)
                    } else {
                        // On a same-day tap the sheet closes and the method returns, so
                        // updateLastTip and claimReward are both skipped.
                        self.dismiss()
                        return
                    }
                }
                // The update is issued before claimReward runs.
                TipBottomSheet.updateLastTip(
                    self,
                    self.homeViewModel,
                    self.authToken,
                    self.authStrategy,
                    self.userId,
                    tip
                )
                self.claimReward()
            }

            1 -> {
                val self = `owner` as TipBottomSheet
                try {
                    val eventPropertiesJSON = JSONObject()
                    eventPropertiesJSON.put("userId", self.userId)
                    eventPropertiesJSON.put(
                        "environment",
                        "prod"
                    )
                    self.mixpanel
                        .p("read_tip_of_the_day", eventPropertiesJSON, false)
                } catch (e: JSONException) {
                    // A JSON failure is rethrown unchecked, so it escapes onClick and the Firebase
                    // event and dismiss never run.
                    throw RuntimeException("Could not encode Read tip of the day in JSON")
                }
                // The Bundle carries only userId, under the same event name as the mixpanel call.
                val dataMixpanel = Bundle()
                dataMixpanel
                    .putString(
                        "userId",
                        self.userId
                    )
                self.firebaseAnalytics
                    .logEvent("read_tip_of_the_day", dataMixpanel)
                // The sheet closes only after both analytics calls have been made.
                self.dismiss()
            }
        }
    }
}
