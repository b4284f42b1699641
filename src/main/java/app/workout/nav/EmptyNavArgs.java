/*
 * Declares an empty argument holder with no fields or methods.
 */
package app.workout.nav;

public class EmptyNavArgs {
}
