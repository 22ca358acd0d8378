/*
 * Lists the storage permissions; @JvmField exposes the array to Java as a plain static field.
 */
package com.soltetix.prank.utils

import android.Manifest

object Constants {
    @JvmField
    val PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
