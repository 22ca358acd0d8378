/*
 * Parcelable holder for a single file path, which may be null.
 */
package com.soltetix.prank.data.model

import android.os.Parcel
import android.os.Parcelable

class LocalPhotoModel(var path: String?) : Parcelable {
    override fun describeContents() = 0

    /**
     * Only the one string is written, so createFromParcel must read exactly one string back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(path)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalPhotoModel> {
            override fun createFromParcel(source: Parcel) = LocalPhotoModel(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<LocalPhotoModel>(size)
        }
    }
}
