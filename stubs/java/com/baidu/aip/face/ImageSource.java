/* Stand-in for the Baidu face SDK (com.baidu.aip.face.ImageSource), not served by any registry:
 * a source of image frames for face detection. */
package com.baidu.aip.face;

public class ImageSource {
    private PreviewView previewView;

    public void setPreviewView(PreviewView previewView) {
        this.previewView = previewView;
    }

    public PreviewView getPreviewView() {
        return previewView;
    }

    /** Starts delivering frames; this source has none. */
    public void start() {
    }

    public void stop() {
    }
}
