/*
 * Unchecked exception thrown when preference access starts before the static setup exists.
 */
package app.prefs;

public final class PreferenceException extends RuntimeException {
    public PreferenceException(String message) {
        super(message);
    }
}
