/* Stand-in for TakePhoto (com.jph.takephoto), not served in this API: what a take produced. */
package com.jph.takephoto.model;

public class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    /** The image; null in a failure result when nothing was produced. */
    public TImage getImage() {
        return image;
    }
}
