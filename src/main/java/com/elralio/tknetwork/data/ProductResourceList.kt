/*
 * Extends BaseResponse with a nullable list of ProductGroupRes groups.
 */
package com.elralio.tknetwork.data

import java.io.Serializable

class ProductResourceList: BaseResponse(), Serializable {
    var dataset: List<ProductGroupRes>? = null
}
