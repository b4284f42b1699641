/*
 * Empty class that the navigation action constructors accept as their last parameter.
 */
package app.navargs.scheduleVideo;

public class NavArgsMarker {
}
