/*
 * Installs a module in the fragment component that contributes no bindings.
 */
package com.elralio.ticker.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object FragmentModule {

}
