// Stand-in for Play Core's OnCompleteListener under the shrinker's name; Play Core's update and review services are replaced by local stand-ins here.
package q.j.a.f.a.i;

/** Told when a Play Core task completes, successfully or not. */
public interface a<ResultT> {
    void a(r_2<ResultT> task);
}
