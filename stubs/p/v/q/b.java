// The shrinker's name for Room's DBUtil.
package p.v.q;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class b {
    private b() {
    }

    /** query */
    public static Cursor a(RoomDatabase database, p.v.k query, boolean maybeCopy, CancellationSignal signal) {
        // The wrapped RoomSQLiteQuery stays open here; release it through g().
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
