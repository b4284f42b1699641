/*
 * Handles the intro's two exit buttons, chosen by action: 0 starts OnBoardingChooser and closes
 * the activities of this task affinity through finishAffinity, 1 starts VideoIntroScreen and
 * finishes only the intro. Both branches cast target to IntroWalkThrough; any other action throws
 * a NullPointerException from throw null.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import android.content.Intent;
import android.view.View;

public final class IntroWalkThroughActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent(((IntroWalkThrough) this.target).getApplicationContext(), OnBoardingChooser.class);
                ((IntroWalkThrough) this.target).startActivity(intent);
                ((IntroWalkThrough) this.target).finishAffinity();
                return;
            case 1:

                ((IntroWalkThrough) this.target).startActivity(new Intent((IntroWalkThrough) this.target, VideoIntroScreen.class));
                ((IntroWalkThrough) this.target).finish();
                return;
            default:
                throw null;
        }
    }

    public IntroWalkThroughActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
