/* Stand-in for XPopup (com.lxj.xpopup), not served in this API: called when the confirm button of
 * a confirm popup is tapped. */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
