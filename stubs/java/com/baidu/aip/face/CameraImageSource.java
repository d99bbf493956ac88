/* Stand-in for the Baidu face SDK (com.baidu.aip.face.CameraImageSource), not served by any
 * registry: the camera as an image source. There is no camera device here, so it never
 * delivers a frame. */
package com.baidu.aip.face;

import android.content.Context;

public class CameraImageSource extends ImageSource {
    private final CameraControl cameraControl = new CameraControl();

    public CameraImageSource(Context context) {
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
