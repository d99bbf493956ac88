package com.cyletia.nanjingwisdom.core.view.doorcard.bean;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @param <T>  data item type
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

	/**
	 * Nothing in this class assigns these public fields, so they stay null until someone outside
	 * sets them.
	 */
	public Context mContext;
	public List<T> mData;

	public BaseItemProvider() {
	}

	/**
	 * fill data
	 */
	public abstract void convert(@NonNull V helper, T item, int position);

	/**
	 * By default, payload updates do nothing; a subclass must override this to apply partial
	 * changes.
	 */
	public void convertPayloads(@NonNull V helper, T item, int position, @NonNull List<Object> payloads) {
	}

	/**
	 * layout id
	 */
	public abstract int layout();

	public void onClick(V helper, T data, int position) {
	}

	/**
	 * Returning false leaves the long press unconsumed.
	 */
	public boolean onLongClick(V helper, T data, int position) {
		return false;
	}
	/**
	 * view type corresponding to current provider
	 *
	 * @return viewType
	 */
	public abstract int viewType();
}
