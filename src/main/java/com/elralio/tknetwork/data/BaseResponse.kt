/*
 * Open serializable base for responses; every field defaults to null or 0.
 */
package com.elralio.tknetwork.data

import java.io.Serializable

open class BaseResponse : Serializable {
    val code: String? = null
    val message: String? = null
    val title: String? = null
    val msg: String? = null
    val httpStatus: Int = 0
}
