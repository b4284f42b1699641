/*
 * Stores and reads drill rows in the drill_listdata table of a Room database. The constructor
 * builds one insert helper and one delete helper tied to the database. insert and clear each wrap
 * their statement in a Room transaction. loadAllDrills hands a SELECT to DrillListQuery and
 * returns LiveData that Room re-runs whenever drill_listdata changes. Each DrillList field maps to
 * one column, in the fixed order given in the INSERT text.
 */
package app.data.dao;

import ai.supersub.training.app.data.models.DrillList;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DrillDaoImpl implements DrillDao
{
    public final androidx.room.RoomDatabase db;
    public final p.v.c<DrillList> insertAdapter;
    public final p.v.n_2 deleteStatement;
    public DrillDaoImpl( final androidx.room.RoomDatabase database)
    {
        super();
        this.db = database;
        this.insertAdapter = new p.v.c<DrillList>(database) {
            @Override
            public String b() {
                // INSERT OR REPLACE makes a row that collides on a unique or key constraint
                // replace the stored row instead of aborting the insert.
                return "INSERT OR REPLACE INTO `drill_listdata` (`_id`,`isSelect`,`category`,`subcategory`,`title`,`sectionHeader`,`difficulty`,`duration`,`thumbnail`,`drillCompleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            @Override
            public void d(p.x.a.f.f statement, DrillList value) {
                // Placeholder indexes 1 to 10 follow the column list in the INSERT text above;
                // nullable text fields bind NULL when the field is null.
                if (value.get_id() == null) {
                    statement.g.bindNull(1);
                } else {
                    statement.g.bindString(1, value.get_id());
                }

                // Booleans are stored as integers, e.g. isSelect true binds 1 and false binds 0.
                final int _tmp = value.isSelect() ? 1 : 0;
                statement.g.bindLong(2, _tmp);
                if (value.getCategory() == null) {
                    statement.g.bindNull(3);
                } else {
                    statement.g.bindString(3, value.getCategory());
                }
                if (value.getSubcategory() == null) {
                    statement.g.bindNull(4);
                } else {
                    statement.g.bindString(4, value.getSubcategory());
                }
                if (value.getTitle() == null) {
                    statement.g.bindNull(5);
                } else {
                    statement.g.bindString(5, value.getTitle());
                }
                if (value.getSectionHeader() == null) {
                    statement.g.bindNull(6);
                } else {
                    statement.g.bindString(6, value.getSectionHeader());
                }
                // difficulty and duration are boxed Integers, so null is checked before unboxing
                // to a long; unboxing null would throw NullPointerException.
                if (value.getDifficulty() == null) {
                    statement.g.bindNull(7);
                } else {
                    statement.g.bindLong(7, value.getDifficulty().longValue());
                }
                if (value.getDuration() == null) {
                    statement.g.bindNull(8);
                } else {
                    statement.g.bindLong(8, value.getDuration().longValue());
                }
                if (value.getThumbnail() == null) {
                    statement.g.bindNull(9);
                } else {
                    statement.g.bindString(9, value.getThumbnail());
                }
                final int _tmp_1 = value.getDrillCompleted() ? 1 : 0;
                statement.g.bindLong(10, _tmp_1);
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new p.v.n_2(database) {
            @Override
            public String b() {
                return "DELETE from drill_listdata";
            }
        };
    }

    @Override
    public androidx.lifecycle.LiveData<java.util.List<DrillList>> loadAllDrills() {
        // The query takes no parameters, hence the argument count of 0.
        final p.v.k statement = new p.v.k(androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM drill_listdata", 0));
        // The table array tells the invalidation tracker which table's changes re-run
        // DrillListQuery; false means the query is not run inside a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"drill_listdata"}, false, new DrillListQuery(this, statement));
    }

    @Override
    public void insert(DrillList value) {
        // Room rejects this blocking call when it is made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertAdapter.insert(value);
            // Without this mark endTransaction rolls the insert back; endTransaction sits in
            // finally so a failed insert still closes the transaction.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void clear() {
        db.assertNotSuspendingTransaction();
        // The delete statement is taken before the transaction and handed back in finally after it
        // ends, so it is returned even if the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteStatement.release(statement);
        }
    }
}
