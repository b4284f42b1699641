// Stand-in for Google Fit's DataReadResponse under the shrinker's name; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.h.h;

import com.google.android.gms.fitness.result.DataReadResponse;

public class b extends DataReadResponse {
}
