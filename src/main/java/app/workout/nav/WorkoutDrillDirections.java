/*
 * Declares an empty class with no members beyond the default constructor.
 */
package app.workout.nav;

public class WorkoutDrillDirections {
}
