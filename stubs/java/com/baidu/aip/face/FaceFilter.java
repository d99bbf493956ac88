/* Stand-in for the Baidu face SDK (com.baidu.aip.face.FaceFilter), not served by any registry:
 * the tracking callback and the model of a tracked face. */
package com.baidu.aip.face;

import android.graphics.Bitmap;

public class FaceFilter {
    public interface OnTrackListener {
        void onTrack(TrackedModel model);
    }

    /** A tracked face in a frame. */
    public static class TrackedModel {
        private final ImageFrame imageFrame;
        private final Bitmap face;

        public TrackedModel(ImageFrame imageFrame, Bitmap face) {
            this.imageFrame = imageFrame;
            this.face = face;
        }

        public ImageFrame getImageFrame() {
            return imageFrame;
        }

        /** True when a face was cropped from the frame. */
        public boolean meetCriteria() {
            return face != null;
        }

        public Bitmap cropFace() {
            return face;
        }
    }
}
