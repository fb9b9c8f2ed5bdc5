/*
 * Supplies a BeautyCameraManager to ViewModel injection, using the app context, ZipManager and the
 * singleton filter service. The provider is unscoped, so each request gets a new camera manager.
 */
package com.elralio.ticker.di

import android.content.Context

import com.elralio.ticker.manager.camera.BeautyCameraManager
import com.elralio.ticker.util.ZipManager
import com.elralio.tknetwork.service.TkFilterService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ViewModelComponent::class)
object ViewModelModule {

    @Provides
    fun provideCameraOption(
        @ApplicationContext appContext: Context,
        zipManager: ZipManager,
        filterService: TkFilterService
    ): BeautyCameraManager {
        // The ZipManager is unscoped as well, so each camera manager gets its own.
        return BeautyCameraManager(appContext, zipManager, filterService)
    }
}
