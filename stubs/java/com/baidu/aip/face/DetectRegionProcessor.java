/* Stand-in for the Baidu face SDK (com.baidu.aip.face.DetectRegionProcessor), not served by any
 * registry: limits detection to a region of the frame; it keeps the region it is given. */
package com.baidu.aip.face;

import android.graphics.RectF;

public class DetectRegionProcessor implements FaceProcessor {
    private final RectF detectedRect = new RectF();

    public void setDetectedRect(RectF rect) {
        detectedRect.set(rect);
    }

    @Override
    public boolean process(FaceDetectManager manager, ImageFrame frame) {
        return false;
    }
}
