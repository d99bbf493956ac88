/*
 * RecyclerView adapter that shows a fixed five rows, each inflated from the community item layout;
 * the holder keeps only the row view and binding sets nothing, so every row shows the layout as
 * inflated.
 */
package com.cyletia.nanjingwisdom.core.view.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.CommunityHolder> {
	
	private Context mContext;
	
	public CommunityAdapter(Context mContext) {
		this.mContext = mContext;
	}
	
	@NonNull
	@Override
	public CommunityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.community_item_view,parent,false);
		return new CommunityHolder(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull CommunityHolder holder, int position) {
	
	}
	
	@Override
	public int getItemCount() {
		// The count is constant, so the list always has five rows whatever data exists.
		return 5;
	}
	
	public static class CommunityHolder extends RecyclerView.ViewHolder{
		
		public CommunityHolder(@NonNull View itemView) {
			super(itemView);
		}
	}
}
