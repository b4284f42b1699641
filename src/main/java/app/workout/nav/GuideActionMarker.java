package app.workout.nav;

/**
 * Empty type used only as a marker argument to WorkoutGuideToTimerAction's constructor.
 */
public class GuideActionMarker {
}
