/*
 * Extends BaseResponse and adds a non-null list of filter resources.
 */
package com.elralio.tknetwork.data.resource

import com.elralio.tknetwork.data.BaseResponse
import java.io.Serializable

data class FilterResList(
    val responseData: List<FilterRes>
) : BaseResponse(), Serializable {
}
