/*
 * Each test starts on MainActivity's explore tab, taps a category by its text and builds the feed
 * activity from the intent that tap started. This runs the category's feed with exactly the extras
 * MainActivity sends. In that feed a drill row's start button is tapped, and the drill id handed
 * to StartDrillActivity is checked. Waits poll for text because categories and drills load from
 * the backend.
 */
package ai.supersub.training.app.ui.activity.feedcategory;

import static ai.supersub.training.app.Screens.tapText;
import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.waitForText;
import static org.junit.Assert.assertEquals;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.CustomDifficultyList;
import ai.supersub.training.app.ui.activity.drill.StartDrillActivity;
import ai.supersub.training.app.ui.activity.feedfitness.FeedFitnessActivity;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Learn the basics: a category tapped on the explore tab opens its feed (the category feed of its
 * sub-categories, or the fitness feed of its drills when it has none), and a drill there starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class FeedCategoryActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000201");
    }

    @After
    public void stop() {
        user.stop();
    }




    /** Taps the category on the explore tab and returns the intent it starts. */
    private static Intent tapExploreCategory(String name, Class<? extends Activity> feed) throws InterruptedException {
        // A fresh MainActivity is built for every call; selecting the explore item switches its
        // pager to the page where the categories are listed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.explore);
        tapText(main.findViewById(R.id.recyclerCategory), name);
        // Bowling leads to FeedCategoryActivity and Batting to FeedFitnessActivity, so the caller
        // names the feed class it expects.
        return started(feed);
    }

    /** Taps the start button of the drill's row and returns the drill id the drill screen is given. */
    private static String startDrill(View list, String title) throws InterruptedException {
        View row = waitForText(list, title);
        // Climbs from the matched text to the view whose parent is the RecyclerView, the whole
        // row, so the start button is looked up from the row rather than from the title.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.buttonStartDrill).performClick();
        return started(StartDrillActivity.class).getStringExtra("drillId");
    }

    @Test
    public void bowlingOpensItsSubCategoriesAndASubCategorysDrillStarts() throws Exception {
        Intent intent = tapExploreCategory("Bowling", FeedCategoryActivity.class);
        FeedCategoryActivity feed = Robolectric.buildActivity(FeedCategoryActivity.class, intent).setup().get();
        View root = feed.getWindow().getDecorView();
        // Spin showing means the sub-categories have loaded before Pace is tapped.
        waitForText(root, "Spin");
        tapText(root, "Pace");
        // Seam up release is listed under Pace and must start the drill with this id.
        assertEquals("5fae75b66daa8f174df45f2c", startDrill(root, "Seam up release"));
    }

    /** The fitness feed that Batting, which has no sub-categories, opens on the explore tab, once its drills are listed. */
    private static FeedFitnessActivity battingFeed() throws InterruptedException {
        Intent intent = tapExploreCategory("Batting", FeedFitnessActivity.class);
        FeedFitnessActivity feed = Robolectric.buildActivity(FeedFitnessActivity.class, intent).setup().get();
        // Pull shot is in the second section, so seeing it means the list has loaded past the
        // first section.
        waitForText(feed.findViewById(R.id.videoList), "Pull shot");
        return feed;
    }

    @Test
    public void battingWithoutSubCategoriesOpensTheFitnessFeedOfItsDrills() throws Exception {
        View list = battingFeed().findViewById(R.id.videoList);
        waitForText(list, "Straight drive");
        waitForText(list, "Cover drive");
        assertEquals("drill3", startDrill(list, "Pull shot"));
    }

    @Test
    public void aSectionPickedInTheSpinnerScrollsToItsHeaderRow() throws Exception {
        FeedFitnessActivity feed = battingFeed();
        RecyclerView list = feed.findViewById(R.id.videoList);
        // The second section (the pull shot's) starts after the first one's header and its two drills.
        int scrollTo = ((CustomDifficultyList) ((Spinner) feed.findViewById(R.id.spinner)).getAdapter().getItem(1)).getDuration();
        assertEquals(3, scrollTo);
        // View type 0 at that position shows that the target is a header row and not a drill.
        assertEquals("a header row", 0, list.getAdapter().getItemViewType(scrollTo));
    }
}
