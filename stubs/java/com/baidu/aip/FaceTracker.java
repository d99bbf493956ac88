/* Stand-in for the Baidu face SDK's tracker settings (com.baidu.aip), not served by any
 * registry: it only keeps the thresholds it is given; no face is ever tracked here. */
package com.baidu.aip;

public class FaceTracker {
    private float blurThreshold;
    private float illuminationThreshold;
    private int cropFaceSize;
    private int yawThreshold;
    private int pitchThreshold;
    private int rollThreshold;
    private int minFaceSize;
    private float notFaceThreshold;
    private float occlusionThreshold;
    private boolean checkQuality;
    private boolean verifyLive;

    public void set_blur_thr(float threshold) {
        blurThreshold = threshold;
    }

    public void set_illum_thr(float threshold) {
        illuminationThreshold = threshold;
    }

    public void set_cropFaceSize(int size) {
        cropFaceSize = size;
    }

    public void set_eulur_angle_thr(int yaw, int pitch, int roll) {
        yawThreshold = yaw;
        pitchThreshold = pitch;
        rollThreshold = roll;
    }

    public void set_min_face_size(int size) {
        minFaceSize = size;
    }

    public void set_notFace_thr(float threshold) {
        notFaceThreshold = threshold;
    }

    public void set_occlu_thr(float threshold) {
        occlusionThreshold = threshold;
    }

    public void set_isCheckQuality(boolean check) {
        checkQuality = check;
    }

    public void set_isVerifyLive(boolean verify) {
        verifyLive = verify;
    }
}
