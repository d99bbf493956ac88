package com.lorvinix.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object FileUtils {
    /**
     * The file the camera screen saves an id card picture to.
     */
    @JvmStatic
    fun getSaveFile(context: Context): File = File(context.filesDir, "pic.jpg")

    /**
     * The picture at path, or null when there is none.
     */
    @JvmStatic
    fun getLoacalBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
