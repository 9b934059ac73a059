package com.gq.fyi.ui.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ItemClickHandler;

/**
 * Routes list item clicks to one of two hosts chosen by kind; target must be an instance of the
 * matching host type or the cast throws ClassCastException.
 */
public final class ItemClickListener implements ItemClickHandler {

    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch (this.kind) {
            case 0:
                MineFragment.handleItemClick((MineFragment) this.target, adapter, view, i);
                break;
            // Every kind other than 0 goes to the privacy settings handler.
            default:
                PrivacySettingActivity.handleItemClick((PrivacySettingActivity) this.target, adapter, view, i);
                break;
        }
    }
}
