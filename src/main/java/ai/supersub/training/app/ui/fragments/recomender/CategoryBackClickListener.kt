/*
 * Pops the back stack of the nav controller NavigationHelper finds from the view given at
 * construction, ignoring the clicked view.
 */
package ai.supersub.training.app.ui.fragments.recomender

import app.ui.adapters.NavigationHelper
import android.view.View

class CategoryBackClickListener(text: View) : View.OnClickListener {

    private var rootView = text
    override fun onClick(view: View?) {
        NavigationHelper
            .findNavController(rootView)
            .popBackStack()
    }
}
