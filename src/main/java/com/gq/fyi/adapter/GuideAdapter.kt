/*
 * Shows banner pages from drawable resource ids: each page uses the item_guide layout and sets its
 * iv_guide image to that page's Int data.
 */
package com.gq.fyi.adapter

import android.widget.ImageView
import com.gq.fyi.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GuideAdapter : BaseBannerAdapter<Int>() {
    override fun bindData(holder: BaseViewHolder<Int>, data: Int, position: Int, pageSize: Int) {
        val imageView = holder.findViewById<ImageView>(R.id.iv_guide)
        imageView.setImageResource(data)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_guide
    }
}
