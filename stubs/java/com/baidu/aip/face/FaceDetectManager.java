/* Stand-in for the Baidu face SDK (com.baidu.aip.face.FaceDetectManager), not served by any
 * registry: wires an image source, pre-processors and a track listener. With no licensed face
 * engine and no camera frames here, the listener is never called. */
package com.baidu.aip.face;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FaceDetectManager {
    private final List<FaceProcessor> preProcessors = new ArrayList<>();
    private ImageSource imageSource;
    private FaceFilter.OnTrackListener onTrackListener;

    public FaceDetectManager(Context context) {
    }

    public void setImageSource(ImageSource imageSource) {
        this.imageSource = imageSource;
    }

    public void setOnTrackListener(FaceFilter.OnTrackListener listener) {
        this.onTrackListener = listener;
    }

    public void addPreProcessor(FaceProcessor processor) {
        preProcessors.add(processor);
    }

    public void start() {
        if (imageSource != null) {
            imageSource.start();
        }
    }

    public void stop() {
        if (imageSource != null) {
            imageSource.stop();
        }
    }
}
