/*
 * Shows TranslateBean history rows with a formatted timestamp, source and translated text, a copy
 * button and an icon area. Touches on that area are forwarded to the listener set through
 * setOnChildClickListener, with ivPlay, the row position and the item.
 */
package com.gq.fyi.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.extension.addTouchListener
import com.common.frame.extension.copy
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.TimeUtil
import com.gq.fyi.R
import com.gq.fyi.bean.TranslateBean
import com.gq.fyi.databinding.ItemRecordBinding

class RecordAdapter(data: MutableList<TranslateBean>? = null) : BaseAdapter<TranslateBean, ItemRecordBinding>(R.layout.item_record, data) {

    init {
        position = -1
        // Stable ids let RecyclerView keep row identity across data changes, which requires
        // getItemId to return distinct ids per item.
        setHasStableIds(true)
    }

    /**
     * Null until set; the safe calls below then drop touches silently.
     */
    var listener: OnChildClickListener? = null

    fun setOnChildClickListener(listener: OnChildClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRecordBinding>, item: TranslateBean) {
        holder.dataBinding?.apply {
            timeText.text = TimeUtil.getTime(item.timestamp)

            fromTextView.text = item.fromText
            toTextView.text = item.toText
            copyView.setSingleClick {
                // Copies the translated text, not the source text.
                item.toText.copy()
            }
            // The icon area shows only when both showIcon and showSpeech are true.
            iconLayout.visibility = if (!item.showIcon || !item.showSpeech) View.GONE else View.VISIBLE
            // The first lambda feeds onDoubleClick and the second onChildClick; adapterPosition is
            // read when the touch fires, not at bind time.
            iconLayout.addTouchListener({
                listener?.onDoubleClick(ivPlay, holder.adapterPosition, item)
            }, {
                listener?.onChildClick(ivPlay, holder.adapterPosition, item)
            })
        }
    }

    interface OnChildClickListener {
        fun onChildClick(v: View, position: Int, item: TranslateBean)
        fun onDoubleClick(v: View, position: Int, item: TranslateBean)
    }
}
