/* Stand-in for XPopup (com.lxj.xpopup), not served in this API: the base of every popup. The popup
 * is a FrameLayout holding the content its subclass builds, shown in a Dialog window: centered, or
 * under PopupInfo.atView when one is set. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean contentCreated;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Builds the popup's content; called once, on the first show(). */
    protected abstract View onCreateContent();

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!contentCreated) {
            addView(onCreateContent());
            contentCreated = true;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!popupInfo.hasShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            placeWindow(window);
        }
        dialog.show();
        return this;
    }

    private void placeWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        View anchor = popupInfo.atView;
        if (anchor == null) {
            params.gravity = Gravity.CENTER;
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            boolean rightHalf = location[0] + anchor.getWidth() / 2 > screenWidth / 2;
            params.gravity = Gravity.TOP | (rightHalf ? Gravity.END : Gravity.START);
            params.x = rightHalf ? screenWidth - location[0] - anchor.getWidth() : location[0];
            params.y = location[1] + anchor.getHeight();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }
        window.setAttributes(params);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
