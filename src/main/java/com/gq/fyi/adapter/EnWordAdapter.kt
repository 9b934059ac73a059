/*
 * Binds each TakingWordBean into an item_taking_word_en row: the word name twice, the phAm and
 * phEn fields, and three list-backed sections hidden when their list is empty. Taps on the two
 * layouts registered in init reach the base adapter's child-click listener.
 */
package com.gq.fyi.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.gq.fyi.R
import com.gq.fyi.bean.TakingWordBean
import com.gq.fyi.databinding.ItemTakingWordEnBinding

class EnWordAdapter(data: MutableList<TakingWordBean>? = null) : BaseAdapter<TakingWordBean, ItemTakingWordEnBinding>(R.layout.item_taking_word_en, data) {

    init {
        // Without registering these ids, a child-click listener set on the adapter would not
        // receive taps on the two layouts.
        addChildClickViewIds(R.id.en_text_layout, R.id.em_text_layout)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTakingWordEnBinding>, item: TakingWordBean) {
        holder.dataBinding?.apply {
            wordText.text = item.wordName
            phoneticAmText.text = item.phAm
            wordTitleText.text = item.wordName
            phoneticEnText.text = item.phEn
            // Visibility is set in both branches because rows are recycled; setting it only when
            // empty would leave a reused row's section hidden.
            if (item.listMeans.isEmpty()) {
                meansText.visibility = View.GONE
            } else {
                meansText.visibility = View.VISIBLE
                // Entries are joined with no separator, e.g. ["a.", "b."] becomes "a.b.", so any
                // spacing must already be inside the items; exchangeText and coreText are built
                // the same way.
                var means = ""
                for (mean in item.listMeans) {
                    means += mean
                }
                meansText.text = means
            }
            if (item.listExchange.isEmpty()) {
                exchangeText.visibility = View.GONE
            } else {
                exchangeText.visibility = View.VISIBLE
                var exchange = ""
                for (ex in item.listExchange) {
                    exchange += ex
                }
                exchangeText.text = exchange
            }
            if (item.listCore.isEmpty()) {
                coreText.visibility = View.GONE
            } else {
                coreText.visibility = View.VISIBLE
                var sentences = ""
                for (core in item.listCore) {
                    sentences += core
                }
                coreText.text = sentences
            }
        }
    }
}
