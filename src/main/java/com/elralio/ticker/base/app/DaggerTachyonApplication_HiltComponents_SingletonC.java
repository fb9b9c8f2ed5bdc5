/*
 * Builds the app's dependency graph on Dagger and Hilt. A root singleton component holds the
 * application context module and four objects it creates once and then shares. From it, builder
 * classes open child components for services, retained activities, activities, view models,
 * fragments and views. Each child keeps links to its parents and calls up to them for shared
 * bindings instead of holding its own copies. A parent must exist before its child, and each
 * builder must receive its required Android object before build() is called.
 */
package com.elralio.ticker.base.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.elralio.ticker.datamodel.CameraOptionViewModel;
import com.elralio.ticker.datamodel.CameraOptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elralio.ticker.datamodel.EditModeViewModel;
import com.elralio.ticker.datamodel.EditModeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elralio.ticker.datamodel.UserDataViewModel;
import com.elralio.ticker.datamodel.UserDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elralio.ticker.di.ActivityModule_ProvideAdLoadingManagerFactory;
import com.elralio.ticker.di.ActivityModule_ProvideKeyboardManagerFactory;
import com.elralio.ticker.di.ApplicationModules;
import com.elralio.ticker.di.ApplicationModules_ProvideActivityLifeCycleFactory;
import com.elralio.ticker.di.ApplicationModules_ProvideAdApiFactory;
import com.elralio.ticker.di.ApplicationModules_ProvideEventManagerFactory;
import com.elralio.ticker.di.ApplicationModules_ProvidePermissionManagerFactory;
import com.elralio.ticker.di.ApplicationModules_ProvidePreferenceManagerFactory;
import com.elralio.ticker.di.ApplicationModules_ProvideResourceAPIFactory;
import com.elralio.ticker.di.ApplicationModules_ProvideUserAPiFactory;
import com.elralio.ticker.di.ApplicationModules_ProvideUserManagerFactory;
import com.elralio.ticker.di.ApplicationModules_ProvideZipperFactory;
import com.elralio.ticker.di.ViewModelModule_ProvideCameraOptionFactory;
import com.elralio.ticker.manager.AdvertiseManager;
import com.elralio.ticker.manager.EventManager;
import com.elralio.ticker.manager.PermissionManager;
import com.elralio.ticker.manager.TkPreferenceManager;
import com.elralio.ticker.manager.UserInfoManager;
import com.elralio.ticker.manager.camera.BeautyCameraManager;
import com.elralio.ticker.service.TickerFirebaseMessageService;
import com.elralio.ticker.service.TickerFirebaseMessageService_MembersInjector;
import com.elralio.ticker.ui.camera.BeautyCameraFragment;
import com.elralio.ticker.ui.camera.BeautyCameraFragment_MembersInjector;
import com.elralio.ticker.ui.camera.fragment.BeautyMakeUpControlFragment;
import com.elralio.ticker.ui.camera.fragment.BeautyMakeUpControlFragment_MembersInjector;
import com.elralio.ticker.ui.camera.fragment.CameraControlBasicFragment;
import com.elralio.ticker.ui.camera.fragment.CameraControlBasicFragment_MembersInjector;
import com.elralio.ticker.ui.camera.fragment.CameraFragment;
import com.elralio.ticker.ui.camera.fragment.CameraFragment_MembersInjector;
import com.elralio.ticker.ui.camera.fragment.CameraTopPanelFragment;
import com.elralio.ticker.ui.camera.fragment.CameraTopPanelFragment_MembersInjector;
import com.elralio.ticker.ui.camera.fragment.MakeUpProductItemListFragment;
import com.elralio.ticker.ui.camera.fragment.MakeUpProductItemListFragment_MembersInjector;
import com.elralio.ticker.ui.camera.fragment.StyleControlFragment;
import com.elralio.ticker.ui.camera.fragment.StyleControlFragment_MembersInjector;
import com.elralio.ticker.ui.camera.fragment.VideoRecordingFragment;
import com.elralio.ticker.ui.dialog.FullSizeAdFragment;
import com.elralio.ticker.ui.dialog.FullSizeAdFragment_MembersInjector;
import com.elralio.ticker.ui.edit.EditManageActivity;
import com.elralio.ticker.ui.edit.SaveCheckingActivity;
import com.elralio.ticker.ui.edit.fragment.PhotoEditFragment;
import com.elralio.ticker.ui.edit.fragment.PhotoManageFragment;
import com.elralio.ticker.ui.edit.fragment.PhotoManageFragment_MembersInjector;
import com.elralio.ticker.ui.edit.fragment.PhotoPreviewFragment;
import com.elralio.ticker.ui.login.TkLoginActivity;
import com.elralio.ticker.ui.login.fragment.GreetingNewUserFragment;
import com.elralio.ticker.ui.login.fragment.JoinNewIDFragment;
import com.elralio.ticker.ui.login.fragment.JoinNewIDFragment_MembersInjector;
import com.elralio.ticker.ui.login.fragment.JoinPhoneNumberAuthFragment;
import com.elralio.ticker.ui.login.fragment.JoinPhoneNumberAuthFragment_MembersInjector;
import com.elralio.ticker.ui.login.fragment.JoinPhoneNumberFragment;
import com.elralio.ticker.ui.login.fragment.JoinPhoneNumberFragment_MembersInjector;
import com.elralio.ticker.ui.login.fragment.LoginListFragment;
import com.elralio.ticker.ui.login.fragment.LoginListFragment_MembersInjector;
import com.elralio.ticker.ui.login.fragment.LoginWebFragment;
import com.elralio.ticker.ui.login.fragment.WithdrawUserOutFragment;
import com.elralio.ticker.ui.login.fragment.WithdrawUserOutFragment_MembersInjector;
import com.elralio.ticker.ui.main.MainActivity;
import com.elralio.ticker.ui.main.MainActivity_MembersInjector;
import com.elralio.ticker.ui.setting.TkSettingActivity;
import com.elralio.ticker.ui.setting.fragment.AccountSettingFragment;
import com.elralio.ticker.ui.setting.fragment.AlarmSettingFragment;
import com.elralio.ticker.ui.setting.fragment.ProfileImageChangeFragment;
import com.elralio.ticker.ui.setting.fragment.SettingMainFragment;
import com.elralio.ticker.ui.setting.fragment.SettingMainFragment_MembersInjector;
import com.elralio.ticker.ui.setting.fragment.UserNameChangeFragment;
import com.elralio.ticker.ui.splash.SplashActivity;
import com.elralio.ticker.ui.splash.SplashActivity_MembersInjector;
import com.elralio.ticker.ui.tutorial.SimpleUserInfoActivity;
import com.elralio.ticker.ui.tutorial.SimpleUserInfoActivity_MembersInjector;
import com.elralio.ticker.ui.tutorial.TutorialActivity;
import com.elralio.ticker.ui.tutorial.TutorialActivity_MembersInjector;
import com.elralio.ticker.ui.web.TickerCommonWebActivity;
import com.elralio.ticker.ui.web.TickerCommonWebActivity_MembersInjector;
import com.elralio.ticker.ui.web.fragment.SingleWebFragment;
import com.elralio.ticker.ui.web.fragment.SingleWebFragment_MembersInjector;
import com.elralio.tknetwork.service.AdvertiseService;
import com.elralio.tknetwork.service.TkFilterService;
import com.elralio.tknetwork.service.TkUserService;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component for the application. It holds the one ApplicationContextModule and the four
 * memoized shared objects. Every child component gets a reference back to this instance, so all
 * activities, fragments, view models and services read the same memoized values from here.
 */
public final class DaggerTachyonApplication_HiltComponents_SingletonC extends TachyonApplication_HiltComponents.SingletonC {
  /**
   * This module is the only source of Context and Application in the graph. Several bindings here,
   * and the view-model factory in ActivityCImpl, read it directly through singletonC.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference passed to child builders and components so they can reach the root's private
   * provider methods.
   */
  private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Holds a MemoizedSentinel until eventManager() first runs, then the created EventManager. The
   * three fields below follow the same scheme. Each field starts with its own sentinel object, so
   * each one locks on a different monitor and they do not block each other.
   */
  private volatile Object eventManager = new MemoizedSentinel();

  private volatile Object advertiseService = new MemoizedSentinel();

  private volatile Object tkUserService = new MemoizedSentinel();

  private volatile Object tkFilterService = new MemoizedSentinel();

  /**
   * Private: the only way in is Builder.build(), which first checks that the context module was
   * set.
   */
  private DaggerTachyonApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached here, so each call runs the provider method again with the application
   * context. permissionManager() and userInfoManager() each make their own call, so one injection
   * can trigger several calls.
   */
  private TkPreferenceManager tkPreferenceManager() {
    return ApplicationModules_ProvidePreferenceManagerFactory.providePreferenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Double-checked lazy creation. The volatile read is tried first without a lock. Only a thread
   * that still sees the sentinel enters the lock. It reads the field again inside the lock, so a
   * second thread that waited does not create a second instance.
   */
  private EventManager eventManager() {
    Object local = eventManager;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself, not on the component. Once the field is replaced,
      // later callers never reach this lock.
      synchronized (local) {
        // Reread inside the lock: another thread may have stored the real object while this one
        // was waiting, and that object must be returned unchanged.
        local = eventManager;
        if (local instanceof MemoizedSentinel) {
          local = ApplicationModules_ProvideEventManagerFactory.provideEventManager();
          // DoubleCheck.reentrantCheck throws IllegalStateException if the provider call
          // recursively stored a different instance in this field. Otherwise it returns the new
          // instance to store, so the field ends up holding one object for the life of the
          // component.
          eventManager = DoubleCheck.reentrantCheck(eventManager, local);
        }
      }
    }
    // The cast only succeeds for the object the provider created. After the first success the
    // field never holds the sentinel again.
    return (EventManager) local;
  }

  /**
   * Same once-only scheme as eventManager(). Both advertiseManager() and EditModeViewModel share
   * this AdvertiseService.
   */
  private AdvertiseService advertiseService() {
    Object local = advertiseService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = advertiseService;
        if (local instanceof MemoizedSentinel) {
          local = ApplicationModules_ProvideAdApiFactory.provideAdApi();
          advertiseService = DoubleCheck.reentrantCheck(advertiseService, local);
        }
      }
    }
    return (AdvertiseService) local;
  }

  /**
   * Built on every request with no caching here. It needs the context plus a fresh
   * tkPreferenceManager() call, so SplashActivity and BeautyCameraFragment each receive their own
   * PermissionManager.
   */
  private PermissionManager permissionManager() {
    return ApplicationModules_ProvidePermissionManagerFactory.providePermissionManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), tkPreferenceManager());
  }

  /**
   * Memoized once per root component. userInfoManager() and SimpleUserInfoActivity both read this
   * same TkUserService.
   */
  private TkUserService tkUserService() {
    Object local = tkUserService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tkUserService;
        if (local instanceof MemoizedSentinel) {
          local = ApplicationModules_ProvideUserAPiFactory.provideUserAPi();
          tkUserService = DoubleCheck.reentrantCheck(tkUserService, local);
        }
      }
    }
    return (TkUserService) local;
  }

  /**
   * Memoized once per root component. Its only caller in this graph is beautyCameraManager()
   * inside ViewModelCImpl, which reaches it through singletonC.
   */
  private TkFilterService tkFilterService() {
    Object local = tkFilterService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tkFilterService;
        if (local instanceof MemoizedSentinel) {
          local = ApplicationModules_ProvideResourceAPIFactory.provideResourceAPI();
          tkFilterService = DoubleCheck.reentrantCheck(tkFilterService, local);
        }
      }
    }
    return (TkFilterService) local;
  }

  /**
   * A new call on each request, combining the shared TkUserService with a fresh
   * tkPreferenceManager() result. Each service or view model that asks gets its own
   * UserInfoManager.
   */
  private UserInfoManager userInfoManager() {
    return ApplicationModules_ProvideUserManagerFactory.provideUserManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), tkUserService(), tkPreferenceManager());
  }

  /**
   * Entry point the application calls on itself. The work is done in injectTachyonApplication2 so
   * the instance can be returned for chaining.
   */
  @Override
  public void injectTachyonApplication(TachyonApplication tachyonApplication) {
    injectTachyonApplication2(tachyonApplication);
  }

  /**
   * Each call returns a fresh builder that needs no inputs. Every retained component built from it
   * gets its own memoized lifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * A fresh builder per call. The caller must pass a non-null Service before build(), or build()
   * fails.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Sets three members in a fixed order: lifecycle from a static provider, then a new preference
   * manager, then the shared EventManager. The lifecycle value is not memoized here, so each
   * injection asks the provider again.
   */
  private TachyonApplication injectTachyonApplication2(TachyonApplication instance) {
    TachyonApplication_MembersInjector.injectLifecycle(instance, ApplicationModules_ProvideActivityLifeCycleFactory.provideActivityLifeCycle());
    TachyonApplication_MembersInjector.injectPreferenceManager(instance, tkPreferenceManager());
    TachyonApplication_MembersInjector.injectEventManager(instance, eventManager());
    return instance;
  }

  /**
   * The only way to create the root component. applicationContextModule must be set before
   * build().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException rather than failing later inside build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Accepts the module only to check it for null and then discards it. Every ApplicationModules
     * binding used here is reached through a static factory method, so no module instance is
     * needed.
     */
    @Deprecated
    public Builder applicationModules(ApplicationModules applicationModules) {
      Preconditions.checkNotNull(applicationModules);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule if the setter was never called.
     * The result is typed as the abstract SingletonC.
     */
    public TachyonApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerTachyonApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Holds only the root reference. build() needs nothing more, so each call makes a new retained
   * component.
   */
  private static final class ActivityRetainedCBuilder implements TachyonApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerTachyonApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public TachyonApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Service that build() requires. Calling setters again replaces the stored value.
   */
  private static final class ServiceCBuilder implements TachyonApplication_HiltComponents.ServiceC.Builder {
    private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerTachyonApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here with a NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TachyonApplication_HiltComponents.ServiceC build() {
      // Fails if service(...) was never called, before any component is created.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Service-scoped component. Its only binding work is to inject the messaging service from
   * root-level providers.
   */
  private static final class ServiceCImpl extends TachyonApplication_HiltComponents.ServiceC {
    private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerTachyonApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectTickerFirebaseMessageService(TickerFirebaseMessageService service) {
      injectTickerFirebaseMessageService2(service);
    }

    /**
     * userInfoManager() is called here on each injection, so every injected service gets a new
     * UserInfoManager that shares the root's single TkUserService.
     */
    private TickerFirebaseMessageService injectTickerFirebaseMessageService2(
        TickerFirebaseMessageService instance) {
      TickerFirebaseMessageService_MembersInjector.injectUserInfoManager(instance, singletonC.userInfoManager());
      return instance;
    }
  }

  /**
   * Component that lives across configuration changes of one activity. It owns one memoized
   * lifecycle object, and every ActivityC and ViewModelC made under it links back to it.
   */
  private static final class ActivityRetainedCImpl extends TachyonApplication_HiltComponents.ActivityRetainedC {
    private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Sentinel until lifecycle() first runs. It is memoized per retained component, not per app.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerTachyonApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Each activity component created under this retained component shares this instance and,
     * through it, the same lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The memoized value is stored as Object, so it is cast here to the type the parent class
     * declares.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Same double-checked scheme as the root's memoized fields, scoped to this retained component.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    /**
     * Requires a non-null Activity before build(). The new ActivityCImpl is tied to the retained
     * component that made this builder.
     */
    private static final class ActivityCBuilder implements TachyonApplication_HiltComponents.ActivityC.Builder {
      private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private Activity activity;

      private ActivityCBuilder(DaggerTachyonApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public TachyonApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
      }
    }

    /**
     * Requires a SavedStateHandle before build(). Each build() call makes a separate
     * ViewModelCImpl with its own BeautyCameraManager slot.
     */
    private static final class ViewModelCBuilder implements TachyonApplication_HiltComponents.ViewModelC.Builder {
      private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder(DaggerTachyonApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle throws NullPointerException at once.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public TachyonApplication_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }
    }

    /**
     * View-model component: one per SavedStateHandle handed to its builder. It maps view-model
     * class names to providers and memoizes one BeautyCameraManager. CameraOptionViewModel and
     * EditModeViewModel made from the same instance therefore share that manager.
     */
    private static final class ViewModelCImpl extends TachyonApplication_HiltComponents.ViewModelC {
      private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Null until first requested, then set to a SwitchingProvider. The provider keeps no view
       * model; each get() makes a new one.
       */
      private volatile Provider<CameraOptionViewModel> cameraOptionViewModelProvider;

      private volatile Provider<EditModeViewModel> editModeViewModelProvider;

      private volatile Provider<UserDataViewModel> userDataViewModelProvider;

      /**
       * Sentinel until beautyCameraManager() runs. This is the only value memoized at view-model
       * scope.
       */
      private volatile Object beautyCameraManager = new MemoizedSentinel();

      private ViewModelCImpl(DaggerTachyonApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;


      }

      /**
       * Keys are the fully qualified class names, which must match the strings from
       * getViewModelKeys(). For example, the key ending in CameraOptionViewModel maps to the
       * provider with id 0, whose get() builds a CameraOptionViewModel. The raw casts fit the
       * typed providers into the map's Provider<ViewModel> value type.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return ImmutableMap.<String, Provider<ViewModel>>of("com.elralio.ticker.datamodel.CameraOptionViewModel", ((Provider) cameraOptionViewModelProvider()), "com.elralio.ticker.datamodel.EditModeViewModel", ((Provider) editModeViewModelProvider()), "com.elralio.ticker.datamodel.UserDataViewModel", ((Provider) userDataViewModelProvider()));
      }

      /**
       * Created once per view-model component from the application context, a new zipper and the
       * root's shared TkFilterService. Later calls return the same manager.
       */
      private BeautyCameraManager beautyCameraManager() {
        Object local = beautyCameraManager;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = beautyCameraManager;
            if (local instanceof MemoizedSentinel) {
              local = ViewModelModule_ProvideCameraOptionFactory.provideCameraOption(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), ApplicationModules_ProvideZipperFactory.provideZipper(), singletonC.tkFilterService());
              beautyCameraManager = DoubleCheck.reentrantCheck(beautyCameraManager, local);
            }
          }
        }
        return (BeautyCameraManager) local;
      }

      /**
       * A new view model on each call. The camera manager is shared within this component, while
       * the preference manager is a fresh root call.
       */
      private CameraOptionViewModel cameraOptionViewModel() {
        return new CameraOptionViewModel(beautyCameraManager(), singletonC.tkPreferenceManager());
      }

      /**
       * Combines the root's shared AdvertiseService with this component's memoized camera manager.
       */
      private EditModeViewModel editModeViewModel() {
        return new EditModeViewModel(singletonC.advertiseService(), beautyCameraManager());
      }

      /**
       * Every argument comes from the root: a fresh UserInfoManager, a fresh preference manager
       * and the shared EventManager.
       */
      private UserDataViewModel userDataViewModel() {
        return new UserDataViewModel(singletonC.userInfoManager(), singletonC.tkPreferenceManager(), singletonC.eventManager());
      }

      /**
       * Creates the provider on first use without a lock and stores it. Its id, 0, selects the
       * CameraOptionViewModel case in SwitchingProvider.get().
       */
      private Provider<CameraOptionViewModel> cameraOptionViewModelProvider() {
        Provider<CameraOptionViewModel> provider = cameraOptionViewModelProvider;
        if (provider == null) {
          // The id given here must match its case label in SwitchingProvider.get(), or get()
          // builds the wrong type or throws.
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
          cameraOptionViewModelProvider = (Provider) provider;
        }
        return (Provider<CameraOptionViewModel>) provider;
      }

      /**
       * id 1 selects the EditModeViewModel case in SwitchingProvider.get().
       */
      private Provider<EditModeViewModel> editModeViewModelProvider() {
        Provider<EditModeViewModel> provider = editModeViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
          editModeViewModelProvider = (Provider) provider;
        }
        return (Provider<EditModeViewModel>) provider;
      }

      /**
       * id 2 selects the UserDataViewModel case in SwitchingProvider.get().
       */
      private Provider<UserDataViewModel> userDataViewModelProvider() {
        Provider<UserDataViewModel> provider = userDataViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
          userDataViewModelProvider = (Provider) provider;
        }
        return (Provider<UserDataViewModel>) provider;
      }

      /**
       * A single Provider class that stands in for all three view-model bindings. It picks a
       * factory method by its int id, so adding a view model needs a new id, a new case and a new
       * map entry.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        private final int id;

        SwitchingProvider(DaggerTachyonApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        /**
         * Dispatches on id each time. For example, a provider built with id 1 calls
         * editModeViewModel() and returns a new EditModeViewModel on every get(). The unchecked
         * cast relies on each id being paired with its matching type argument when the provider
         * was made.
         */
        @Override
        public T get() {
          switch (id) {
            case 0: // com.elralio.ticker.datamodel.CameraOptionViewModel
            return (T) viewModelCImpl.cameraOptionViewModel();

            case 1: // com.elralio.ticker.datamodel.EditModeViewModel
            return (T) viewModelCImpl.editModeViewModel();

            case 2: // com.elralio.ticker.datamodel.UserDataViewModel
            return (T) viewModelCImpl.userDataViewModel();

            // Any id other than 0, 1 or 2 throws AssertionError carrying that id, rather than
            // returning null.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Activity-scoped component. It injects activities, builds AdvertiseManager instances, and
     * serves as the parent for fragment and view components. It keeps no memoized state of its
     * own.
     */
    private static final class ActivityCImpl extends TachyonApplication_HiltComponents.ActivityC {
      private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl = this;

      private ActivityCImpl(DaggerTachyonApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;


      }

      /**
       * Does nothing: no members are set on this activity. The same holds for the other empty
       * inject methods in this class.
       */
      @Override
      public void injectEditManageActivity(EditManageActivity editManageActivity) {
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectSaveCheckingActivity(SaveCheckingActivity saveCheckingActivity) {
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
      }

      @Override
      public void injectTkLoginActivity(TkLoginActivity tkLoginActivity) {
      }

      @Override
      public void injectTkSettingActivity(TkSettingActivity tkSettingActivity) {
      }

      @Override
      public void injectSimpleUserInfoActivity(SimpleUserInfoActivity simpleUserInfoActivity) {
        injectSimpleUserInfoActivity2(simpleUserInfoActivity);
      }

      @Override
      public void injectTutorialActivity(TutorialActivity tutorialActivity) {
        injectTutorialActivity2(tutorialActivity);
      }

      @Override
      public void injectTickerCommonWebActivity(TickerCommonWebActivity tickerCommonWebActivity) {
        injectTickerCommonWebActivity2(tickerCommonWebActivity);
      }

      /**
       * Makes a new factory on each call from the Application, the view-model key set and a fresh
       * ViewModelCBuilder. Each view model it creates therefore gets its own view-model component.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
      }

      /**
       * A new immutable set of three keys on each call. The same key strings must appear in
       * ViewModelCImpl's map for a view model to be found.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return ImmutableSet.<String>of(CameraOptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditModeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserDataViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      }

      /**
       * Fresh builder per call. The caller still has to supply a SavedStateHandle before build().
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      }

      /**
       * Each fragment component made from this builder shares this activity component and its
       * retained parent.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      /**
       * For views attached straight to the activity. Views inside a fragment use the builder from
       * FragmentCImpl instead.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Requires a non-null Fragment before build(), otherwise build() throws.
       */
      private static final class FragmentCBuilder implements TachyonApplication_HiltComponents.FragmentC.Builder {
        private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(DaggerTachyonApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public TachyonApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
      }

      /**
       * Requires a non-null View before build(), otherwise build() throws.
       */
      private static final class ViewCBuilder implements TachyonApplication_HiltComponents.ViewC.Builder {
        private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(DaggerTachyonApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public TachyonApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
        }
      }

      /**
       * Fragment-scoped component. It injects fragments from root-level shared objects,
       * activity-level AdvertiseManager and static providers, and it is the parent for views
       * inside the fragment.
       */
      private static final class FragmentCImpl extends TachyonApplication_HiltComponents.FragmentC {
        private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(DaggerTachyonApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;


        }

        /**
         * Uses the activity's factory, so fragments resolve view models through the same key set
         * and builder setup as their host activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * The builder carries this fragment component along with its activity and retained
         * parents.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Does nothing: no members are set on this fragment, as with the other empty fragment
         * inject methods below.
         */
        @Override
        public void injectAccountSettingFragment(AccountSettingFragment accountSettingFragment) {
        }

        @Override
        public void injectAlarmSettingFragment(AlarmSettingFragment alarmSettingFragment) {
        }

        @Override
        public void injectBeautyCameraFragment(BeautyCameraFragment beautyCameraFragment) {
          injectBeautyCameraFragment2(beautyCameraFragment);
        }

        @Override
        public void injectBeautyMakeUpControlFragment(
            BeautyMakeUpControlFragment beautyMakeUpControlFragment) {
          injectBeautyMakeUpControlFragment2(beautyMakeUpControlFragment);
        }

        @Override
        public void injectCameraControlBasicFragment(
            CameraControlBasicFragment cameraControlBasicFragment) {
          injectCameraControlBasicFragment2(cameraControlBasicFragment);
        }

        @Override
        public void injectCameraFragment(CameraFragment cameraFragment) {
          injectCameraFragment2(cameraFragment);
        }

        @Override
        public void injectCameraTopPanelFragment(CameraTopPanelFragment cameraTopPanelFragment) {
          injectCameraTopPanelFragment2(cameraTopPanelFragment);
        }

        @Override
        public void injectMakeUpProductItemListFragment(
            MakeUpProductItemListFragment makeUpProductItemListFragment) {
          injectMakeUpProductItemListFragment2(makeUpProductItemListFragment);
        }

        @Override
        public void injectStyleControlFragment(StyleControlFragment styleControlFragment) {
          injectStyleControlFragment2(styleControlFragment);
        }

        @Override
        public void injectVideoRecordingFragment(VideoRecordingFragment videoRecordingFragment) {
        }

        @Override
        public void injectFullSizeAdFragment(FullSizeAdFragment fullSizeAdFragment) {
          injectFullSizeAdFragment2(fullSizeAdFragment);
        }

        @Override
        public void injectGreetingNewUserFragment(GreetingNewUserFragment greetingNewUserFragment) {
        }

        @Override
        public void injectJoinNewIDFragment(JoinNewIDFragment joinNewIDFragment) {
          injectJoinNewIDFragment2(joinNewIDFragment);
        }

        @Override
        public void injectJoinPhoneNumberAuthFragment(
            JoinPhoneNumberAuthFragment joinPhoneNumberAuthFragment) {
          injectJoinPhoneNumberAuthFragment2(joinPhoneNumberAuthFragment);
        }

        @Override
        public void injectJoinPhoneNumberFragment(JoinPhoneNumberFragment joinPhoneNumberFragment) {
          injectJoinPhoneNumberFragment2(joinPhoneNumberFragment);
        }

        @Override
        public void injectLoginListFragment(LoginListFragment loginListFragment) {
          injectLoginListFragment2(loginListFragment);
        }

        @Override
        public void injectLoginWebFragment(LoginWebFragment loginWebFragment) {
        }

        @Override
        public void injectWithdrawUserOutFragment(
            WithdrawUserOutFragment withdrawUserOutFragment) {
          injectWithdrawUserOutFragment2(withdrawUserOutFragment);
        }

        @Override
        public void injectPhotoEditFragment(PhotoEditFragment photoEditFragment) {
        }

        @Override
        public void injectPhotoManageFragment(PhotoManageFragment photoManageFragment) {
          injectPhotoManageFragment2(photoManageFragment);
        }

        @Override
        public void injectPhotoPreviewFragment(PhotoPreviewFragment photoPreviewFragment) {
        }

        @Override
        public void injectProfileImageChangeFragment(
            ProfileImageChangeFragment profileImageChangeFragment) {
        }

        @Override
        public void injectSettingMainFragment(SettingMainFragment settingMainFragment) {
          injectSettingMainFragment2(settingMainFragment);
        }

        @Override
        public void injectUserNameChangeFragment(UserNameChangeFragment userNameChangeFragment) {
        }

        @Override
        public void injectSingleWebFragment(SingleWebFragment singleWebFragment) {
          injectSingleWebFragment2(singleWebFragment);
        }

        /**
         * The EventManager is the shared root instance, while the PermissionManager is built anew
         * for this injection.
         */
        private BeautyCameraFragment injectBeautyCameraFragment2(BeautyCameraFragment instance) {
          BeautyCameraFragment_MembersInjector.injectEventManager(instance, singletonC.eventManager());
          BeautyCameraFragment_MembersInjector.injectMPermissionManager(instance, singletonC.permissionManager());
          return instance;
        }

        private BeautyMakeUpControlFragment injectBeautyMakeUpControlFragment2(
            BeautyMakeUpControlFragment instance) {
          BeautyMakeUpControlFragment_MembersInjector.injectEventManager(instance, singletonC.eventManager());
          return instance;
        }

        private CameraControlBasicFragment injectCameraControlBasicFragment2(
            CameraControlBasicFragment instance) {
          // A new AdvertiseManager from the activity component, separate from the one given to
          // MainActivity, though both wrap the same AdvertiseService and EventManager.
          CameraControlBasicFragment_MembersInjector.injectAdvertiseManager(instance, activityCImpl.advertiseManager());
          CameraControlBasicFragment_MembersInjector.injectEventManager(instance, singletonC.eventManager());
          return instance;
        }

        private CameraFragment injectCameraFragment2(CameraFragment instance) {
          CameraFragment_MembersInjector.injectEventManager(instance, singletonC.eventManager());
          return instance;
        }

        private CameraTopPanelFragment injectCameraTopPanelFragment2(CameraTopPanelFragment instance) {
          CameraTopPanelFragment_MembersInjector.injectEventManager(instance, singletonC.eventManager());
          return instance;
        }

        private MakeUpProductItemListFragment injectMakeUpProductItemListFragment2(
            MakeUpProductItemListFragment instance) {
          MakeUpProductItemListFragment_MembersInjector.injectEventManager(instance, singletonC.eventManager());
          return instance;
        }

        private StyleControlFragment injectStyleControlFragment2(StyleControlFragment instance) {
          StyleControlFragment_MembersInjector.injectEventManager(instance, singletonC.eventManager());
          return instance;
        }

        private FullSizeAdFragment injectFullSizeAdFragment2(FullSizeAdFragment instance) {
          FullSizeAdFragment_MembersInjector.injectEventManager(instance, singletonC.eventManager());
          return instance;
        }

        private JoinNewIDFragment injectJoinNewIDFragment2(JoinNewIDFragment instance) {
          // The keyboard manager comes from a static provider with no arguments and is not
          // memoized here. Each of the four join or withdraw fragments gets whatever that provider
          // returns per call.
          JoinNewIDFragment_MembersInjector.injectKeyboardManager(instance, ActivityModule_ProvideKeyboardManagerFactory.provideKeyboardManager());
          return instance;
        }

        private JoinPhoneNumberAuthFragment injectJoinPhoneNumberAuthFragment2(
            JoinPhoneNumberAuthFragment instance) {
          JoinPhoneNumberAuthFragment_MembersInjector.injectKeyboardManager(instance, ActivityModule_ProvideKeyboardManagerFactory.provideKeyboardManager());
          return instance;
        }

        private JoinPhoneNumberFragment injectJoinPhoneNumberFragment2(
            JoinPhoneNumberFragment instance) {
          JoinPhoneNumberFragment_MembersInjector.injectKeyboardManager(instance, ActivityModule_ProvideKeyboardManagerFactory.provideKeyboardManager());
          return instance;
        }

        private LoginListFragment injectLoginListFragment2(LoginListFragment instance) {
          LoginListFragment_MembersInjector.injectEventManager(instance, singletonC.eventManager());
          return instance;
        }

        private WithdrawUserOutFragment injectWithdrawUserOutFragment2(
            WithdrawUserOutFragment instance) {
          WithdrawUserOutFragment_MembersInjector.injectKeyboardManager(instance, ActivityModule_ProvideKeyboardManagerFactory.provideKeyboardManager());
          return instance;
        }

        private PhotoManageFragment injectPhotoManageFragment2(PhotoManageFragment instance) {
          PhotoManageFragment_MembersInjector.injectEventManager(instance, singletonC.eventManager());
          return instance;
        }

        private SettingMainFragment injectSettingMainFragment2(SettingMainFragment instance) {
          SettingMainFragment_MembersInjector.injectEventManager(instance, singletonC.eventManager());
          return instance;
        }

        private SingleWebFragment injectSingleWebFragment2(SingleWebFragment instance) {
          SingleWebFragment_MembersInjector.injectEventManager(instance, singletonC.eventManager());
          return instance;
        }

        /**
         * Requires a non-null View before build(). The component it makes links back to all three
         * parent components.
         */
        private static final class ViewWithFragmentCBuilder implements TachyonApplication_HiltComponents.ViewWithFragmentC.Builder {
          private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCImpl fragmentCImpl;

          private View view;

          private ViewWithFragmentCBuilder(
              DaggerTachyonApplication_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCImpl fragmentCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public TachyonApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
          }
        }

        /**
         * Component for a view inside a fragment. It stores its parent links and adds no bindings
         * of its own.
         */
        private static final class ViewWithFragmentCImpl extends TachyonApplication_HiltComponents.ViewWithFragmentC {
          private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCImpl fragmentCImpl;

          private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

          private ViewWithFragmentCImpl(DaggerTachyonApplication_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


          }
        }
      }

      /**
       * Component for a view attached to an activity. It stores links to its parents and provides
       * nothing further here.
       */
      private static final class ViewCImpl extends TachyonApplication_HiltComponents.ViewC {
        private final DaggerTachyonApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(DaggerTachyonApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            View viewParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;


        }
      }

      /**
       * EventManager is shared across the app, while advertiseManager() builds a new manager for
       * this activity.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectEventManager(instance, singletonC.eventManager());
        MainActivity_MembersInjector.injectAdvertiseManager(instance, advertiseManager());
        return instance;
      }

      /**
       * permissionManager() and tkPreferenceManager() each call the preference provider, so this
       * injection makes two separate preference-provider calls.
       */
      private SplashActivity injectSplashActivity2(SplashActivity instance) {
        SplashActivity_MembersInjector.injectPermissionManager(instance, singletonC.permissionManager());
        SplashActivity_MembersInjector.injectTkPreference(instance, singletonC.tkPreferenceManager());
        return instance;
      }

      /**
       * Gets the root's shared TkUserService directly, without the UserInfoManager wrapper used
       * elsewhere.
       */
      private SimpleUserInfoActivity injectSimpleUserInfoActivity2(SimpleUserInfoActivity instance) {
        SimpleUserInfoActivity_MembersInjector.injectUserService(instance, singletonC.tkUserService());
        SimpleUserInfoActivity_MembersInjector.injectPreferenceManager(instance, singletonC.tkPreferenceManager());
        return instance;
      }

      private TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
        TutorialActivity_MembersInjector.injectTkPreferenceManager(instance, singletonC.tkPreferenceManager());
        TutorialActivity_MembersInjector.injectEventManager(instance, singletonC.eventManager());
        return instance;
      }

      private TickerCommonWebActivity injectTickerCommonWebActivity2(
          TickerCommonWebActivity instance) {
        TickerCommonWebActivity_MembersInjector.injectEventManager(instance, singletonC.eventManager());
        return instance;
      }

      /**
       * Not memoized: each call builds a new AdvertiseManager from the root's shared
       * AdvertiseService and EventManager. MainActivity and CameraControlBasicFragment each get
       * their own instance this way.
       */
      private AdvertiseManager advertiseManager() {
        return ActivityModule_ProvideAdLoadingManagerFactory.provideAdLoadingManager(singletonC.advertiseService(), singletonC.eventManager());
      }
    }
  }
}
