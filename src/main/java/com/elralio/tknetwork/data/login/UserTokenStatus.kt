/*
 * Extends BaseResponse and adds a required, non-null token status payload.
 */
package com.elralio.tknetwork.data.login

import com.elralio.tknetwork.data.BaseResponse
import java.io.Serializable

data class UserTokenStatus(
    val responseData: UserTokenStatusData
) : BaseResponse(), Serializable
