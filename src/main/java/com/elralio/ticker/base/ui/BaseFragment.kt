/*
 * Alias only: BaseFragment<B> and BaseViewBindingFragment<B> are the same type.
 */
package com.elralio.ticker.base.ui

typealias BaseFragment<B> = BaseViewBindingFragment<B>
