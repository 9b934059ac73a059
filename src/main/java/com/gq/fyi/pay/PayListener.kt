package com.gq.fyi.pay

/**
 * Told only when Alipay reports the order paid; a failed or cancelled payment calls nothing.
 */
interface PayListener {
    /**
     * PayUtil calls this on the main thread, so views can be touched directly.
     */
    fun paySuccess()
}
