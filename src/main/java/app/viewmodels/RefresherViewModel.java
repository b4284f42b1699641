/*
 * Exposes the stored refresher records as LiveData and saves new ones off the main thread. The
 * constructor gets the database from SupersubDatabase.getInstance and reads getAllRefreshers once
 * into refresherList. addRefresher hands each new record to an AsyncTask that calls the DAO's
 * save, and a second nested task calls clearRefresh in the same way.
 */
package app.viewmodels;

import app.data.dao.RefreshBooleans;
import app.data.dao.RefresherDao;
import app.data.dao.RefresherDaoImpl;
import ai.supersub.training.app.data.dao.SupersubDatabase;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public final class RefresherViewModel extends AndroidViewModel {
    public final SupersubDatabase database;
    public LiveData<List<RefreshBooleans>> refresherList;

    public RefresherViewModel(Application application) {
        super(application);
        this.database = SupersubDatabase.getInstance(getApplication());
        // The cast ties this model to RefresherDaoImpl; any other implementation returned by
        // exerciseDao() fails here with a ClassCastException.
        this.refresherList = ((RefresherDaoImpl) this.database.exerciseDao()).getAllRefreshers();
    }

    public final void addRefresher(RefreshBooleans refreshBooleans) {
        // The save runs on AsyncTask's background thread, so this method returns before the record
        // is stored.
        new InsertRefresherTask(this.database.exerciseDao()).execute(refreshBooleans);
    }

    public final class InsertRefresherTask extends AsyncTask<RefreshBooleans, Void, Void> {
        public final RefresherDao refresherDao;

        public InsertRefresherTask(RefresherDao refresherDao) {
            this.refresherDao = refresherDao;
        }

        @Override
        public Void doInBackground(RefreshBooleans... refreshers) {
            RefresherDao dao = this.refresherDao;
            if (dao != null) {
                // Only the first argument is saved; addRefresher passes exactly one record, and a
                // null DAO turns the task into a no-op.
                dao.save(refreshers[0]);
            }
            return null;
        }
    }

    public final class ClearRefresherTask extends AsyncTask<Void, Void, Void> {
        public final RefresherDao refresherDao;

        public ClearRefresherTask(RefresherDao refresherDao) {
            this.refresherDao = refresherDao;
        }

        @Override
        public Void doInBackground(Void... params) {
            RefresherDao dao = this.refresherDao;
            if (dao != null) {
                // Like the insert task, it runs its DAO call in the background and does nothing
                // when the DAO is null.
                dao.clearRefresh();
            }
            return null;
        }
    }
}
