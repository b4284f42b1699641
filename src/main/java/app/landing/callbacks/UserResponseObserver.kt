/*
 * Handles the user-profile response for MainActivity. When the returned user has a token, a token
 * expiry, a device id and a device name, it stores the user through the view model and applies the
 * selected language. It then caches profile, streak, coin, referral and interest values in
 * STMPreference. Next it compares the last-access date with today's UTC date and sends an update
 * request through activity.mainService when they are a day or more apart. It may construct
 * InAppReviewHelper a week after joining, and it enqueues a config request handled by
 * ConfigCallback. An incomplete user or any error clears preferences and the session and restarts
 * at SplashActivity in a fresh task.
 */
package app.landing.callbacks

import ai.supersub.training.app.data.models.userlastaccessed.UpdateuserLastAccessedDate
import ai.supersub.training.app.data.models.userlastaccessed.user
import ai.supersub.training.app.data.models.users.GetUserSuccessResponse
import ai.supersub.training.app.ui.activity.landingpage.MainActivity
import ai.supersub.training.app.ui.activity.onboarding.SplashActivity
import android.content.Intent
import android.util.Log
import app.inapp.prompts.InAppReviewHelper
import app.locale.LocaleUtils
import app.prefs.STMPreference
import app.session.SessionManager
import q.j.c.r.c as FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Single-shot observer whose activity reference supplies the view model, service, auth headers and
 * disposable container used below.
 */
class UserResponseObserver(val activity:MainActivity): DisposableSingleObserver<Any>() {

    /**
     * The untyped result is cast straight to GetUserSuccessResponse before any field is read.
     */
    override fun onSuccess(t: Any) {
        val getUserSuccessResponse = t as GetUserSuccessResponse
        // Each null field becomes an empty string, so a missing value fails the length checks
        // below just as an empty one does.
        val token = getUserSuccessResponse?.user?.token ?: ""
        val tokenExpiry = getUserSuccessResponse?.user?.tokenExpiry ?: ""
        val deviceId = getUserSuccessResponse?.user?.deviceId ?: ""
        val deviceName = getUserSuccessResponse?.user?.deviceName ?: ""
        // All four session fields must be non-empty to treat the response as a valid login;
        // otherwise the else branch logs the user out.
        if (token.length > 0 && tokenExpiry.length > 0 && deviceId.length > 0 && deviceName.length > 0){
            activity.viewModel.addUser(getUserSuccessResponse?.user!!)
            FirebaseCrashlytics.a().setUserId(getUserSuccessResponse?.user!!.userId)
            if (getUserSuccessResponse?.user?.languageSelected != null) {
                LocaleUtils.setLanguage(
                    activity,
                    getUserSuccessResponse?.user!!.languageSelected!!
                )
            }
            // Profile values are cached under fixed preference keys that other screens read back
            // by the same names.
            STMPreference.instance?.putString("userimage",getUserSuccessResponse?.user!!.profileImage)
            STMPreference.instance?.putInt("userreferalsize",getUserSuccessResponse?.user!!.referredUsers!!.size)
            // Daily XP is written only when the dailyXP object is present, so a previously stored
            // value stays otherwise.
            getUserSuccessResponse?.user!!.dailyXP?.let {STMPreference.instance?.putInt("userdailyxp",getUserSuccessResponse?.user!!.dailyXP!!.earnedXP) }
            STMPreference.instance?.putString("referalcode",getUserSuccessResponse?.user!!!!.referralCode)

            // With no streak record or no dateLastUpdated, the current UTC time is stored as the
            // last accessed date, in the same text pattern the server value uses.
            if(getUserSuccessResponse?.user!!.streaks?.dateLastUpdated==null){
                val srcFmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US)
                srcFmt.timeZone = TimeZone.getTimeZone("UTC")
                val lastAccessedDate = srcFmt.format(Date())
                STMPreference.instance?.putString(
                    "lastaccesseddate",
                    lastAccessedDate
                )
            }else{
                STMPreference.instance?.putString("lastaccesseddate",getUserSuccessResponse?.user!!.streaks!!.dateLastUpdated)
            }
            

            /**
             * storing user supercoins in preference
             */
            STMPreference.instance?.putInt("user_supercoins", getUserSuccessResponse?.user!!.supercoins!!)

            /**
             * storing user Current Streaks in preference
             */
            getUserSuccessResponse?.user!!.streaks?.let { STMPreference.instance?.putInt("currentstreak", it.currentStreak) }

            /**
             * storing user longest Streaks in preference
             */
            getUserSuccessResponse?.user!!.streaks?.let { STMPreference.instance?.putInt("longeststreak", it.longestStreak) }

            // The first name, interests and date of birth are cached as well, overwriting any
            // earlier values.
            STMPreference.instance?.putString("userFirstName", getUserSuccessResponse?.user!!.firstName)

            STMPreference.instance?.putList("user_intrests", getUserSuccessResponse?.user!!.areaOfInterest)

            STMPreference.instance?.putString("userDob", getUserSuccessResponse?.user!!.dateOfBirth)

            // whole days between the last access date and today's UTC date
            val strDate = getUserSuccessResponse?.user!!.dateLastAccessed!!.substring(0, 10)
            // The current time is formatted in UTC and cut to its first 10 characters, the
            // yyyy-MM-dd part, matching the cut applied to dateLastAccessed.
            val srcFmt1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US)
            srcFmt1.timeZone = TimeZone.getTimeZone("UTC")
            val lastAccessedDate1 = srcFmt1.format(Date())
            val strDate1 = lastAccessedDate1.substring(0, 10)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd");
            // UTC has no daylight-saving shifts, so the gap stays a whole number of days.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Both day strings parse to UTC midnight, so their millisecond gap is an exact
            // multiple of a day.
            val date1 = simpleDateFormat.parse(strDate1);
            val date2 = simpleDateFormat.parse(strDate);
            // Math.abs makes the result independent of which date is later. Worked example: a gap
            // of 3 days is 259,200,000 ms, and dividing by 86,400,000 gives 3.
            val difference = Math.abs(date1.time - date2.time);
            val differenceDates = difference / (24 * 60 * 60 * 1000);
            // Convert long to String
            val dayDifference = differenceDates.toString();
            Log.d("datediff", dayDifference.toString())
            // The update is sent only when the stored day differs from today's, so repeated loads
            // within one UTC day send nothing.
            if (dayDifference.toInt() > 0) {
                val requestUserLastAccessedDate = UpdateuserLastAccessedDate(
                    user(
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US).apply {
                            timeZone = TimeZone.getTimeZone("UTC") }.format(Date()))
                )
                // The request runs on the io scheduler and delivers on the main thread;
                // EmptyCallback takes the result, and the disposable is kept in
                // activity.mPomDisposable.
                activity.mainService
                    .updateUserLastAccessed(
                       activity.headerToken,
                       activity.authStrategy,
                       activity.userId,
                        requestUserLastAccessedDate
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(EmptyCallback())
                    ?.let { activity.mPomDisposable.add(it) }
            }

            // a week after joining, if feedback was never asked for yet
            if(getUserSuccessResponse?.user!!.dateLastPromptedForFeedback==null && getUserSuccessResponse?.user!!.dateJoined!=null){
                // The same whole-day computation as above, here measured from the join date
                // instead of the last access date.
                var strDate = getUserSuccessResponse?.user!!.dateJoined!!.substring(0, 10)
                val srcFmt1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US)
                srcFmt1.timeZone = TimeZone.getTimeZone("UTC")
                val lastAccessedDate1 = srcFmt1.format(Date())
                val strDate1 = lastAccessedDate1.substring(0, 10)
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd");
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val date1 = simpleDateFormat.parse(strDate1);
                val date2 = simpleDateFormat.parse(strDate);
                val difference = Math.abs(date1.time - date2.time);
                val differenceDates = difference / (24 * 60 * 60 * 1000);
                // Convert long to String
                val dayDifference = differenceDates.toString();
                Log.d("datediff", dayDifference.toString())
                // Seven or more days since joining, with no earlier prompt date, leads to an
                // InAppReviewHelper being constructed for the activity.
                if (dayDifference.toInt() >= 7) {
                    InAppReviewHelper(activity)
                }

            }

            /**
             * Config API Calling
            */
            activity.mainService!!.getConfig(
                "da39a3ee5e6b4b0d3255bfef95601890afd80709"
            )
                .enqueue(ConfigCallback(activity))


        }
        else{
            // The user is incomplete, so all cached preferences and the session are wiped before
            // returning to the splash screen.
            STMPreference.instance?.clear()
            val sessionManager = SessionManager()
            sessionManager.clearSession(activity)
            val intent = Intent(
                activity,
                SplashActivity::class.java
            )
            // CLEAR_TASK together with NEW_TASK removes MainActivity and the rest of the back
            // stack, so Back cannot return to the logged-in screens.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }

    /**
     * Any failure of the user request gets the same logout and restart as an incomplete user.
     */
    override fun onError(e: Throwable) {
        Log.d("error",e.toString())
        STMPreference.instance?.clear()
        val sessionManager = SessionManager()
        sessionManager.clearSession(activity)
        val intent = Intent(
            activity,
            SplashActivity::class.java
        )
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }
}
