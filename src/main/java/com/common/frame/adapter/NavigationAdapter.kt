/*
 * Renders navigation tabs from NavigationItem data, marking one tab as selected when its holder
 * position equals the adapter's position value. The selected state picks the icon and the text's
 * selected flag, and each item's red-dot fields control the badge.
 */
package com.common.frame.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.R
import com.common.frame.base.BaseAdapter
import com.common.frame.bean.NavigationItem
import com.common.frame.databinding.ItemNavigationBinding

class NavigationAdapter(data: MutableList<NavigationItem>) :
    BaseAdapter<NavigationItem, ItemNavigationBinding>(
        R.layout.item_navigation,
        data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemNavigationBinding>, item: NavigationItem) {
        holder.dataBinding?.let {
            // Selection is worked out only when a holder is bound, so a change to position shows
            // only after the affected items are bound again.
            val isSelect = (position == holder.adapterPosition)
            val icon = if (isSelect) item.selectIcon else item.normalIcon
            it.tabIcon.setImageResource(icon)
            it.tabText.apply {
                text = item.text
                isSelected = isSelect
            }
            it.ivRedDot.apply {
                visibility = if (item.showRedDot) View.VISIBLE else View.GONE
                // The count text is set only when the dot is shown, so a hidden dot keeps the text
                // from the view's last binding.
                if (item.showRedDot) {
                    text = item.redDotCount.toString()
                }
            }
        }
    }
}
