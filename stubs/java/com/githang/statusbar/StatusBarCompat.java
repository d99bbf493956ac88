/* Stand-in for the StatusBarCompat library (com.githang.statusbar.StatusBarCompat), not served
 * by any registry: sets the status bar look through the window's flags. */
package com.githang.statusbar;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

@SuppressWarnings("deprecation")
public final class StatusBarCompat {
    private static final int LAYOUT_BEHIND_STATUS_BAR =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    private StatusBarCompat() {
    }

    /**
     * With translucent true the content is laid out behind a transparent status bar; with
     * false it is laid out below the status bar again.
     */
    public static void setTranslucent(Window window, boolean translucent) {
        View decor = window.getDecorView();
        int visibility = decor.getSystemUiVisibility();
        if (translucent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            visibility |= LAYOUT_BEHIND_STATUS_BAR;
        } else {
            visibility &= ~LAYOUT_BEHIND_STATUS_BAR;
        }
        decor.setSystemUiVisibility(visibility);
    }

    /** Dark status bar icons for a light status bar (Android 6.0 and later). */
    public static void setLightStatusBar(Window window, boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        int visibility = decor.getSystemUiVisibility();
        if (lightStatusBar) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(visibility);
    }
}
