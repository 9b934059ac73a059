/*
 * Fills item_taking_word_zh rows with word, pronunciation and translation texts from each
 * TakingWordBean, with zh_layout_lin taps routed as child clicks.
 */
package com.gq.fyi.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.gq.fyi.R
import com.gq.fyi.bean.TakingWordBean
import com.gq.fyi.databinding.ItemTakingWordZhBinding

class ZhWordAdapter(data: MutableList<TakingWordBean>? = null) :
    BaseAdapter<TakingWordBean, ItemTakingWordZhBinding>(R.layout.item_taking_word_zh, data) {
    init {
        // zh_layout_lin taps are reported through the child click listener.
        addChildClickViewIds(R.id.zh_layout_lin)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemTakingWordZhBinding>,
        item: TakingWordBean
    ) {
        holder.dataBinding?.let {
            it.word.text = item.wordName
            it.pronunciation.text = item.pinYin
            // Each symbol ends with a newline, so [a, b] gives "a\nb\n", keeping a trailing break;
            // an empty list yields empty text.
            var symbols = ""
            item.listSymbols.forEach {
                symbols += "$it\n"
            }
            it.translation.text = symbols
        }
    }
}
