package ai.supersub.training.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: a text shown on a screen, and waiting while the app's calls and its main looper run. */
public final class Screens {
    private Screens() {
    }

    /** The shown TextView below the view whose text is exactly that, or null. */
    public static TextView textShown(View view, String text) {
        // isShown needs this view and every ancestor visible and attached, so a text under a
        // hidden parent never matches; the comparison is exact and case-sensitive.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so when a text appears twice the first one in layout
            // order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textShown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** How long a wait may take on a slow, busy machine before the test fails. */
    private static final long WAIT_MILLIS = 60_000;

    /**
     * Waits until the condition holds, running the main looper and giving the app's network threads
     * and the backend stand-in time; fails naming what it waited for if a minute passes first.
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, since the sleeps in idle are real.
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        // A condition already true returns at once, without running the looper.
        while (!condition.getAsBoolean()) {
            assertTrue("waited a minute for " + what, System.currentTimeMillis() < end);
            idle();
        }
    }

    /** Waits until the text is shown below the view, and fails if it is not. */
    public static TextView waitForText(View root, String text) throws InterruptedException {
        waitFor("\"" + text + "\" shown", () -> textShown(root, text) != null);
        return textShown(root, text);
    }

    /** Waits until the app starts the activity (passing over others it started), and gives the intent it started it with. */
    public static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Each check pops one started intent, so intents for other activities are dropped as the
        // wait passes them. An intent without a component never matches.
        waitFor(screen.getSimpleName() + " started", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Waits until the text is shown below the view, then taps it (its nearest parent that takes taps). */
    public static void tapText(View root, String text) throws InterruptedException {
        View view = waitForText(root, text);
        // Climbs to the nearest ancestor that has a click listener, so tapping a label inside a
        // clickable row clicks the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** 100 ms of main-looper time, and 50 ms of real time for the app's network threads. */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }
}
