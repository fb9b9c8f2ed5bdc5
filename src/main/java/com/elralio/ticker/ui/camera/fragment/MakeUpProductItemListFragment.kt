/*
 * Shows the make-up products of one category as a horizontal list of product groups, and under it
 * a second list of shape or color options, both drawn from lists held in the activity-scoped
 * CameraOptionViewModel. On each view bind it switches the model to product mode, loads the
 * category's product list and then its catalog, and then either applies a reserved product or
 * reselects the group already applied for the category. Tapping a group passes it to the model's
 * findProductGroup, and tapping an option goes through applyMakeUpItem, which applies the effect
 * and posts the info and analytics events. The observers registered in onCreateBind rebind the
 * lists and are removed again in onViewCleared.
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
import coil.imageLoader
import coil.request.ImageRequest
import com.elralio.ticker.R
import com.elralio.ticker.base.app.MakeUpKey
import com.elralio.ticker.base.ui.getColor
import com.elralio.ticker.databinding.FragmentMakeupProductListBinding
import com.elralio.ticker.databinding.ItemColorItemBinding
import com.elralio.ticker.databinding.ItemStyleItemBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.data.beauty.EffectDataTable
import com.elralio.ticker.datamodel.data.beauty.ProductCatalog
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.datamodel.event.EventObserver
import com.elralio.ticker.manager.EventData
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.ui.SpaceDecoration
import com.elralio.ticker.ui.setOnSafeClick
import com.elralio.ticker.util.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MakeUpProductItemListFragment :
    Hilt_MakeUpProductItemListFragment<FragmentMakeupProductListBinding>(R.layout.fragment_makeup_product_list) {
    private val mCameraModel: CameraOptionViewModel by activityViewModels()
    private val argument: MakeUpProductItemListFragmentArgs by navArgs<MakeUpProductItemListFragmentArgs>()

    @Inject
    lateinit var eventManager: EventManager

    /**
     * Product id to preselect once the catalog loads; it is read from the nav args only on the
     * first bind and emptied after use, so a recreated view does not apply it again.
     */
    var reservedId = ""
    /**
     * An empty value means the nav args have not been read yet; the value lives on the fragment,
     * so it survives view recreation.
     */
    private var currentCategory = ""

    override fun FragmentMakeupProductListBinding.onCreateBind() {
        mCameraModel.controlMode.postValue(CameraOptionViewModel.Mode.PRODUCT)
        binding.cameraModel = mCameraModel
        // Runs on the first bind only: it copies the category and reservation from the args and
        // clears the model's product selection, while later binds keep the current selection.
        if(currentCategory == ""){
            currentCategory = argument.key
            reservedId = argument.reservationId
            mCameraModel.clearProductVar()
        }

        // Hidden until the product catalogue has loaded, then shown in the loadProductCatalog callback.
        binding.rvBeautyContents.visibility = View.INVISIBLE

        // Must run before the observers below, whose callbacks read adapter itemCount with !! and
        // need the adapters to exist.
        setProductUI()

        // Any change of the applied style rebinds every row of both lists, so highlight colors and
        // paddings follow the model.
        mCameraModel.appliedStyleKey.observe(this@MakeUpProductItemListFragment) {
            binding.rvBeautyContents.adapter?.notifyItemRangeChanged(0, binding.rvBeautyContents.adapter?.itemCount!!)
            binding.rvBeautyControlShapescolorsContents.adapter?.notifyItemRangeChanged(
                0, binding.rvBeautyControlShapescolorsContents.adapter?.itemCount!!)
        }

        // When a sub-option event arrives, its effect table is applied and the option list is
        // rebound.
        mCameraModel.eventSubOptionDataSetting
            .observe(this@MakeUpProductItemListFragment, EventObserver {
                applyMakeUpItem(it)
                subAdapter.notifyDataSetChanged()
            })

        // The catalog is loaded only after the product list for the category. With a reservation,
        // setThisProductVar supplies the matching table and its position, which is applied and
        // scrolled to. Without one, the group already applied is reselected and the current
        // product is kept, so the edit-back button can restore it later through
        // restoreTemporalProductFilter.
        mCameraModel.loadProductList(currentCategory) {
            mCameraModel.loadProductCatalog {
                if (reservedId.isNotEmpty()) {
                    mCameraModel.setThisProductVar(reservedId) { table, index ->
                        applyMakeUpItem(table)
                        binding.rvBeautyContents.scrollToPosition(index)
                    }
                    reservedId = ""
                } else {
                    showCurrentCatalog()
                    mCameraModel.keepCurrentProductTemporal(currentCategory)
                }
                itemAdapter.notifyDataSetChanged()
                binding.rvBeautyContents.visibility = View.VISIBLE
            }
        }

        // A camera ratio change rebinds the product list only, not the option list.
        mCameraModel.cameraRatio.observe(this@MakeUpProductItemListFragment) {
            binding.rvBeautyContents.adapter?.notifyItemRangeChanged(0, binding.rvBeautyContents.adapter?.itemCount!!)
        }
    }

    /**
     * Empties the model's effect package list that checkDownloaded scans, and drops the observers.
     * They were registered with the fragment as owner, so without this step a rebind would stack
     * duplicate observers.
     */
    override fun FragmentMakeupProductListBinding.onViewCleared() {
        mCameraModel.makeUpEffectPackage.clear()
        mCameraModel.appliedStyleKey.removeObservers(this@MakeUpProductItemListFragment)
        mCameraModel.eventSubOptionDataSetting.removeObservers(this@MakeUpProductItemListFragment)
        mCameraModel.cameraRatio.removeObservers(this@MakeUpProductItemListFragment)
    }

    override fun FragmentMakeupProductListBinding.onViewCreated() {

    }

    /**
     * Reads currentProductCatalog at bind time, so any change to that model list needs an explicit
     * notify to show up.
     */
    private lateinit var itemAdapter: ProductItemAdapter

    private fun setProductUI() {
        itemAdapter = ProductItemAdapter(layoutInflater)

        binding.rvBeautyContents.adapter = itemAdapter
        binding.rvBeautyContents.addItemDecoration(SpaceDecoration(dpToPx(5f)))
        (binding.rvBeautyContents.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvBeautyContents.layoutManager = layoutManager

        subAdapter = OptionAdapter(layoutInflater)
        binding.rvBeautyControlShapescolorsContents.adapter = subAdapter
        // A layout manager is attached only if the layout has not set one already.
        if (binding.rvBeautyControlShapescolorsContents.layoutManager == null) {
            val lm = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvBeautyControlShapescolorsContents.layoutManager = lm
        }

        // The capture button posts a screen-record event: CAMERA when the take mode is CAMERA,
        // PHOTO in every other case.
        binding.ivBeautyControlBaseCamera.setOnSafeClick {
            if (mCameraModel.takeMode.value == CameraOptionViewModel.TARGET.CAMERA) {//카메라
                mCameraModel.screenRecordEvent.postValue(Event(CameraOptionViewModel.TARGET.CAMERA))
            } else { //사진
                mCameraModel.screenRecordEvent.postValue(Event(CameraOptionViewModel.TARGET.PHOTO))
            }
        }
        binding.ivBeautyTurnBack.setOnSafeClick{
            requireActivity().onBackPressed()
        }

        // The reset dialog is opened for the "MAKEUP" group, and its callback leaves the screen.
        binding.rlBeautyReset.setOnSafeClick {
            mCameraModel.callResetDialog(requireActivity(), "MAKEUP"){
                requireActivity().onBackPressed()
            }
        }

        if (binding.rvBeautyControlShapescolorsContents.layoutManager == null) {
            val lm = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvBeautyControlShapescolorsContents.layoutManager = lm
        }

        // SHAPE and COLOR switch which kind of option the lower list shows.
        binding.shapeButton.setOnSafeClick {
            changeSubOptionTag("SHAPE")
        }
        binding.colorButton.setOnSafeClick {
            changeSubOptionTag("COLOR")
        }

        // Edit-back undoes the edits: it restores the filter kept for this category, redraws, then
        // leaves. Save only leaves, so the applied effect stays.
        binding.ivBeautyEditBack.setOnSafeClick {
            mCameraModel.restoreTemporalProductFilter(currentCategory)
            mCameraModel.redrawFilter()

            requireActivity().onBackPressed()
        }
        binding.ivBeautyEditText.text = getString(R.string.beauty_camera_makeup)
        binding.ivBeautyEditSave.setOnSafeClick {
            requireActivity().onBackPressed()
        }

        // The title comes from the MakeUpKey constant whose name equals the category, or is blank
        // if none matches.
        binding.tvChoosedCategory.text =
            MakeUpKey.values().find { it.name ==  currentCategory }?.let {
                getString(it.titleRes)
            } ?: ""
    }

    inner class ProductItemAdapter(val layoutInflater: LayoutInflater) :RecyclerView.Adapter<ProductItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ProductItemHolder(ItemStyleItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: ProductItemHolder, position: Int) =
            holder.update(mCameraModel.currentProductCatalog[position])

        override fun getItemCount() = mCameraModel.currentProductCatalog.size
    }

    inner class ProductItemHolder(private val viewBinding : ItemStyleItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun update(item: ProductCatalog) {
            // A group counts as selected when an applied effect has the same groupId. Selected
            // groups get pink text; otherwise the text is white in lite mode and grey in every
            // other mode.
            val selected = mCameraModel.appliedEffect.find {
                it.groupId == item.groupId
            }

            viewBinding.tvItemText.text = item.groupName
            viewBinding.tvItemText.setTextColor(
                this@MakeUpProductItemListFragment.getColor(selected?.let { R.color.pink_ff9ad4 }
                    ?: if(mCameraModel.isLiteMode()) R.color.white_ffffff_80per else R.color.grey_80898d)
            )

            // A groupImage of the form "resource:" plus digits has its prefix stripped and is
            // parsed to an Int, which Coil loads as a resource id. Any other value, null included,
            // is passed to Coil as given.
            if (item.groupImage?.startsWith("resource:") == true) {
                val num = item.groupImage?.replace("resource:", "")?.toInt() ?: 0
                viewBinding.ivThumbnail.context?.imageLoader?.enqueue(
                    ImageRequest.Builder(viewBinding.ivThumbnail.context).data(num)
                        .target(viewBinding.ivThumbnail).build()
                )
            } else {
                viewBinding.ivThumbnail.context?.imageLoader?.enqueue(
                    ImageRequest.Builder(viewBinding.ivThumbnail.context)
                        .data(item.groupImage).target(viewBinding.ivThumbnail).build()
                )
            }

            viewBinding.root.setOnSafeClick {
                // An empty groupId marks the entry with no product. Tapping it removes the
                // category's effect, while tapping a real group clears the selection and looks the
                // group up.
                if(item.groupId.isEmpty()) {
                    firstItemClick()
                } else {
                    mCameraModel.clearProductVar()
                    mCameraModel.findProductGroup(item)
                }
            }

            // The selection overlay is shown only for the group found above.
            viewBinding.ivSelectover.visibility = if(selected != null) View.VISIBLE else View.GONE

            checkDownloaded(item)
        }

        private fun downloadUiUpdate(mark: Boolean, downloading: Boolean) {
            viewBinding.download.visibility = if (mark) View.VISIBLE else View.GONE
            viewBinding.downloadingProgressBar.visibility = if (downloading) View.VISIBLE else View.GONE
        }

        /**
         * Removes the effect for the current category, clears the product selection, posts an
         * alpha-off event and rebinds the whole product list.
         */
        fun firstItemClick() {
            mCameraModel.removeEffect(currentCategory)
            mCameraModel.clearProductVar()
            mCameraModel.eventAlphaOff.postValue(Event(true))
            binding.rvBeautyContents.adapter?.notifyDataSetChanged()
        }

        /**
         * For a real group, it scans the package entries with the same name and id, taking each
         * entry's file name from the last URL segment ("x/y/a.zip" gives "a.zip"). The first entry
         * whose file exists hides both indicators, and the first one still downloading shows the
         * progress bar; either case returns at once. If no entry matches either case, the download
         * mark is shown. The list's monitor is held during the scan.
         */
        private fun checkDownloaded(item: ProductCatalog) {
            if (item.groupId != "") {
                synchronized(mCameraModel.makeUpEffectPackage) {
                    mCameraModel.makeUpEffectPackage.filter {
                        it.groupName == item.groupName && item.groupId == it.groupId
                    }.forEach {
                        val resName = it.resourceUrl.split("/").last()
                        if (mCameraModel.checkExistResDownload(requireContext(), resName)) {
                            downloadUiUpdate(false, false)
                            return
                        } else if (mCameraModel.checkFileDownProgressing(resName)) {
                            downloadUiUpdate(false, true)
                            return
                        }
                    }
                    downloadUiUpdate(true, false)
                }
            } else
                downloadUiUpdate(false, false)
        }
    }

    /**
     * Shows the shapes or colors of the chosen group from subItemList.
     */
    private lateinit var subAdapter: OptionAdapter //하위 리스트

    inner class OptionAdapter(val layoutInflater: LayoutInflater) :
        RecyclerView.Adapter<OptionItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OptionItemHolder(ItemColorItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: OptionItemHolder, position: Int) =
            holder.update(mCameraModel.subItemList[position])

        override fun getItemCount() = mCameraModel.subItemList.size
    }

    inner class OptionItemHolder(private val viewBinding : ItemColorItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun update(product: EffectDataTable) {

            // The effect applied for the category decides which option is drawn as chosen: the
            // chosen one gets 3dp vertical padding and the others get 6dp.
            val table = mCameraModel.findAppliedEffect(currentCategory)

            // In color mode the swatch is loaded from imgUrl, and a tap records the color name
            // before applying.
            if (mCameraModel.makeUpColorMode.value == true) {
                viewBinding.ivMakeupColorsImage.context?.imageLoader?.enqueue(
                    ImageRequest.Builder(viewBinding.ivMakeupColorsImage.context).data(product.imgUrl)
                        .target(viewBinding.ivMakeupColorsImage).build()
                )

                val padding = if(table == product) dpToPx(3f) else dpToPx(6f)
                viewBinding.rlMakeupColorsImageParent.setPadding(0, padding, 0, padding)
                viewBinding.root.setOnSafeClick {
                    mCameraModel.subModeColor = product.colorName

                    applyMakeUpItem(product)
                }
            } else {
                // The shape image key is the category plus the shape as two digits, so "LIP" with
                // shape 3 gives "LIP03". Index 1 of its array is used for the chosen option and
                // index 0 for the rest; if the lookup fails, no image is requested.
                val groupRes = String.format("%s%02d", currentCategory, product.shapeName)
                val res: Int
                try {
                    res = mCameraModel.shapeImageResource[groupRes]!![if (table== product) 1 else 0]
                    viewBinding.ivMakeupColorsImage.context?.imageLoader?.enqueue(
                        ImageRequest.Builder(viewBinding.ivMakeupColorsImage.context).data(res)
                            .target(viewBinding.ivMakeupColorsImage).build()
                    )
                } catch (e: Throwable) {
                }
                val padding = if(table == product) dpToPx(3f) else dpToPx(6f)
                viewBinding.rlMakeupColorsImageParent.setPadding(0, padding, 0, padding)
                viewBinding.root.setOnSafeClick {
                    // A tap records the chosen shape before applying, as color mode does with the
                    // color.
                    mCameraModel.subModeShape = product.shapeName
                    applyMakeUpItem(product)
                }
            }
        }
    }

    /**
     * Inserts the effect into the model, starts loading its resource by key and URL, posts the
     * group and color names for the info text, and logs the selection through eventManager.
     */
    fun applyMakeUpItem(resource: EffectDataTable) {
        mCameraModel.insertEffect(resource)
        mCameraModel.tryStyleLoad(requireContext(), resource.effectKey, resource.resourceUrl)
        mCameraModel.eventShowProductTextInfo.postValue(
            Event(
                arrayOf(
                    resource.groupName,
                    resource.colorName
                )
            )
        )
        eventManager.event(
            EventData.Makeup().select_makeup_resource(
                resource.effectKey, resource.name,
                resource.groutBandImage.orEmpty(), resource.colorName, resource.shapeName
            )
        )
    }

    /**
     * Sets the sub-mode string; color mode is true only for "COLOR". It then asks the model to
     * find the product group again with null.
     */
    private fun changeSubOptionTag(type: String) {
        mCameraModel.subMode = type
        mCameraModel.makeUpColorMode.value = type == "COLOR"
        mCameraModel.findProductGroup(null)
    }

    /**
     * When an effect for the category is applied, its shape and color become the sub-modes and its
     * catalog group is reselected. Otherwise only the category title is posted as the info text.
     */
    fun showCurrentCatalog() {
        val table = mCameraModel.appliedEffect.find {
            it.effectKey == currentCategory
        }
        if(table != null) {
            mCameraModel.subModeShape = table.shapeName
            mCameraModel.subModeColor = table.colorName
            val currentCatalog = mCameraModel.currentProductCatalog.find {
                it.groupId == table.groupId
            }
            mCameraModel.findProductGroup(currentCatalog)
        } else {
            mCameraModel.eventShowProductTextInfo.postValue(
                Event(arrayOf(
                    MakeUpKey.values().find { it.name ==  currentCategory }?.run {
                            getString(titleRes)
                        } ?: ""
                ))
            )
        }
    }
}
