// Stand-in for Google Fit's DataPoint; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

import q.j.a.d.h.f.c;

/** The steps taken in one span of time. */
public final class DataPoint {
    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final int steps;

    public DataPoint(DataType dataType, long startMillis, long endMillis, int steps) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.steps = steps;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** The value of the field: the step count. */
    public Value getValue(c field) {
        // The field is ignored and every field gives the step count, where Google Fit gives that
        // field's value.
        return new Value(steps);
    }
}
