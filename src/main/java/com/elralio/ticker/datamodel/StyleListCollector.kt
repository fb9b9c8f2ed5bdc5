/*
 * Rebuilds the view model's style categories and style packets from each emitted list of styles,
 * then signals the outcome through eventStyleLoad. A non-null list clears both lists and puts a
 * fixed favorites packet at position 0. Each valid style then adds its category once and a packet
 * at the next position, and Event(true) follows. A null emission leaves both lists untouched and
 * posts Event(false).
 */
package com.elralio.ticker.datamodel

import com.elralio.ticker.R
import com.elralio.ticker.datamodel.data.beauty.EffectDataTable
import com.elralio.ticker.datamodel.event.Event
import com.elralio.tknetwork.data.resource.StyleRes
import com.elralio.tknetwork.data.resource.isValidate
import kotlinx.coroutines.flow.FlowCollector

class StyleListCollector(
    private val viewModel: CameraOptionViewModel
) : FlowCollector<List<StyleRes>?> {

    override suspend fun emit(value: List<StyleRes>?) =
        value?.run {
            // pos starts at 1 because the favorites packet holds 0. For example, three valid
            // styles get 1, 2 and 3, and invalid styles use no number.
            var pos = 1
            viewModel.styleCategoryList.clear()
            viewModel.styleEffectPackage.clear()
            // The favorites packet always comes first
            viewModel.styleEffectPackage.add(
                EffectDataTable(
                    "PACKET", 0,
                    "",
                    "Favorite",
                    "",
                    null,
                    null,
                    "",
                    "original",
                    "",
                    0,
                    null,
                    "resource:${R.drawable.camera_icon_option_bookmark_on}",
                    ""
                )
            )
            this.forEach {
                if (it.isValidate()) {
                    // Categories keep first-seen order without duplicates, so styles in categories
                    // A, B and A give [A, B].
                    if (!viewModel.styleCategoryList.contains(it.categoryName)) {
                        viewModel.styleCategoryList.add(it.categoryName!!)
                    }

                    viewModel.styleEffectPackage.add(
                        EffectDataTable(
                            "PACKET",
                            pos++,
                            it.categoryName!!,
                            it.categoryName!!,
                            "packet",
                            null,
                            null,
                            it.id!!,
                            it.name!!,
                            "",
                            0,
                            null,
                            it.imgFileUrl,
                            it.resourceFileUrl!!
                        )
                    )
                }
            }

            // postValue can be called off the main thread, and observers receive the event on the
            // main thread.
            viewModel.eventStyleLoad.postValue(Event(true))
        } ?: viewModel.eventStyleLoad.postValue(Event(false))
}
