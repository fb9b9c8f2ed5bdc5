/*
 * Shows the social login choices and sends the user to web login. On bind it asks the
 * activity-scoped UserDataViewModel for a map of login links, and only inside that callback does
 * it attach click handlers to the Google, Kakao and Naver rows. Each click logs a login-selection
 * event and then hands that provider's link to doLogin. doLogin either shows an error toast or
 * navigates to the web login fragment with the link as its argument.
 */
package com.elralio.ticker.ui.login.fragment

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentLoginListBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.manager.EventData
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.ui.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginListFragment: Hilt_LoginListFragment(R.layout.fragment_login_list) {

    /**
     * activityViewModels shares this ViewModel instance with the host activity and its other
     * fragments.
     */
    private val userDataModel: UserDataViewModel by activityViewModels()

    @Inject
    lateinit var eventManager: EventManager

    override fun FragmentLoginListBinding.onCreateBind() {
        // Links are looked up by Social enum name, for example "GOOGLE"; a provider absent from
        // the map yields null.
        userDataModel.requestLoginList { linkList ->
            binding.rlLoginGoogle.setOnSafeClick {
                eventManager.event(EventData.Login().select_login("google"))
                doLogin(linkList.get(UserDataViewModel.Social.GOOGLE.name))
            }
            binding.rlLoginKakaotalk.setOnSafeClick {
                eventManager.event(EventData.Login().select_login("kakao"))
                doLogin(linkList.get(UserDataViewModel.Social.KAKAO.name))
            }
            binding.rlLoginNaver.setOnSafeClick {
                eventManager.event(EventData.Login().select_login("naver"))
                doLogin(linkList.get(UserDataViewModel.Social.NAVER.name))
            }
        }
    }

    override fun FragmentLoginListBinding.onViewCreated() {
        binding.ivLoginBack.setOnSafeClick {
            // Finishes the whole host activity rather than popping back within the navigation
            // graph.
            requireActivity().finish()
        }

    }

    override fun FragmentLoginListBinding.onViewCleared() {
    }

    fun doLogin(loginLink: String?){
        // A null link, meaning the provider had no entry in the map, shows a toast instead of
        // navigating.
        if (loginLink == null){
            Toast.makeText(requireContext(), "Error..", Toast.LENGTH_SHORT).show()
        }else{
            launchCustomTabWebView(loginLink)
        }
    }

    private fun launchCustomTabWebView(url:String, ){
        // The link travels as the "url" navigation argument.
        val action = LoginListFragmentDirections.actionLoginListFragmentToLoginWebFragment(url)
        findNavController().navigate(action)
    }
}
