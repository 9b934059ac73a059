package com.common.frame.bean

/**
 * 命令执行的返回结果
 */
data class CommandResult(var result: Int,//结果码
                         var successMsg: String,//结果信息
                         var errorMsg: String)//错误信息
