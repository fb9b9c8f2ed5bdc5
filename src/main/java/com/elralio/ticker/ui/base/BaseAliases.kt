/*
 * Short names so UI code can refer to the view-binding base activity and fragment.
 */
package com.elralio.ticker.ui.base

import com.elralio.ticker.base.ui.BaseViewBindingActivity
import com.elralio.ticker.base.ui.BaseViewBindingFragment

typealias BaseActivity<B> = BaseViewBindingActivity<B>
typealias BaseFragment<B> = BaseViewBindingFragment<B>
