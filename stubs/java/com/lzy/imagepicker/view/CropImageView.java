/* Stand-in for ImagePicker (com.lzy.imagepicker), not served in this API: only the crop frame
 * shapes (CropImageView.Style) that ImagePicker.setStyle takes; no crop view is drawn here. */
package com.lzy.imagepicker.view;

public final class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
