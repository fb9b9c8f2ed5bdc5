/*
 * Supplies four managers to activity-level injection; none of the providers is scoped, so each
 * injection point gets a new instance. AdvertiseManager and BeautyCameraManager are built from
 * services and helpers bound in the application-wide module.
 */
package com.elralio.ticker.di

import android.app.Activity
import android.content.Context

import com.elralio.ticker.manager.AdvertiseManager
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.manager.KeyboardManager
import com.elralio.ticker.manager.LoadingManager
import com.elralio.ticker.manager.camera.BeautyCameraManager
import com.elralio.ticker.util.ZipManager
import com.elralio.tknetwork.service.AdvertiseService
import com.elralio.tknetwork.service.TkFilterService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    @Provides
    fun provideKeyboardManager(): KeyboardManager = KeyboardManager()

    /**
     * The LoadingManager is tied to the activity that requests it and is never shared between
     * activities.
     */
    @Provides
    fun provideLoadingManager(activity: Activity): LoadingManager = LoadingManager(activity)

    @Provides
    fun provideAdLoadingManager(
        advertiseService: AdvertiseService,
        eventManager: EventManager
    ): AdvertiseManager = AdvertiseManager(advertiseService, eventManager)

    /**
     * The filter service passed in here is the single app-wide instance.
     */
    @Provides
    fun provideBeautyCamera(
        appContext: Context,
        zipper: ZipManager,
        filterService: TkFilterService
    ): BeautyCameraManager =
        BeautyCameraManager(appContext, zipper, filterService)
}
