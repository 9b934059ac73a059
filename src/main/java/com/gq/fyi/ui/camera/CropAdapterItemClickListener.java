/*
 * Bridges BaseQuickAdapter child-view clicks to CropActivity.onZhWordItemClick. It passes the
 * stored adapter and activity plus the adapter, view and position the library reports.
 */
package com.gq.fyi.ui.camera;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gq.fyi.adapter.ZhWordAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class CropAdapterItemClickListener implements OnItemChildClickListener {
	/**
	 * Both fields are typed Object and are only cast at click time. A wrong type therefore fails
	 * with ClassCastException on the first click, not at construction.
	 */
	public final Object adapter;
	public final Object activity;

	public CropAdapterItemClickListener(Object adapter, Object activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
		CropActivity.onZhWordItemClick((ZhWordAdapter) this.adapter, (CropActivity) this.activity, baseQuickAdapter, view, position);
	}
}
