/*
 * Shows a full-screen ad image taken from navigation arguments, with a close button and a detail
 * button that opens the ad link outside the app. onCreateBind starts an asynchronous Coil load of
 * imageUrl into the image view. onViewCreated wires close to navigate up, moves the close button
 * below the notch and sends detail taps to moveToOutBrowser. moveToOutBrowser logs a banner-select
 * event through eventManager and then opens a chooser for the link.
 */
package com.elralio.ticker.ui.dialog

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseFragment
import com.elralio.ticker.base.ui.notchTopSize
import com.elralio.ticker.databinding.FragmentFullSizeAdBinding
import com.elralio.ticker.manager.EventData
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.ui.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FullSizeAdFragment :
    Hilt_FullSizeAdFragment(R.layout.fragment_full_size_ad) {

    /**
     * Filled in by Hilt before the fragment's views are used.
     */
    @Inject
    lateinit var eventManager: EventManager
    private val args: FullSizeAdFragmentArgs by navArgs()

    override fun FragmentFullSizeAdBinding.onCreateBind() {
        val imageLoader = Coil.imageLoader(binding.fullsizeAdImage.context)
        val request = ImageRequest.Builder(binding.fullsizeAdImage.context)
            .data(args.imageUrl)
            .target(binding.fullsizeAdImage)
            .build()
        // enqueue returns at once, and the image appears in fullsizeAdImage when the load
        // finishes.
        imageLoader.enqueue(request)
    }

    override fun FragmentFullSizeAdBinding.onViewCreated() {
        binding.fullsizeCloseImage.setOnSafeClick {
            findNavController().navigateUp()
        }
        // keep the close button below the notch
        val toolbarParams = binding.fullsizeCloseImage.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is notchTopSize plus 10, so a notch size of 30 gives 40, and writing the
        // params back makes the view lay itself out again.
        toolbarParams.topMargin = notchTopSize + 10
        binding.fullsizeCloseImage.layoutParams = toolbarParams

        binding.detailMove.setOnSafeClick { moveToOutBrowser(args.linkUrl) }

    }

    override fun FragmentFullSizeAdBinding.onViewCleared() {

    }

    private fun moveToOutBrowser(url: String) {
        // The event is logged before the launch attempt, so it is recorded even when no app can
        // open the link.
        eventManager.event(EventData.Banner().select_banner(
            "01",
            "\uc804\uba74\ubc30\ub108",
            args.title
        ))
        // An exception from building or starting the intent, such as no app that handles the link,
        // is caught here, and the fragment navigates up instead of crashing.
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The chooser asks the user which app to open the link with.
            startActivity(Intent.createChooser(intent, "open webpage"))
        }.onFailure {
            findNavController().navigateUp()
        }
    }

}
