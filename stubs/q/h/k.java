// Stand-in for the Facebook SDK's FacebookCallback under the shrinker's name; Facebook login is replaced by a local stand-in here.
package q.h;

public interface k<RESULT> {
    /** onSuccess */
    void b(RESULT result);

    /** onCancel */
    void a();

    /** onError */
    void c(m error);
}
