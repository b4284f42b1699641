// Stand-in for Play services' converter of a call's result to no value (toVoidTask) under the shrinker's name; Play services' Google Fit client is replaced by a local stand-in here.
package q.j.a.d.e.o;

public final class l0 implements p_2.Converter<Object, Void> {
    @Override
    public Void a(Object result) {
        return null;
    }
}
