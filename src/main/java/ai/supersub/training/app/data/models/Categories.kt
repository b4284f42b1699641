/*
 * Parcelable category model that writes its fields to a Parcel and reads them back in the same
 * order through CREATOR, so it can pass between Android components.
 */
package ai.supersub.training.app.data.models

import android.os.Parcel
import android.os.Parcelable

data class Categories(
    val _id: String,
    val name: String,
    val imageUrl: String? = "",
    val icon: String? = "",
    val parentId: String? = "",
    val children: Int? = 0,
    var enabled: Boolean,
    var isSelect: Boolean,
    val backgroundColorSm: String? = "",
    val progressColor: String? = "",
    val backgroundColor: String? = "",
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(icon)
        parcel.writeString(parentId)
        // The nullable Int is sent as a presence flag and then the value. For example, children =
        // 3 writes 1 then 3, while null writes only 0. The reader reads the second int only after
        // a nonzero flag.
        if (children != null) {
            parcel.writeInt(1)
            parcel.writeInt(children)
        } else {
            parcel.writeInt(0)
        }
        // Booleans go out as 1 or 0 and come back as true for any nonzero int.
        parcel.writeInt(if(enabled) 1 else 0)
        parcel.writeInt(if(isSelect) 1 else 0)
        parcel.writeString(backgroundColorSm)
        parcel.writeString(progressColor)
        parcel.writeString(backgroundColor)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Categories> {
        override fun createFromParcel(parcel: Parcel): Categories {
            return Categories(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Categories?> {
            return arrayOfNulls(size)
        }
    }


}
