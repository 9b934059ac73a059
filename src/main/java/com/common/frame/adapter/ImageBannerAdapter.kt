/*
 * Shows a banner of images built from strings: each page inflates item_image and hands its string
 * to loadImg.
 */
package com.common.frame.adapter

import com.common.frame.R
import com.common.frame.base.BaseBannerAdapter
import com.common.frame.base.loadImg
import com.common.frame.databinding.ItemImageBinding

class ImageBannerAdapter : BaseBannerAdapter<String, ItemImageBinding>() {

    /**
     * viewType is ignored, so every page shares one layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_image
    }


    override fun convert(binding: ItemImageBinding, data: String, position: Int, pageSize: Int) {
        binding.ivImage.loadImg(data)
    }
}
