// Stand-in for Google Fit's DataType; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

import q.j.a.d.h.f.c;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta");
    public static final DataType TYPE_STEP_COUNT_CUMULATIVE = new DataType("com.google.step_count.cumulative");
    /**
     * This is a separate object with TYPE_STEP_COUNT_DELTA's name. With no equals here the two
     * compare unequal, unlike in Google Fit.
     */
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The values a data point of this type holds: the step count. */
    public List<c> getFields() {
        return Collections.singletonList(c.m);
    }

    @Override
    public String toString() {
        return "DataType{" + name + "}";
    }
}
