// Stand-in for Google Fit's DataReadResponse; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.Collections;
import java.util.List;

import q.j.a.d.h.h.c;

/** The answer to a read, once it has been set. */
public class DataReadResponse {
    /** The read's result. */
    public c a;

    public List<Bucket> getBuckets() {
        return a == null ? Collections.emptyList() : a.i;
    }
}
