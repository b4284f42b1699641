/*
 * Exposes the stored drill list and changes it off the main thread. The constructor gets the
 * database singleton and keeps the LiveData returned by the drill DAO's loadAllDrills. insertDrill
 * and clearDrills each build a new one-shot AsyncTask around that DAO, so the database work runs
 * in doInBackground.
 */
package app.viewmodels;

import app.data.dao.DrillDao;
import ai.supersub.training.app.data.dao.SupersubDatabase;
import ai.supersub.training.app.data.models.DrillList;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrillListViewModel extends BaseViewModel {

    public final SupersubDatabase database;
    /**
     * Obtained once in the constructor.
     */
    public LiveData<List<DrillList>> drillList;

    public DrillListViewModel(@NotNull Application application){
        super(application);
        Intrinsics.checkNotNullParameter(application,"application");
            Application app = this.getApplication();
            Intrinsics.checkNotNullExpressionValue(app, "this.getApplication()");
            this.database = SupersubDatabase.Companion.getInstance(app);
            this.drillList = this.database.drillDao().loadAllDrills();
    }

    /**
     * The drill is wrapped in a one-element array because the task reads only index 0; a new task
     * is made per call since an AsyncTask runs at most once.
     */
    public final void insertDrill(@NotNull DrillList drillResult) {
            Intrinsics.checkNotNullParameter(drillResult, "drillResult");
            (new DrillListViewModel.InsertDrillTask(this.database.drillDao())).execute(new DrillList[]{drillResult});

    }
    /**
     * Passes an empty array, which the clear task never indexes.
     */
    public final void clearDrills() {
        (new DrillListViewModel.ClearDrillsTask(this.database.drillDao())).execute(new DrillList[0]);
    }

    public final class InsertDrillTask extends AsyncTask {

        @Override
        public  Object doInBackground(Object[] params) {
            // The cast holds because execute receives the DrillList[] built in insertDrill as its
            // params array.
            DrillList[] drillResults = (DrillList[])params;
            Intrinsics.checkNotNullParameter(drillResults, "drillResult");
            // A null DAO makes the task do nothing, without an error.
            if (drillDao != null) {
                drillDao.insert(drillResults[0]);
            }
            // No result is produced for onPostExecute.
            return null;
        }

        public InsertDrillTask(@Nullable DrillDao drillDao) {
        this.drillDao=drillDao;
        }

        public final DrillDao drillDao;
    }

    public final class ClearDrillsTask extends AsyncTask {
        @Override
        public Object doInBackground(Object[] params) {
            DrillList[] drillResults = (DrillList[]) params;
            Intrinsics.checkNotNullParameter(drillResults, "drillResult");
            // With a null DAO nothing is cleared.
            if (drillDao != null) {
                drillDao.clear();
            }

            return null;
        }

        public final DrillDao drillDao;

        public ClearDrillsTask(@Nullable DrillDao drillDao) {
            this.drillDao = drillDao;
        }
    }

}
