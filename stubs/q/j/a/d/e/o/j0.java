// Stand-in for Play services' converter that sets a call's result into a response (toResponseTask) under the shrinker's name; Play services' Google Fit client is replaced by a local stand-in here.
package q.j.a.d.e.o;

import com.google.android.gms.fitness.result.DataReadResponse;

import q.j.a.d.h.h.c;

public final class j0 implements p_2.Converter<c, DataReadResponse> {
    private final DataReadResponse response;

    public j0(DataReadResponse response) {
        this.response = response;
    }

    @Override
    public DataReadResponse a(c result) {
        response.a = result;
        return response;
    }
}
