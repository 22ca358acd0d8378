/*
 * Parcelable made of a title and an optional list of ints.
 */
package com.soltetix.prank.data.model.help

import android.os.Parcel
import android.os.Parcelable

class GuideModel(val title: String?, val images: List<Int>?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A null list is written as a null array, and createIntArray reads it back as null. The
        // title must be read before the array.
        dest.writeIntArray(images?.toIntArray())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuideModel> {
            override fun createFromParcel(source: Parcel) = GuideModel(source.readString(), source.createIntArray()?.toList())
            override fun newArray(size: Int) = arrayOfNulls<GuideModel>(size)
        }
    }
}
