/* Stand-in for the Baidu face SDK's camera control (com.baidu.aip.face), not served by any
 * registry: it keeps the preview settings; no camera is opened here. */
package com.baidu.aip.face;

public class CameraControl {
    private PreviewView previewView;
    private int displayOrientation;
    private int cameraFacing;

    public void setPreviewView(PreviewView previewView) {
        this.previewView = previewView;
    }

    public void setDisplayOrientation(int displayOrientation) {
        this.displayOrientation = displayOrientation;
    }

    public void setCameraFacing(int cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }
}
