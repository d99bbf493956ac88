/* Stand-in for the Baidu face SDK (com.baidu.aip.face.TexturePreviewView), not served by any
 * registry: a real view (a frame around a TextureView) that can be inflated from layouts; no
 * camera frames reach it here. */
package com.baidu.aip.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TexturePreviewView extends FrameLayout implements PreviewView {
    private final TextureView textureView;
    private ScaleType scaleType = ScaleType.FIT_WIDTH;

    public TexturePreviewView(Context context) {
        this(context, null);
    }

    public TexturePreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TexturePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }
}
