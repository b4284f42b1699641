package app.ui.improve

import ai.supersub.training.app.ui.activity.onboarding.SuccessActivity
import android.content.Intent
import kotlinx.coroutines.delay

/**
 * Extracted coroutine logic from [ImproveSubmitObserver.onSuccess].
 *
 * Waits 400 ms, then starts the onboarding [SuccessActivity]
 * and finishes the current activity.
 */
internal class ImproveSuccessCoroutine(private val observer: ImproveSubmitObserver) {

    suspend operator fun invoke() {
        // The 400 ms pause runs before the new screen starts, so this activity stays visible that
        // long.
        delay(400)

        val intent = Intent(observer.activity, SuccessActivity::class.java)
        observer.activity.startActivity(intent)
        // Finishing after startActivity removes this screen from the back stack, so Back from the
        // success screen does not return here.
        observer.activity.finish()
    }
}
