/*
 * Feeds a RecyclerView list of TranslateBean messages. It registers four item types against four
 * layouts, and convert fills the same views by id for every row. Copy, speech and delete views are
 * shown or hidden from each bean's flags. Speech taps and double taps go out through
 * OnChildClickListener, and a delete removes the row and then its stored record. Stable ids from
 * getItemId let row changes track items.
 */
package com.gq.fyi.adapter

import android.animation.ValueAnimator
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.frame.extension.addTouchListener
import com.common.frame.extension.copy
import com.common.frame.extension.setSingleClick
import com.gq.fyi.R
import com.gq.fyi.bean.TranslateBean
import com.gq.fyi.databinding.ItemTranslate1Binding
import com.gq.fyi.databinding.ItemTranslate2Binding
import com.gq.fyi.db.TranslateManager

/**
 * 文字翻译消息处理
 */
class TranslateAdapter : BaseMultiItemQuickAdapter<TranslateBean, BaseViewHolder>(null) {
    /**
     * Receives speech-area taps; while it is null, taps are dropped because convert calls it
     * through a safe call.
     */
    var listener: OnChildClickListener? = null

    init {
        addItemType(1, R.layout.item_translate_1)
        addItemType(2, R.layout.item_translate_2)
        addItemType(3, R.layout.item_word_translate_1)
        addItemType(4, R.layout.item_word_translate_2)
        // Stable ids hold only because getItemId is overridden below to derive them from each
        // bean's id.
        setHasStableIds(true)
    }

    private fun convertTranslate1(holder: BaseViewHolder, item: TranslateBean) {
        DataBindingUtil.bind<ItemTranslate1Binding>(holder.itemView).apply {
            this?.apply {
                sourceText.text = item.fromText
                targetText.text = item.toText
                sourceIcon.visibility =
                    if (item.showIcon) View.VISIBLE else View.GONE//是否显示翻译对和复制按钮
                targetIcon.visibility =
                    if (item.showIcon) View.VISIBLE else View.GONE//是否显示翻译对和复制按钮
                sourceIcon.setSingleClick { targetText.text.toString().copy() }
            }
        }
    }

    private fun convertTranslate2(holder: BaseViewHolder, item: TranslateBean) {
        DataBindingUtil.bind<ItemTranslate2Binding>(holder.itemView)?.apply {
            this.apply {
                sourceText.text = item.fromText
                targetText.text = item.toText
                sourceIcon.visibility =
                    if (item.showIcon) View.VISIBLE else View.GONE//是否显示翻译对和复制按钮
                targetIcon.visibility =
                    if (item.showIcon) View.VISIBLE else View.GONE//是否显示翻译对和复制按钮
                sourceIcon.setSingleClick { targetText.text.toString().copy() }
            }
        }
    }

    private fun startAnimator(animationDrawable: AnimationDrawable) {
        // Steps the frame index from 0 to the last frame. A null interpolator makes ValueAnimator
        // linear, and each cycle lasts frame 0's duration and repeats without end.
        val animator = ValueAnimator.ofInt(0, animationDrawable.numberOfFrames - 1)
        animator.apply {
            duration = animationDrawable.getDuration(0).toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = null
            addUpdateListener { animationDrawable.selectDrawable(it.animatedValue as Int) }
        }.start()
    }

    override fun convert(holder: BaseViewHolder, item: TranslateBean) {
        holder.setText(R.id.tvFrom, item.fromText)
            .setText(R.id.tvTo, item.toText)
        val copyIcon = holder.getView<ImageView>(R.id.ivCopy)
        copyIcon.visibility =
            if (item.showIcon) View.VISIBLE else View.GONE//是否显示翻译对和复制按钮
        copyIcon.setSingleClick { item.toText.copy() }

        val speechLayout = holder.getView<LinearLayout>(R.id.llPlay)
        speechLayout.visibility =
            if (item.showIcon && item.showSpeech) View.VISIBLE else View.GONE
        // adapterPosition is read at tap time, so the listener gets the row's current index after
        // inserts or removals.
        speechLayout.addTouchListener(
            doubleClick = {
                listener?.onDoubleClick(
                    holder.getView(R.id.ivPlay),
                    holder.adapterPosition,
                    item
                )
            },
            onclick = {
                listener?.onChildClick(
                    holder.getView(R.id.ivPlay),
                    holder.adapterPosition,
                    item
                )
            })

        //自定义消息支持删除
        val deleteIcon = holder.getViewOrNull<ImageView>(R.id.ivClose)
        deleteIcon?.visibility = if (item.isCustom) View.VISIBLE else View.GONE
        deleteIcon?.setSingleClick {
            // The row leaves the adapter first, then the database; only layouts containing ivClose
            // offer this.
            remove(item)
            //删除数据库
            TranslateManager.delete(item)
        }
    }

    override fun getItemId(position: Int): Long {
        // Any failure, such as a position past the data list, falls back to position plus
        // Int.MAX_VALUE added as a Long. Position 3 gives 2147483650, above every Int hashCode, so
        // fallback ids never clash with hashed ones.
        return try {
            data[position].id.hashCode().toLong()
        } catch (e: Exception) {
            position.toLong() + Integer.MAX_VALUE
        }
    }

    fun setOnChildClickListener(listener: OnChildClickListener) {
        this.listener = listener
    }

    interface OnChildClickListener {
        fun onChildClick(v: View, position: Int, item: TranslateBean)
        fun onDoubleClick(v: View, position: Int, item: TranslateBean)
    }
}
