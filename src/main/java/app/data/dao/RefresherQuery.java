/*
 * Reads every refresher_table row into a list of RefreshBooleans for the LiveData from
 * RefresherDaoImpl.getAllRefreshers. It opens a fresh cursor on each run and closes it when done.
 */
package app.data.dao;

import android.database.Cursor;

import app.ui.adapters.NavigationHelper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class RefresherQuery implements Callable {
    public final RefresherDaoImpl owner;
    public final p.v.k statement;

    @Override
    public Object call() {
        final Cursor toWrapList = p.v.q.b.a(this.owner.db, this.statement, false, null);
        try {
            boolean _tmpWorkoutCreated;
            int refresherIdIndex = NavigationHelper.getColumnIndex(toWrapList, "refresherId");
            int workoutCreatedIndex = NavigationHelper.getColumnIndex(toWrapList, "workoutCreated");
            ArrayList _result = new ArrayList(toWrapList.getCount());
            while (toWrapList.moveToNext()) {
                final RefreshBooleans _item;
                final long _tmpRefresherId;
                _tmpRefresherId = toWrapList.getLong(refresherIdIndex);
                // workoutCreated is true for any nonzero stored value.
                _tmpWorkoutCreated = toWrapList.getInt(workoutCreatedIndex) != 0;
                _item = new RefreshBooleans(_tmpRefresherId, _tmpWorkoutCreated);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the cursor even if reading a row fails.
            toWrapList.close();
        }
    }

    public RefresherQuery(RefresherDaoImpl owner, p.v.k statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // This runs only at garbage collection, so the stored statement outlives each individual
        // call.
        statement.g();
    }
}
