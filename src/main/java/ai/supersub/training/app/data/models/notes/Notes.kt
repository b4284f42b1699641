/*
 * Holds one note's five string fields and makes it Parcelable by writing all five in a fixed order
 * and reading them back in that same order.
 */
package ai.supersub.training.app.data.models.notes

import android.os.Parcel
import android.os.Parcelable

data class Notes(val userId: String = "", val title: String = "", val body: String = "", val _id: String = "", val dateCreated: String = "") : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is non-null, so five strings are always written here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(_id)
        dest.writeString(dateCreated)
    }

    companion object CREATOR : Parcelable.Creator<Notes> {
        /**
         * Reads the strings in the order writeToParcel wrote them, so reordering either side
         * silently swaps fields; a null read throws because of the non-null assertions.
         */
        override fun createFromParcel(parcel: Parcel): Notes {
            return Notes(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Notes?> {
            return arrayOfNulls(size)
        }
    }

}
