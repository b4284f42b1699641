/*
 * On click, pops the back stack of the nav controller found from the constructor's view; the
 * clicked view argument is unused.
 */
package ai.supersub.training.app.ui.fragments.recomender

import app.ui.adapters.NavigationHelper
import android.view.View

class SubCategoryBackClickListener(text: View) : View.OnClickListener {

    private var rootView = text
    override fun onClick(view: View?) {
        NavigationHelper
            .findNavController(rootView)
            .popBackStack()
    }
}
