/*
 * A CountDownTimer that fills TrainingStartDrillFragment's circular progress and mm:ss label on
 * each tick. When it finishes, it hides the timer and calls submitSessionReport with duration.
 */
package ai.supersub.training.app.training.drill.ui

import ai.supersub.training.app.R
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingStartDrillFragment
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import java.util.concurrent.TimeUnit

/**
 * Counts down a timer drill of a training program on its screen, then posts the drill's duration
 * (in seconds) as its result.
 */
class TrainingCountDownTimer(
    private val fragment: TrainingStartDrillFragment, private val duration: Int,
    private val totalMillis: Long, millisInFuture: Long, countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        val view = fragment.view ?: return
        view.findViewById<View>(R.id.layoutTimer).visibility = View.VISIBLE
        // Progress is the elapsed share of totalMillis (not of millisInFuture) in percent: 60000
        // total with 45000 left gives 15000*100/60000 = 25. totalMillis must be above zero or the
        // division throws.
        view.findViewById<ProgressBar>(R.id.progressBarCircle).progress =
            ((totalMillis - millisUntilFinished) * 100 / totalMillis).toInt()
        // Remaining time as mm:ss: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, so "02:05".
        fragment.timer.text = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
    }

    override fun onFinish() {
        val view = fragment.view ?: return
        view.findViewById<View>(R.id.layoutTimer).visibility = View.GONE
        TrainingStartDrillFragment.submitSessionReport(fragment, duration)
    }
}
