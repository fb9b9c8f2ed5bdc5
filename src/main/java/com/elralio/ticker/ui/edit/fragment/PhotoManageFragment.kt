/*
 * Shows the device's photos in a three-column grid for one album at a time, lets the user switch
 * albums from a list panel, and lets them pick photos to delete while in a delete mode. Most state
 * lives in the activity-scoped EditModeViewModel: the albums map, albumNameList, the
 * deleteCandidate collection and editMode. The fragment keeps only the chosen album key and a
 * saved scroll state. A tap on the management button posts a new mode to editModeChangeEvent, and
 * its observer stores the mode and calls manageList, which updates the button label, the delete
 * panel and the grid in that order. Deletion runs from the confirm dialog through
 * requestFileRemoveAvailable and removeItemInList, then back to manageList.
 */
package com.elralio.ticker.ui.edit.fragment

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.imageLoader
import coil.request.ImageRequest
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentPhotoManagementBinding
import com.elralio.ticker.databinding.ItemAlbumListBinding
import com.elralio.ticker.databinding.ItemPhotoBinding
import com.elralio.ticker.datamodel.EditModeViewModel
import com.elralio.ticker.datamodel.data.edit.Photo
import com.elralio.ticker.datamodel.data.edit.PhotoAlbum
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.datamodel.event.EventObserver
import com.elralio.ticker.manager.EventData
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.ui.dialog.CommonTwoButtonDialog
import com.elralio.ticker.ui.setOnSafeClick
import com.elralio.tknetwork.data.ad.AdData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhotoManageFragment : Hilt_PhotoManageFragment<FragmentPhotoManagementBinding>(R.layout.fragment_photo_management) {
    /**
     * Kept as a field so the mode observer and the confirm callback can dismiss the dialog that
     * deleteFiles opened.
     */
    var deleteDialog: CommonTwoButtonDialog? = null
    private val mEditViewModel: EditModeViewModel by activityViewModels()
    /**
     * Key into mEditViewModel.albums, with a trailing ":" suffix; "ALL:0" is the fallback whenever
     * the chosen key can't be found.
     */
    private var lastAlbumName: String = "ALL:0"
    private var photoAdapter: PhotoViewAdapter? = null
    /**
     * Grid scroll state saved in onPause and consumed once by updatePhotoListUI, which then sets
     * it back to null.
     */
    private var viewState: Parcelable? = null

    @Inject
    lateinit var eventManager: EventManager

    override fun FragmentPhotoManagementBinding.onCreateBind() {
        readyUI()
        // The mode is stored before the when, so other modes are still recorded but trigger
        // nothing. Both handled modes close any open dialog, then refresh with userAction false so
        // no new event is posted, and keep the scroll position.
        mEditViewModel.editModeChangeEvent.observe(this@PhotoManageFragment, EventObserver {
            mEditViewModel.editMode = it
            when (mEditViewModel.editMode) {
                EditModeViewModel.EditMode.PHOTO -> {
                    if (deleteDialog != null && deleteDialog?.isShowing == true) deleteDialog?.dismiss()
                    manageList(false, true)
                }
                EditModeViewModel.EditMode.PHOTO_DEL -> {
                    if (deleteDialog != null && deleteDialog?.isShowing == true) deleteDialog?.dismiss()
                    manageList(false, true)
                }
                else -> {}
            }
        })
        // Whatever the flag, PHOTO_DEL is posted afterwards, so the observer above refreshes the
        // grid in delete mode.
        mEditViewModel.deleteEvent.observe(this@PhotoManageFragment, EventObserver {
            if (it) mEditViewModel.removeItemInList()
            mEditViewModel.editModeChangeEvent.postValue(Event(EditModeViewModel.EditMode.PHOTO_DEL))
        })
        mEditViewModel.loadPictureAd {
            showAdvertisement(it)
        }
        loadAllPhotos()
    }

    /**
     * Observers were registered with the fragment rather than the view as owner, so they are
     * removed here by hand when the view is cleared.
     */
    override fun FragmentPhotoManagementBinding.onViewCleared() {
        mEditViewModel.editModeChangeEvent.removeObservers(this@PhotoManageFragment)
        mEditViewModel.deleteEvent.removeObservers(this@PhotoManageFragment)
    }

    override fun FragmentPhotoManagementBinding.onViewCreated() {
    }

    /**
     * Order matters: leaving delete mode wins over closing the album panel, and false lets the
     * caller handle the back press itself.
     */
    override fun backPressed(): Boolean {
        return when {
            mEditViewModel.editMode == EditModeViewModel.EditMode.PHOTO_DEL -> {
                mEditViewModel.editModeChangeEvent.postValue(Event(EditModeViewModel.EditMode.PHOTO))
                true
            }
            binding.clSelectAlbum.visibility == View.VISIBLE -> {
                showAlbumListUI(true)
                true
            }
            else -> {
                false
            }
        }
    }

    private fun readyUI() {
        binding.rvSelectPhotoPhoto.apply {
            // Held in a field so loadAllPhotos can set currentItems on it;
            // changePhotoListWithAlbumName swaps in a new instance.
            photoAdapter = PhotoViewAdapter(layoutInflater)
            adapter = photoAdapter
            layoutManager = GridLayoutManager(requireContext(), 3)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        binding.rvSelectAlbum.apply {
            adapter = AlbumListAdapter(layoutInflater)
            layoutManager =  LinearLayoutManager(requireContext())
        }
        binding.clSelectAlbum.setOnSafeClick {
            showAlbumListUI(true)
        }
        binding.ivSelectPhotoClose.setOnSafeClick {
            requireActivity().finish()
        }
        binding.rlSelectPhotoManagement.setOnSafeClick {
            // userAction true makes changeDeleteMode post the opposite of the current mode.
            manageList(true, true)
        }
        binding.btnSelectDeletePhoto.setOnSafeClick {
            deleteFiles()
        }
        binding.rlSelectPhotoAlbums.setOnSafeClick {
            showAlbumListUI()
        }
    }

    //keepView
    override fun onPause() {
        // Saves the grid position before leaving, for example for the photo preview, so the next
        // keepLastState refresh can put it back.
        viewState = binding.rvSelectPhotoPhoto.layoutManager?.onSaveInstanceState()
        super.onPause()
    }

    /**
     * A null ad hides the ad layout. Otherwise a view event is logged, the image is loaded and the
     * click and close actions are wired.
     */
    private fun showAdvertisement(data: AdData?) {
        if (data != null) {
            eventManager.event(EventData.Banner().view_banner("06", "갤러리팝업배너", data.title))
            binding.adImageView.apply {
                val request = ImageRequest.Builder(context)
                    .data(data.imgFileUrl)
                    .target(this)
                    .build()
                context.imageLoader.enqueue(request)
            }
            binding.pictureAdLayout.visibility = View.VISIBLE
            binding.adImageView.setOnSafeClick {
                eventManager.event(EventData.Banner().select_banner("06", "갤러리팝업배너", data.title))
                requireActivity().apply {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setData(Uri.parse(data.externalLink))
                    }
                    // The chooser lets the user pick which app opens externalLink.
                    startActivity(Intent.createChooser(intent, "상품 페이지"))
                }
            }
            binding.closeImageButton.setOnSafeClick {
                binding.pictureAdLayout.visibility = View.GONE
            }
            // Returning here keeps the hide below for the null case only.
            return
        }
        binding.pictureAdLayout.visibility = View.GONE
    }

    /**
     * forceClose always hides the album list. Otherwise the list toggles and its rows are rebound,
     * so names and counts match the current albums.
     */
    private fun showAlbumListUI(forceClose: Boolean = false) {
        binding.clSelectAlbum.apply {
            if (forceClose) {
                visibility = View.GONE
            } else {
                visibility = if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // Rows are rebound on every toggle, so counts and thumbnails reflect the current
                // albums map.
                binding.rvSelectAlbum.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun loadAllPhotos(refresh: Boolean = true) {
        mEditViewModel.loadPhotoAlbums(requireContext()) {
            // The previous key is kept if albumNameList still holds it. Otherwise lastAlbumName
            // resets to "ALL:0" before the lookup, so the title and the preview argument stay
            // consistent.
            photoAdapter?.currentItems = mEditViewModel.albums[if (mEditViewModel.albumNameList().contains(lastAlbumName)) lastAlbumName else {
                lastAlbumName = "ALL:0"
                lastAlbumName
            }]
            changeTitleName()
            // The refresh flag becomes keepLastState, and it defaults to true.
            manageList(false, refresh)
        }
    }

    fun changePhotoListWithAlbumName(name: String) {
        lastAlbumName = name
        // A fresh adapter replaces the old one, so the grid restarts for the new album instead of
        // reusing the previous scroll state.
        photoAdapter = PhotoViewAdapter(layoutInflater).apply {
            // If the key is missing, the fallback entry is used; if that is also absent,
            // currentItems is null and the grid shows nothing.
            currentItems = mEditViewModel.albums[lastAlbumName] ?: let {
                lastAlbumName = "ALL:0"
                mEditViewModel.albums[lastAlbumName]
            }
        }
        binding.rvSelectPhotoPhoto.adapter = photoAdapter
        changeTitleName()
        showAlbumListUI(true)
    }

    private fun changeTitleName() {
        // Drops the last ":"-separated part and joins the rest with no separator. For example,
        // "Camera:12" gives "Camera", and "ALL:0" gives "ALL", which is shown as a fixed label.
        val ar = lastAlbumName.split(":")
        binding.tvSelectPhotoAlbums.text = (ar.subList(0, ar.size - 1).joinToString("").let { if (it == "ALL") "모든 사진" else it })
    }

    /**
     * The mode step runs first because it may clear the candidates that the delete panel counts,
     * and the grid refresh comes last so the cells redraw with the current mode.
     */
    fun manageList(userAction: Boolean, keepLastState: Boolean) {
        changeDeleteMode(userAction)
        showOrNotDeletePanel()
        updatePhotoListUI(keepLastState)
    }

    private fun changeDeleteMode(userAction: Boolean = false) {
        // postValue delivers later, so isEditMode below still reads the old mode. The observer
        // then runs manageList(false, true) again with the new mode.
        if (userAction) mEditViewModel.editModeChangeEvent.postValue(Event(if (isEditMode()) EditModeViewModel.EditMode.PHOTO else EditModeViewModel.EditMode.PHOTO_DEL))
        if (isEditMode()) {
            binding.tvSelectPhotoManagement.text = getString(R.string.cancel)
        } else {
            // Leaving delete mode drops all selections, so the delete panel hides and the next
            // delete mode starts empty.
            mEditViewModel.deleteCandidate.clear()
            binding.tvSelectPhotoManagement.text = getString(R.string.correction_photo_management)
        }
    }

    private fun updatePhotoListUI(keepLastState: Boolean = false) {
        if (keepLastState) {
            // A state saved in onPause takes priority. Otherwise the current position is captured
            // before notifyDataSetChanged, so it can be restored afterwards.
            if (viewState == null) {
                viewState = binding.rvSelectPhotoPhoto.layoutManager?.onSaveInstanceState()
            }
            binding.rvSelectPhotoPhoto.adapter?.notifyDataSetChanged()
            viewState?.let {
                binding.rvSelectPhotoPhoto.layoutManager?.onRestoreInstanceState(it)
            }
            // Cleared so a saved state is applied only once.
            viewState = null
        } else {
            binding.rvSelectPhotoPhoto.adapter?.notifyDataSetChanged()
        }
    }

    fun showOrNotDeletePanel() {
        binding.btnSelectDeletePhoto.apply {
            if (mEditViewModel.deleteCandidate.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Shows the selection count followed by a fixed string; for example, 3 selected
                // photos give "3" and then the description text.
                text = "${mEditViewModel.deleteCandidate.size}${getString(R.string.correction_photo_delete_description)}"
            }
        }
    }

    /**
     * Asks for confirmation, then removes the selected photos.
     */
    private fun deleteFiles() {
        deleteDialog = CommonTwoButtonDialog(requireActivity(),
            getString(R.string.delete_files_ask), getString(R.string.delete), getString(R.string.cancel), false, false,
            {
                // The callback's Boolean decides whether the selected items are removed from the
                // list. In both cases the dialog closes and the grid refreshes in place.
                mEditViewModel.requestFileRemoveAvailable(requireActivity()) {
                    deleteDialog?.dismiss()
                    if (it) mEditViewModel.removeItemInList()
                    manageList(false, true)
                }
            })
        deleteDialog?.popup()
    }

    fun moveToDetailPhoto(photo: Photo) {
        mEditViewModel.choosePhoto = photo
        // The navigation argument is true only while the all-photos album ("ALL:0") is shown.
        findNavController().navigate(PhotoManageFragmentDirections.actionPhotoManageFragmentToPhotoPreviewFragment(lastAlbumName == "ALL:0"))
    }

    fun isEditMode(): Boolean = (mEditViewModel.editMode == EditModeViewModel.EditMode.PHOTO_DEL)

    inner class PhotoViewAdapter(val layoutInflater: LayoutInflater) : RecyclerView.Adapter<PhotoItemViewHolder>() {
        // While this is null, getItemCount returns 0 and nothing is bound.
        var currentItems: PhotoAlbum? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PhotoItemViewHolder {
            return PhotoItemViewHolder(ItemPhotoBinding.inflate(layoutInflater, parent, false))
        }

        override fun onBindViewHolder(holder: PhotoItemViewHolder, position: Int) {
            // The position indexes albumPhotos directly, which matches getItemCount below.
            currentItems?.let { holder.update(it.albumPhotos[position]) }
        }

        override fun getItemCount(): Int = (currentItems?.albumPhotos?.size ?: 0)
    }

    inner class PhotoItemViewHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun update(photo: Photo) {
            binding.ivPhoto.apply {
                val request = ImageRequest.Builder(context)
                    .data(photo.photoUri)
                    .target(this)
                    .build()
                context.imageLoader.enqueue(request)
            }
            binding.ivPhotoCheckDelete.apply {
                // The check overlay shows only in delete mode, and its icon shows whether the
                // photo is already a delete candidate.
                visibility = if (isEditMode()) View.VISIBLE else View.GONE

                val icon = if (mEditViewModel.deleteCandidate.contains(photo)) R.drawable.ico_modify_del_check else R.drawable.ico_modify_del_point
                val request = ImageRequest.Builder(context)
                    .data(icon)
                    .target(this)
                    .build()
                context.imageLoader.enqueue(request)
            }
            binding.root.setOnSafeClick {
                // In delete mode, a tap toggles membership and swaps this cell's icon through
                // checkMode instead of rebinding, then updates the panel count. Outside delete
                // mode, a tap opens the preview.
                if (isEditMode()) {
                    mEditViewModel.deleteCandidate.apply {
                        if (contains(photo)) {
                            checkMode(false)
                            remove(photo)
                        } else {
                            checkMode(true)
                            add(photo)
                        }
                    }
                    showOrNotDeletePanel()
                } else {
                    moveToDetailPhoto(photo)
                }
            }
        }

        /**
         * Loads only the check icon, leaving the photo image as it is.
         */
        fun checkMode(check: Boolean) {
            binding.ivPhotoCheckDelete.apply {
                val icon = if (check) R.drawable.ico_modify_del_check else R.drawable.ico_modify_del_point
                val request = ImageRequest.Builder(context)
                    .data(icon)
                    .target(this)
                    .build()
                context.imageLoader.enqueue(request)
            }
        }
    }

    inner class AlbumListAdapter(val layoutInflater: LayoutInflater) : RecyclerView.Adapter<AlbumItemViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AlbumItemViewHolder {
            return AlbumItemViewHolder(ItemAlbumListBinding.inflate(layoutInflater, parent, false))
        }

        override fun onBindViewHolder(holder: AlbumItemViewHolder, position: Int) {
            // albumNameList is read on every call, so the notifyDataSetChanged in showAlbumListUI
            // picks up the current album names.
            holder.update(mEditViewModel.albumNameList()[position])
        }

        override fun getItemCount(): Int = mEditViewModel.albumNameList().size
    }

    inner class AlbumItemViewHolder(val binding: ItemAlbumListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun update(name: String) {
           // Any exception while binding a row is caught and dropped, leaving the row as far as it
           // was filled in.
           runCatching {
               // Uses the same name trimming as changeTitleName, with a slightly different fixed
               // label for "ALL".
               binding.tvAlbumName.text = name.split(":").let { it.subList(0, it.size - 1).joinToString("").let { if (it == "ALL") "모든사진" else it } }
               val album = mEditViewModel.albums[name]
               binding.tvAlbumCount.text = (album?.albumPhotos?.size ?: 0).toString()
               binding.ivAlbumThumbnail.apply {
                   val request = ImageRequest.Builder(context)
                       .data(album?.albumPhotos?.getOrNull(0)?.photoUri)
                       .target(this)
                       .build()
                   context.imageLoader.enqueue(request)
               }
               binding.root.setOnSafeClick {
                   // Choosing an album replaces the grid's adapter and closes this panel.
                   changePhotoListWithAlbumName(name)
               }
           }
        }
    }
}
