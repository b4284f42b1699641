// Stand-in for Google Sign-In's options extension (GoogleSignInOptionsExtensionParcelable) under the shrinker's name; Google Sign-In is replaced by a local stand-in here, which takes no extensions.
package q.j.a.d.b.a.f.d;

public final class a {
    private a() {
    }
}
