/*
 * Handles clicks on the intro screen's buttons, chosen by the action code given at construction:
 * code 0 opens OnBoardingChooser, and code 1 disables the lets-go button and opens
 * IntroWalkThrough. Each click casts the stored activity to VideoIntroScreen, so the listener
 * works only when built with that screen, as VideoIntroScreen.onStart does.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.databinding.ResourceIds;

public final class OnIntroClickListener implements View.OnClickListener {
    // 0 opens the sign-in chooser, 1 starts the intro walkthrough
    public final int action;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            Button letsGoButton = (Button) ((VideoIntroScreen) this.activity)._$_findCachedViewById(ResourceIds.letsGoControl);
            // The button is disabled before the walkthrough starts, so further taps on it are
            // ignored.
            letsGoButton.setEnabled(false);
            Intent intent = new Intent((VideoIntroScreen) this.activity, IntroWalkThrough.class);
            ((VideoIntroScreen) this.activity).startActivity(intent);
            return;
        }

        Intent intent = new Intent(((VideoIntroScreen) this.activity).getApplicationContext(), OnBoardingChooser.class);
        ((VideoIntroScreen) this.activity).startActivity(intent);
    }

    public OnIntroClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
