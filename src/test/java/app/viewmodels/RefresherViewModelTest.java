package app.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.data.dao.RefreshBooleans;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The local Room database as the view model uses it: a row written through the DAO comes back. */
@RunWith(RobolectricTestRunner.class)
public class RefresherViewModelTest {

    @Test
    public void addedRefresherComesBackThroughLiveData() throws Exception {
        RefresherViewModel viewModel = new RefresherViewModel(RuntimeEnvironment.getApplication());
        List<List<RefreshBooleans>> seen = new ArrayList<>();
        Observer<List<RefreshBooleans>> observer = seen::add;
        viewModel.refresherList.observeForever(observer);

        viewModel.addRefresher(new RefreshBooleans(0L, true));
        for (int wait = 0; wait < 200 && (seen.isEmpty() || seen.get(seen.size() - 1).isEmpty()); wait++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<RefreshBooleans> rows = seen.get(seen.size() - 1);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).workoutCreated);
        assertTrue(rows.get(0).refresherId > 0);
        viewModel.refresherList.removeObserver(observer);
    }
}
