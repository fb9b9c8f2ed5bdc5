/*
 * Shows the camera's style or filter picker as two horizontal strips: categories on top and items
 * below, both read live from lists in the shared CameraOptionViewModel. The nav-arg type fixes the
 * mode once in onCreateBind, which then does three things: it asks the view model to load the
 * matching list, snapshots the current effect so the back arrow can restore it, and builds both
 * adapters when the load event fires. Scrolling the item strip moves the highlighted category.
 * Tapping a category snaps the items to that group's first entry, and lastCategoryTag keeps the
 * two strips in step. Tapping an item stores it in the view model and loads its resource with
 * intensity 0.7, and any change to the applied effect or camera ratio rebinds every row.
 */
package com.elralio.ticker.ui.camera.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.load
import com.elralio.ticker.R
import com.elralio.ticker.base.app.EffectKey
import com.elralio.ticker.base.ui.BaseViewBindingFragment
import com.elralio.ticker.base.ui.getColor
import com.elralio.ticker.databinding.FragmentStyleListBinding
import com.elralio.ticker.databinding.ItemCategoryTextBinding
import com.elralio.ticker.databinding.ItemStyleItemBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.data.beauty.EffectDataTable
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.datamodel.event.EventObserver
import com.elralio.ticker.manager.EventData
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.ui.SpaceDecoration
import com.elralio.ticker.ui.setOnSafeClick
import com.elralio.ticker.ui.smoothSnapToPosition
import com.elralio.ticker.util.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StyleControlFragment : Hilt_StyleControlFragment(R.layout.fragment_style_list) {
    @Inject
    lateinit var eventManager: EventManager
    /**
     * Scoped to the activity, so this fragment and the camera screen share one model, which holds
     * the loaded lists, the applied effects and the events.
     */
    internal val mCameraModel: CameraOptionViewModel by activityViewModels()
    private val requestArg: StyleControlFragmentArgs by navArgs()
    /**
     * Recomputed on every bind of a style row, from the applied "packet" effect or else the
     * package's first entry, so a value set by a click lasts only until the next rebind.
     */
    var lastChooseStyle: EffectDataTable? = null
    var lastChooseFilter: EffectDataTable? = null

    /**
     * Copied from the nav args in onCreateBind and cleared after the first successful load event,
     * so later load events do not apply the reserved effect again.
     */
    private var reservationId: String = ""
    // List 에서 선택할 경우 udid 가 있으면 해당 효과를 출력한다.

    override fun FragmentStyleListBinding.onCreateBind() {
        // postValue sets the value later on the main thread, so isFilter() may still read the old
        // mode during this method; the branch below reads requestArg.type directly for that
        // reason.
        mCameraModel.controlMode.postValue(if (requestArg.type == "FILTER") CameraOptionViewModel.Mode.FILTER else CameraOptionViewModel.Mode.STYLE)
        binding.viewmodel = mCameraModel
        reservationId = requestArg.reservationId

        if (requestArg.type == "FILTER") {
            mCameraModel.loadFilterList()
            mCameraModel.eventFilterLoad.observe(
                this@StyleControlFragment,
                EventObserver {
                    if (it) {
                        showStyleListUpdate()

                        if (reservationId.isNotEmpty()) {
                            // The loop has no break, so if several entries share the reserved id,
                            // each one is inserted and loaded, and the list ends up scrolled to
                            // the last match.
                            mCameraModel.filterEffectPackage.forEachIndexed { index, effectDataTable ->
                                if (effectDataTable.id == reservationId) {
                                    mCameraModel.insertEffect(effectDataTable)
                                    mCameraModel.tryStyleLoad(requireContext(), EffectKey.FILTER.key, effectDataTable.resourceUrl, 0.7f)
                                    binding.rvBeautyStyleFilterItems.scrollToPosition(index)
                                }
                            }
                            reservationId = ""
                        }
                    }
                }
            )
            // Saves the current filter so the back arrow (restoreTemporalFilter) can undo any
            // choice made here; this must run before the user can press it.
            mCameraModel.keepCurrentFilterTemporal()
            // In filter mode an applied style ("packet") brings up a cancel button and a
            // click-blocking overlay, so a filter cannot be picked while a style is on.
            checkStyleFilterOn(true)
        } else {
            mCameraModel.loadStyleList()
            mCameraModel.eventStyleLoad.observe(
                this@StyleControlFragment,
                EventObserver {
                    if (it) {
                        showStyleListUpdate()

                        if (reservationId.isNotEmpty()) {
                            mCameraModel.styleEffectPackage.forEachIndexed { index, effectDataTable ->
                                if (effectDataTable.id == reservationId) {
                                    mCameraModel.insertEffect(effectDataTable)
                                    mCameraModel.tryStyleLoad(requireContext(), EffectKey.STYLE.key, effectDataTable.resourceUrl, 0.7f)
                                    binding.rvBeautyStyleFilterItems.scrollToPosition(index)
                                }
                            }
                            reservationId = ""
                        }
                    }
                }
            )
            mCameraModel.keepCurrentStyleTemporal()
            // In style mode the cancel button and overlay are always hidden.
            checkStyleFilterOn(false)
        }

        // Any change to the applied effect or camera ratio rebinds both strips, so the pink
        // highlight, the selection mark and the lite-mode colours are recomputed.
        mCameraModel.appliedStyleKey.observe(
            this@StyleControlFragment
        ) {
            redraw()
        }
        mCameraModel.cameraRatio.observe(this@StyleControlFragment) {
            redraw()
        }
    }

    /**
     * Removes only the two observers added at the end of onCreateBind.
     */
    override fun FragmentStyleListBinding.onViewCleared() {
        mCameraModel.appliedStyleKey.removeObservers(this@StyleControlFragment)
        mCameraModel.cameraRatio.removeObservers(this@StyleControlFragment)
    }

    override fun FragmentStyleListBinding.onViewCreated() {

        binding.rvBeautyStyleFilterCategory.apply {
            val lm = LinearLayoutManager(requireContext()).apply {
                this.orientation = LinearLayoutManager.HORIZONTAL
            }
            layoutManager = lm
            (itemAnimator as SimpleItemAnimator).apply {
                // With change animations off, the full-range notifyItemRangeChanged calls in this
                // class rebind rows in place and do not crossfade them.
                supportsChangeAnimations = false
            }
        }

        binding.rvBeautyStyleFilterItems.apply {
            val lm = LinearLayoutManager(requireContext()).apply {
                this.orientation = LinearLayoutManager.HORIZONTAL
            }
            layoutManager = lm
            (itemAnimator as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
            }
        }

        binding.ivTurnBack.setOnSafeClick {
            requireActivity().onBackPressed()
        }

        binding.rlBeautyReset.setOnSafeClick {
            // Sent before the dialog opens, so it fires whether or not the user confirms the
            // reset.
            mCameraModel.eventAlphaOff.postValue(Event(true))
            if (isFilter()) {
                mCameraModel.callResetDialog(requireActivity(), "FILTER") {
                    // Runs only from the dialog callback: it drops the local choice and re-posts
                    // the load event to its observers, including the one registered in
                    // onCreateBind.
                    lastChooseFilter = null
                    mCameraModel.eventFilterLoad.postValue(Event(true))
                }
            } else {
                mCameraModel.callResetDialog(requireActivity(), "STYLE") {
                    lastChooseStyle = null
                    mCameraModel.eventStyleLoad.postValue(Event(true))
                }
            }
        }

        binding.ivBeautyControlBaseCamera.setOnSafeClick {
            // Posts CAMERA when takeMode is CAMERA and PHOTO for any other value, including null.
            if (mCameraModel.takeMode.value == CameraOptionViewModel.TARGET.CAMERA) {
                mCameraModel.screenRecordEvent.postValue(Event(CameraOptionViewModel.TARGET.CAMERA))
            } else {
                mCameraModel.screenRecordEvent.postValue(Event(CameraOptionViewModel.TARGET.PHOTO))
            }
        }

        // Cancels the edit: restores the effect saved by keepCurrent*Temporal, redraws with it,
        // then leaves. The save button below leaves without restoring, so the current choice
        // stays.
        binding.ivBeautyEditBack.setOnSafeClick {
            if (isFilter()) {
                mCameraModel.restoreTemporalFilter()
            } else {
                mCameraModel.restoreTemporalStyle()
            }
            mCameraModel.redrawFilter()
            requireActivity().onBackPressed()
        }

        binding.ivBeautyEditText.text = getString(
            if (requestArg.type == "FILTER") R.string.beauty_camera_filter else R.string.beauty_camera_makeup
        )

        binding.ivBeautyEditSave.setOnSafeClick {
            requireActivity().onBackPressed()
        }

        // 필터 차단용
        binding.clickBlockScreen.setOnSafeClick {
        }
    }

    /**
     * Reads the LiveData's current value, so it is false until the controlMode posted in
     * onCreateBind has been delivered.
     */
    private fun isFilter() = (mCameraModel.controlMode.value == CameraOptionViewModel.Mode.FILTER)

    /**
     * Rebinds every row of both strips; a strip whose adapter is not set yet is skipped.
     */
    private fun redraw() {
        binding.rvBeautyStyleFilterCategory.adapter?.apply {
            notifyItemRangeChanged(0, itemCount)
        }
        binding.rvBeautyStyleFilterItems.adapter?.apply {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * The null checks make this safe to call on every load event, because the adapters, the
     * decoration and the scroll listener are only added the first time.
     */
    private fun showStyleListUpdate() {
        if (binding.rvBeautyStyleFilterCategory.adapter == null) {

            // Highlights the first category before the strip is first bound. If the list is empty
            // the tag keeps its old value, "" at first.
            if ((if (isFilter()) mCameraModel.filterCategoryList else mCameraModel.styleCategoryList).isNotEmpty()) {
                lastCategoryTag = if (isFilter()) mCameraModel.filterCategoryList.first() else mCameraModel.styleCategoryList.first()
            }
            binding.rvBeautyStyleFilterCategory.adapter = StyleCategoryAdapter(
                layoutInflater
            )
        }
        if (binding.rvBeautyStyleFilterItems.adapter == null) {
            val recyclerView = binding.rvBeautyStyleFilterItems

            recyclerView.adapter = StyleItemsAdapter(
                layoutInflater
            )
            // Gives 5 dp, converted to pixels, to SpaceDecoration; the decoration is added once
            // together with the adapter.
            val padding = dpToPx(5.0f)
            recyclerView.addItemDecoration(SpaceDecoration(padding))
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        binding.rvBeautyStyleFilterItems.layoutManager?.let {
                            (it as? LinearLayoutManager)?.apply {
                                // Inside apply, itemCount is the layout manager's count. Example
                                // with 10 items: if rows 3–7 are visible, 7 is not 9, so row 3's
                                // group is highlighted. If rows 6–9 are visible, row 9's group is
                                // used, so the last category lights up at the end of the strip
                                // even when its first item is off screen.
                                val firstVisibleItem = findFirstVisibleItemPosition()
                                val lastVisibleItem = findLastVisibleItemPosition()

                                if (isFilter()) {
                                    if (lastVisibleItem == itemCount - 1) {
                                        showCategoryRange(
                                            mCameraModel.filterEffectPackage.getOrNull(lastVisibleItem)?.groupName ?: ""
                                        )
                                    } else if (firstVisibleItem >= 0) {
                                        showCategoryRange(
                                            mCameraModel.filterEffectPackage.getOrNull(firstVisibleItem)?.groupName ?: ""
                                        )
                                    }
                                } else {
                                    if (lastVisibleItem == itemCount - 1) {
                                        showCategoryRange(
                                            mCameraModel.styleEffectPackage.getOrNull(lastVisibleItem)?.groupName ?: ""
                                        )
                                    } else if (firstVisibleItem >= 0) {
                                        showCategoryRange(
                                            mCameraModel.styleEffectPackage.getOrNull(firstVisibleItem)?.groupName ?: ""
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    var lastCategoryTag = ""
    /**
     * Rebinds the category strip only when the group name really changes, so steady scrolling
     * inside one group costs no rebinds.
     */
    private fun showCategoryRange(firstItemCategory: String) {
        if (lastCategoryTag != firstItemCategory) {
            lastCategoryTag = firstItemCategory

            binding.rvBeautyStyleFilterCategory.adapter?.apply {
                notifyItemRangeChanged(0, itemCount)
            }
        }
    }
    /**
     * Finds the first item whose groupName equals lastCategoryTag, which the category row's click
     * handler has just set. indexOfFirst returns -1 if no item has that group, and that value is
     * passed on unchanged.
     */
    internal fun userClickCategory() {
        val firstVisibleItem = if (isFilter()) {
            mCameraModel.filterEffectPackage.indexOfFirst {
                it.groupName == lastCategoryTag
            }
        } else {
            mCameraModel.styleEffectPackage.indexOfFirst {
                it.groupName == lastCategoryTag
            }
        }

        binding.rvBeautyStyleFilterItems.smoothSnapToPosition(
            firstVisibleItem
        )

        binding.rvBeautyStyleFilterCategory.adapter?.apply {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    inner class StyleCategoryAdapter(
        val layoutInflater: LayoutInflater
    ) : RecyclerView.Adapter<StyleCategoryAdapterViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleCategoryAdapterViewHolder {
            val binding = ItemCategoryTextBinding.inflate(layoutInflater, parent, false)
            return StyleCategoryAdapterViewHolder(binding)
        }

        override fun onBindViewHolder(holder: StyleCategoryAdapterViewHolder, position: Int) {
            // Picks the list on every bind from the current mode, and getItemCount does the same,
            // so both stay consistent only while the mode does not change.
            val categories = if (isFilter()) mCameraModel.filterCategoryList else mCameraModel.styleCategoryList
            // toList() makes a fresh list on each bind so that position can index it.
            holder.update(categories.toList()[position])
        }

        override fun getItemCount(): Int {
            return if (isFilter()) mCameraModel.filterCategoryList.size else mCameraModel.styleCategoryList.size
        }
    }

    inner class StyleCategoryAdapterViewHolder(
        private val viewBinding: ItemCategoryTextBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Pink marks the active category; other categories are 80% white in lite mode and grey
         * otherwise.
         */
        fun update(tag: String) = with(viewBinding) {

            itemText.apply {
                text = tag
                setTextColor(
                    if (lastCategoryTag == tag) {
                        this@StyleControlFragment.getColor(R.color.pink_ff9ad4)
                    } else {
                        if (mCameraModel.isLiteMode()) {
                            this@StyleControlFragment.getColor(R.color.white_ffffff_80per)
                        } else {
                            this@StyleControlFragment.getColor(R.color.grey_80898d)
                        }
                    }
                )
            }
            // The click listener is set again on every bind, so it always holds the tag this row
            // shows now.
            root.setOnSafeClick {
                lastCategoryTag = tag
                userClickCategory()
            }
        }
    }

    inner class StyleItemsAdapter(
        val layoutInflater: LayoutInflater
    ) : RecyclerView.Adapter<StyleItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleItemViewHolder {
            val binding = ItemStyleItemBinding.inflate(layoutInflater, parent, false)
            return StyleItemViewHolder(binding)
        }

        /**
         * Reads straight from the view model's package lists, so a change to those lists shows
         * only after a notify call such as redraw().
         */
        override fun onBindViewHolder(holder: StyleItemViewHolder, position: Int) {
            if (isFilter())
                holder.updateFilter(mCameraModel.filterEffectPackage[position])
            else {
                holder.update(mCameraModel.styleEffectPackage[position])
            }
        }

        override fun getItemCount(): Int {
            return if (isFilter()) mCameraModel.filterEffectPackage.size
            else mCameraModel.styleEffectPackage.size
        }
    }

    inner class StyleItemViewHolder(
        val viewBinding: ItemStyleItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun update(style: EffectDataTable) = with(viewBinding) {
            // With no "packet" effect applied, this falls back to item 0 and needs
            // styleEffectPackage to hold at least one entry. The highlight compares with ==, while
            // the selection mark below compares ids.
            lastChooseStyle = mCameraModel.findAppliedEffect(key = "packet") ?: mCameraModel.styleEffectPackage.get(0)
            tvItemText.apply {
                text = style.name
                setTextColor(
                    if (lastChooseStyle == style) {
                        this@StyleControlFragment.getColor(R.color.pink_ff9ad4)
                    } else {
                        if (mCameraModel.isLiteMode()) {
                            this@StyleControlFragment.getColor(R.color.white_ffffff_80per)
                        } else {
                            this@StyleControlFragment.getColor(R.color.grey_80898d)
                        }
                    }
                )
            }

            // Only items with a non-zero typeindex have a downloadable resource. The file name is
            // the last path segment, for example "a/b/c.zip" gives "c.zip".
            if (style.typeindex != 0) {
                val fileName = style.resourceUrl.split("/").last()
                // Download state on the row: a file already present shows no marks; a download in
                // progress shows only the spinner; anything else shows the download mark.
                if (mCameraModel.checkExistResDownload(requireContext(), fileName)) {
                    downloadUiUpdate(mark = false, downloading = false)
                } else if (mCameraModel.checkFileDownProgressing(fileName)) {
                    downloadUiUpdate(mark = false, downloading = true)
                } else {
                    downloadUiUpdate(mark = true, downloading = false)
                }
            } else {
                downloadUiUpdate(mark = false, downloading = false)
            }
            ivSelectover.visibility = if (lastChooseStyle?.id == style.id) View.VISIBLE else View.GONE

            val imgUrl = style.imgUrl
            // A "resource:" prefix means the rest is an integer Android resource id given to Coil,
            // for example "resource:123" loads id 123. Any other value, null included, goes to
            // Coil unchanged.
            if (imgUrl != null && imgUrl.startsWith("resource:")) {
                ivThumbnail.load(imgUrl.replace("resource:", "").toInt())
            } else {
                ivThumbnail.load(style.imgUrl)
            }

            root.setOnSafeClick {
                val currentFragment = this@StyleControlFragment
                currentFragment.lastChooseStyle = style
                if (currentFragment.lastChooseStyle?.typeindex == 0) { // 선택해제 샘플 아이템 (none) 와 선택한 아이템이 같은지 체크 한다.
                    currentFragment.lastChooseStyle = null
                    currentFragment.mCameraModel.removeEffect(key = "packet")
                    currentFragment.mCameraModel.eventAlphaOff.postValue(Event(true))
                    currentFragment.mCameraModel.eventStyleLoad.postValue(Event(true))
                } else {
                    currentFragment.eventManager.event(
                        EventData.Style().select_style_resource(
                            style.groupName,
                            style.name
                        )
                    )

                    // Sets renderFlag to -1 on every applied effect before the new style is
                    // inserted.
                    currentFragment.mCameraModel.appliedEffect.forEach { effect ->
                        effect.renderFlag = -1
                    }
                    currentFragment.mCameraModel.insertEffect(style)
                    // The spinner is shown at once. The load runs 300 ms later through the text
                    // view's message queue, and nothing in this method hides the spinner again;
                    // the next bind sets it from the download state.
                    downloadingProgressBar.visibility = View.VISIBLE
                    tvItemText.postDelayed({
                        currentFragment.mCameraModel.tryStyleLoad(
                            currentFragment.requireContext(),
                            EffectKey.STYLE.key,
                            style.resourceUrl,
                            0.7f
                        )
                    }, 300L)
                }
                // Posted for both branches, including the typeindex 0 item, with the item's name
                // and the mode "STYLE".
                currentFragment.mCameraModel.eventShowProductTextInfo.postValue(Event(arrayOf(style.name, "STYLE")))
            }
        }

        fun updateFilter(filter: EffectDataTable) = with(viewBinding) {
            // Same fallback as for styles, using the applied "filter" effect and
            // filterEffectPackage's first entry.
            lastChooseFilter = mCameraModel.findAppliedEffect(key = "filter") ?: mCameraModel.filterEffectPackage.get(0)

            tvItemText.apply {
                text = filter.name

                setTextColor(
                    if (lastChooseFilter == filter) {
                        this@StyleControlFragment.getColor(R.color.pink_ff9ad4)
                    } else {
                        if (mCameraModel.isLiteMode()) {
                            this@StyleControlFragment.getColor(R.color.white_ffffff_80per)
                        } else {
                            this@StyleControlFragment.getColor(R.color.grey_80898d)
                        }
                    }
                )
            }

            // 필터는 무조건 다운로드를 출력하지 않는다.
            downloadUiUpdate(mark = false, downloading = false)

            ivSelectover.visibility = if (lastChooseFilter?.id == filter.id) View.VISIBLE else View.GONE
            val imgUrl = filter.imgUrl
            if (imgUrl != null && imgUrl.startsWith("resource:")) {
                ivThumbnail.load(imgUrl.replace("resource:", "").toInt())
            } else {
                ivThumbnail.load(filter.imgUrl)
            }

            // Unlike the style path, this leaves the other applied effects' renderFlag as it is
            // before inserting the filter.
            root.setOnSafeClick {
                val currentFragment = this@StyleControlFragment
                currentFragment.lastChooseFilter = filter
                if (currentFragment.lastChooseFilter?.typeindex == 0) {
                    currentFragment.lastChooseFilter = null
                    currentFragment.mCameraModel.removeEffect(key = "filter")
                    currentFragment.mCameraModel.eventAlphaOff.postValue(Event(true))

                    // Re-posting the load event lets its observers react to the filter having been
                    // cleared.
                    currentFragment.mCameraModel.eventFilterLoad.postValue(Event(true))
                } else {
                    currentFragment.eventManager.event(
                        EventData.Filter().select_filter_resource(
                            filter.groupName,
                            filter.name
                        )
                    )

                    currentFragment.mCameraModel.insertEffect(filter)
                    downloadingProgressBar.visibility = View.VISIBLE
                    tvItemText.postDelayed({
                        currentFragment.mCameraModel.tryStyleLoad(currentFragment.requireContext(), EffectKey.FILTER.key, filter.resourceUrl, 0.7f)
                    }, 300L)
                }
                currentFragment.mCameraModel.eventShowProductTextInfo.postValue(Event(arrayOf(filter.name, "FILTER")))
            }
        }

        /**
         * Sets both indicators every time, so a recycled row never keeps the state of the item it
         * showed before.
         */
        private fun downloadUiUpdate(mark: Boolean, downloading: Boolean) = with(viewBinding) {
            download.visibility = if (mark) View.VISIBLE else View.GONE
            downloadingProgressBar.visibility = if (downloading) View.VISIBLE else View.GONE
        }
    }
    /**
     * force=true shows the cancel button and overlay only if a "packet" effect is applied, and
     * otherwise leaves their visibility unchanged. Cancel removes that effect, redraws, and hides
     * both.
     */
    private fun checkStyleFilterOn(force: Boolean) {
        if (force) {
            mCameraModel.findAppliedEffect(key = "packet")?.also {
                binding.styleCancelButton.visibility = View.VISIBLE
                binding.clickBlockScreen.visibility = View.VISIBLE
                binding.styleCancelButton.setOnSafeClick {
                    mCameraModel.removeEffect(key = "packet")
                    mCameraModel.redrawFilter()
                    binding.styleCancelButton.visibility = View.GONE
                    binding.clickBlockScreen.visibility = View.GONE
                }
            }
        } else {
            binding.styleCancelButton.visibility = View.GONE
            binding.clickBlockScreen.visibility = View.GONE
        }
    }
}
