/*
 * Extends BaseResponse with a nullable SnsInfo dataset, so callers must handle a missing value.
 */
package com.elralio.tknetwork.data.login

import com.elralio.tknetwork.data.BaseResponse

import java.io.Serializable

data class LoginList (val dataset: SnsInfo?) : BaseResponse(), Serializable
