/*
 * Hosts MineFragment in the flContainer view after applying the themed title bar; the activity has
 * no data loading or logic of its own, since initData is empty.
 */
package com.gq.fyi.ui.mine

import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.addFragment
import com.gq.fyi.R
import com.gq.fyi.databinding.ActivityMineBinding

class MineActivity : BaseActivity<BaseViewModel, ActivityMineBinding>() {

    override fun layoutId(): Int = R.layout.activity_mine

    override fun containerIsTop(): Boolean = true

    override fun initData() {
    }

    override fun initView() {
        setThemeTitleBar()
        addFragment(R.id.flContainer, MineFragment())
    }

}
