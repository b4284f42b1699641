/*
 * Carries one learning category's image URL, name, type and id, and can be flattened into an
 * Android Parcel to pass between components. writeToParcel and the CREATOR companion must agree on
 * field order, because the four strings are read back by position.
 */
package ai.supersub.training.app.data.models.learnfrombasics

import android.os.Parcel
import android.os.Parcelable

data class AvailableCategoriesItem(
    val imageUrl: String = "",
    val category :String = "",
    val type :String = "",
    val categoryId :String = "",
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(category)
        parcel.writeString(type)
        parcel.writeString(categoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the static field Android looks up when rebuilding
    // parcelled objects.
    companion object CREATOR : Parcelable.Creator<AvailableCategoriesItem> {
        /**
         * Reads the strings in the order they were written; a null string makes the !! throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AvailableCategoriesItem {
            return AvailableCategoriesItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AvailableCategoriesItem?> {
            return arrayOfNulls(size)
        }
    }
}
