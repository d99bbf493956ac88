package com.cyletia.nanjingwisdom.core.view.car.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 城市列表适配器
 */
public class CityAdapter extends IndexableAdapter<CityEntity> {

    private LayoutInflater mInflater;

    /**
     * The inflater comes from the given context and is reused for every row.
     */
    public CityAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Index title rows and city rows use separate layouts. Each bind method casts to the holder
     * type made by its matching create method.
     */
    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_city, parent, false);
        return new ContentVH(view);
    }

    /**
     * The holder must come from onCreateTitleViewHolder, otherwise this cast throws.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity entity) {
        ((ContentVH) holder).tv.setText(entity.getName());
    }


    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tv;

        public ContentVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
