package app.training.drill.ui;

import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingCompleteFragment;
import app.inapp.prompts.InAppReviewHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

/**
 * Handles the server reply to the streak update and mirrors it locally.
 */
public final class StreakUpdateCallback implements z.f<UpdateSuccessResponse> {

	public final TrainingCompleteFragment fragment;

	public StreakUpdateCallback(TrainingCompleteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(z.d_2<UpdateSuccessResponse> call, z.c0<UpdateSuccessResponse> response) {
		if (STMPreference.instance == null) {
			if (STMPreference.context == null) {
				throw new PreferenceException("Fieldcoach Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
			}
			synchronized (STMPreference.class) {
				if (STMPreference.instance == null) {
					STMPreference.instance = new STMPreference(null);
				}
			}
		}
		STMPreference preference = STMPreference.instance;
		if (preference != null && response.a.i_2 / 100 == 2) {
			// Written on a success reply, as one more than the streak read before the request.
			preference.putInt("currentstreak", fragment.sessionCount + 1);
		}
		// Skipped when the fragment is no longer attached to its activity.
		androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
		if (activity == null) {
			return;
		}
		// the helper does its work when it is created
		new InAppReviewHelper(activity);
	}

	@Override
	public void b(z.d_2<UpdateSuccessResponse> call, Throwable t) {
		// failures are ignored
	}
}
