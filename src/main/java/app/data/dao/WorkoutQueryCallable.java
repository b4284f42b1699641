/*
 * Runs the SELECT over workouts_table held in statement and turns each row into a Workout,
 * returning the list. It reads through the owning WorkoutDaoImpl's __db. It rebuilds drillIds with
 * that DAO's __stringListConverter, so the text it parses is what the DAO's insert bound.
 */
package app.data.dao;

import ai.supersub.training.app.data.models.workout.Workout;

import android.database.Cursor;

import app.ui.adapters.NavigationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class WorkoutQueryCallable implements Callable {
    public final WorkoutDaoImpl workoutDao;
    public final p.v.k statement;


    /**
     * Runs when this callable is garbage-collected and calls g() on the statement it was given.
     */
    @Override
    public void finalize() {
        this.statement.g();
    }

    @Override
    public Object call() {

        List<Workout> workoutList;
        Cursor cursor = p.v.q.b.a(this.workoutDao.__db, this.statement, false, null);
        // The finally block closes the cursor even if reading a row throws. The list is returned
        // only after the loop completes.
        try {
            // Indexes are looked up by column name once, before the loop, so reading rows does not
            // depend on the column order SELECT * returns.
            int workoutIdColumn = NavigationHelper.getColumnIndexOrThrow(cursor, "workoutId");
            int creationDateColumn = NavigationHelper.getColumnIndexOrThrow(cursor, "creationDate");
            int getReadyDurationColumn = NavigationHelper.getColumnIndexOrThrow(cursor, "getReadyDuration");
            int totalDurationColumn = NavigationHelper.getColumnIndexOrThrow(cursor, "totalDuration");
            int nameColumn = NavigationHelper.getColumnIndexOrThrow(cursor, "name");
            int drillsCountColumn = NavigationHelper.getColumnIndexOrThrow(cursor, "drillsCount");
            int restDurationColumn = NavigationHelper.getColumnIndexOrThrow(cursor, "restDuration");
            int userIdColumn = NavigationHelper.getColumnIndexOrThrow(cursor, "userId");
            int drillIdsColumn = NavigationHelper.getColumnIndexOrThrow(cursor, "drillIds");
            // Sized to the row count; an empty table gives an empty list, not null.
            workoutList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String workoutId;
                String creationDate;
                int getReadyDuration;
                int totalDuration;
                String name;
                Integer drillsCount;
                int restDuration;
                String userId;
                List<String> drillIds;
                String drillIdsText;
                workoutId = cursor.getString(workoutIdColumn);
                creationDate = cursor.getString(creationDateColumn);
                getReadyDuration = cursor.getInt(getReadyDurationColumn);
                totalDuration = cursor.getInt(totalDurationColumn);
                name = cursor.getString(nameColumn);
                // The isNull check keeps a NULL drillsCount as null instead of the number getInt
                // would return.
                if (cursor.isNull(drillsCountColumn)) {
                    drillsCount = null;
                } else {
                    drillsCount = Integer.valueOf(cursor.getInt(drillsCountColumn));
                }
                restDuration = cursor.getInt(restDurationColumn);
                userId = cursor.getString(userIdColumn);
                drillIdsText = cursor.getString(drillIdsColumn);
                // The drillIds column holds text, which the DAO's converter turns back into the
                // list stored on the Workout.
                drillIds = this.workoutDao.__stringListConverter.stringToList(drillIdsText);
                workoutList.add(new Workout(workoutId, creationDate, getReadyDuration, totalDuration, name, drillsCount, restDuration, userId, drillIds));
            }
        } finally {
            cursor.close();
        }
        return workoutList;
    }

    public WorkoutQueryCallable(WorkoutDaoImpl workoutDao, p.v.k statement) {
        this.workoutDao = workoutDao;
        this.statement = statement;
    }
}
