/*
 * Serves the trackprogress_table read for DaoMarker: getAll builds a fixed SELECT * query with no
 * bound arguments and hands it, with a TrackProgressLoader, to the database's invalidation
 * tracker, so observers get a LiveData list that the loader recomputes when that table changes.
 */
package app.data.dao;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackProgressDao implements DaoMarker {
    public final androidx.room.RoomDatabase a;
    public final StringListConverter b = new StringListConverter();

    public TrackProgressDao(androidx.room.RoomDatabase database) {
        this.a = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public androidx.lifecycle.LiveData<java.util.List<ai.supersub.training.app.data.models.trackprogress.GetTrackProgressSuccess>> getAll() {
        final p.v.k statement = new p.v.k(androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM trackprogress_table", 0));
        return a.getInvalidationTracker().createLiveData(new String[]{"trackprogress_table"}, false, new TrackProgressLoader(this, statement));
    }
}
