/* Stand-in for the Baidu face SDK (com.baidu.aip.face.PreviewView), not served by any registry:
 * a view that shows the camera preview. */
package com.baidu.aip.face;

public interface PreviewView {
    enum ScaleType {
        FIT_WIDTH,
        FIT_HEIGHT
    }

    void setScaleType(ScaleType scaleType);

    ScaleType getScaleType();
}
