/*
 * Shows a swipeable pager of one album's photos and lets the user open an editing screen in a
 * chosen mode, share the current photo, or delete it. The shared edit view model holds the album
 * map and the current photo (choosePhoto), and each page change writes choosePhoto and the
 * position label. Deleting fills the view model's candidate list and asks it to remove the file.
 * The deleteEvent observer then calls removeItemInList and moves the pager to a valid page, or
 * leaves the screen when the album is empty.
 */
package com.elralio.ticker.ui.edit.fragment

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentPhotoPreviewBinding
import com.elralio.ticker.databinding.ItemBigImageBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.CameraOptionViewModel.Mode
import com.elralio.ticker.datamodel.EditModeViewModel
import com.elralio.ticker.datamodel.data.edit.Photo
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.datamodel.event.EventObserver
import com.elralio.ticker.ui.dialog.CommonTwoButtonDialog
import com.elralio.ticker.ui.setOnSafeClick
import com.elralio.tknetwork.TLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoPreviewFragment: Hilt_PhotoPreviewFragment(R.layout.fragment_photo_preview){

    internal val mEditViewModel by activityViewModels<EditModeViewModel>()

    private val mCameraModel by activityViewModels<CameraOptionViewModel>()

    /**
     * Kept so both the confirm callback and the deleteEvent observer can dismiss the same dialog;
     * it stays null until the delete button is first tapped.
     */
    internal var deleteDialog: CommonTwoButtonDialog? = null
    
    private val requestArg by navArgs<PhotoPreviewFragmentArgs>()
    
    override fun FragmentPhotoPreviewBinding.onCreateBind() { 
        readyToImageUI()
    }

    override fun FragmentPhotoPreviewBinding.onViewCreated() {
        
    }

    override fun FragmentPhotoPreviewBinding.onViewCleared() {
        // Drops observers owned by this fragment, including the deleteEvent observer added in
        // readyToImageUI, so it stays inactive once the view is cleared.
        mEditViewModel.deleteEvent.removeObservers(this@PhotoPreviewFragment)
    }

    private val photo: Photo?
        get() = mEditViewModel.choosePhoto

    /**
     * Key into the view model's albums map: the chosen photo's album, unless allMode is set or no
     * photo is chosen, in which case the fixed "ALL:0" key is used.
     */
    private val albumName: String
        get() {
            return if (!requestArg.allMode) {
                photo?.albumName ?: "ALL:0"
            } else {
                "ALL:0"
            }
        }

    /**
     * Null when the key has no album, so callers fall back to size 0 or index 0.
     */
    private val photoList: ArrayList<Photo>?
        get() = mEditViewModel.albums[albumName]?.albumPhotos

    private fun readyToImageUI() = with(binding) {
        vpCorrectionImage.adapter = BigImageAdapter(layoutInflater)
        vpCorrectionImage.registerOnPageChangeCallback(pageChangeListener)
        // Opens on the chosen photo's page with no scroll animation; a null list falls back to
        // page 0.
        vpCorrectionImage.setCurrentItem(photoList?.indexOf(photo) ?: 0, false)

        llCorrectionMenuBeauty.setOnSafeClick {
            moveToEdit(Mode.BEAUTY)
        }

        llCorrectionMenuFilter.setOnSafeClick {
            moveToEdit(Mode.FILTER)
        }

        llCorrectionMenuMakeup.setOnSafeClick {
            moveToEdit(Mode.PRODUCT)
        }

        llCorrectionMenuStyle.setOnSafeClick {
            moveToEdit(Mode.STYLE)
        }

        ivCorrectionBack.setOnSafeClick {
            requireActivity().onBackPressed()
        }

        ivCorrectionDeletePhoto.setOnSafeClick {
            deleteFiles()
        }

        ivCorrectionSharePhoto.setOnSafeClick {
            sharePhoto()
        }

        // EventObserver hands each Event on once; a false result only closes the dialog.
        mEditViewModel.deleteEvent.observe(this@PhotoPreviewFragment, EventObserver {
            deleteDialog?.dismiss()
            if (!it) return@EventObserver
            mEditViewModel.removeItemInList()
            val currentPosition = binding.vpCorrectionImage.currentItem
            val lastCount = photoList?.size ?: 0
            // Example: deleting the last of 5 photos at position 4 leaves lastCount 4, so
            // newPosition becomes 3; deleting the only photo leaves 0 and the screen closes.
            if(lastCount == 0) {
                requireActivity().onBackPressed()
            } else {
                binding.vpCorrectionImage.adapter?.notifyDataSetChanged()
                val newPosition = if(currentPosition >= lastCount) {
                    lastCount - 1
                } else currentPosition

                // Called directly because setCurrentItem on the index already shown may not fire
                // onPageSelected, yet choosePhoto and the label still need refreshing.
                setItem(newPosition)
                binding.vpCorrectionImage.setCurrentItem(newPosition, false)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Clears the camera model's filters each time this screen comes back to the foreground.
        mCameraModel.clearAllFilter()
    }

    override fun onDestroyView() {
        // Unregistered before super so the binding is still reachable.
        binding.vpCorrectionImage.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroyView()
    }

    private fun deleteFiles() {
        val activity = requireActivity()
        val question = getString(R.string.delete_files_ask)
        val confirmText = getString(R.string.delete)
        val cancelText = getString(R.string.cancel)

        // The lambda runs on confirm: it puts only the current photo into the emptied candidate
        // list, then asks the view model to remove it.
        deleteDialog = CommonTwoButtonDialog(activity, question, confirmText, cancelText, false, false) {
            val deleteCandidate = mEditViewModel.deleteCandidate
            deleteCandidate.clear()
            photo?.let { deleteCandidate.add(it) }

            mEditViewModel.requestFileRemoveAvailable(requireActivity()) { ret ->
                deleteDialog?.dismiss()
                if (ret) mEditViewModel.removeItemInList()

                // On R and later this callback posts no deleteEvent, so the observer runs only if
                // the view model posts one.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    mEditViewModel.deleteEvent.postValue(Event(ret))
                }
            }
        }
        deleteDialog?.popup()
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            setItem(position)
        }
    }

    private fun getPhotoInPosition(position: Int): Photo? {
        return photoList?.getOrNull(position)
    }

    private fun setItem(position: Int) {
        // Positions come from the pager, which reports only indices below getItemCount, which is
        // the size of this same list.
        mEditViewModel.choosePhoto = photoList?.get(position)
        // The label is one-based: position 0 of 3 shows "1 / 3".
        updateItemPositionUI(position + 1, photoList?.size ?: 0)
    }

    private fun sharePhoto() {
        this.photo?.let { item ->
            mEditViewModel.sharePhotoOrVideo(requireContext(), item.photoUri)
        }
    }

    private fun updateItemPositionUI(position: Int, count: Int) {
        TLog.d("  $position  /  $count")
        // Posted to the view's message queue, so the text is set on a later main-thread pass.
        binding.tvCorrectionPhotoPosition.post {
            binding.tvCorrectionPhotoPosition.text = String.format("%d / %d", position, count)
        }
    }

    private fun moveToEdit(mode: CameraOptionViewModel.Mode) {
        // The mode is set in the shared camera model before navigating, so it is already in place
        // when the edit screen opens.
        mCameraModel.controlMode.value = mode
        findNavController().navigate(PhotoPreviewFragmentDirections.actionPhotoPreviewFragmentToPhotoEditFragment())
    }
    
    /**
     * Reads photoList on every call, so after a deletion notifyDataSetChanged picks up the new
     * size without a new adapter.
     */
    inner class BigImageAdapter constructor(val layoutInflater: LayoutInflater): RecyclerView.Adapter<BigImageViewHolder>() {

        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigImageViewHolder {
            val binding = ItemBigImageBinding.inflate(layoutInflater, parent, false)
            return BigImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BigImageViewHolder, position: Int) {
            // An out-of-range position returns early and leaves whatever image the holder last
            // showed.
            val item = getPhotoInPosition(position) ?: return
            holder.update(item)
        }

        override fun getItemCount(): Int {
            return photoList?.size ?: 0
        }
    }

    inner class BigImageViewHolder constructor(val binding: ItemBigImageBinding): RecyclerView.ViewHolder(binding.root) {

        fun update(photo: Photo) {
            val ivCorrectionImage = binding.ivCorrectionImage
            val photoUri = photo.photoUri

            // Coil loads the image asynchronously into the view; with no placeholder set, a
            // recycled holder shows its previous image until the new one arrives.
            Coil.imageLoader(ivCorrectionImage.context).enqueue(
                ImageRequest.Builder(ivCorrectionImage.context)
                    .data(photoUri)
                    .target(ivCorrectionImage)
                    .build()
            )
        }
    }
}
