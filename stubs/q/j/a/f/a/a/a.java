// Stand-in for Play Core's AppUpdateInfo under the shrinker's name; Play Core's update service is replaced by a local stand-in here.
package q.j.a.f.a.a;

public abstract class a {
}
