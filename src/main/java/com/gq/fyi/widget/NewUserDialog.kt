/*
 * Offers a trial plan built from a PayBean in the arguments. It fills three text views from the
 * bean, and a tap on the primary text runs listener with the bean inside RouteManager.preLogin
 * before dismissing.
 */
package com.gq.fyi.widget

import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.setHtmlText
import com.common.frame.extension.getString
import com.common.frame.extension.setSingleClick
import com.gq.fyi.R
import com.gq.fyi.bean.PayBean
import com.gq.fyi.databinding.DialogNewUserBinding
import com.gq.fyi.manager.RouteManager

class NewUserDialog() : BaseDialogFragment<DialogNewUserBinding>() {

    override fun getLayoutId() = R.layout.dialog_new_user

    /**
     * This is null when there is no data argument or it is not a PayBean; initView then skips all
     * text and the primary click, and only the close icon works.
     */
    private val payData by lazy { arguments?.get("data") as? PayBean }

    var listener: ((item: PayBean) -> Unit)? = null

    /**
     * Stores the item under the same data key that payData reads back.
     */
    constructor(item: PayBean) : this() {
        dialogArgument.putParcelable("data", item)
    }

    override fun initView() {
        payData?.let { d->
            binding.secondaryText.setHtmlText(getString(R.string.new_user_tips,d.period,d.trialAmount))
            binding.primaryText.text = "领取" + d.period + "天试用体验"
            binding.tertiaryText.text = "${d.trialAmount}元畅享${d.period}天高级会员，到期自动续费，之后${d.strmoney}，可随时取消"
            binding.primaryText.setSingleClick {
                RouteManager.preLogin {
                    listener?.invoke(d)
                    dismissAllowingStateLoss()
                }
            }
        }
        binding.iconView.setSingleClick {
            dismissAllowingStateLoss()
        }

    }



}
