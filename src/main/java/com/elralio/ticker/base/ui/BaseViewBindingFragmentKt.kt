/*
 * Fragment helpers: one starts an activity of a reified type with optional extras and a fade, and
 * the other resolves a color resource.
 */
@file:JvmName("BaseViewBindingFragmentKt")

package com.elralio.ticker.base.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.elralio.ticker.R

/** Activity 로 이동 시작 */
inline fun <reified T : Activity> Fragment.moveActivity(extra: Bundle? = null) {

    Intent(context, T::class.java).also {
        if (extra != null) it.putExtras(extra)
        startActivity(it)

        // This is set right after startActivity so that the fade applies to this launch.
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}

/** 컬러 리소스값으로부터 컬러 값 가져오기 */
@ColorInt
fun Fragment.getColor(@ColorRes colorResId: Int): Int {
    // requireContext throws if the fragment is not attached.
    return requireContext().getColor(colorResId)
}
