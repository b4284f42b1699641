// Stand-in for Play Core's InstallStateUpdatedListener under the shrinker's name; Play Core's update service is replaced by a local stand-in here.
package q.j.a.f.a.d;

/** Told each change of an update's install state. */
public interface c<StateT> {
    void a(StateT state);
}
