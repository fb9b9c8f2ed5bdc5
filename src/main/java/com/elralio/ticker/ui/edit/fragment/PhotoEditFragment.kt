/*
 * Shows the chosen photo on a GL view through an image renderer wrapped in a RenderHelper, puts
 * the camera control pages under it in PHOTO target mode, and saves the rendered result.
 * readyImageRender() stores the helper in the activity-scoped CameraOptionViewModel, where this
 * fragment's observers, seek bar and save button reach it. onViewCleared() destroys the helper and
 * clears it. Each change of appliedStyleKey walks the shared appliedEffect list on an IO
 * coroutine, applying or cancelling effects by their renderFlag, and then opens the strength bar
 * for the chosen effect.
 */
package com.elralio.ticker.ui.edit.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.SeekBar
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.elralio.meitu.MeituImageRender
import com.elralio.meitu.data.ImageBean
import com.elralio.ticker.CameraControlNavigatorDirections
import com.elralio.ticker.R
import com.elralio.ticker.base.app.EffectKey
import com.elralio.ticker.base.ui.BaseViewBindingFragment
import com.elralio.ticker.databinding.FragmentPhotoEditBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.CameraOptionViewModel.Mode
import com.elralio.ticker.datamodel.EditModeViewModel
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.datamodel.event.EventObserver
import com.elralio.ticker.library.meitu.BitmapUtils
import com.elralio.ticker.manager.camera.RenderHelper
import com.elralio.ticker.ui.setOnSafeClick
import com.renvozo.mtlab.mtarkit.MTARImage
import dagger.hilt.android.AndroidEntryPoint
import java.nio.ByteBuffer
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Edits mEditViewModel.choosePhoto with the effect list of mCameraModel.controlMode, rendered through RenderHelper in
 * IMAGE mode, and saves the rendered frame to the gallery.
 */
@AndroidEntryPoint
class PhotoEditFragment : Hilt_PhotoEditFragment(R.layout.fragment_photo_edit) {
    /**
     * Both view models are scoped to the host activity, so state such as controlMode and
     * appliedEffect is shared with the activity's other fragments.
     */
    private val mEditViewModel by activityViewModels<EditModeViewModel>()
    private val mCameraModel by activityViewModels<CameraOptionViewModel>()
    /**
     * A background scope on the IO dispatcher for effect bookkeeping, kept apart from the view's
     * lifecycle scope.
     */
    private val fileDownloadMScope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Set at the end of showEditControl(). Until then, backPressed() returns false.
     */
    private var controlHost: NavHostFragment? = null

    override fun FragmentPhotoEditBinding.onCreateBind() {
        // The same effect pipeline as CameraFragment, drawn on the still image.
        mCameraModel.appliedStyleKey.observe(this@PhotoEditFragment) { data ->
            mCameraModel.renderHelper?.redrawCurrentBeautyEffects()
            // Runs off the main thread. The lock on appliedEffect makes passes started by quick
            // successive style changes run one after another instead of interleaving.
            fileDownloadMScope.launch {
                synchronized(mCameraModel.appliedEffect) {
                    mCameraModel.appliedEffect.forEach {
                        // renderFlag works as a state: 0 means added but not yet applied, 1 means
                        // applied, and -1 means to be removed. For example, [A:0, B:1, C:-1]
                        // applies A and marks it 1, leaves B alone and cancels C, so after
                        // removeIf the list is [A:1, B:1].
                        when (it.renderFlag) {
                            0 -> {
                                it.renderFlag = 1
                                // The renderer gets the last path segment of the resource URL plus
                                // the entry's stored alpha. A URL ending in /styles/rose.zip gives
                                // rose.zip.
                                mCameraModel.renderHelper?.doApplyStyle(
                                    CameraOptionViewModel.ApplyResourceRequest(it.effectKey, it.resourceUrl.split("/").last(), it.alpha)
                                )
                            }
                            -1 -> mCameraModel.renderHelper?.cancelStyle(it.effectKey)
                            else -> {}
                        }
                    }
                    // Removal waits until after the loop, so each -1 entry is cancelled in the
                    // renderer before it leaves the list.
                    mCameraModel.appliedEffect.removeIf { it.renderFlag == -1 }
                    // If the chosen effect has an applied entry, its alpha is the bar's start
                    // value in place of data.option. That alpha is the strength last stored by
                    // onStopTrackingTouch.
                    val lastData = mCameraModel.appliedEffect.find { it.effectKey == data.type && it.renderFlag == 1 }
                    // An empty type opens no bar. This call runs on the IO thread, which is why
                    // readyMakeUpOptionBar() posts its view work.
                    if (data.type.isNotEmpty()) readyMakeUpOptionBar(data.type, lastData?.alpha ?: data.option, data.resourceKey.split("/").last())
                }
            }
        }
        // Hides the strength bar that readyMakeUpOptionBar() opened.
        mCameraModel.eventAlphaOff.observe(this@PhotoEditFragment, EventObserver {
            rlBeautyControlView.visibility = View.GONE
        })
        mCameraModel.eventShowProductTextInfo.observe(this@PhotoEditFragment, EventObserver { showTitleOption(it) })

        // Leaves the screen without rendering or saving anything.
        tvCorrectionTopEditModeCancel.setOnSafeClick { findNavController().navigateUp() }
        btnCorrectionTopEditModeSave.setOnSafeClick {
            // In IMAGE mode the rendered frame arrives through the render's callback (saveEditedPhoto).
            mCameraModel.renderHelper?.takePicture { }
        }
    }

    override fun FragmentPhotoEditBinding.onViewCreated() {
        // The renderer and its helper are set up before the control pages are created.
        readyImageRender()
        showEditControl()
    }

    override fun FragmentPhotoEditBinding.onViewCleared() {
        // The observers were registered with the fragment itself as owner, so they are removed
        // here by hand. The helper holds this view's GL surface, so it is destroyed and cleared
        // from the shared model here.
        mCameraModel.run {
            appliedStyleKey.removeObservers(this@PhotoEditFragment)
            eventAlphaOff.removeObservers(this@PhotoEditFragment)
            eventShowProductTextInfo.removeObservers(this@PhotoEditFragment)
            renderHelper?.destroy()
            renderHelper = null
        }
    }

    /**
     * Like BeautyCameraFragment: the effect page first, then the page stack of the control host.
     */
    override fun backPressed(): Boolean {
        // controlHost is null until showEditControl() runs, so back handling is left to the
        // caller.
        val manager = controlHost?.childFragmentManager ?: return false
        val page = manager.fragments.getOrNull(0)
        // The host's first child page gets the first chance to consume back. Otherwise one page is
        // popped while the host has a back stack, and false is returned once that stack is empty.
        if (page is BaseViewBindingFragment<*> && page.backPressed()) return true
        if (manager.backStackEntryCount != 0) {
            controlHost?.navController?.navigateUp()
            return true
        }
        return false
    }

    private fun readyImageRender() {
        // Each early return here (no chosen photo, a URI that cannot be opened, or a failed
        // decode) creates no helper. The null-safe renderHelper calls elsewhere then do nothing.
        val photo = mEditViewModel.choosePhoto ?: return
        // The file is read into memory once, and the same bytes feed both the decode and the EXIF
        // read.
        val bytes = requireContext().contentResolver.openInputStream(Uri.parse(photo.photoUri))?.use { it.readBytes() } ?: return
        val metrics = resources.displayMetrics
        val bitmap = BitmapUtils.decodeBitmapByBytes(bytes, 0, metrics.widthPixels, metrics.heightPixels) ?: return
        // The renderer turns the pixels by the photo's EXIF orientation (0, undefined, counts as up). Its size is the
        // upright one, as the camera render's is, so 5 to 8 swap width and height.
        val exif = ExifInterface(bytes.inputStream()).getAttributeInt(ExifInterface.TAG_ORIENTATION, MTARImage.ORIENTATION_UP)
            .coerceAtLeast(MTARImage.ORIENTATION_UP)
        // For example, a 1600×1200 bitmap tagged 6 (rotate 90 in the EXIF standard) gives a
        // 1200×1600 render surface, while one tagged 3 keeps 1600×1200.
        val turned = exif >= MTARImage.ORIENTATION_LEFT_MIRRORED
        val render = MeituImageRender(requireContext(), binding.glCorrectionSelectedPicture,
            if (turned) bitmap.height else bitmap.width, if (turned) bitmap.width else bitmap.height) {
            saveEditedPhoto(it)
        }
        // Copies the pixels into a heap array in the bitmap's own layout, with rowBytes as the
        // stride. A 1080-pixel-wide ARGB_8888 bitmap has a stride of 4320 and R, G, B, A byte
        // order in memory.
        val pixels = ByteBuffer.allocate(bitmap.byteCount).also { bitmap.copyPixelsToBuffer(it) }.array()
        render.setImageBean(ImageBean(pixels, bitmap.width, bitmap.height, MTARImage.RGBA, bitmap.rowBytes, exif, photo.photoUri, bitmap))
        // Stored in the shared view model, where the style observer, the seek bar and the save
        // button all reach it through mCameraModel.renderHelper.
        mCameraModel.renderHelper = RenderHelper(requireContext(), render, mCameraModel, binding.glCorrectionSelectedPicture)
    }

    /**
     * The camera control graph for the PHOTO target (its pages show the edit bar, not the shutter), with the page for
     * the chosen mode opened over the start page, so the page's ✓ and back return to the correction menu.
     */
    private fun showEditControl() {
        // The mode is read once. A null mode gives the beauty title and
        // moveToBeautyForPhoto(false).
        val mode = mCameraModel.controlMode.value
        val style = mode == Mode.STYLE || mode == Mode.FILTER
        // Set before the graph is built and the first page is opened.
        mCameraModel.targetMode.value = CameraOptionViewModel.TARGET.PHOTO
        binding.tvCorrectionTopEditModeTitle.setText(when (mode) {
            Mode.FILTER -> R.string.beauty_camera_filter
            Mode.STYLE, Mode.PRODUCT -> R.string.beauty_camera_makeup
            else -> R.string.beauty_camera_beauty
        })
        val host = NavHostFragment()
        // commitNow() creates the host at once, so navController is ready for the next lines. A
        // plain commit() would leave the host uncreated at this point.
        childFragmentManager.beginTransaction().replace(R.id.fl_image_edit_control, host).commitNow()
        host.navController.run {
            setGraph(R.navigation.camera_control_navigator)
            // FILTER and STYLE open the style page with their own name. PRODUCT opens the beauty
            // page with true, and any other mode opens it with false.
            navigate(if (style) CameraControlNavigatorDirections.moveToStyleForPhoto(if (mode == Mode.FILTER) "FILTER" else "STYLE")
            else CameraControlNavigatorDirections.moveToBeautyForPhoto(mode == Mode.PRODUCT))
        }
        controlHost = host
    }

    /** Called on the GL thread with the rendered frame. */
    private fun saveEditedPhoto(bitmap: Bitmap) {
        // The application context is taken here, so the save callback does not call back into the
        // fragment for a context.
        val context = requireContext().applicationContext
        mCameraModel.savePicture(context, bitmap) { uri: Uri? ->
            if (uri != null) {
                Toast.makeText(context, "저장되었습니다", Toast.LENGTH_SHORT).show()
                if (isAdded) findNavController().navigateUp()
            }
        }
    }

    private fun readyMakeUpOptionBar(key: String, initialValue: Float = 0.5f, type: String = "") {
        // Posted to the view because the caller runs on an IO coroutine.
        binding.root.post {
            binding.rlBeautyControlView.visibility = View.VISIBLE
            val seekBarControl = binding.sbBeautyContrastControl.apply {
                min = 0
                max = 100
                // The start value is scaled by 100 and truncated, so 0.5 gives progress 50 and the
                // label 0.5.
                setProgress((initialValue * 100f).toInt(), true)
            }
            binding.tvBeautyContrast.text = String.format("%.1f", (seekBarControl.progress.toFloat() / 100f))
            seekBarControl.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only drags by the user change the render. The animated setProgress() above
                    // just updates the label.
                    if (fromUser) {
                        if (key != EffectKey.BEAUTY.key && key != EffectKey.FACELIFT.key) {
                            mCameraModel.renderHelper?.setAlpha(key, progress / 100f)
                        } else {
                            // For the beauty and face-lift keys, the type string is parsed as an
                            // Int. Here that string is the last segment of the resource key, so it
                            // must be numeric or toInt() throws.
                            mCameraModel.renderHelper?.setRenderParams(type.toInt(), progress / 100f)
                        }
                    }
                    binding.tvBeautyContrast.text = String.format("%.1f", (progress.toFloat() / 100f))
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // The stored strength is rounded to one decimal with round(), which breaks
                    // ties to even. Progress 47 gives 0.5, while progress 45 gives round(4.5) = 4,
                    // so 0.4.
                    val alpha = round(seekBar.progress.toFloat() / 10f) / 10f
                    fileDownloadMScope.launch {
                        if (key == EffectKey.BEAUTY.key || key == EffectKey.FACELIFT.key) {
                            // Updates alpha in place on the item that matches the last chosen
                            // beauty item. A center item counts as selected once it is moved off
                            // the 0.5 midpoint, and any other item once its alpha is above 0.
                            mCameraModel.beautyFilterItem = mCameraModel.beautyFilterItem.map { item ->
                                if (item.type == mCameraModel.lastChooseBeautyItem?.type) {
                                    item.alpha = alpha
                                    val isSelected = if (item.center) item.alpha != 0.5f else item.alpha > 0
                                    if (item.selected != isSelected) {
                                        item.selected = isSelected
                                        // postValue is used because this runs on the IO thread.
                                        // The list update is signalled only when the selected
                                        // state actually flips.
                                        mCameraModel.needToUpdateBeautyList.postValue(Event(true))
                                    }
                                }
                                item
                            }
                        } else {
                            // This stored alpha is what the next appliedStyleKey pass reads back
                            // as lastData to reopen the bar.
                            mCameraModel.appliedEffect.find { it.effectKey == key }?.alpha = alpha
                        }
                    }
                }
            })
        }
    }

    private fun showTitleOption(data: Array<String>) {
        binding.tvBeautyCameraEffectArea.alpha = 1f
        // Missing entries show as empty text.
        binding.tvBeautyCameraEffect.text = data.getOrNull(0) ?: ""
        binding.tvBeautyCameraEffectSub.text = data.getOrNull(1) ?: ""
        binding.tvBeautyCameraEffectArea.apply {
            // Any running fade is cancelled, so each event restarts it. The area stays fully
            // opaque for 1500 ms, then fades over 500 ms, and fillAfter leaves it hidden.
            animation?.cancel()
            startAnimation(AlphaAnimation(1f, 0f).apply {
                duration = 500
                startOffset = 1500
                fillAfter = true
            })
        }
    }
}
