/*
 * Wraps a list of AdData under responseData, adding BaseResponse's members and java.io
 * serialization.
 */
package com.elralio.tknetwork.data.ad

import com.elralio.tknetwork.data.BaseResponse

import java.io.Serializable

data class AdList (val responseData: List<AdData>) : BaseResponse(), Serializable
