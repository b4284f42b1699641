/*
 * Empty class. StartDrillListToTimerAction's constructor takes one as its last argument.
 */
package app.workout.nav;

public class NoExtrasMarkerAlt {
}
