/*
 * Shows a horizontal list that switches between beauty categories and makeup categories, driven by
 * the activity-scoped CameraOptionViewModel's controlMode. onCreateBind picks the starting mode
 * from the nav argument and observes controlMode to swap adapters. It also observes list-update,
 * ratio and applied-style changes to rebind every row, and onViewCleared removes those observers
 * again. Clicking a beauty row records it as lastChooseBeautyItem and posts an
 * ApplyResourceRequest. Clicking a makeup row navigates to the product list for that category key.
 * The header buttons either keep the edits (save) or undo them (edit-back) before leaving.
 */
package com.elralio.ticker.ui.camera.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.load
import com.elralio.ticker.R
import com.elralio.ticker.base.app.EffectKey
import com.elralio.ticker.databinding.FragmentBeautyMakeupBinding
import com.elralio.ticker.databinding.ItemImageUnderTextBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.data.beauty.BeautyCategoryItem
import com.elralio.ticker.datamodel.data.beauty.MakeUpCategoryItem
import com.elralio.ticker.datamodel.data.beauty.contentEquals
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.datamodel.event.EventObserver
import com.elralio.ticker.manager.EventData
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.ui.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt entry point, so eventManager is injected before any click handler uses it; the superclass
 * receives the layout resource.
 */
@AndroidEntryPoint
class BeautyMakeUpControlFragment :
    Hilt_BeautyMakeUpControlFragment(R.layout.fragment_beauty_makeup) {

    @Inject
    lateinit var eventManager: EventManager

    /**
     * editProduct decides both the starting mode and the fixed header label.
     */
    private val inputData: BeautyMakeUpControlFragmentArgs by navArgs()

    /**
     * Shared with the hosting activity, so controlMode, lastChooseBeautyItem and the filter state
     * outlive this fragment's view.
     */
    internal val cameraModel: CameraOptionViewModel by activityViewModels()

    override fun FragmentBeautyMakeupBinding.onCreateBind() {
        binding.viewmodel = cameraModel
        // Set synchronously before the observer below is added, so the first delivery to that
        // observer already sees PRODUCT.
        if (inputData.editProduct) {
            cameraModel.controlMode.value = CameraOptionViewModel.Mode.PRODUCT
        }
        cameraModel.eventAlphaOff.postValue(Event(true))

        // Any value other than PRODUCT or BEAUTY, including an explicitly set null, posts BEAUTY.
        // That post comes back through this same observer on the next main-loop pass and installs
        // the beauty adapter.
        cameraModel.controlMode.observe(this@BeautyMakeUpControlFragment) { mode ->
            when (mode) {
                CameraOptionViewModel.Mode.PRODUCT -> {
                    cameraModel.eventAlphaOff.postValue(Event(true))
                    // Called on every entry into product mode, before the adapter is installed. It
                    // takes the same empty argument that restoreTemporalProductFilter gets on the
                    // edit-back button.
                    cameraModel.keepCurrentProductTemporal("")
                    setProductItemList()
                }
                CameraOptionViewModel.Mode.BEAUTY -> {
                    setBeautyItemList()
                }
                else -> {
                    cameraModel.controlMode.postValue(CameraOptionViewModel.Mode.BEAUTY)
                }
            }
        }

        // EventObserver handles each Event once; a full-range rebind refreshes the highlight
        // colours, which are computed only in setData. With no adapter yet, the safe call skips
        // the notify entirely.
        cameraModel.needToUpdateBeautyList.observe(this@BeautyMakeUpControlFragment, EventObserver {
            binding.rvBeautyContents.adapter?.notifyItemRangeChanged(
                0,
                binding.rvBeautyContents.adapter?.itemCount ?: 0
            )
        })

        // Row colours depend on isLiteMode, so a ratio change rebinds every row.
        cameraModel.cameraRatio.observe(this@BeautyMakeUpControlFragment) {
            binding.rvBeautyContents.adapter?.notifyItemRangeChanged(
                0,
                binding.rvBeautyContents.adapter?.itemCount ?: 0
            )
        }

        // A beauty row click posts here, so that click rebinds the rows twice: once directly and
        // once through this observer.
        cameraModel.appliedStyleKey.observe(this@BeautyMakeUpControlFragment) {
            binding.rvBeautyContents.adapter?.notifyItemRangeChanged(
                0,
                binding.rvBeautyContents.adapter?.itemCount ?: 0
            )
        }

        // Runs once per view creation; it only shows the style cancel UI and never hides it here.
        checkStyleFilterOn()
    }

    /**
     * The observers were registered with the fragment itself as owner, not the view lifecycle.
     * Without removal, a re-created view would add duplicates, and each one would react to every
     * change.
     */
    override fun FragmentBeautyMakeupBinding.onViewCleared() {
        cameraModel.needToUpdateBeautyList.removeObservers(this@BeautyMakeUpControlFragment)
        cameraModel.controlMode.removeObservers(this@BeautyMakeUpControlFragment)
        cameraModel.cameraRatio.removeObservers(this@BeautyMakeUpControlFragment)
        cameraModel.appliedStyleKey.removeObservers(this@BeautyMakeUpControlFragment)
    }

    override fun FragmentBeautyMakeupBinding.onViewCreated() {
        binding.rvBeautyContents.apply {
            layoutManager = LinearLayoutManager(requireContext()).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.tvBeautyBeauty.setOnSafeClick {
            // Posted rather than set, so the adapter swap happens in the controlMode observer.
            cameraModel.controlMode.postValue(CameraOptionViewModel.Mode.BEAUTY)
        }
        binding.tvBeautyMakeup.setOnSafeClick {
            eventManager.event(EventData.Makeup().select_makeup())
            cameraModel.controlMode.postValue(CameraOptionViewModel.Mode.PRODUCT)
        }
        binding.ivBeautyTurnBack.setOnSafeClick {
            requireActivity().onBackPressed()
        }
        binding.rlBeautyReset.setOnSafeClick {
            // A null mode falls into the beauty branch of resetAction.
            resetAction(cameraModel.controlMode.value)
        }
        binding.ivBeautyControlBaseCamera.setOnSafeClick {
            // A takeMode other than CAMERA, including null, records as PHOTO.
            if (cameraModel.takeMode.value == CameraOptionViewModel.TARGET.CAMERA) {
                cameraModel.screenRecordEvent.postValue(Event(CameraOptionViewModel.TARGET.CAMERA))
            } else {
                cameraModel.screenRecordEvent.postValue(Event(CameraOptionViewModel.TARGET.PHOTO))
            }
        }
        // Edit-back undoes the changes: product mode restores the temporal product filter, any
        // other mode zeroes the beauty values. The preview is redrawn before leaving.
        binding.ivBeautyEditBack.setOnSafeClick {
            if (cameraModel.controlMode.value == CameraOptionViewModel.Mode.PRODUCT) {
                cameraModel.restoreTemporalProductFilter("")
            } else {
                cameraModel.setBeautyValue0()
            }
            cameraModel.redrawFilter()
            requireActivity().onBackPressed()
        }
        // Depends only on the nav argument, so switching tabs does not change this label.
        binding.ivBeautyEditText.text =
            if (inputData.editProduct) "메이크업" else "뷰티"
        // Saving just leaves the screen; the current values stay applied.
        binding.ivBeautyEditSave.setOnSafeClick {
            requireActivity().onBackPressed()
        }
        // Empty handler that consumes clicks, so the list beneath is unusable while the blocker is
        // visible.
        binding.clickBlockScreen.setOnSafeClick {
            // 블록 스크린
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all rows on every resume, such as after returning from the product list, since
        // makeup highlights derive from appliedEffect.
        cameraModel.needToUpdateBeautyList.postValue(Event(true))
    }

    override fun onDestroy() {
        // The view model outlives this fragment, so the temporal edit list is cleared here.
        cameraModel.productTemporalEditModeList = null
        super.onDestroy()
    }

    /**
     * 미용 카테고리 리스트 출력
     */
    private fun setBeautyItemList() {
        // Replaces the adapter only when it is missing or is the makeup adapter, so repeated
        // BEAUTY deliveries keep the scroll position. A fresh beauty list starts with no row
        // highlighted pink.
        if (binding.rvBeautyContents.adapter == null || (
                binding.rvBeautyContents.adapter
                    !is BeautyCategoryAdapter
                )
        ) {
            cameraModel.lastChooseBeautyItem = null

             binding.rvBeautyContents
                .adapter =
                 BeautyCategoryAdapter(layoutInflater)
        }
    }

    /**
     * 메이크업 카테고리 리스트 출력
     */
    private fun setProductItemList() {
        // No selection reset is needed here because makeup highlights come from appliedEffect, not
        // from a stored choice.
        if (binding.rvBeautyContents.adapter == null || (
                binding.rvBeautyContents.adapter
                    !is MakeUpCategoryAdapter
                )
        ) {
            binding.rvBeautyContents
                .adapter =
                MakeUpCategoryAdapter(layoutInflater)
        }
    }

    /**
     * 화장품 리스트를 출력합니다.
     */
    fun moveToProductList(key: String) {
        // The category key becomes the argument of the product list destination.
        findNavController().navigate(
            BeautyMakeUpControlFragmentDirections
                .actionBeautyMakeUpControlFragmentToMakeUpProductItemList(key)
        )
    }

    /**
     * 미용, 메이크업 초기화 버튼을 누른 경우, 리셋 다이얼로그를 띄웁니다.
     */
    private fun resetAction(mode: CameraOptionViewModel.Mode?) {
        // "MAKEUP" or "BEAUTY" selects which dialog is shown. The callback rebinds every row after
        // a reset, and the beauty branch also drops the pink selection.
        if (mode == CameraOptionViewModel.Mode.PRODUCT) {
            cameraModel.callResetDialog(requireActivity(), "MAKEUP") {
                binding.rvBeautyContents.adapter?.notifyDataSetChanged()
            }
        } else {
            cameraModel.callResetDialog(requireActivity(), "BEAUTY") {
                cameraModel.lastChooseBeautyItem = null
                binding.rvBeautyContents.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reads beautyFilterItem live on each bind and keeps no copy, so changes show only after a
     * notify call.
     */
    inner class BeautyCategoryAdapter(val layoutInflater: LayoutInflater) :
        RecyclerView.Adapter<BeautyCategoryItemViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BeautyCategoryItemViewHolder {
            val binding = ItemImageUnderTextBinding.inflate(layoutInflater, parent, false)
            return BeautyCategoryItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BeautyCategoryItemViewHolder, position: Int) {
            holder.setData(cameraModel.beautyFilterItem[position])
        }

        override fun getItemCount(): Int {
            return cameraModel.beautyFilterItem.size
        }
    }

    inner class BeautyCategoryItemViewHolder(private val viewBinding: ItemImageUnderTextBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun setData(beautyItem: BeautyCategoryItem) {
            // chosenItem compares by content, not identity, so an equal item from a rebuilt list
            // still highlights.
            viewBinding.tvBeautyContents.text = requireContext().getString(beautyItem.nameId)
            val chosenItem =
                cameraModel.lastChooseBeautyItem != null && cameraModel.lastChooseBeautyItem!!.contentEquals(beautyItem)

            viewBinding.ivBeautyContents.load(beautyItem.icon)

            // Priority is chosen (pink), then lite mode (white at 80%), then no tint; the dot
            // background and the text colour follow the same order.
            if (chosenItem) {
                viewBinding.ivBeautyContents.setColorFilter(
                    requireContext().getColor(R.color.pink_ff9ad4)
                )
            } else if (cameraModel.isLiteMode()) {
                viewBinding.ivBeautyContents.setColorFilter(
                    requireContext().getColor(R.color.white_ffffff_80per)
                )
            } else {
                viewBinding.ivBeautyContents.clearColorFilter()
            }

            // The dot shows whenever the item is selected, even when it is not the chosen one.
            viewBinding.ivBeautyContentsPoint.visibility =
                if (beautyItem.selected) View.VISIBLE else View.INVISIBLE
            viewBinding.ivBeautyContentsPoint.setBackgroundResource(
                if (chosenItem) R.drawable.ic_circle_pink_ff9ad4 else
                    if (cameraModel.isLiteMode()) R.drawable.ic_circle_white_ffffff else R.drawable.ic_circle_gray_80898d
            )
            viewBinding.tvBeautyContents.setTextColor(
                requireContext().getColor(
                    if (chosenItem) R.color.pink_ff9ad4 else
                        if (cameraModel.isLiteMode()) R.color.white_ffffff_80per else R.color.grey_80898d
                )
            )
            // lastChooseBeautyItem is assigned before the rebind, so the clicked row turns pink in
            // the same pass. The apply request then carries the key, the type as a string, and the
            // alpha.
            viewBinding.root.setOnSafeClick {
                val keyWord = getString(beautyItem.nameId)

                eventManager.event(EventData.Beauty().select_beauty_resource(keyWord))
                // The info text is a two-element array holding the item name and an empty string.
                cameraModel.eventShowProductTextInfo.postValue(Event(arrayOf(keyWord, "")))
                cameraModel.lastChooseBeautyItem = beautyItem
                cameraModel.productOutLink.postValue("")
                binding.rvBeautyContents.adapter?.notifyItemRangeChanged(
                    0,
                    cameraModel.beautyFilterItem.size
                )

                cameraModel.appliedStyleKey.postValue(
                    CameraOptionViewModel.ApplyResourceRequest(
                        beautyItem.key,
                        beautyItem.type.toString(),
                        beautyItem.alpha
                    )
                )
            }
        }
    }

    /**
     * Mirrors the beauty adapter but reads makeupProductCategoryItem live on each bind.
     */
    inner class MakeUpCategoryAdapter(val layoutInflater: LayoutInflater) :
        RecyclerView.Adapter<MakeUpCategoryItemViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MakeUpCategoryItemViewHolder {
            val binding = ItemImageUnderTextBinding.inflate(layoutInflater, parent, false)
            return MakeUpCategoryItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MakeUpCategoryItemViewHolder, position: Int) {
            holder.setData(cameraModel.makeupProductCategoryItem[position])
        }

        override fun getItemCount(): Int {
            return cameraModel.makeupProductCategoryItem.size
        }
    }

    inner class MakeUpCategoryItemViewHolder(private val viewBinding: ItemImageUnderTextBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun setData(productItem: MakeUpCategoryItem) {
            viewBinding.tvBeautyContents.text = requireContext().getString(productItem.nameId)
            // Needs at least one entry in ico; an empty array throws here.
            viewBinding.ivBeautyContents.load(productItem.ico[0])

            // A category counts as chosen when any applied effect has its key. Unlike beauty rows,
            // the dot shows only for chosen rows.
            val chosenItem =
                cameraModel.appliedEffect.any { it.effectKey == productItem.key }
            viewBinding.ivBeautyContentsPoint.visibility =
                if (chosenItem) View.VISIBLE else View.INVISIBLE
            viewBinding.ivBeautyContentsPoint.setBackgroundResource(
                if (chosenItem) R.drawable.ic_circle_pink_ff9ad4 else
                    if (cameraModel.isLiteMode()) R.drawable.ic_circle_white_ffffff else R.drawable.ic_circle_gray_80898d
            )
            viewBinding.ivBeautyContents.load(productItem.ico[0])

            if (chosenItem) {
                viewBinding.ivBeautyContents.setColorFilter(
                    requireContext().getColor(R.color.pink_ff9ad4)
                )
            } else if (cameraModel.isLiteMode()) {
                viewBinding.ivBeautyContents.setColorFilter(
                    requireContext().getColor(R.color.white_ffffff_80per)
                )
            } else {
                viewBinding.ivBeautyContents.clearColorFilter()
            }

            viewBinding.tvBeautyContents.setTextColor(
                requireContext().getColor(
                    if (chosenItem) R.color.pink_ff9ad4 else
                        if (cameraModel.isLiteMode()) R.color.white_ffffff_80per else R.color.grey_80898d
                )
            )
            // Logs the category name, then opens its product list.
            viewBinding.root.setOnSafeClick {
                eventManager.event(
                    EventData.Makeup().select_makeup_category(getString(productItem.nameId))
                )
                moveToProductList(productItem.key)
            }
        }
    }

    /**
     * When a STYLE effect is applied, shows the cancel button and the click blocker. Cancel
     * removes the effect, redraws, and hides both views again.
     */
    private fun checkStyleFilterOn() {
        if (cameraModel.findAppliedEffect(EffectKey.STYLE.key) != null) {
            binding.styleCancelButton.visibility = View.VISIBLE
            binding.clickBlockScreen.visibility = View.VISIBLE
            binding.styleCancelButton.setOnSafeClick {
                cameraModel.removeEffect(EffectKey.STYLE.key)
                cameraModel.redrawFilter()
                binding.styleCancelButton.visibility = View.GONE
                binding.clickBlockScreen.visibility = View.GONE
            }
        }
    }
}
