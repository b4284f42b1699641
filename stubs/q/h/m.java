// Stand-in for the Facebook SDK's FacebookException under the shrinker's name; Facebook login is replaced by a local stand-in here.
package q.h;

public class m extends RuntimeException {
    public m(String message) {
        super(message);
    }
}
