/*
 * Holds sets and reps as boxed Integers, so Gson can leave an absent count null, and parcels them
 * in a way that lets null survive the trip.
 */
package ai.supersub.training.app.data.models.drill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Sets and reps of a drill; either may be absent (null) for drills that are not counted.
 */
public final class Exercise implements Parcelable {

    @SerializedName("sets")
    private Integer sets;

    @SerializedName("reps")
    private Integer reps;

    public Exercise() {
    }

    protected Exercise(Parcel in) {
        // writeValue tags each value with its type, null included, and readValue reads that tag
        // back; readInt could not carry null. Example: sets 3 and reps null come back as 3 and
        // null.
        sets = (Integer) in.readValue(Integer.class.getClassLoader());
        reps = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getSets() {
        return sets;
    }

    public Integer getReps() {
        return reps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sets);
        dest.writeValue(reps);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Exercise> CREATOR = new Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel in) {
            return new Exercise(in);
        }

        @Override
        public Exercise[] newArray(int size) {
            return new Exercise[size];
        }
    };
}
