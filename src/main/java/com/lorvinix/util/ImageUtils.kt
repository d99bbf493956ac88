package com.lorvinix.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Image loading (Glide) and the local files that photos are saved to before upload.
 */
object ImageUtils {
    /**
     * Loads url into the view, showing a grey placeholder while loading and on error.
     */
    @JvmStatic
    fun loadImage(context: Context?, imageView: ImageView, url: String?) {
        if (context == null) return
        val placeholder = ColorDrawable(Color.LTGRAY)
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /**
     * Loads url into the view with no placeholder.
     */
    @JvmStatic
    fun loadImageUnDegault(context: Context?, imageView: ImageView, url: String?) {
        if (context == null) return
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The name for a new picture file: a random UUID folded into the given name ("/x.jpg"), so
     * "<uuid>x.jpg". Uploads take it as the last part of their object key.
     */
    @JvmStatic
    fun UUIDFileName(name: String): String =
        UUID.randomUUID().toString().replace("-", "") + name.trimStart('/')

    /**
     * Saves the bitmap as JPEG under name in the pictures folder and returns the file's path.
     */
    @JvmStatic
    fun saveBitmapUri(bitmap: Bitmap, name: String): String {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        val path = File(dir, name).path
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return path
    }

    /**
     * A new file in the app's external cache, for the camera to write a photo to.
     */
    @JvmStatic
    fun PhotosUri(context: Context): Uri =
        Uri.fromFile(File(context.externalCacheDir ?: context.cacheDir, "${System.currentTimeMillis()}.jpg"))

    /**
     * Deletes the file at path; true when it was there and is gone.
     */
    @JvmStatic
    fun deleteSingleFile(path: String): Boolean {
        val file = File(path)
        return file.isFile && file.delete()
    }
}
