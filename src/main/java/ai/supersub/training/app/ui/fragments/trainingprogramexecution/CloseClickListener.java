/*
 * Closes the current screen when clicked by popping the navigation back stack found from the view
 * given at construction.
 */
package ai.supersub.training.app.ui.fragments.trainingprogramexecution;

import android.view.View;
import android.view.View.OnClickListener;

import app.ui.adapters.NavigationHelper;

public final class CloseClickListener implements OnClickListener {
	public final View view;

	@Override
	public final void onClick(View clickedView) {
		NavigationHelper.findNavController(this.view).popBackStack();
	}

	public CloseClickListener(View view) {
		this.view = view;
	}
}
