/*
 * Binds MineBean rows into item_mine: an icon, an HTML-formatted title, and a divider line hidden
 * on the first row.
 */
package com.gq.fyi.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.base.loadImg
import com.common.frame.base.setHtmlText
import com.gq.fyi.R
import com.gq.fyi.bean.MineBean
import com.gq.fyi.databinding.ItemMineBinding

class MineAdapter(data: MutableList<MineBean>) : BaseAdapter<MineBean, ItemMineBinding>(R.layout.item_mine, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemMineBinding>, item: MineBean) {
        holder.dataBinding?.apply {
            // A local resource is used only when icon is null or blank and iconId isn't -1;
            // otherwise icon is passed to loadImg as given, even when blank.
            if (item.icon.isNullOrBlank() && item.iconId != -1) {
                ivIcon.setImageResource(item.iconId)
            } else {
                ivIcon.loadImg(item.icon)
            }
            tvTitle.setHtmlText(item.useWord)
            line.visibility = if (holder.adapterPosition == 0) View.GONE else View.VISIBLE
        }
    }
}
