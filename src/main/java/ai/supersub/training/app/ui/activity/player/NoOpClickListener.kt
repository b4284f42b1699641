/*
 * A single shared click listener that ignores every click; PlayerActivity gives it to
 * startWorkout.
 */
package ai.supersub.training.app.ui.activity.player

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {

    }
}
