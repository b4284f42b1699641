/*
 * Turns the rows of the drill SELECT into a list of DrillList objects for the LiveData built in
 * DrillDaoImpl.loadAllDrills. Room calls call() again whenever drill_listdata changes. Each run
 * opens a cursor over the owner's database with the stored statement, reads every row, and closes
 * the cursor.
 */
package app.data.dao;

import ai.supersub.training.app.data.models.DrillList;

import android.database.Cursor;

import app.ui.adapters.NavigationHelper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class DrillListQuery implements Callable {
    public final DrillDaoImpl owner;
    public final p.v.k statement;

    @Override
    public Object call() {
        final Cursor toWrapList = p.v.q.b.a(this.owner.db, this.statement, false, null);
        try {
            // Column positions are resolved from their names once, before the loop, rather than
            // once per row.
            int idIndex = NavigationHelper.getColumnIndex(toWrapList, "_id");
            int isSelectIndex = NavigationHelper.getColumnIndex(toWrapList, "isSelect");
            int categoryIndex = NavigationHelper.getColumnIndex(toWrapList, "category");
            int subcategoryIndex = NavigationHelper.getColumnIndex(toWrapList, "subcategory");
            int titleIndex = NavigationHelper.getColumnIndex(toWrapList, "title");
            int sectionHeaderIndex = NavigationHelper.getColumnIndex(toWrapList, "sectionHeader");
            int difficultyIndex = NavigationHelper.getColumnIndex(toWrapList, "difficulty");
            int durationIndex = NavigationHelper.getColumnIndex(toWrapList, "duration");
            int thumbnailIndex = NavigationHelper.getColumnIndex(toWrapList, "thumbnail");
            int drillCompletedIndex = NavigationHelper.getColumnIndex(toWrapList, "drillCompleted");
            // Capacity is set to the row count so the list need not grow; an empty table yields an
            // empty list, not null.
            ArrayList arrayList = new ArrayList(toWrapList.getCount());
            while (toWrapList.moveToNext()) {
                String _tmpString = toWrapList.getString(idIndex);
                final boolean _ttmpBoolean1;
                // Any nonzero stored value reads as true, e.g. 2 becomes true and 0 becomes false.
                _ttmpBoolean1 = toWrapList.getInt(isSelectIndex) != 0;
                String _tmpString2 = toWrapList.getString(categoryIndex);
                String _tmpString3 = toWrapList.getString(subcategoryIndex);
                String _tmpString4 = toWrapList.getString(titleIndex);
                String _tmpString5 = toWrapList.getString(sectionHeaderIndex);
                Integer difficulty;
                Integer duration;
                // isNull is checked first because getInt cannot tell a NULL column from a stored
                // 0; NULL stays a null Integer.
                if (toWrapList.isNull(difficultyIndex)) {
                    difficulty = null;
                } else {
                    difficulty = Integer.valueOf(toWrapList.getInt(difficultyIndex));
                }
                if (toWrapList.isNull(durationIndex)) {
                    duration = null;
                } else {
                    duration = Integer.valueOf(toWrapList.getInt(durationIndex));
                }
                String _tmpString6 = toWrapList.getString(thumbnailIndex);
                boolean _ttmpBoolean2;
                _ttmpBoolean2 = toWrapList.getInt(drillCompletedIndex) != 0;
                arrayList.add(new DrillList(_tmpString, _ttmpBoolean1, _tmpString2, _tmpString3, _tmpString4, _tmpString5, difficulty, duration,
                        _tmpString6, _ttmpBoolean2));
            }
            return arrayList;
        } finally {
            // The cursor is closed in finally so it is released even when reading a row throws.
            toWrapList.close();
        }
    }

    public DrillListQuery(DrillDaoImpl owner, p.v.k statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.g();
    }
}
