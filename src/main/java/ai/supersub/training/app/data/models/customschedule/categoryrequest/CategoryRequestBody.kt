/*
 * Wraps an optional Filter and moves it through a Parcel. The Parcel constructor and writeToParcel
 * must agree on the int marker placed before the filter's own fields.
 */
package ai.supersub.training.app.data.models.customschedule.categoryrequest

import android.os.Parcel
import android.os.Parcelable

data class CategoryRequestBody(
    val filter: Filter? = null
):Parcelable {
    // a non-zero flag marks that a filter follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Filter.createFromParcel(parcel) else null) {

    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (filter != null) {
            // The writer always uses 1 here, but the reader treats any non-zero value as present.
            parcel.writeInt(1)
            filter.writeToParcel(parcel, 0)
        } else {
            // No filter fields follow a 0, so reading stops after the marker.
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryRequestBody> {
        override fun createFromParcel(parcel: Parcel): CategoryRequestBody {
            return CategoryRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<CategoryRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
