/*
 * Receives Firebase Cloud Messaging callbacks: a new registration token is saved in preferences
 * under "fcmToken", and each incoming data message with a non-empty "body" becomes a system
 * notification. onMessageReceived checks the body and hands the message to showNotification.
 * showNotification picks a tap target from the "type" data field, wraps it in a PendingIntent and
 * posts it on a channel named after the app. Title, type and target ids all come from the
 * message's data map.
 */
package ai.supersub.training.app.services

import ai.supersub.training.app.R
import ai.supersub.training.app.ui.activity.drill.StartDrillActivity
import ai.supersub.training.app.ui.activity.landingpage.MainActivity
import ai.supersub.training.app.ui.activity.onboarding.SplashActivity
import ai.supersub.training.app.ui.activity.workout.ExecuteCustomWorkoutActivity
import app.prefs.STMPreference
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

class SupersubFirebaseInstanceIdService : FirebaseMessagingService() {

    override fun onNewToken(fcmToken: String) {
        Log.d("NEW_TOKEN", fcmToken)

        // getInstance is nullable here; when it returns null the token is logged but not stored.
        val prefs: STMPreference? = STMPreference.getInstance()
        prefs?.putString("fcmToken", fcmToken)
    }

    /**
     * Maps "type" to an Intent: one type opens ExecuteCustomWorkoutActivity with the message's
     * "workoutId", several open MainActivity (one with the "rallalio" extra), one opens
     * StartDrillActivity with "drillId", and one opens the store listing. A missing or unknown
     * type falls back to SplashActivity, and a missing "title" gives a null title.
     */
    fun showNotification(body: String, remoteMessage: RemoteMessage) {
        val title = remoteMessage.data["title"]
        val type = remoteMessage.data["type"]
        var intent: Intent? = null
        if (type == "notification_1") {
            intent = Intent(this, ExecuteCustomWorkoutActivity::class.java)
            intent.putExtra("workoutId", remoteMessage.data["workoutId"])
            intent.putExtra("workoutType", "Custom")

        } else if (type == "notification_3") {
            intent = Intent(this, MainActivity::class.java)

        } else if (type == "notification_4") {
            intent = Intent(this, MainActivity::class.java)
            // Writes the key FeedFitnessActivity reads in onStart to gate drills of difficulty
            // above 7.
            val editor = STMPreference.getInstance()
            editor?.putInt("userreferalsize",3) // marks the referral requirement as met

        } else if (type == "notification_5") {
            try {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=ai.supersub.training.app")
                )
            } catch (anfe: android.content.ActivityNotFoundException) {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=ai.supersub.training.app")
                )
            }

        } else if (type == "notification_6") {
            intent = Intent(this, StartDrillActivity::class.java)
            intent.putExtra("drillId", remoteMessage.data["drillId"])

        } else if (type == "notification_7") {
            intent = Intent(this, MainActivity::class.java)
            intent.putExtra("rallalio", true)

        } else {
            intent = Intent(this, SplashActivity::class.java)

        }
        // Every branch above assigns intent, so the !! cannot fail; CLEAR_TOP drops activities
        // stacked above an existing instance of the target when it opens.
        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)


        // Request code 0 and notify id 0 below mean each new message replaces the previous
        // notification; FLAG_UPDATE_CURRENT gives its tap target this message's extras (without it
        // Android hands back the older target, extras and all), FLAG_ONE_SHOT lets it fire once.
        val resultIntent = PendingIntent.getActivity(
            this, 0,
            intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The app name string doubles as the channel id, so renaming that string creates a
        // separate channel.
        val channelId = this.getString(R.string.app_name)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = "Trainly"
            val description = "Notifications"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel whose id already exists does not change its importance, so edits
            // here reach only devices without the channel.
            val mChannel = NotificationChannel(channelId, name, importance);
            mChannel.description = description;
            mChannel.importance = importance;
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(mChannel)
            notificationBuilder =
                NotificationCompat.Builder(this, channelId)
            notificationBuilder.setSmallIcon(R.drawable.app_logo)
            notificationBuilder.color = ContextCompat.getColor(this, R.color.colorPrimary)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(body)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSound(defaultSoundUri)
            notificationBuilder.priority = Notification.PRIORITY_MAX
            notificationBuilder.setContentIntent(resultIntent)
        } else {
            notificationBuilder =
                NotificationCompat.Builder(this, channelId)
            notificationBuilder.setSmallIcon(R.drawable.app_logo)
            notificationBuilder.color = ContextCompat.getColor(this, R.color.colorPrimary)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(body)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSound(defaultSoundUri)
            // Priority matters only below Android O; from O on, the channel importance decides how
            // the notification appears.
            notificationBuilder.priority = Notification.PRIORITY_MAX
            notificationBuilder.setContentIntent(resultIntent)
        }
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The data map becomes JSON only for the log line below.
        val json = JSONObject(remoteMessage.data as Map<*, *>?)

        Log.d("JSON_OBJECT", json.toString())
        try {
            // A missing "body" throws at the !! and is caught below, and an empty one is skipped,
            // so neither posts a notification.
            val body = remoteMessage.data["body"]
            if (body!!.isNotEmpty()) {
                showNotification(body, remoteMessage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
