/*
 * Binds each PayBean into an item_vip row, hiding the description when it is blank and marking the
 * root layout selected only when the holder's adapter position equals position.
 */
package com.gq.fyi.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.gq.fyi.R
import com.gq.fyi.bean.PayBean
import com.gq.fyi.databinding.ItemVipBinding

class VipAdapter : BaseAdapter<PayBean, ItemVipBinding>(R.layout.item_vip) {
    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: PayBean) {
        holder.dataBinding?.run {
            pay = item
            describText.isVisible = item.describ.isNotBlank()
            val selected = holder.adapterPosition == position
            rootLayout.isSelected = selected
        }
    }
}
