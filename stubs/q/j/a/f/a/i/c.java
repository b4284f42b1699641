// Stand-in for Play Core's OnSuccessListener under the shrinker's name; Play Core's update and review services are replaced by local stand-ins here.
package q.j.a.f.a.i;

/** Told the result of a Play Core task that succeeded. */
public interface c<ResultT> {
    void b(ResultT result);
}
