/*
 * A Dialog created from the given context and theme resource id, adding no behaviour of its own.
 */
package app.training.drill.ui;

import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingWarmUpFragment;

import android.app.Dialog;
import android.content.Context;

public final class WarmUpDialog extends Dialog {
	public WarmUpDialog(TrainingWarmUpFragment trainingWarmUpFragment, Context context, int i) {
		super(context, i);
	}
}
