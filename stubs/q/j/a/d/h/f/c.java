// Stand-in for Google Fit's Field under the shrinker's name; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.h.f;

public final class c {
    /** The step count (FIELD_STEPS). */
    public static final c m = new c("steps");

    /** The field's name. */
    public final String g;

    private c(String name) {
        g = name;
    }

    @Override
    public String toString() {
        return g;
    }
}
