/*
 * Declares the dependency injection component tree behind the application: SingletonC is the root,
 * and each nested class is a subcomponent holding one Android scope. A parent hands out a child's
 * Builder through an entry point interface it implements. SingletonC builds ActivityRetainedC and
 * ServiceC, ActivityRetainedC builds ActivityC, ActivityC builds FragmentC and ViewC, and
 * FragmentC builds ViewWithFragmentC. Children see their parents' bindings, and a scoped binding
 * lives once per instance of the component carrying that scope.
 */
package com.elralio.ticker.base.app;

import com.elralio.ticker.datamodel.CameraOptionViewModel_HiltModules;
import com.elralio.ticker.datamodel.EditModeViewModel_HiltModules;
import com.elralio.ticker.datamodel.UserDataViewModel_HiltModules;
import com.elralio.ticker.di.ActivityModule;
import com.elralio.ticker.di.ApplicationModules;
import com.elralio.ticker.di.FragmentModule;
import com.elralio.ticker.di.ViewModelModule;
import com.elralio.ticker.service.TickerFirebaseMessageService_GeneratedInjector;
import com.elralio.ticker.ui.camera.BeautyCameraFragment_GeneratedInjector;
import com.elralio.ticker.ui.camera.fragment.BeautyMakeUpControlFragment_GeneratedInjector;
import com.elralio.ticker.ui.camera.fragment.CameraControlBasicFragment_GeneratedInjector;
import com.elralio.ticker.ui.camera.fragment.CameraFragment_GeneratedInjector;
import com.elralio.ticker.ui.camera.fragment.CameraTopPanelFragment_GeneratedInjector;
import com.elralio.ticker.ui.camera.fragment.MakeUpProductItemListFragment_GeneratedInjector;
import com.elralio.ticker.ui.camera.fragment.StyleControlFragment_GeneratedInjector;
import com.elralio.ticker.ui.camera.fragment.VideoRecordingFragment_GeneratedInjector;
import com.elralio.ticker.ui.dialog.FullSizeAdFragment_GeneratedInjector;
import com.elralio.ticker.ui.edit.EditManageActivity_GeneratedInjector;
import com.elralio.ticker.ui.edit.SaveCheckingActivity_GeneratedInjector;
import com.elralio.ticker.ui.edit.fragment.PhotoEditFragment_GeneratedInjector;
import com.elralio.ticker.ui.edit.fragment.PhotoManageFragment_GeneratedInjector;
import com.elralio.ticker.ui.edit.fragment.PhotoPreviewFragment_GeneratedInjector;
import com.elralio.ticker.ui.login.TkLoginActivity_GeneratedInjector;
import com.elralio.ticker.ui.login.fragment.GreetingNewUserFragment_GeneratedInjector;
import com.elralio.ticker.ui.login.fragment.JoinNewIDFragment_GeneratedInjector;
import com.elralio.ticker.ui.login.fragment.JoinPhoneNumberAuthFragment_GeneratedInjector;
import com.elralio.ticker.ui.login.fragment.JoinPhoneNumberFragment_GeneratedInjector;
import com.elralio.ticker.ui.login.fragment.LoginListFragment_GeneratedInjector;
import com.elralio.ticker.ui.login.fragment.LoginWebFragment_GeneratedInjector;
import com.elralio.ticker.ui.login.fragment.WithdrawUserOutFragment_GeneratedInjector;
import com.elralio.ticker.ui.main.MainActivity_GeneratedInjector;
import com.elralio.ticker.ui.setting.TkSettingActivity_GeneratedInjector;
import com.elralio.ticker.ui.setting.fragment.AccountSettingFragment_GeneratedInjector;
import com.elralio.ticker.ui.setting.fragment.AlarmSettingFragment_GeneratedInjector;
import com.elralio.ticker.ui.setting.fragment.ProfileImageChangeFragment_GeneratedInjector;
import com.elralio.ticker.ui.setting.fragment.SettingMainFragment_GeneratedInjector;
import com.elralio.ticker.ui.setting.fragment.UserNameChangeFragment_GeneratedInjector;
import com.elralio.ticker.ui.splash.SplashActivity_GeneratedInjector;
import com.elralio.ticker.ui.tutorial.SimpleUserInfoActivity_GeneratedInjector;
import com.elralio.ticker.ui.tutorial.TutorialActivity_GeneratedInjector;
import com.elralio.ticker.ui.web.TickerCommonWebActivity_GeneratedInjector;
import com.elralio.ticker.ui.web.fragment.SingleWebFragment_GeneratedInjector;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Singleton;

/**
 * The component tree DaggerTachyonApplication_HiltComponents_SingletonC implements: each component
 * declares the injectors and entry points of its Android classes.
 */
public final class TachyonApplication_HiltComponents {
  /**
   * Private, so the holder is never instantiated; it only groups the component types.
   */
  private TachyonApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModules.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements TachyonApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements TickerFirebaseMessageService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Obtained through ServiceComponentBuilderEntryPoint on SingletonC; the service instance is
     * supplied before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
    /**
     * Reached through ActivityRetainedComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ActivityModule.class
  )
  @ActivityScoped
  public abstract static class ActivityC implements EditManageActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SaveCheckingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TkLoginActivity_GeneratedInjector,
      TkSettingActivity_GeneratedInjector,
      SimpleUserInfoActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      TickerCommonWebActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent {
    /**
     * Returned by ActivityRetainedC's ActivityComponentBuilderEntryPoint; the activity is passed
     * in before build().
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewModelModule.class,
          CameraOptionViewModel_HiltModules.BindsModule.class,
          EditModeViewModel_HiltModules.BindsModule.class,
          UserDataViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    // Used by the view model factory, which supplies the view model's saved state before build().
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = FragmentModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AccountSettingFragment_GeneratedInjector,
      AlarmSettingFragment_GeneratedInjector,
      BeautyCameraFragment_GeneratedInjector,
      BeautyMakeUpControlFragment_GeneratedInjector,
      CameraControlBasicFragment_GeneratedInjector,
      CameraFragment_GeneratedInjector,
      CameraTopPanelFragment_GeneratedInjector,
      MakeUpProductItemListFragment_GeneratedInjector,
      StyleControlFragment_GeneratedInjector,
      VideoRecordingFragment_GeneratedInjector,
      FullSizeAdFragment_GeneratedInjector,
      GreetingNewUserFragment_GeneratedInjector,
      JoinNewIDFragment_GeneratedInjector,
      JoinPhoneNumberAuthFragment_GeneratedInjector,
      JoinPhoneNumberFragment_GeneratedInjector,
      LoginListFragment_GeneratedInjector,
      LoginWebFragment_GeneratedInjector,
      WithdrawUserOutFragment_GeneratedInjector,
      PhotoEditFragment_GeneratedInjector,
      PhotoManageFragment_GeneratedInjector,
      PhotoPreviewFragment_GeneratedInjector,
      ProfileImageChangeFragment_GeneratedInjector,
      SettingMainFragment_GeneratedInjector,
      UserNameChangeFragment_GeneratedInjector,
      SingleWebFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      GeneratedComponent {
    /**
     * Obtained from ActivityC through FragmentComponentBuilderEntryPoint, so fragments can use the
     * host activity's bindings.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views attached directly to an activity; with no modules or injectors, it only serves
   * bindings inherited from ActivityC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Built through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Built through ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
