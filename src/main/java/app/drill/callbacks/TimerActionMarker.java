/*
 * Empty type passed as the second constructor argument of ActionTimerFragmentToDrillFragment;
 * TimerCountdownTimer passes null for it.
 */
package app.drill.callbacks;

public class TimerActionMarker {
}
