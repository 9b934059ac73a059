/*
 * Runs three NetManager requests through BaseViewModel's request helper. The pay list and the
 * memberStatus from the info reply go to dataEvent under their method names, and the aliPay reply
 * goes through setDataEvent tagged "aliPay".
 */
package com.gq.fyi.ui.vip

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.gq.fyi.http.NetManager

class VipViewModel : BaseViewModel() {

    fun getPayList() {
        request(NetManager.getPayList()) {
            dataEvent.value = Data("getPayList",it)
        }
    }

    fun aliPay(paymentId: String) {
        request(NetManager.aliPay(paymentId)) {
            setDataEvent(it, "aliPay")
        }
    }
    fun getMyInfo() {
        request(NetManager.myInfo()) {
            dataEvent.value = Data("getMyInfo",it.memberStatus)
        }
    }
}
