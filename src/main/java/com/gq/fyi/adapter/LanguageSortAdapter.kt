/*
 * Lists LanguageBean names under first-letter section headers from PinyinUtil. A header shows on
 * the first row and wherever a row's letter differs from the previous row's, so the data must
 * already be grouped by that letter for each group to get exactly one header.
 */
package com.gq.fyi.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.gq.fyi.R
import com.gq.fyi.bean.LanguageBean
import com.gq.fyi.databinding.ItemLanguageShortBinding
import com.gq.fyi.util.PinyinUtil

class LanguageSortAdapter(data: MutableList<LanguageBean>?) : BaseAdapter<LanguageBean, ItemLanguageShortBinding>(R.layout.item_language_short, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemLanguageShortBinding>, item: LanguageBean) {
        holder.dataBinding?.apply {
            val firstLetter = PinyinUtil.getFirstLetter(item.name)
            val position = holder.adapterPosition
            if (position == 0) {
                tvKey.visibility = View.VISIBLE
            } else {
                // Compares against the previous item in data, e.g. letters A, A, B show headers on
                // rows 0 and 2 only.
                val previousFirstLetter = PinyinUtil.getFirstLetter(data[holder.adapterPosition - 1].name)
                tvKey.visibility = if (TextUtils.equals(firstLetter, previousFirstLetter)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // The letter is set even when hidden, so the text is current if a recycled row later
            // shows its header.
            tvKey.setText(firstLetter)
            codeText.setText(item.name)
        }
    }
}
