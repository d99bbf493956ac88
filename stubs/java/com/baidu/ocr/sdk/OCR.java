/* Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OCR), not served by any registry: the OCR
 * service cannot be reached from here, so every request answers onError (on the main thread,
 * after the call returns) and no token or result is ever made up. */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    /** Error code of the answers: the service is not available. */
    public static final int SERVICE_UNAVAILABLE = -1;

    private static volatile OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static OCR getInstance(Context context) {
        if (instance == null) {
            synchronized (OCR.class) {
                if (instance == null) {
                    instance = new OCR();
                }
            }
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context,
            String ak, String sk) {
        fail(listener, "OCR service is not available here: no access token");
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        fail(listener, "OCR service is not available here: ID card not recognized");
    }

    private <T> void fail(final OnResultListener<T> listener, final String message) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onError(new OCRError(SERVICE_UNAVAILABLE, message)));
    }
}
