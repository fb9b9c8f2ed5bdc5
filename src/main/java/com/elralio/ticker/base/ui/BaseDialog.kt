/*
 * Base for data-bound dialogs: the subclass supplies a layout and fills the binding in
 * afterBinding, and popup shows the dialog on the activity's fragment manager, tagged with the
 * subclass's simple name. Full-screen dialogs get a no-title full-screen theme. The others get a
 * transparent window background, so the layout draws its own shape.
 */
package com.elralio.ticker.base.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** A dialog over [target] built from [layoutId]; [fullScreen] covers the whole screen. */
abstract class BaseDialog<B : ViewDataBinding>(
    private val target: FragmentActivity,
    @LayoutRes private val layoutId: Int,
    private val fullScreen: Boolean = false
) : DialogFragment() {

    lateinit var binding: B

    abstract fun B.afterBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it must be called here
        // rather than in onCreateView.
        if (fullScreen) setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false).apply {
            // Lets LiveData expressions in the layout update while the dialog is alive.
            lifecycleOwner = this@BaseDialog
        }
        if (!fullScreen) dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.afterBinding()
        return binding.root
    }

    /** Shows the dialog unless its activity is closing or has saved its state. */
    fun popup() {
        if (!target.isFinishing && !target.supportFragmentManager.isStateSaved)
            show(target.supportFragmentManager, javaClass.simpleName)
    }
}
