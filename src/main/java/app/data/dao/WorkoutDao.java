package app.data.dao;

/**
 * Marker type that WorkoutDaoImpl implements. It declares no methods.
 */
public interface WorkoutDao {
}
