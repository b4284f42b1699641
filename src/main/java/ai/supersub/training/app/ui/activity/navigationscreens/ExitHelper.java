/*
 * A static hook with an empty body. The private constructor keeps the class from being
 * instantiated, so onExit is only reached statically.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

/**
 * Called by the settings and profile-editing screens as they are left by Back, next to their own
 * finish(). The callers hand it nothing and use no result: the screen's finish() does the leaving,
 * so there is nothing more to do here.
 */
public final class ExitHelper {
    private ExitHelper() {
    }

    public static void onExit() {
    }
}
