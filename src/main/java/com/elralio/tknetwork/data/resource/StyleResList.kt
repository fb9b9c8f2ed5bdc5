/*
 * Response body carrying a list of styles, extending BaseResponse.
 */
package com.elralio.tknetwork.data.resource

import com.elralio.tknetwork.data.BaseResponse
import java.io.Serializable

data class StyleResList(
    val responseData: List<StyleRes>
) : BaseResponse(), Serializable
