/*
 * Checks the saved drills screen. A drill is bookmarked through the backend API before the screen
 * is built, then the list is awaited until that drill's title appears. Finally, the title of a
 * drill that was not bookmarked is checked to be absent.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import static ai.supersub.training.app.Screens.waitForText;
import static ai.supersub.training.app.Screens.textShown;
import static org.junit.Assert.assertNull;

import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.bookmarksModel.BookmarkId;
import ai.supersub.training.app.data.models.bookmarksModel.UpdateBookmarkrequest;
import android.view.View;
import app.databinding.ResourceIds;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Saved drills: a drill the user bookmarked is listed among the saved ones. */
@RunWith(RobolectricTestRunner.class)
public class SavedDrillsActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000016");
    }

    @After
    public void stop() {
        user.stop();
    }


    @Test
    public void bookmarkedDrillIsListedAsSaved() throws Exception {
        // drill2 is bookmarked before setup, so the screen's first load already includes it.
        user.api.updateBookmark(user.header(), "phone", user.userId, new UpdateBookmarkrequest(new BookmarkId("drill2")), null).blockingGet();
        SavedDrillsActivity activity = Robolectric.buildActivity(SavedDrillsActivity.class).setup().get();
        View saved = activity.findViewById(ResourceIds.recyclerViewSavedDrills);
        waitForText(saved, "Cover drive");
        // Pull shot was never bookmarked, so finding no view with that text shows the list holds
        // only bookmarked drills.
        assertNull(textShown(saved, "Pull shot"));
    }
}
