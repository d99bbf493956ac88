package com.example.qrcode.utils;

import android.graphics.Bitmap;

/**
 * Receives the QR code bitmap that {@link OrCodeperent} makes.
 */
public interface OrCode {

    /**
     * @param bitmap the QR code, or null when the content could not be encoded
     */
    void getorcode(Bitmap bitmap);
}
