/*
 * Empty type that appears as the last parameter of the AddNoteActionArgs constructor.
 */
package app.trackprogress.directions;

public class DefaultArgsMarker{
}
