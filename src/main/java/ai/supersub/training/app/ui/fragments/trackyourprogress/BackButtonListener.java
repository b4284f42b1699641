/*
 * Click listener that pops the back stack of the navigation controller found from the view given
 * to the constructor, whichever view was clicked.
 */
package ai.supersub.training.app.ui.fragments.trackyourprogress;

import android.view.View;

import app.ui.adapters.NavigationHelper;

public final class BackButtonListener implements View.OnClickListener {
    public final View view;

    public BackButtonListener(View view2) {
        this.view = view2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it2) {
        NavigationHelper.findNavController(this.view).popBackStack();
    }
}
