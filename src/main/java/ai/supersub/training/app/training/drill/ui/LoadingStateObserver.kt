/*
 * Observes a drill's loading flag. True shows fragment.status and hides the scroll view, bottom
 * control and toolbar. False or null only hides status and leaves those other parts as they are.
 */
package ai.supersub.training.app.training.drill.ui

import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingStartDrillFragment
import android.view.View
import androidx.lifecycle.Observer

/** Shows the loading animation while a drill loads, with the drill screen hidden meanwhile. */
class LoadingStateObserver(private val fragment: TrainingStartDrillFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean?) {
        fragment.status.visibility = if (loading == true) View.VISIBLE else View.GONE
        if (loading == true) {
            fragment.scrollView.visibility = View.GONE
            fragment.bottomControl.visibility = View.GONE
            fragment.layoutToolbar.visibility = View.GONE
        }
    }
}
