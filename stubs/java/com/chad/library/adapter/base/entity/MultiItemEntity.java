/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served in this API:
 * an item that tells BaseMultiItemQuickAdapter which registered layout it uses. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
