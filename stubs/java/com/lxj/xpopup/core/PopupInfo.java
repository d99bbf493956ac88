/* Stand-in for XPopup (com.lxj.xpopup), not served in this API: the options an XPopup.Builder
 * collects for the popup it builds. */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** Dim the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** The view an attached popup is placed under; null for centered popups. */
    public View atView;
}
