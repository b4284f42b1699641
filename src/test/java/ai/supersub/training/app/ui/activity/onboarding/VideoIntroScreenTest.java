/*
 * Robolectric tests that walk the onboarding screens by clicking controls and checking which
 * activity the app asks to start next. Each step builds the next activity from the intent the
 * previous one recorded, so a chain of screens is followed without a real activity stack. The
 * shared helper clicks, drains the main looper so posted work runs, then takes the next started
 * intent from the application.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.databinding.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The intro after the language: its buttons lead to the walkthrough, the sign-in chooser and the terms. */
@RunWith(RobolectricTestRunner.class)
public class VideoIntroScreenTest {

    /**
     * Clicks the view, idles the main looper so handlers that post their navigation get to run,
     * then takes the oldest intent started through the application. Robolectric returns null when
     * nothing was started, so the callers' getComponent would then throw a NullPointerException
     * rather than fail an assertion.
     */
    private static Intent clickAndFollow(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void letsGoRunsTheWalkthroughWhichSkipsToTheSignInChooser() {
        VideoIntroScreen intro = Robolectric.buildActivity(VideoIntroScreen.class).setup().get();
        Intent walkthroughIntent = clickAndFollow(intro, ResourceIds.letsGoControl);
        assertEquals(IntroWalkThrough.class.getName(), walkthroughIntent.getComponent().getClassName());

        IntroWalkThrough walkthrough = Robolectric.buildActivity(IntroWalkThrough.class, walkthroughIntent).setup().get();
        // Skip is expected to move the walkthrough to its last page; the looper is idled so that
        // page change settles before the get-started button's visibility is read.
        walkthrough.findViewById(ResourceIds.tv_skip).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, walkthrough.findViewById(ResourceIds.btn_get_started).getVisibility());

        Intent chooser = clickAndFollow(walkthrough, ResourceIds.btn_get_started);
        assertEquals(OnBoardingChooser.class.getName(), chooser.getComponent().getClassName());
    }

    @Test
    public void signInOpensTheChooserWhoseTermsLinkShowsTheTerms() {
        VideoIntroScreen intro = Robolectric.buildActivity(VideoIntroScreen.class).setup().get();
        Intent chooserIntent = clickAndFollow(intro, ResourceIds.signin);
        assertEquals(OnBoardingChooser.class.getName(), chooserIntent.getComponent().getClassName());

        OnBoardingChooser chooser = Robolectric.buildActivity(OnBoardingChooser.class, chooserIntent).setup().get();
        // The chooser is idled once after setup so any work it posted while being created runs
        // before its terms link is clicked.
        ShadowLooper.idleMainLooper();
        Intent terms = clickAndFollow(chooser, R.id.terms);
        assertEquals(TermsActivity.class.getName(), terms.getComponent().getClassName());
    }
}
