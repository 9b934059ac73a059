package com.common.frame.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * ViewPager adapter over a fixed list of fragments, with optional page titles.
 */
class FragmentPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>? = null
) : androidx.fragment.app.FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * Titles are optional and may be shorter than fragments; a missing title is null, not an index
     * error.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
}
