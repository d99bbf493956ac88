/*
 * Shows a list of DoorCardMyCardEntity items in one of three message-detail layouts, picked by
 * each item's view type through BaseMultiItemQuickAdapter. convert never reads the item: type 1
 * and type 2 rows get fixed text, type 2 also registers a child click listener, and type 3 rows
 * keep their layout as inflated.
 */
package com.cyletia.nanjingwisdom.core.view.message.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.view.doorcard.adapter.DoorCardMyCardEntity;

import java.util.List;

public class MessageDetailsAdapter extends BaseMultiItemQuickAdapter<DoorCardMyCardEntity, BaseViewHolder> {
    public MessageDetailsAdapter(List data) {
        super(data);
        // Type 1 inflates the item2 layout and type 2 the item1 layout, so the view ids used in
        // convert must come from the matching layout.
        addItemType(1, R.layout.message_details_item2);
        addItemType(2, R.layout.message_details_item1);
        addItemType(3, R.layout.message_details_item3);

    }

    @Override
    protected void convert(BaseViewHolder helper, DoorCardMyCardEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.message_details_item2_tv1,"示例用户(138****0000)");

                break;
            case 2:
                helper.setText(R.id.message_details_item1_title,"系统消息");
                helper.addOnClickListener(R.id.doorcard_mycard_unauth);
                break;
            case 3:
                break;
        }
    }
}
