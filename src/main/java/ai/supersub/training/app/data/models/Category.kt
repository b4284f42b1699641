/*
 * Parcelable category model whose five strings are written and read in one fixed order, letting it
 * travel between Android components. writeToParcel and createFromParcel must change together.
 */
package ai.supersub.training.app.data.models

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val _id: String,
    val name: String,
    val imageUrl: String,
    val icon: String,
    val type: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(icon)
        parcel.writeString(type)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }


}
