// Stand-in for Play Core's error of a review request without the Play Store under the shrinker's name; Play Core's review service is replaced by a local stand-in here.
package q.j.a.f.a.g;

public final class e extends RuntimeException {
    public e() {
        super("Failed to bind to the service.");
    }
}
