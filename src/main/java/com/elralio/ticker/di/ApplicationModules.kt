/*
 * Registers app-wide bindings in the singleton component. EventManager and the three API services
 * are marked @Singleton, so each is built once and shared. The other providers are unscoped and
 * run again on every request, so PermissionManager and UserInfoManager each receive their own
 * TkPreferenceManager. Each API provider builds a Retrofit proxy from
 * NetworkConfiguration.retrofitConnect, records it in the shared NetworkConfiguration map under
 * the interface's class name, and returns the entry read back from that map.
 */
package com.elralio.ticker.di

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.elralio.ticker.base.app.TachyonLifeCallbacks
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.manager.PermissionManager
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.ticker.manager.UserInfoManager
import com.elralio.ticker.util.ZipManager
import com.elralio.tknetwork.service.AdvertiseService
import com.elralio.tknetwork.service.TkFilterService
import com.elralio.tknetwork.service.TkUserService
import com.elralio.tknetwork.setting.NetworkConfiguration

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModules {

    /**
     * A new callbacks object is created for every request, because this provider is unscoped.
     */
    @Provides
    fun provideActivityLifeCycle(): TachyonLifeCallbacks = TachyonLifeCallbacks()

    /**
     * getInstance is given the application context, so the analytics object never holds an
     * activity.
     */
    @Provides
    fun provideFirebaseElement(@ApplicationContext appContext: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(appContext)

    /**
     * 앱 내부 설정값 등록.
     */
    @Provides
    fun providePreferenceManager(@ApplicationContext appContext: Context) =
        TkPreferenceManager(appContext)

    /**
     * 권한 관리.
     */
    @Provides
    fun providePermissionManager(
        @ApplicationContext appContext: Context,
        tkPref: TkPreferenceManager
    ): PermissionManager = PermissionManager(appContext, tkPref)

    /**
     * 이벤트 관리자
     */
    @Provides
    @Singleton
    fun provideEventManager() = EventManager()

    /**
     * Api 서비스 등록
     */
    @Provides
    @Singleton
    fun provideResourceAPI(): TkFilterService {
        // Retrofit turns the interface into a proxy, and also() stores it under the fully
        // qualified interface name, so other code can look it up in the map by that name.
        NetworkConfiguration.retrofitConnect.create(TkFilterService::class.java).also {
            NetworkConfiguration.getMap()[TkFilterService::class.java.name] = it
        }
        // The value comes back from the map rather than from the local proxy, and the cast depends
        // on the entry stored just above under the same key.
        return NetworkConfiguration.getMap()[TkFilterService::class.java.name] as TkFilterService
    }

    /**
     * Api 서비스 등록
     */
    @Provides
    @Singleton
    fun provideUserAPi(): TkUserService {
        // Follows the same create, store and read-back steps as the filter service, keyed by
        // TkUserService's class name.
        NetworkConfiguration.retrofitConnect.create(TkUserService::class.java).also {
            NetworkConfiguration.getMap()[TkUserService::class.java.name] = it
        }
        return NetworkConfiguration.getMap()[TkUserService::class.java.name] as TkUserService
    }

    /**
     * Api 서비스 등록
     */
    @Provides
    @Singleton
    fun provideAdApi(): AdvertiseService {
        // Follows the same steps, keyed by AdvertiseService's class name.
        NetworkConfiguration.retrofitConnect.create(AdvertiseService::class.java).also {
            NetworkConfiguration.getMap()[AdvertiseService::class.java.name] = it
        }
        return NetworkConfiguration.getMap()[AdvertiseService::class.java.name] as AdvertiseService
    }

    @Provides
    fun provideZipper(): ZipManager = ZipManager()

    /**
     * The user service is the shared singleton, but the preference manager is a new instance for
     * this call.
     */
    @Provides
    fun provideUserManager(
        @ApplicationContext appContext: Context,
        userService: TkUserService,
        preference: TkPreferenceManager
    ): UserInfoManager = UserInfoManager(appContext, userService, preference)

}
