package app.viewmodels;

import static ai.supersub.training.app.Screens.waitFor;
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

/** The local Room database as the view model uses it: a row written through the DAO comes back. */
@RunWith(RobolectricTestRunner.class)
public class RefresherViewModelTest {

    @Test
    public void addedRefresherComesBackThroughLiveData() throws Exception {
        RefresherViewModel viewModel = new RefresherViewModel(RuntimeEnvironment.getApplication());
        List<List<RefreshBooleans>> seen = new ArrayList<>();
        Observer<List<RefreshBooleans>> observer = seen::add;
        viewModel.refresherList.observeForever(observer);

        // The database lives as long as the process, so rows of earlier tests may be there already.
        waitFor("the rows already there", () -> !seen.isEmpty());
        int before = seen.get(seen.size() - 1).size();
        viewModel.addRefresher(new RefreshBooleans(0L, true));
        waitFor("the added row", () -> seen.get(seen.size() - 1).size() == before + 1);
        List<RefreshBooleans> rows = seen.get(seen.size() - 1);
        RefreshBooleans added = rows.stream().max((a, b) -> Long.compare(a.refresherId, b.refresherId)).get();
        assertTrue(added.workoutCreated);
        assertTrue(added.refresherId > 0);
        viewModel.refresherList.removeObserver(observer);
    }
}
