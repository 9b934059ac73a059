/*
 * Generic response wrapper with an integer code, plus a nullable message and a nullable payload of
 * type T.
 */
package com.common.frame.bean

data class HttpResponse<T> (val code: Int,
                            val message: String?,
                            val data: T?)
