/*
 * Multi-type list adapter in which view type 1 uses the choose layout and type 2 the my-card
 * layout.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletia.nanjingwisdom.R;

import java.util.List;

public class DoorCardMyCardAdapter extends BaseMultiItemQuickAdapter<DoorCardMyCardEntity, BaseViewHolder> {

	public DoorCardMyCardAdapter(List data) {
		super(data);
		addItemType(1, R.layout.doorcard_choose_item);
		addItemType(2, R.layout.doorcard_mycard_item);
	}

	@Override
	protected void convert(BaseViewHolder helper, DoorCardMyCardEntity item) {
		// Rows are filled by view type with fixed text rather than from the item; type 2 also
		// routes taps on the unauth view to the adapter's child-click listener.
		switch (helper.getItemViewType()) {
			case 1:
				helper.setText(R.id.doorcard_choose_item_tv, "湖滨公寓");
				break;
			case 2:
				helper.setText(R.id.doorcard_mycard_tv1, "8882019041100003");
				helper.addOnClickListener(R.id.doorcard_mycard_unauth);
				break;
			default:
				break;
		}
	}
}
