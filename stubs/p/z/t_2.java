// The shrinker's merged class of Play services' Preconditions checks (u/x checkNotNull, r/s checkNotEmpty, l/C/j/A/y checkArgument and checkState) and Scope list helper L1.
package p.z;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class t_2 {

    private t_2() {
    }

    public static <T> T u(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T x(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String r(String string, Object errorMessage) {
        return Preconditions.checkNotEmpty(string, errorMessage);
    }

    public static String s(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static void l(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    public static void C(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void j(boolean expression, String errorMessage, Object... errorMessageArgs) {
        Preconditions.checkArgument(expression, errorMessage, errorMessageArgs);
    }

    public static void A(boolean expression, String errorMessage, Object... errorMessageArgs) {
        Preconditions.checkState(expression, errorMessage, errorMessageArgs);
    }

    public static void y(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static Scope[] L1(List<?> scopes) {
        return scopes.toArray(new Scope[0]);
    }
}
