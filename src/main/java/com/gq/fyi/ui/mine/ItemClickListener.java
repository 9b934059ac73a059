/*
 * Forwards adapter item clicks to one of two screens by kind: 0 goes to a MineFragment target, any
 * other value to a PrivacySettingActivity target, with adapter, view and position passed through
 * unchanged.
 */
package com.gq.fyi.ui.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ItemClickListener implements OnItemClickListener {

    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The target must have the type its kind selects, or the cast throws ClassCastException on
        // the first click.
        switch (this.kind) {
            case 0:
                ((MineFragment) this.target).handleItemClick(adapter, view, position);
                break;
            default:
                ((PrivacySettingActivity) this.target).handleItemClick(adapter, view, position);
                break;
        }
    }
}
