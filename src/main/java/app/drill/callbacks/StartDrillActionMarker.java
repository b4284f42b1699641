/*
 * Empty type whose only shown use is as the unused second constructor parameter of
 * ActionStartDrillFragmentToTimerFragment.
 */
package app.drill.callbacks;

public class StartDrillActionMarker {
}
