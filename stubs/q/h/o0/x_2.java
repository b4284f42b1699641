// Stand-in for the Facebook SDK's LoginResult under the shrinker's name; Facebook login is replaced by a local stand-in here.
package q.h.o0;

public final class x_2 {
    /** The access token of the login. */
    public final q.h.a a;

    public x_2(q.h.a accessToken) {
        a = accessToken;
    }

    @Override
    public String toString() {
        return "LoginResult{userId=" + a.l + "}";
    }
}
