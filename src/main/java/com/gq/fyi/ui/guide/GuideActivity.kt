/*
 * Shows a four-page, non-looping image guide that leads to MainActivity. A page tap and the text
 * button share the same rule: advance one page, or on the last page open MainActivity and finish,
 * so the guide is not left on the back stack.
 */
package com.gq.fyi.ui.guide

import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.navigateTo
import com.gq.fyi.R
import com.gq.fyi.adapter.GuideAdapter
import com.gq.fyi.databinding.ActivityGuideBinding
import com.gq.fyi.ui.main.MainActivity
import com.zhpan.bannerview.BannerViewPager

class GuideActivity : BaseActivity<BaseViewModel, ActivityGuideBinding>() {

    lateinit var viewPager:BannerViewPager<Int>

    private val list:List<Int> = mutableListOf(
        R.drawable.ic_guide_1,
        R.drawable.ic_guide_2,
        R.drawable.ic_guide_3,
        R.drawable.ic_guide_4
    )

    private val list1:List<Int> = mutableListOf(
		R.drawable.ic_guide_1,
		R.drawable.ic_guide_1,
		R.drawable.ic_guide_1,
		R.drawable.ic_guide_1
    )

    override fun layoutId(): Int {
        return R.layout.activity_guide
    }

    override fun initView() {
        hideToolbar()

		viewPager=binding.bannerViewPager as BannerViewPager<Int>

		viewPager.apply {
			setOnPageClickListener { _, position ->
				if (position==binding.bannerViewPager.data.size-1){
					navigateTo(MainActivity::class.java)
					finish()
				}else{
					binding.bannerViewPager.setCurrentItem(position+1,true)
				}
			}
			setAdapter(GuideAdapter())
			// configure banner options
			setAutoPlay(false)
			setCanLoop(false)
			// Inside apply, this is the banner, which is registered with the activity lifecycle.
			lifecycle.addObserver(this)
			setIndicatorVisibility(View.GONE)
			// Pages are built from list after the options above have been set.
			create(list)
		}
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.textView.setOnClickListener{
            val currentItem = binding.bannerViewPager.currentItem
            if (currentItem==binding.bannerViewPager.data.size-1){
                navigateTo(MainActivity::class.java)
                finish()
            }else{
                binding.bannerViewPager.setCurrentItem(currentItem + 1, true)
            }
        }
    }
}
