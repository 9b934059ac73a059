/*
 * Fetches invite records through NetManager and posts them under "getInviteRecord" for
 * InviteActivity.
 */
package com.gq.fyi.ui.invite

import com.common.frame.base.BaseViewModel
import com.gq.fyi.http.NetManager

class InviteViewModel : BaseViewModel() {

    fun getInviteRecord() {
        request(NetManager.getInviteRecord()) {
            setDataEvent(it, "getInviteRecord")
        }
    }

}
