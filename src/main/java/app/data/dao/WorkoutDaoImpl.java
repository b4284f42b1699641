/*
 * Reads, inserts and deletes Workout rows in workouts_table through a RoomDatabase. The
 * constructor builds two objects once. b() of the first returns an INSERT OR REPLACE over nine
 * columns, b() of the second a DELETE by workoutId, and d() of each binds a Workout's values.
 * insert and delete run them inside a transaction. loadWorkouts builds a LiveData that runs a
 * WorkoutQueryCallable, which reads rows back through this object's __db and
 * __stringListConverter.
 */
package app.data.dao;

import ai.supersub.training.app.data.models.workout.Workout;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("deprecation")
public final class WorkoutDaoImpl implements WorkoutDao {
  public final androidx.room.RoomDatabase __db;

  public final p.v.c<Workout> __insertionAdapterOfWorkout;

  public final p.v.b<Workout> __deletionAdapterOfWorkout;

  /**
   * Shared with WorkoutQueryCallable, which uses it to turn stored drillIds text back into a list,
   * so writing and reading go through this one instance.
   */
  public final StringListConverter __stringListConverter = new StringListConverter();

  public WorkoutDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkout = new p.v.c(__db) {
      @Override
      public String b() {
        // OR REPLACE makes a row that conflicts with an existing one replace it instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `workouts_table`"
                + " (`workoutId`,`creationDate`,`getReadyDuration`,`totalDuration`,`name`,`drillsCount`,`restDuration`,`userId`,`drillIds`)"
                + " VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(p.x.a.f.f stmt, Object item) {
        Workout value = (Workout) item;
        if (value.getWorkoutId() == null) {
          stmt.g.bindNull(1);
        } else {
          stmt.g.bindString(1, value.getWorkoutId());
        }
        if (value.getCreationDate() == null) {
          stmt.g.bindNull(2);
        } else {
          stmt.g.bindString(2, value.getCreationDate());
        }
        stmt.g.bindLong(3, value.getGetReadyDuration());
        stmt.g.bindLong(4, value.getTotalDuration());
        if (value.getName() == null) {
          stmt.g.bindNull(5);
        } else {
          stmt.g.bindString(5, value.getName());
        }
        if (value.getDrillsCount() == null) {
          stmt.g.bindNull(6);
        } else {
          stmt.g.bindLong(6, value.getDrillsCount());
        }
        stmt.g.bindLong(7, value.getRestDuration());
        if (value.getUserId() == null) {
          stmt.g.bindNull(8);
        } else {
          stmt.g.bindString(8, value.getUserId());
        }
        final String _tmp = __stringListConverter.listToString(value.getDrillIds());
        stmt.g.bindString(9, _tmp);
      }
    };
    this.__deletionAdapterOfWorkout = new p.v.b(__db) {
      @Override
      public String b() {
        return "DELETE FROM `workouts_table` WHERE `workoutId` = ?";
      }

      @Override
      public void d(p.x.a.f.f stmt, Object item) {
        Workout value = (Workout) item;
        // A null workoutId binds NULL, and workoutId = NULL is never true in SQL, so such a
        // Workout deletes nothing.
        if (value.getWorkoutId() == null) {
          stmt.g.bindNull(1);
        } else {
          stmt.g.bindString(1, value.getWorkoutId());
        }
      }
    };
    // created and discarded; nothing keeps a reference to it
    new AtomicBoolean(false);
  }

  @Override
  public androidx.lifecycle.LiveData<java.util.List<Workout>> loadWorkouts() {
    final p.v.k statement = new p.v.k(androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM workouts_table", 0));
    // The LiveData reruns the callable when workouts_table is invalidated, so observers get a
    // fresh list after inserts or deletes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"workouts_table"}, false, new WorkoutQueryCallable(this, statement));
  }

  @Override
  public void insert(Workout value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkout.insert(value);
      // Reached only if the insert did not throw; without this call, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Workout value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkout.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
