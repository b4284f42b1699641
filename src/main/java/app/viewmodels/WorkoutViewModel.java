/*
 * Opens the app's database for workouts. The constructor gets the database singleton and calls the
 * workout DAO's loadWorkouts. DeleteWorkoutTask and InsertWorkoutTask are one-shot AsyncTasks
 * built around a DAO. In doInBackground they delete or insert the first workout of the array
 * passed to execute.
 */
package app.viewmodels;

import ai.supersub.training.app.data.dao.SupersubDatabase;
import app.data.dao.WorkoutDao;
import ai.supersub.training.app.data.models.workout.Workout;

import android.app.Application;
import android.os.AsyncTask;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WorkoutViewModel extends BaseViewModel {

   public final SupersubDatabase database;

   public WorkoutViewModel(@NotNull Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      Application app = this.getApplication();
      Intrinsics.checkNotNullExpressionValue(app, "this.getApplication()");
      this.database = SupersubDatabase.Companion.getInstance(app);
      this.database.workoutDao().loadWorkouts();
   }

   public final class DeleteWorkoutTask extends AsyncTask {

      @Override
      public Object doInBackground(Object[] params) {
         // Callers must pass a Workout[], e.g. execute(new Workout[]{w}); another array type fails
         // the cast, and an empty array fails at index 0.
         Workout[] workouts = (Workout[])params;
         Intrinsics.checkNotNullParameter(workouts, "workout");
         // A null DAO makes the task do nothing.
         if (workoutDao != null) {
            workoutDao.delete(workouts[0]);
         }

         return null;
      }

      public DeleteWorkoutTask(WorkoutDao workoutDao) {
         this.workoutDao = workoutDao;
      }

      public final WorkoutDao workoutDao;
   }

   public final class InsertWorkoutTask extends AsyncTask {
      @Override
      public Object doInBackground(Object[] params) {
         // Same contract as the delete task: a Workout[] with the workout to insert at index 0.
         Workout[] workouts = (Workout[])params;
         Intrinsics.checkNotNullParameter(workouts, "workout");
         if (workoutDao != null) {
            workoutDao.insert(workouts[0]);
         }

         return null;
      }

      public InsertWorkoutTask(WorkoutDao workoutDao) {
         // The DAO may be null here; doInBackground checks it before use.
         this.workoutDao = workoutDao;

      }
      public final WorkoutDao workoutDao;
   }
}
