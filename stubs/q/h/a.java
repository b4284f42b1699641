// Stand-in for the Facebook SDK's AccessToken under the shrinker's name; Facebook login is replaced by a local stand-in here.
package q.h;

public final class a {
    /** The token. */
    public final String k;
    /** The Facebook user the token is for. */
    public final String l;

    public a(String token, String userId) {
        k = token;
        l = userId;
    }
}
