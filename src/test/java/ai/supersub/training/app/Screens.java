package ai.supersub.training.app;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: a text shown on a screen, and waiting while the app's calls and its main looper run. */
public final class Screens {
    private Screens() {
    }

    /** The shown TextView below the view whose text is exactly that, or null. */
    public static TextView textShown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textShown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits (about five seconds at most) until the text is shown below the view, and fails if it is not. */
    public static TextView waitForText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 100 && textShown(root, text) == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        TextView found = textShown(root, text);
        assertNotNull("\"" + text + "\" shown", found);
        return found;
    }

    /** 100 ms of main-looper time, and 50 ms of real time for the app's network threads. */
    public static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }
}
