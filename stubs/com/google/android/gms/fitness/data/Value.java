// Stand-in for Google Fit's Value; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int value;

    Value(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
