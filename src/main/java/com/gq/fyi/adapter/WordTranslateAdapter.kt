/*
 * Shows each TakingWordBean as a word, its pinYin and its symbol list joined into one text, and
 * reports taps on zh_layout_lin apart from item clicks.
 */
package com.gq.fyi.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.gq.fyi.R
import com.gq.fyi.bean.TakingWordBean
import com.gq.fyi.databinding.ItemWordTranslateBinding

class WordTranslateAdapter(data: MutableList<TakingWordBean>? = null) :
    BaseAdapter<TakingWordBean, ItemWordTranslateBinding>(R.layout.item_word_translate, data) {
    init {
        // Taps on zh_layout_lin go to the child click listener, not the item click.
        addChildClickViewIds(R.id.zh_layout_lin)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemWordTranslateBinding>,
        item: TakingWordBean
    ) {
        holder.dataBinding?.let {
            it.wordText.text = item.wordName
            it.phoneticText.text = item.pinYin
            // Every symbol gets a trailing newline, so [a, b] becomes "a\nb\n" with a final break,
            // and an empty list leaves the text empty.
            var symbols = ""
            item.listSymbols.forEach {
                symbols += "$it\n"
            }
            it.meaningText.text = symbols
        }
    }
}
