/*
 * Rebuilds the view model's makeUpEffectPackage from each emitted list of product groups, then
 * reports the outcome through loadCallback. Every valid product of every valid group becomes one
 * EffectDataTable row, numbered by pos, with a fixed level of 0.7f. A non-null emission, even an
 * empty one, clears the list, refills it under a lock on that list, and reports true. A null
 * emission leaves the list untouched and reports false.
 */
package com.elralio.ticker.datamodel

import com.elralio.ticker.datamodel.data.beauty.EffectDataTable
import com.elralio.tknetwork.TLog
import com.elralio.tknetwork.data.resource.ProductGroupRes
import com.elralio.tknetwork.data.resource.isValidate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProductListCollector(
    private val viewModel: CameraOptionViewModel,
    private val loadCallback: (Boolean) -> Unit
) : FlowCollector<List<ProductGroupRes>?> {

    override suspend fun emit(value: List<ProductGroupRes>?) {
        (value?.run {
            // Clearing and refilling happen under a lock on the list itself, so code that locks
            // the same list never sees it half rebuilt.
            synchronized(viewModel.makeUpEffectPackage) {
                viewModel.makeUpEffectPackage.clear()
                // pos counts only accepted products across all groups. For example, two valid
                // products in group A and one in group B get positions 1, 2 and 3, and skipped
                // products leave no gap.
                var pos = 0
                this.forEach { group ->
                    group.products?.forEach { product ->
                        try {
                            if (group.isValidate() && product.isValidate()) {
                                pos++
                                viewModel.makeUpEffectPackage.add(
                                    EffectDataTable(
                                        "PRODUCT", pos,
                                        group.id!!,
                                        group.name!!,
                                        group.productCategoryCode!!,
                                        group.imgFileUrl,
                                        group.brandImgFileUrl.orEmpty(),
                                        product.id!!,
                                        product.name!!,
                                        product.colorName!!,
                                        product.shapeIndexNumber,
                                        product.externalLink,
                                        product.imgFileUrl,
                                        product.resourceFileUrl!!,
                                        0.7f
                                    )
                                )
                            }
                        } catch (t: Throwable) {
                            // A failure on one product, such as a null field reached through !!,
                            // skips and logs only that product, and the loop goes on.
                            TLog.d("== product error ::  ${group.id}  ${group.productCategoryCode}  ${product.resourceFileUrl} ==")
                        }
                    }
                }
                // loadCallback runs in a coroutine launched on mainScope, not directly inside
                // emit.
                viewModel.mainScope.launch { loadCallback(true) }
            }
        } ?: viewModel.mainScope.launch { loadCallback(false) })
    }
}
