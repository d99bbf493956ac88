/*
 * Returns a TakePhoto ready for use, reusing the instance passed in or building a new one, and in
 * both cases turns compression on before handing it back.
 */
package com.lorvinix.util

import android.app.Activity

import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.app.TakePhotoImpl
import com.jph.takephoto.compress.CompressConfig
import com.jph.takephoto.permission.InvokeListener
import com.jph.takephoto.permission.TakePhotoInvocationHandler

object TakePhotoUtils {
    fun getTakePhoto(takePhoto: TakePhoto?, listener: InvokeListener,
                     activity: Activity,
                     takeResultListener: TakePhoto.TakeResultListener): TakePhoto? {
        val takePhoto1: TakePhoto
        if (takePhoto != null) {
            takePhoto1 = takePhoto
        } else {
            // A new TakePhotoImpl is bound through the handler built from the listener, and
            // callers receive the bound result rather than the bare implementation.
            val invocationHandler = TakePhotoInvocationHandler.of(listener)
            takePhoto1 = invocationHandler.bind(TakePhotoImpl(activity, takeResultListener)) as TakePhoto
        }
        // 500 * 1024 gives a limit of 512000. This runs on every call, so a reused instance is
        // reconfigured as well.
        takePhoto1.onEnableCompress(CompressConfig.Builder().setMaxSize(500 * 1024).create(), true)
        return takePhoto1
    }
}
