// Stand-in for Google Fit's Bucket; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

/** The data of one span of a read, such as one day. */
public final class Bucket {
    /**
     * Holds no time span, unlike Google Fit's Bucket.
     */
    private final List<DataSet> dataSets;

    public Bucket(List<DataSet> dataSets) {
        this.dataSets = Collections.unmodifiableList(dataSets);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
