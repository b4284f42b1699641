package app.data.dao;

import ai.supersub.training.app.data.models.workout.Workout;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The saved custom workouts (workouts_table), implemented by WorkoutDaoImpl.
 */
public interface WorkoutDao {
    LiveData<List<Workout>> loadWorkouts();

    void insert(Workout workout);

    void delete(Workout workout);
}
