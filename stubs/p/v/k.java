// The shrinker's name for Room's RoomSQLiteQuery; holds the served query, g() releases it.
package p.v;

import androidx.room.RoomSQLiteQuery;

public final class k {
    public final RoomSQLiteQuery query;

    public k(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** release */
    public void g() {
        query.release();
    }
}
