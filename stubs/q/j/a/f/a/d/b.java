// Stand-in for Play Core's InstallState under the shrinker's name; Play Core's update service is replaced by a local stand-in here.
package q.j.a.f.a.d;

public abstract class b {
}
