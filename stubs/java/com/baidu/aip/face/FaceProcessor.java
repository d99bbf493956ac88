/* Stand-in for the Baidu face SDK (com.baidu.aip.face.FaceProcessor), not served by any
 * registry: a step run on each frame before detection. */
package com.baidu.aip.face;

public interface FaceProcessor {
    boolean process(FaceDetectManager manager, ImageFrame frame);
}
