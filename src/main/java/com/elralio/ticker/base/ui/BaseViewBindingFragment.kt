/*
 * Fragment counterpart that inflates into the container without attaching, then calls three
 * subclass hooks in lifecycle order: onCreateBind after inflation, onViewCreated once the view
 * exists, and onViewCleared just before unbind. Loading calls go to the host activity only when it
 * is a BaseViewBindingActivity.
 */
package com.elralio.ticker.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.elralio.ticker.R

abstract class BaseViewBindingFragment<B : ViewDataBinding>(
    private val layoutId: Int
) : Fragment() {

    /** Layout Viewbinding */
    lateinit var binding: B

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<B>(layoutInflater, layoutId, container, false).apply {
            lifecycleOwner = this@BaseViewBindingFragment
        }

        binding.onCreateBind()

        return binding.root
    }

    abstract fun B.onCreateBind()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onViewCreated()
    }

    abstract fun B.onViewCreated()

    override fun onDestroyView() {
        super.onDestroyView()

        // The hook runs before unbind, so subclasses can still reach the binding.
        binding.onViewCleared()
        binding.unbind()
    }

    abstract fun B.onViewCleared()

    /** 백버튼 처리 여부, 기본값 false */
    open fun backPressed() = false

    override fun onPause() {
        super.onPause()

        // Fragment has no overridePendingTransition of its own, so the transition is set on the
        // host activity.
        requireActivity().overridePendingTransition(
            R.anim.fade_in, R.anim.fade_out
        )
    }

    /** 로딩 시작 */
    fun showLoading(showTime: Long = 30 * 20 * 1000, loadOn: (() -> Unit)?= null) {
        (requireActivity() as? BaseViewBindingActivity<*>)?.showLoading(showTime)
        // loadOn runs 200 ms later, posted on the root view, even when the host shows nothing. A
        // failure to reach binding before onCreateView is swallowed.
        loadOn?.let {
            try {
                binding.root.postDelayed({
                    it()
                }, 200)
            } catch (ignore: Throwable) { }
        }
    }

    /** 로딩 종료 */
    fun hideLoading() {
        (requireActivity() as? BaseViewBindingActivity<*>)?.hideLoading()
    }

}
