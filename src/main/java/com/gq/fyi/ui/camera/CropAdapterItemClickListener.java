package com.gq.fyi.ui.camera;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gq.fyi.adapter.ZhWordAdapter;
import com.gq.fyi.widget.sidebar.SideBarLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Stored as Object and cast on each call. The adapter must be a ZhWordAdapter and the activity a
 * CropActivity, or a click throws ClassCastException.
 */
public final class CropAdapterItemClickListener implements u1.b, BannerViewPager.b, SideBarLayout.OnSideBarListener {
	public final Object adapter;
	public final Object activity;

	public CropAdapterItemClickListener(Object adapter, Object activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override // u1.b
	public final void a(BaseQuickAdapter baseQuickAdapter, View view, int position) {
		CropActivity.onZhWordItemClick((ZhWordAdapter) this.adapter, (CropActivity) this.activity, baseQuickAdapter, view, position);
	}
}
