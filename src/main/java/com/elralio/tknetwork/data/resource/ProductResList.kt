/*
 * Response body carrying a list of product groups, extending BaseResponse.
 */
package com.elralio.tknetwork.data.resource

import com.elralio.tknetwork.data.BaseResponse
import java.io.Serializable

data class ProductResList(
    val responseData: List<ProductGroupRes>
) : BaseResponse(), Serializable
