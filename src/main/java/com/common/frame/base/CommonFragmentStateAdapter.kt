/*
 * Pages a ViewPager2 through a fixed list of fragments, hosted by either an activity or a parent
 * fragment.
 */
package com.common.frame.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over a fixed list of fragments.
 */
class CommonFragmentStateAdapter : FragmentStateAdapter {

    private val list: List<Fragment>

    constructor(activity: FragmentActivity, list: List<Fragment>) : super(activity) {
        this.list = list
    }

    constructor(fragment: Fragment, list: List<Fragment>) : super(fragment) {
        this.list = list
    }

    /**
     * The list is kept as passed, so the page count is its size at the time of each call.
     */
    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position]
}
