/* Stand-in for XPopup (com.lxj.xpopup), not served in this API: called with the row a list popup
 * was tapped on. */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
