/* Stand-in for TakePhoto (com.jph.takephoto), not served in this API: takes a photo with the camera
 * or picks one from the gallery, crops and compresses it, and reports the file to a
 * TakeResultListener. The host forwards its lifecycle and activity results. */
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    /** Camera photo saved to outPutUri (a file Uri, or any Uri the camera may write), then cropped. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Gallery image copied to outPutUri (a file Uri; a cache file otherwise), then cropped. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Results larger than config's max size also get a compressed JPEG copy (TImage.compressPath). */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
