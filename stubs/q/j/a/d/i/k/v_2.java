// Stand-in for Google Fit's read callback under the shrinker's name; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.i.k;

/** Told the result of a read; unused here, where reads answer through their task. */
public interface v_2 {
}
