/*
 * Turns each row of the progress query into a GetTrackProgressSuccess: call runs the query held in
 * roomQuery against the DAO's database, parses the notes and drills columns from JSON into lists,
 * copies the other three text columns as they are, and collects every row in cursor order.
 */
package app.data.dao;

import ai.supersub.training.app.data.models.trackprogress.GetTrackProgressSuccess;
import app.ui.adapters.NavigationHelper;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import p.v.k;
import p.v.q.b;

public class TrackProgressLoader implements Callable {
    public final TrackProgressDao dao;
    public final k roomQuery;

    @Override // java.lang.Object
    public void finalize() {
        this.roomQuery.g();
    }

    public TrackProgressLoader(TrackProgressDao trackProgressDao, k query) {
        this.dao = trackProgressDao;
        this.roomQuery = query;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        Object obj;
        // The cursor is closed in the finally block, so it is released whether the loop finishes
        // or a parse throws.
        Cursor cursor = b.a(dao.a, roomQuery, false, null);
        try {
            // Column positions are looked up once by name, before the loop, so the column order of
            // SELECT * does not matter.
            int columnIndex = NavigationHelper.getColumnIndex(cursor, "notes");
            int columnIndex2 = NavigationHelper.getColumnIndex(cursor, "drills");
            int columnIndex3 = NavigationHelper.getColumnIndex(cursor, "dateEvaluated");
            int columnIndex4 = NavigationHelper.getColumnIndex(cursor, "_id");
            int columnIndex5 = NavigationHelper.getColumnIndex(cursor, "message");
            // Sized to the row count; with no rows the loop never runs and an empty list is
            // returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String notesJson = cursor.getString(columnIndex);
                v.n.b.g.e(notesJson, "value");
                List notes = (List) new q.j.d.j().b(notesJson, new NotesListTypeToken().b);
                String drillsJson = cursor.getString(columnIndex2);
                v.n.b.g.e(drillsJson, "value");
                List drills = (List) new q.j.d.j().b(drillsJson, new DrillsItemListTypeToken().b);
                String string = cursor.getString(columnIndex3);
                String string2 = cursor.getString(columnIndex4);
                String string3 = cursor.getString(columnIndex5);
                obj = new GetTrackProgressSuccess(notes, drills, string, string2, string3);
                arrayList.add(obj);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
