/*
 * Holds an optional latitude and longitude and flattens them into an Android Parcel, so a Location
 * can be passed between components. Creator rebuilds it by reading the same flag-then-value pairs
 * in the same order.
 */
package ai.supersub.training.app.data.models.verify

import android.os.Parcel
import android.os.Parcelable

data class Location(
    var latitude: Double? = null,
    var longitude: Double? = null
):Parcelable {
    // Each nullable value is written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property to a local lets the null check smart-cast it, since the property is
        // a mutable var.
        val latitude = this.latitude
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }
        val longitude = this.longitude
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }}

    override fun describeContents(): Int {
        return 0}

    class Creator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // Reads must mirror the write order: Location(1.5, null) is written as 1, 1.5, 0 and
            // is read back in that order.
            return Location(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null)}

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)}}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()}}
