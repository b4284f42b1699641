// The shrinker's name for kotlin.Unit; a is Unit.INSTANCE, and h stands only as a type argument.
package v;

import kotlin.Unit;

public final class h {
    public static final Unit a = Unit.INSTANCE;

    private h() {
    }
}
