/*
 * Declares the dependency-injection component hierarchy: a singleton root component, the scoped
 * subcomponents under it, and one small module per subcomponent that binds its builder. Each
 * subcomponent implements the injector and entry-point interfaces that need bindings at its level,
 * so their methods are generated against that component. A parent can build a child because it
 * installs the child's builder module. Hilt's component managers reach those builders at runtime
 * through the entry-point interfaces. The builder modules carry @DisableInstallInCheck and are
 * listed by hand in each parent's modules.
 */
package com.quatetix.playletapp.application;

import com.draledor.module.account.serviceimpl.IUserInfoServiceImpl;
import com.quatetix.module.main.serviceimpl.IAppInnerShowDialogServiceImpl;
import com.quatetix.module.main.serviceimpl.ICheckUpdatePageServiceImpl;

import account.AccountManageActivityComponent;
import account.AccountMemberActivityComponent;
import account.ChargeActivityComponent;
import account.TestTokenRetryActivityComponent;
import accountfragment.AccountChildFragmentInjector;
import accountfragment.AccountFragmentInjector;
import accountmodule.AccountServiceModule;
import appcomponent.PlayletApplicationComponent;
import app.network.di.AppModule;
import app.home.di.HomeRepositoryModule;
import follow.MyFollowVideoActivityComponent;
import follow.MyLikeActivityComponent;
import follow.WatchRecordActivityComponent;
import followfragment.FollowFragmentInjector;
import followmodule.FollowServiceModule;
import followviewmodel.FollowViewModelHiltModule;
import app.home.inject.HomeViewModelModule;
import login.LoginViewModelHiltModule;
import mainfragment.MainChildFragmentInjector;
import mainfragment.MainFragmentInjector;
import mainmodule.MainServiceModule;
import mainui.ActivityInjection;
import app.mine.inject.MineViewModelHiltModule;
import minefragment.MineFragmentInjector;
import pagefragment.PageFragmentInjector;
import play.PlayViewModelHiltModule;
import profile.ProfileViewModelHiltModule;
import profilefragment.ProfileFragmentInjector;
import profileservice.ProfileServiceModule;
import app.setting.di.SettingActivityEntryPoint;
import splash.SplashActivityComponent;
import splashmodule.SplashServiceModule;
import video.VideoViewModelHiltModule;
import videoplay.VideoPlay2Component;
import videoplay.VideoPlayComponent;
import videomodule.VideoPlayServiceModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Component tree: ApplicationC has ActivityRetainedSubcomponent and ServiceSubcomponent; ActivityRetainedSubcomponent has ActivitySubcomponent
 * and ViewModelSubcomponent; ActivitySubcomponent has FragmentSubcomponent and ViewSubcomponent; FragmentSubcomponent has ViewWithFragmentSubcomponent. Each parent
 * reaches a child through the builder module listed in its modules.
 */
public final class HiltComponents {

  /**
   * Leaf with no modules of its own; it sees only bindings from FragmentSubcomponent and its ancestors.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The builder Dagger generates for this subcomponent; ViewWithFragmentModule aliases it to
     * Hilt's generic builder type.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-scoped component. A fragment's members are injected only if its injector interface is
   * in this implements list. FragmentEntryPoint supplies the default ViewModel factory for
   * fragments. ViewWithFragmentComponentBuilderEntryPoint lets ViewComponentManager build view
   * components that also see fragment bindings.
   */
  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentModule.class
  )
  public abstract static class FragmentSubcomponent implements AccountFragmentInjector, AccountChildFragmentInjector, FollowFragmentInjector, MainFragmentInjector, MainChildFragmentInjector, ProfileFragmentInjector, MineFragmentInjector, PageFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component under the activity, for views not tied to a fragment; with no modules, it sees
   * only activity-level and higher bindings.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewSubcomponent implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Activity-scoped component. Each activity injector, for example SplashActivityComponent used by
   * Hilt_SplashActivity.inject(), must be in this implements list. ActivityEntryPoint backs
   * getDefaultViewModelProviderFactory in the activity base classes. The two builder entry points
   * let FragmentComponentManager and ViewComponentManager build the children that FragmentModule
   * and ViewModule declare.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentModule.class,
          ViewModule.class
      }
  )
  public abstract static class ActivitySubcomponent implements AccountManageActivityComponent, AccountMemberActivityComponent, ChargeActivityComponent, TestTokenRetryActivityComponent, SettingActivityEntryPoint, MyFollowVideoActivityComponent, MyLikeActivityComponent, WatchRecordActivityComponent, ActivityInjection, VideoPlay2Component, VideoPlayComponent, SplashActivityComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Direct child of the singleton component via ServiceModule; with no modules, services see only
   * singleton bindings.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceSubcomponent implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Lives as long as the retained activity scope, across configuration changes. Each feature's
   * view-model key module is listed here, and its bind module goes in ViewModelSubcomponent. A new feature
   * needs both.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          LoginViewModelHiltModule.ViewModelKeyModule.class,
          FollowViewModelHiltModule.ViewModelKeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModelModule.HomeViewModelKeyModule.class,
          ProfileViewModelHiltModule.ViewModelRetainedModule.class,
          MineViewModelHiltModule.ViewModelKeyModule.class,
          ActivityModule.class,
          ViewModelModule.class,
          VideoViewModelHiltModule.ViewModelKeyModule.class,
          PlayViewModelHiltModule.ViewModelKeyModule.class
      }
  )
  public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityComponentManager obtains ActivitySubcomponent builders from here through
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One component per ViewModel, created by HiltViewModelFactory. Each feature bind module here
   * pairs with a module in ActivityRetainedSubcomponent; Profile's partner is
   * ViewModelRetainedModule and Home's is HomeViewModelKeyModule. ViewModelFactoriesEntryPoint
   * exposes the ViewModel providers to the factory.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          LoginViewModelHiltModule.ViewModelBindModule.class,
          FollowViewModelHiltModule.ViewModelBindModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModelModule.HomeViewModelBindsModule.class,
          ProfileViewModelHiltModule.ViewModelBindModule.class,
          MineViewModelHiltModule.ViewModelBindModule.class,
          VideoViewModelHiltModule.ViewModelBindModule.class,
          PlayViewModelHiltModule.ViewModelBindModule.class
      }
  )
  public abstract static class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory gets this builder through ViewModelComponentBuilder, which
    // ViewModelModule binds.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component(
      modules = {
          AccountServiceModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          FollowServiceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HomeRepositoryModule.class,
          MainServiceModule.class,
          ProfileServiceModule.class,
          ActivityRetainedModule.class,
          ServiceModule.class,
          SplashServiceModule.class,
          VideoPlayServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonComponent implements IUserInfoServiceImpl.UserInfoServiceEntryPoint, IAppInnerShowDialogServiceImpl.AppInnerShowDialogEntryPoint, ICheckUpdatePageServiceImpl.CheckUpdatePageServiceEntryPoint, PlayletApplicationComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, GeneratedComponent {
  }

  /**
   * Declaring the subcomponent here makes FragmentSubcomponent, which installs this module, the
   * parent of ViewWithFragmentSubcomponent.
   */
  @Module(
      subcomponents = ViewWithFragmentSubcomponent.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentModule {
    /**
     * Aliases Hilt's generic builder type to this subcomponent's generated builder, so requests
     * for ViewWithFragmentComponentBuilder get this subcomponent's builder; the other builder
     * modules below repeat this pattern.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentSubcomponent.Builder builder);
  }

  /**
   * Installed in ActivitySubcomponent, making it the parent of fragment components.
   */
  @Module(
      subcomponents = FragmentSubcomponent.class
  )
  @DisableInstallInCheck
  public interface FragmentModule {
    @Binds
    FragmentComponentBuilder bind(FragmentSubcomponent.Builder builder);
  }

  /**
   * Installed in ActivitySubcomponent beside FragmentModule, making it the parent of plain view
   * components.
   */
  @Module(
      subcomponents = ViewSubcomponent.class
  )
  @DisableInstallInCheck
  public interface ViewModule {
    @Binds
    ViewComponentBuilder bind(ViewSubcomponent.Builder builder);
  }

  /**
   * Installed in ActivityRetainedSubcomponent, so activity components live under the retained
   * scope.
   */
  @Module(
      subcomponents = ActivitySubcomponent.class
  )
  @DisableInstallInCheck
  public interface ActivityModule {
    @Binds
    ActivityComponentBuilder bind(ActivitySubcomponent.Builder builder);
  }

  /**
   * Installed in SingletonComponent, making it the direct parent of service components.
   */
  @Module(
      subcomponents = ServiceSubcomponent.class
  )
  @DisableInstallInCheck
  public interface ServiceModule {
    @Binds
    ServiceComponentBuilder bind(ServiceSubcomponent.Builder builder);
  }

  /**
   * Installed in SingletonComponent, making it the parent of the retained-activity scope.
   */
  @Module(
      subcomponents = ActivityRetainedSubcomponent.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedSubcomponent.Builder builder);
  }

  /**
   * Installed in ActivityRetainedSubcomponent, so ViewModel components can see retained-scope
   * bindings.
   */
  @Module(
      subcomponents = ViewModelSubcomponent.class
  )
  @DisableInstallInCheck
  public interface ViewModelModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelSubcomponent.Builder builder);
  }
}
