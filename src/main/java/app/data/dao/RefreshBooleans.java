/*
 * Holds a refresher id and a workout-created flag as a value object that can be sent in a Parcel
 * and compared on both fields. writeToParcel and ParcelCreator must agree on field order: the long
 * id comes first, then the flag as an int.
 */
package app.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import v.n.b.g;

public final class RefreshBooleans implements Parcelable
{
    public long refresherId;
    public final boolean workoutCreated;
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public RefreshBooleans(long refresherid, boolean workoutCreated) {
        this.refresherId = refresherid;
        this.workoutCreated = workoutCreated;
    }

    public RefreshBooleans() {
        // Mask 3 sets both bits, so this yields refresherId 0 and workoutCreated false.
        this( 0L, false,3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RefreshBooleans(long refresherId, boolean workoutCreated, int mask)
    {
        // For example, mask 2 with (5, true) keeps id 5 and replaces the flag with false.
        this((mask & 1) != 0 ? 0L : refresherId, (mask & 2) != 0 ? false : workoutCreated);
    }

    @Override
    public void writeToParcel( Parcel parcel, int flags) {
        g.e(parcel, "parcel");
        parcel.writeLong(this.refresherId);
        parcel.writeInt(this.workoutCreated ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RefreshBooleans) {
                RefreshBooleans that = (RefreshBooleans)other;
                if (this.refresherId == that.refresherId && this.workoutCreated == that.workoutCreated) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is the id's hash times 31 plus 1 for true or 0 for false. For example, id 2
        // with true gives 2*31+1 = 63. Equal objects share both fields, so they hash alike.
        int result = Long.hashCode(this.refresherId) * 31;
        int created = this.workoutCreated ? 1 : 0;
        if (created != 0) {
            created = 1;
        }

        return result + created;
    }

    @Override
    public String toString() {
        return "RefreshBooleans(refresherId=" + this.refresherId + ", workoutCreated=" + this.workoutCreated + ")";
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel( Parcel in) {
            g.e(in, "in");
            // The read order mirrors writeToParcel, and any nonzero int reads as true.
            return new RefreshBooleans(in.readLong(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RefreshBooleans[size];
        }
    }
}
