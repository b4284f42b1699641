/*
 * Stores and reads RefreshBooleans rows in refresher_table the way DrillDaoImpl handles drills.
 * save and clearRefresh run their statements inside Room transactions, and getAllRefreshers
 * returns LiveData that RefresherQuery refills whenever refresher_table changes.
 */
package app.data.dao;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RefresherDaoImpl implements RefresherDao
{
    public final androidx.room.RoomDatabase db;
    public final p.v.c<RefreshBooleans> insertAdapter;
    public final p.v.n_2 deleteStatement;
    public RefresherDaoImpl(final androidx.room.RoomDatabase database) {
        super();
        this.db = database;
        this.insertAdapter = new p.v.c<RefreshBooleans>(database) {
            @Override
            public String b() {
                // nullif(?, 0) turns an id of 0, the default from the no-argument RefreshBooleans
                // constructor, into NULL before it is stored.
                return "INSERT OR REPLACE INTO `refresher_table` (`refresherId`,`workoutCreated`) VALUES (nullif(?, 0),?)";
            }
            @Override
            public void d(p.x.a.f.f statement, RefreshBooleans value) {
                statement.g.bindLong(1, value.refresherId);
                // The flag is stored as 1 for true and 0 for false.
                final int _tmp = value.workoutCreated ? 1 : 0;
                statement.g.bindLong(2, _tmp);
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new p.v.n_2(database) {
            @Override
            public String b() {
                return "DELETE from refresher_table";
            }
        };
    }

    @Override
    public androidx.lifecycle.LiveData<java.util.List<RefreshBooleans>> getAllRefreshers() {
        final p.v.k statement = new p.v.k(androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM refresher_table", 0));
        // Only refresher_table is watched, so changes to other tables do not re-run the query.
        return db.getInvalidationTracker().createLiveData(new String[]{"refresher_table"}, false, new RefresherQuery(this, statement));
    }

    @Override
    public void save(RefreshBooleans value) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertAdapter.insert(value);
            // Marking success before endTransaction in finally commits the insert; if insert
            // throws, the transaction ends without committing it.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void clearRefresh() {
        db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The delete statement is handed back after the transaction ends, even when the delete
            // fails.
            deleteStatement.release(statement);
        }
    }
}
