/*
 * Builds the app's dependency graph with Dagger and Hilt. A single SingletonComponentImpl holds
 * cached providers for the network stack: HttpConfig and LoggingInterceptor feed OkHttpClient,
 * which feeds Retrofit. It also holds the per-feature services and repositories built on that
 * Retrofit. Nested scopes hang off it in a fixed chain (activity-retained, activity, fragment,
 * view, view-with-fragment), each made by its own builder that keeps references to the enclosing
 * implementations. ViewModels come from a ViewModelCImpl created per request, whose
 * SwitchingProvider picks a constructor by integer id and pulls repositories from the singleton.
 */
package com.quatetix.playletapp.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import account.AccountModel;

import app.follow.FollowVideoModel;
import followmodule.FollowRepositoryFactory;
import followmodule.FollowServiceFactory;
import followmodule.FollowServiceModule;
import followkey.FollowViewModelKey;

import app.home.HomeRepository;
import app.home.di.HomeRepositoryFactory;
import app.home.di.HomeRepositoryModule;
import app.home.di.HomeServiceFactory;
import app.home.inject.HomeViewModelKeyFactory;

import mainmodule.MainServiceFactory;
import mainmodule.MainServiceModule;
import mainkey.MainViewModelKey;
import app.main.repository.MainRepository;

import app.mine.di.MineModule;
import app.mine.di.MineRepositoryFactory;
import app.mine.di.MineServiceFactory;
import app.mine.inject.ViewModelKeyFactory;
import app.mine.repository.MineRepository;

import app.network.interceptor.HttpConfig;
import app.network.di.AppModule;
import app.network.di.LoggingInterceptorFactory;
import app.network.di.OkHttpClientFactory;
import app.network.di.RequestInterceptorFactory;
import app.network.di.RetrofitFactory;

import app.splash.di.SplashRepository;
import splashmodule.SplashServiceFactory;
import splashmodule.SplashServiceModule;
import splashkey.SplashViewModelKey;

import videomodule.VideoPlayServiceFactory;
import videomodule.VideoPlayServiceModule;
import videomodule.VideoPlayServiceRepositoryFactory;
import videokey.VideoPlayViewModelKey;
import app.video.inject.VideoRepository;

import accountmodule.AccountRepositoryFactory;
import accountmodule.AccountServiceFactory;
import accountmodule.AccountServiceModule;
import accountkey.AccountViewModelKey;

import com.draledor.module.account.model.service.AccountService;
import com.draledor.module.account.ui.activity.AccountManageActivity;
import com.draledor.module.account.ui.activity.AccountMemberActivity;
import com.draledor.module.account.ui.activity.ChargeActivity;
import com.draledor.module.account.ui.activity.TestTokenRetryActivity;
import com.draledor.module.account.ui.dialog.CancelAccountDialogFragment;
import com.draledor.module.account.ui.dialog.NormalLoginDialogFragment;
import com.draledor.module.account.viewmodel.AccountViewModel;
import com.draledor.module.setting.ui.activity.SettingActivity;
import com.quatetix.followplaylet.model.service.FollowService;
import com.quatetix.followplaylet.ui.activity.MyFollowVideoActivity;
import com.quatetix.followplaylet.ui.activity.MyLikeActivity;
import com.quatetix.followplaylet.ui.activity.WatchRecordActivity;
import com.quatetix.followplaylet.ui.fragment.FollowPlayletFragment;
import com.quatetix.followplaylet.viewmodel.FollowViewModel;
import com.quatetix.lib.common.base.net.interceptor.LoggingInterceptor;
import com.quatetix.module.home.model.service.HomeService;
import com.quatetix.module.home.ui.fragment.ChannelFragment;
import com.quatetix.module.home.ui.fragment.HomeFragment;
import com.quatetix.module.home.viewmodel.HomeViewModel;
import com.quatetix.module.main.model.service.MainService;
import com.quatetix.module.main.ui.activity.MainActivity;
import com.quatetix.module.main.viewmodel.MainViewModel;
import com.quatetix.module.mine.model.service.MineService;
import com.quatetix.module.mine.ui.dialog.MemberExpireTipDialog;
import com.quatetix.module.mine.ui.fragment.MineFragment;
import com.quatetix.module.mine.viewmodel.MineViewModel;
import com.quatetix.module.player.dialog.VideoEndRecommendDialog;
import com.quatetix.module.player.model.service.VideoPlayService;
import com.quatetix.module.player.ui.VideoPlayActivity;
import com.quatetix.module.player.ui.VideoPlayActivity2;
import com.quatetix.module.player.viewmodel.VideoPlayViewModel;
import com.quatetix.playletapp.SplashActivity;
import com.quatetix.playletapp.model.seervice.SplashService;
import com.quatetix.playletapp.viewmodel.SplashViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no state of its own: it has only the static entry points and the nested component, builder
 * and provider classes below.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Each Builder's build() produces an independent singleton graph, so two graphs made this way
   * share no OkHttpClient, Retrofit, service or repository instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), which means the mine factories receive a default MineModule created
   * inside build().
   */
  public static HiltComponents.SingletonComponent create() {
    return new Builder().build();
  }

  /**
   * Of all the module setters, only mineServiceModule keeps its argument, because the singleton
   * SwitchingProvider's cases 11 and 12 pass that instance into the mine factories.
   */
  public static final class Builder {

    /**
     * Stays null until a module is passed in or build() supplies a default.
     */
    public MineModule mineServiceModule;

    public Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder accountServiceModule(AccountServiceModule accountServiceModule) {
      // The argument is still null-checked, so passing null throws even though nothing is stored.
      Preconditions.checkNotNull(accountServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public HiltComponents.SingletonComponent build() {
      // Supplies a default MineModule so build() works with no setter called; a module passed
      // earlier through mineServiceModule(...) is kept instead.
      if (mineServiceModule == null) {
        this.mineServiceModule = new MineModule();
      }
      // This one module instance is handed to the singleton and reused for every MineService and
      // MineRepository it creates.
      return new SingletonComponentImpl(mineServiceModule);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder followServiceModule(FollowServiceModule followServiceModule) {
      Preconditions.checkNotNull(followServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder fragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder homeServiceModule(HomeRepositoryModule homeServiceModule) {
      Preconditions.checkNotNull(homeServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mainServiceModule(MainServiceModule mainServiceModule) {
      Preconditions.checkNotNull(mainServiceModule);
      return this;
    }

    public Builder mineServiceModule(MineModule mineServiceModule) {
      // Replaces any earlier module. A null argument throws here rather than falling back to the
      // default in build().
      this.mineServiceModule = Preconditions.checkNotNull(mineServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder splashServiceModule(SplashServiceModule splashServiceModule) {
      Preconditions.checkNotNull(splashServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder videoPlayServiceModule(VideoPlayServiceModule videoPlayServiceModule) {
      Preconditions.checkNotNull(videoPlayServiceModule);
      return this;
    }
  }

  /**
   * Scope between the singleton and individual activities. Hilt keeps one per activity across
   * configuration changes, and the ViewModel builders handed out below are bound to it rather than
   * to an activity.
   */
  public static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedSubcomponent {
    public final SingletonComponentImpl singletonCImpl;

    /**
     * Alias of this, so builders and providers can be given the same-named reference used by every
     * other scope.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so one ActivityRetainedLifecycle is created on first use and
     * returned for the rest of this component's life.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Has to run in the constructor, before any getter, because getActivityRetainedLifecycle
      // dereferences the provider field set here.
      initialize();

    }

    public final void initialize() {
      // Id 0 selects the only case in this scope's SwitchingProvider.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; the concrete Activity is supplied later through
      // ActivityCBuilder.activity(...).
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle object through SwitchingProvider case 0, and later
      // calls get the cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Maps an integer id to one construction call; this scope uses a single id, 0.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id without a case throws an AssertionError that carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service scope built by ServiceCBuilder once a Service has been supplied; it exposes no
   * bindings beyond its parent reference.
   */
  public static final class ServiceCImpl extends HiltComponents.ServiceSubcomponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonComponentImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Innermost scope, for views created inside a fragment. It keeps a reference to every enclosing
   * scope, so bindings from any ancestor stay reachable from it.
   */
  public static final class ViewWithFragmentCImpl extends HiltComponents.ViewWithFragmentSubcomponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment scope made by FragmentCBuilder from an ActivityCImpl. The fragments and dialog
   * fragments below get their injection entry points here.
   */
  public static final class FragmentCImpl extends HiltComponents.FragmentSubcomponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Overrides a FragmentSubcomponent method. The body sets nothing on the fragment, and the same
     * holds for each inject method up to injectCancelAccountDialogFragment.
     */
    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectFollowPlayletFragment(FollowPlayletFragment followPlayletFragment) {
    }

    @Override
    public void injectChannelFragment(ChannelFragment channelFragment) {
    }

    @Override
    public void injectVideoEndRecommendDialog(VideoEndRecommendDialog videoEndRecommendDialog) {
    }

    @Override
    public void injectNormalLoginDialogFragment(NormalLoginDialogFragment normalLoginDialogFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectMemberExpireTipDialog(MemberExpireTipDialog memberExpireTipDialog) {
    }

    @Override
    public void injectCancelAccountDialogFragment(
        CancelAccountDialogFragment cancelAccountDialogFragment) {
    }

    /**
     * Delegates to the host activity, so a fragment's ViewModels use the same key set and are
     * built against the same activity-retained scope as the activity's own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment scope down, so views created inside the fragment can reach fragment
      // bindings as well as activity ones.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Scope for views attached straight to an activity, with no fragment in between; it links back
   * to the activity, retained and singleton scopes.
   */
  public static final class ViewCImpl extends HiltComponents.ViewSubcomponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity scope. It hands out the ViewModel factory inputs, fragment builders and view
   * builders, each carrying the same singleton and activity-retained references.
   */
  public static final class ActivityCImpl extends HiltComponents.ActivitySubcomponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body sets nothing on the activity; every inject method in this class is empty in the
     * same way and exists because ActivitySubcomponent declares it.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Named plain inject because that is the signature of the overridden method, unlike the
     * injectXxx names around it.
     */
    @Override
    public void inject(SettingActivity settingActivity) {
    }

    @Override
    public void injectAccountManageActivity(AccountManageActivity accountManageActivity) {
    }

    @Override
    public void injectTestTokenRetryActivity(TestTokenRetryActivity testTokenRetryActivity) {
    }

    @Override
    public void injectChargeActivity(ChargeActivity chargeActivity) {
    }

    @Override
    public void injectAccountMemberActivity(AccountMemberActivity accountMemberActivity) {
    }

    @Override
    public void injectWatchRecordActivity(WatchRecordActivity watchRecordActivity) {
    }

    @Override
    public void injectVideoPlayActivity2(VideoPlayActivity2 videoPlayActivity2) {
    }

    @Override
    public void injectMyLikeActivity(MyLikeActivity myLikeActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectVideoPlayActivity(VideoPlayActivity videoPlayActivity) {
    }

    @Override
    public void injectMyFollowVideoActivity(MyFollowVideoActivity myFollowVideoActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory holder on each call from two parts: the key set from getViewModelKeys
      // and a ViewModelCBuilder tied to this activity's retained scope. Hilt uses the keys to
      // decide which ViewModels it constructs itself, and the builder to create a ViewModelCImpl
      // for each one.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Seven keys, one for each ViewModel with an entry in ViewModelCImpl.getHiltViewModelMap,
      // and 7 is the expected size given to newSetBuilder. A new ViewModel needs a key added here
      // next to its map entry and its SwitchingProvider case.
      return SetBuilder.<String>newSetBuilder(7).add(AccountViewModelKey.provideKey()).add(FollowViewModelKey.provideKey()).add(HomeViewModelKeyFactory.provideKey()).add(MainViewModelKey.provideKey()).add(ViewModelKeyFactory.provideKey()).add(SplashViewModelKey.provideKey()).add(VideoPlayViewModelKey.provideKey()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Gets only the singleton and retained references, not this activity, so no ViewModel
      // binding can reach activity-scoped objects.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own builder and then its own FragmentCImpl, all sharing this
      // activity scope.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Created once per ViewModel request, with that ViewModel's SavedStateHandle and lifecycle. Its
   * seven providers are exposed by class name through getHiltViewModelMap.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelSubcomponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these seven providers is wrapped in DoubleCheck, so every get() constructs a new
     * ViewModel. Reuse across configuration changes comes from the Android ViewModelStore, not
     * from this class.
     */
    public Provider<AccountViewModel> accountViewModelProvider;

    public Provider<FollowViewModel> followViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MineViewModel> mineViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<VideoPlayViewModel> videoPlayViewModelProvider;

    public ViewModelCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Assigns all provider fields before the constructor returns, so the map built in
      // getHiltViewModelMap never holds a null provider.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 6 must line up with the cases in SwitchingProvider.get(). Assignment order here
      // does not matter, since nothing is fetched during initialize.
      this.accountViewModelProvider = new SwitchingProvider<AccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.followViewModelProvider = new SwitchingProvider<FollowViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.mineViewModelProvider = new SwitchingProvider<MineViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.videoPlayViewModelProvider = new SwitchingProvider<VideoPlayViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    }

    public final SplashRepository createSplashRepository() {
      // Builds a new SplashRepository on every call, around the shared singleton SplashService.
      // Only case 5 calls it, so each SplashViewModel gets its own repository.
      return new SplashRepository(singletonCImpl.splashServiceProvider.get());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Hilt looks up the requested ViewModel by its fully qualified class name, so each string
      // must equal the class its provider returns. The raw Provider casts let typed providers sit
      // in a map of Provider<ViewModel>.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(7).put("com.draledor.module.account.viewmodel.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.quatetix.followplaylet.viewmodel.FollowViewModel", ((Provider) followViewModelProvider)).put("com.quatetix.module.home.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.quatetix.module.main.viewmodel.MainViewModel", ((Provider) mainViewModelProvider)).put("com.quatetix.module.mine.viewmodel.MineViewModel", ((Provider) mineViewModelProvider)).put("com.quatetix.playletapp.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.quatetix.module.player.viewmodel.VideoPlayViewModel", ((Provider) videoPlayViewModelProvider)).build();
    }

    /**
     * Resolves an id to a ViewModel constructor. For ids 0, 1, 2, 4 and 6 the repository comes
     * from a cached singleton provider, so ViewModels of the same kind share one repository
     * instance. Ids 3 and 5 get a new repository wrapped around a shared service.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.draledor.module.account.viewmodel.AccountViewModel 
          // The first AccountViewModel created forces the whole network chain behind AccountModel
          // to be built; later ones reuse the cached AccountModel.
          return (T) new AccountViewModel(singletonCImpl.accountRepositoryProvider.get());

          case 1: // com.quatetix.followplaylet.viewmodel.FollowViewModel 
          return (T) new FollowViewModel(singletonCImpl.followRepositoryProvider.get());

          case 2: // com.quatetix.module.home.viewmodel.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.homeRepositoryProvider.get());

          case 3: // com.quatetix.module.main.viewmodel.MainViewModel 
          // getMainNavigator wraps the singleton MainService in a new MainRepository on each call,
          // so two MainViewModels never share a repository object.
          return (T) new MainViewModel(singletonCImpl.getMainNavigator());

          case 4: // com.quatetix.module.mine.viewmodel.MineViewModel 
          return (T) new MineViewModel(singletonCImpl.mineRepositoryProvider.get());

          case 5: // com.quatetix.playletapp.viewmodel.SplashViewModel 
          // Goes through the ViewModel scope rather than the singleton, so the repository's
          // lifetime follows this SplashViewModel.
          return (T) new SplashViewModel(viewModelCImpl.createSplashRepository());

          case 6: // com.quatetix.module.player.viewmodel.VideoPlayViewModel 
          return (T) new VideoPlayViewModel(singletonCImpl.videoPlayRepositoryProvider.get());

          // Only reachable if an id outside 0 to 6 is passed to the constructor; the
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no runtime input. Each build() returns a new retained scope with its own lifecycle
   * provider.
   */
  public static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedSubcomponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedSubcomponent build() {
      // The caller is expected to keep the result for the activity's retained lifetime; this
      // builder caches nothing.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * service(...) must be called before build(), or build() throws.
   */
  public static final class ServiceCBuilder implements HiltComponents.ServiceSubcomponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once, so a later build() failure can only mean the setter was never
      // called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ServiceSubcomponent build() {
      // Throws IllegalStateException when service(...) was skipped, so a missing Service surfaces
      // at build time.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Collects the View on top of the three enclosing scopes fixed at construction; view(...) is
   * required before build().
   */
  public static final class ViewWithFragmentCBuilder implements HiltComponents.ViewWithFragmentSubcomponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A second call replaces the first view; build() uses the last one set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewWithFragmentSubcomponent build() {
      // The same required-input check the other builders make, here for the View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Fixed to one activity scope at construction; each fragment() plus build() pair produces a
   * fragment scope under that activity.
   */
  public static final class FragmentCBuilder implements HiltComponents.FragmentSubcomponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltComponents.FragmentSubcomponent build() {
      // A missing fragment fails here with IllegalStateException instead of producing a scope
      // without a fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Same flow as ViewWithFragmentCBuilder, minus the fragment reference: set the view, then build.
   */
  public static final class ViewCBuilder implements HiltComponents.ViewSubcomponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewSubcomponent build() {
      // build() refuses to run until view(...) has stored a non-null View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Carries the singleton and retained references; the Activity is the only value supplied per
   * use.
   */
  public static final class ActivityCBuilder implements HiltComponents.ActivitySubcomponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.ActivitySubcomponent build() {
      // A missing activity stops construction here with IllegalStateException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Both setters must be called, in any order, before build(); Hilt's ViewModel factory supplies
   * them on each ViewModel request.
   */
  public static final class ViewModelCBuilder implements HiltComponents.ViewModelSubcomponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltComponents.ViewModelSubcomponent build() {
      // The two checks run in sequence, so when both inputs are missing the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * App-wide graph. Every service, repository and network provider here is wrapped in DoubleCheck,
   * so each object is built once on its first get() and then shared by all nested scopes.
   */
  public static final class SingletonComponentImpl extends HiltComponents.SingletonComponent {
    /**
     * Kept because MineServiceFactory and MineRepositoryFactory both take this instance as their
     * first argument.
     */
    public final MineModule mineServiceModule;

    /**
     * Alias of this, passed to every SwitchingProvider so each case can reach the other provider
     * fields.
     */
    public final SingletonComponentImpl singletonCImpl = this;

    public Provider<AccountService> accountServiceProvider;

    public Provider<AccountModel> accountRepositoryProvider;

    public Provider<FollowService> followServiceProvider;

    public Provider<FollowVideoModel> followRepositoryProvider;

    public Provider<HomeService> homeServiceProvider;

    public Provider<HomeRepository> homeRepositoryProvider;

    public Provider<MainService> mainServiceProvider;

    public Provider<MineService> mineServiceProvider;

    public Provider<MineRepository> mineRepositoryProvider;

    public Provider<SplashService> splashServiceProvider;

    public Provider<VideoPlayService> videoPlayServiceProvider;

    public Provider<VideoRepository> videoPlayRepositoryProvider;

    /**
     * One Retrofit is shared by all seven feature services (ids 1, 6, 8, 10, 12, 13 and 15), so
     * they all send requests through the same OkHttpClient.
     */
    public Provider<Retrofit> retrofitProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Filled by RequestInterceptorFactory.provideRequestInterceptor() in SwitchingProvider case 4.
     */
    public Provider<HttpConfig> httpConfigProvider;

    public Provider<LoggingInterceptor> loggingInterceptorProvider;

    public SingletonComponentImpl(MineModule mineServiceModuleParam) {
      this.mineServiceModule = mineServiceModuleParam;
      // Sets every provider field before the constructor returns, so a later get() never finds a
      // dependency field still null.
      initialize(mineServiceModuleParam);

    }

    public final void initialize(final MineModule mineServiceModuleParam) {
      // Providers are only created here, never called, so this order has no effect on construction
      // order. That order is decided lazily by the get() chain in SwitchingProvider.
      this.httpConfigProvider = DoubleCheck.provider(new SwitchingProvider<HttpConfig>(singletonCImpl, 4));
      this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<LoggingInterceptor>(singletonCImpl, 5));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.accountServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountService>(singletonCImpl, 1));
      // The first getAccountRepository() call walks id 0, then 1, 2 and 3, then 4 and 5.
      // AccountModel needs AccountService, which needs Retrofit, which needs an OkHttpClient built
      // from HttpConfig and LoggingInterceptor. A second call returns the cached AccountModel
      // without running any case.
      this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountModel>(singletonCImpl, 0));
      this.mainServiceProvider = DoubleCheck.provider(new SwitchingProvider<MainService>(singletonCImpl, 6));
      this.followServiceProvider = DoubleCheck.provider(new SwitchingProvider<FollowService>(singletonCImpl, 8));
      this.followRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FollowVideoModel>(singletonCImpl, 7));
      this.homeServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomeService>(singletonCImpl, 10));
      this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 9));
      this.mineServiceProvider = DoubleCheck.provider(new SwitchingProvider<MineService>(singletonCImpl, 12));
      // Ids 11 and 12 are the only ones whose factories also receive mineServiceModule.
      this.mineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MineRepository>(singletonCImpl, 11));
      this.splashServiceProvider = DoubleCheck.provider(new SwitchingProvider<SplashService>(singletonCImpl, 13));
      this.videoPlayServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoPlayService>(singletonCImpl, 15));
      this.videoPlayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoRepository>(singletonCImpl, 14));
    }

    @Override
    public void injectPlayletApplication(PlayletApplication playletApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no module contributes a value for this flag, so Hilt keeps its default
      // Fragment getContext behaviour.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; the retained scope itself is created only when its build() runs.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public MainRepository getMainNavigator() {
      // Not cached: each call wraps the singleton MainService in a new MainRepository.
      // SwitchingProvider case 3 in ViewModelCImpl calls this.
      return new MainRepository(mainServiceProvider.get());
    }

    @Override
    public AccountModel getAccountRepository() {
      // Returns the cached AccountModel, the same instance every AccountViewModel receives.
      return accountRepositoryProvider.get();
    }

    /**
     * One class serves all sixteen singleton bindings, ids 0 to 15. Because each provider built
     * from it is wrapped in DoubleCheck, a case normally runs once per id for the component's
     * lifetime.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Dependencies are read through the singleton's provider fields rather than by calling
        // other cases directly, so every shared object passes through its own DoubleCheck cache.
        switch (id) {
          case 0: // account.AccountModel 
          return (T) AccountRepositoryFactory.provideAccountRepository(singletonCImpl.accountServiceProvider.get());

          case 1: // com.draledor.module.account.model.service.AccountService 
          return (T) AccountServiceFactory.provideAccountService(singletonCImpl.retrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          return (T) RetrofitFactory.provideRetrofit(singletonCImpl.okHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // Both inputs, ids 4 and 5, are resolved before the client is built; each is created
          // once no matter how many services later trigger this case.
          return (T) OkHttpClientFactory.provideOkHttpClient(singletonCImpl.httpConfigProvider.get(), singletonCImpl.loggingInterceptorProvider.get());

          case 4: // networkconfig.HttpConfig 
          // The HttpConfig binding is produced by RequestInterceptorFactory, as the field type at
          // its call site requires.
          return (T) RequestInterceptorFactory.provideRequestInterceptor();

          case 5: // com.quatetix.lib.common.base.net.interceptor.LoggingInterceptor 
          return (T) LoggingInterceptorFactory.provideLoggingInterceptor();

          case 6: // com.quatetix.module.main.model.service.MainService 
          return (T) MainServiceFactory.provideMainService(singletonCImpl.retrofitProvider.get());

          case 7: // app.follow.FollowVideoModel 
          return (T) FollowRepositoryFactory.provideFollowRepository(singletonCImpl.followServiceProvider.get());

          case 8: // com.quatetix.followplaylet.model.service.FollowService 
          return (T) FollowServiceFactory.provideFollowService(singletonCImpl.retrofitProvider.get());

          case 9: // app.home.HomeRepository 
          return (T) HomeRepositoryFactory.provideHomeRepository(singletonCImpl.homeServiceProvider.get());

          case 10: // com.quatetix.module.home.model.service.HomeService 
          return (T) HomeServiceFactory.provideHomeService(singletonCImpl.retrofitProvider.get());

          case 11: // mine.MineRepository 
          // The module instance given to the Builder, or the default created in build(), is passed
          // through here.
          return (T) MineRepositoryFactory.provideMineRepository(singletonCImpl.mineServiceModule, singletonCImpl.mineServiceProvider.get());

          case 12: // com.quatetix.module.mine.model.service.MineService 
          // Needs the module instance as well as the shared Retrofit; id 11 depends on this case
          // through mineServiceProvider.
          return (T) MineServiceFactory.provideMineService(singletonCImpl.mineServiceModule, singletonCImpl.retrofitProvider.get());

          case 13: // com.quatetix.playletapp.model.seervice.SplashService 
          return (T) SplashServiceFactory.provideSplashService(singletonCImpl.retrofitProvider.get());

          case 14: // app.video.inject.VideoRepository 
          return (T) VideoPlayServiceRepositoryFactory.provideVideoPlayRepository(singletonCImpl.videoPlayServiceProvider.get());

          case 15: // com.quatetix.module.player.model.service.VideoPlayService 
          return (T) VideoPlayServiceFactory.provideVideoPlayService(singletonCImpl.retrofitProvider.get());

          // Any id outside 0 to 15 throws an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
