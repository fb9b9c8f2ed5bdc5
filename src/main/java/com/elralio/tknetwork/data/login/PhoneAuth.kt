/*
 * Extends BaseResponse with a single non-null responseData string and supports java.io
 * serialization.
 */
package com.elralio.tknetwork.data.login

import com.elralio.tknetwork.data.BaseResponse

import java.io.Serializable

data class PhoneAuth (
    val responseData: String
) : BaseResponse(), Serializable
