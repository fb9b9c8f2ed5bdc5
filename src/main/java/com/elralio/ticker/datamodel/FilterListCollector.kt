/*
 * Turns each emitted filter resource list into view model state. Each valid filter adds its
 * category name once and appends an EffectDataTable entry, and then eventFilterLoad posts true. A
 * null emission posts false and adds nothing.
 */
package com.elralio.ticker.datamodel

import com.elralio.ticker.datamodel.data.beauty.EffectDataTable
import com.elralio.ticker.datamodel.event.Event
import com.elralio.tknetwork.data.resource.FilterRes
import com.elralio.tknetwork.data.resource.isValidate
import kotlinx.coroutines.flow.FlowCollector

internal class FilterListCollector(
    private val viewModel: CameraOptionViewModel,
    private var index: Int
) : FlowCollector<List<FilterRes>?> {
    override suspend fun emit(value: List<FilterRes>?) {
        // A null list is the failure signal, so the category and effect lists stay unchanged.
        if (value == null)
            viewModel.eventFilterLoad.postValue(Event(false))
        else {
            value.forEach { filter ->
                if (filter.isValidate()) {
                    // The contains check keeps each category name once, in the order it was first
                    // seen across all emissions.
                    if (!viewModel.filterCategoryList.contains(filter.categoryName))
                        viewModel.filterCategoryList.add(filter.categoryName!!)
                    // The index is pre-incremented, so it keeps counting across emissions,
                    // e.g. 0 gives 1.
                    viewModel.filterEffectPackage.add(
                        EffectDataTable(
                            "FILTER", ++index,
                            filter.categoryName!!, filter.categoryName!!,
                            "filter", null, null, filter.id!!,
                            filter.name!!, "", 0, null,
                            filter.imgFileUrl, filter.resourceFileUrl!!
                        )
                    )
                }
            }
            viewModel.eventFilterLoad.postValue(Event(true))
        }
    }
}
