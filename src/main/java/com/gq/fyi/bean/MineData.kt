package com.gq.fyi.bean

/**
 * Mine数据类
 */
data class MineData(
    var memberStatus: Boolean,  //会员状态
    var expireDate: String,  //到期时间
    var numberDesc: String,  //职位编号
    var amountDesc: String,  //累计获得
    var balance: Double,  //可用余额
    var lockBalance: Double,  //不可用余额
    var dynamicList: List<MineBean>  //数据
) {
    /**
     * Strictly positive check, so a zero or negative lockBalance hides the unusable balance;
     * recomputed on each read from the current value.
     */
    val showUnusableBalance: Boolean get() = lockBalance > 0.0
}
