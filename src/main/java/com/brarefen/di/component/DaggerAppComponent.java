/*
 * Builds the application's object graph: a root component made from the application instance and
 * three modules, plus nested subcomponents for each activity and fragment. The root's initialize
 * step chains providers. The application feeds an HTTP client and a database, those feed services
 * and DAOs, which feed data sources, repositories and view-model factories, and those end in one
 * shared ViewModelFactory. Most providers are wrapped in DoubleCheck, so each object is created
 * once, on first use, and then shared; the view-model factories are not wrapped, so every request
 * yields a fresh view model. Injecting the application gives it dispatching injectors keyed by
 * class. When an activity or fragment later asks to be injected, the matching builder provider
 * makes a subcomponent, which is seeded with that instance and fills its fields from the root's
 * shared providers.
 */
package com.brarefen.di.component;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.lifecycle.ViewModel;

import com.brarefen.DLApplication;
import com.brarefen.data.local.ConfigLocalDataSource;
import com.brarefen.data.local.ConfigLocalDataSource_Factory;
import com.brarefen.data.local.LocalVideoLocalDataSource;
import com.brarefen.data.local.LocalVideoLocalDataSource_Factory;
import com.brarefen.data.local.ProgressLocalDataSource;
import com.brarefen.data.local.ProgressLocalDataSource_Factory;
import com.brarefen.data.local.ShortcutAppLocalDataSource;
import com.brarefen.data.local.ShortcutAppLocalDataSource_Factory;
import com.brarefen.data.local.TopPagesLocalDataSource;
import com.brarefen.data.local.TopPagesLocalDataSource_Factory;
import com.brarefen.data.local.VideoLocalDataSource;
import com.brarefen.data.local.VideoLocalDataSource_Factory;
import com.brarefen.data.local.room.AppDatabase;
import com.brarefen.data.local.room.dao.ConfigDao;
import com.brarefen.data.local.room.dao.LocalVideoDao;
import com.brarefen.data.local.room.dao.ProgressDao;
import com.brarefen.data.local.room.dao.ShortcutAppDao;
import com.brarefen.data.local.room.dao.VideoDao;
import com.brarefen.data.remote.ConfigRemoteDataSource;
import com.brarefen.data.remote.ConfigRemoteDataSource_Factory;
import com.brarefen.data.remote.TopPagesRemoteDataSource;
import com.brarefen.data.remote.TopPagesRemoteDataSource_Factory;
import com.brarefen.data.remote.VideoRemoteDataSource;
import com.brarefen.data.remote.VideoRemoteDataSource_Factory;
import com.brarefen.data.remote.service.ConfigService;
import com.brarefen.data.remote.service.VideoService;
import com.brarefen.data.repository.ConfigRepositoryImpl;
import com.brarefen.data.repository.ConfigRepositoryImpl_Factory;
import com.brarefen.data.repository.LocalVideoRepositoryImpl;
import com.brarefen.data.repository.LocalVideoRepositoryImpl_Factory;
import com.brarefen.data.repository.ProgressRepositoryImpl;
import com.brarefen.data.repository.ProgressRepositoryImpl_Factory;
import com.brarefen.data.repository.ShortcutAppRepositoryImpl;
import com.brarefen.data.repository.ShortcutAppRepositoryImpl_Factory;
import com.brarefen.data.repository.TopPagesRepositoryImpl;
import com.brarefen.data.repository.TopPagesRepositoryImpl_Factory;
import com.brarefen.data.repository.VideoRepositoryImpl;
import com.brarefen.data.repository.VideoRepositoryImpl_Factory;
import com.brarefen.di.module.ActivityBindingModule_BindMainActivity$app_release;
import com.brarefen.di.module.ActivityBindingModule_BindSplashActivity$app_release;
import com.brarefen.di.module.ActivityBindingModule_BindVideoPlayerActivity$app_release;
import com.brarefen.di.module.DatabaseModule;
import com.brarefen.di.module.DatabaseModule_ProvideVideoDaoFactory;
import com.brarefen.di.module.DatabaseModule_ProvideConfigDaoFactory;
import com.brarefen.di.module.DatabaseModule_ProvideDatabaseFactory;
import com.brarefen.di.module.DatabaseModule_ProvideLocalVideoDaoFactory;
import com.brarefen.di.module.DatabaseModule_ProvideProgressDaoFactory;
import com.brarefen.di.module.DatabaseModule_ProvideShortcutAppDaoFactory;
import com.brarefen.di.module.NetworkModule;
import com.brarefen.di.module.NetworkModule_ProvideConfigServiceFactory;
import com.brarefen.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.brarefen.di.module.NetworkModule_ProvideVideoServiceFactory;
import com.brarefen.di.module.UtilModule;
import com.brarefen.di.module.UtilModule_BindAppUtilFactory;
import com.brarefen.di.module.UtilModule_BindDownloadManagerFactory;
import com.brarefen.di.module.UtilModule_BindIntentUtilFactory;
import com.brarefen.di.module.UtilModule_BindSystemUtilFactory;
import com.brarefen.di.module.activity.MainModule_BindBrowserFragment;
import com.brarefen.di.module.activity.MainModule_BindProgressFragment;
import com.brarefen.di.module.activity.MainModule_BindHomeFragment;
import com.brarefen.di.module.activity.MainModule_BindVideoFragment;
import com.brarefen.di.module.activity.VideoPlayerModule_BindVideoPlayerFragment;
import com.brarefen.ui.main.browser.BrowserFragment;
import com.brarefen.ui.main.browser.BrowserFragment_MembersInjector;
import com.brarefen.ui.main.browser.BrowserViewModel;
import com.brarefen.ui.main.browser.BrowserViewModel_Factory;
import com.brarefen.ui.main.home.HomeFragment;
import com.brarefen.ui.main.home.HomeFragment_MembersInjector;
import com.brarefen.ui.main.home.HomeViewModel;
import com.brarefen.ui.main.home.HomeViewModel_Factory;
import com.brarefen.ui.main.main.MainActivity;
import com.brarefen.ui.main.main.MainActivity_MembersInjector;
import com.brarefen.ui.main.main.MainViewModel;
import com.brarefen.ui.main.main.MainViewModel_Factory;
import com.brarefen.ui.main.player.VideoPlayerActivity;
import com.brarefen.ui.main.player.VideoPlayerFragment;
import com.brarefen.ui.main.player.VideoPlayerFragment_MembersInjector;
import com.brarefen.ui.main.player.VideoPlayerViewModel;
import com.brarefen.ui.main.player.VideoPlayerViewModel_Factory;
import com.brarefen.ui.main.progress.ProgressFragment;
import com.brarefen.ui.main.progress.ProgressFragment_MembersInjector;
import com.brarefen.ui.main.progress.ProgressViewModel;
import com.brarefen.ui.main.progress.ProgressViewModel_Factory;
import com.brarefen.ui.main.splash.SplashActivity;
import com.brarefen.ui.main.splash.SplashActivity_MembersInjector;
import com.brarefen.ui.main.splash.SplashViewModel;
import com.brarefen.ui.main.splash.SplashViewModel_Factory;
import com.brarefen.ui.main.video.VideoFragment;
import com.brarefen.ui.main.video.VideoFragment_MembersInjector;
import com.brarefen.ui.main.video.VideoViewModel;
import com.brarefen.ui.main.video.VideoViewModel_Factory;
import com.brarefen.util.AppUtil;
import com.brarefen.util.IntentUtil;
import com.brarefen.util.SystemUtil;
import com.brarefen.util.ViewModelFactory;
import com.brarefen.util.ViewModelFactory_Factory;
import com.brarefen.util.fragment.FragmentFactory;
import com.brarefen.util.fragment.FragmentFactoryImpl_Factory;
import com.brarefen.util.scheduler.BaseSchedulers;
import com.brarefen.util.scheduler.BaseSchedulersImpl_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Keeps every provider of the root graph as a field so the nested subcomponent classes, which are
 * inner classes, can read them through DaggerAppComponent.this. All fields are assigned once, in
 * initialize, which the only constructor calls.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the application handed to the builder; it is the starting point of both the network
   * chain and the database chain.
   */
  private Provider<DLApplication> applicationProvider;

  /**
   * Created once and shared by both service providers, so config and video requests go through the
   * same client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<TopPagesRemoteDataSource> topPagesRemoteDataSourceProvider;

  /**
   * Its factory takes no arguments, so nothing has to be assigned before it in initialize.
   */
  private Provider<TopPagesLocalDataSource> topPagesLocalDataSourceProvider;

  private Provider<TopPagesRepositoryImpl> topPagesRepositoryImplProvider;

  /**
   * One database instance; each of the five DAO providers below is built from this same provider.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<ConfigDao> provideConfigDaoProvider;

  private Provider<ConfigLocalDataSource> configLocalDataSourceProvider;

  private Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

  private Provider<VideoService> provideVideoServiceProvider;

  private Provider<VideoDao> provideVideoDaoProvider;

  private Provider<VideoLocalDataSource> videoLocalDataSourceProvider;

  private Provider<VideoRemoteDataSource> videoRemoteDataSourceProvider;

  private Provider<VideoRepositoryImpl> videoRepositoryImplProvider;

  /**
   * One scheduler set, shared by all four view-model factories that take schedulers.
   */
  private Provider<BaseSchedulers> bindBaseSchedulersProvider;

  /**
   * A plain factory with no DoubleCheck wrapper, so each get builds a new BrowserViewModel while
   * reusing the single repositories and schedulers it was created with.
   */
  private BrowserViewModel_Factory browserViewModelProvider;

  /**
   * Read only by the progress view-model factory.
   */
  private Provider<DownloadManager> bindDownloadManagerProvider;

  private Provider<ProgressDao> provideProgressDaoProvider;

  private Provider<ProgressLocalDataSource> progressLocalDataSourceProvider;

  private Provider<ProgressRepositoryImpl> progressRepositoryImplProvider;

  /**
   * A plain factory like the other view-model factories: a new ProgressViewModel per get.
   */
  private ProgressViewModel_Factory progressViewModelProvider;

  private Provider<LocalVideoDao> provideLocalVideoDaoProvider;

  private Provider<LocalVideoLocalDataSource> localVideoLocalDataSourceProvider;

  private Provider<LocalVideoRepositoryImpl> localVideoRepositoryImplProvider;

  private VideoViewModel_Factory videoViewModelProvider;

  private Provider<ShortcutAppDao> provideShortcutAppDaoProvider;

  private Provider<ShortcutAppLocalDataSource> shortcutAppLocalDataSourceProvider;

  private Provider<ShortcutAppRepositoryImpl> shortcutAppRepositoryImplProvider;

  private HomeViewModel_Factory homeViewModelProvider;

  /**
   * Maps each ViewModel class to a provider rather than an instance, so a view model is built only
   * when it is asked for.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * The one object that activities and fragments below receive for obtaining view models;
   * DoubleCheck makes it a single shared instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The three utility providers each yield one shared instance built from utilModule.
   */
  private Provider<AppUtil> bindAppUtilProvider;

  private Provider<IntentUtil> bindIntentUtilProvider;

  private Provider<SystemUtil> bindSystemUtilProvider;

  /**
   * Each get returns a new builder, so every SplashActivity injection starts a separate
   * subcomponent; the same holds for the two fields after it.
   */
  private Provider<ActivityBindingModule_BindSplashActivity$app_release.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindVideoPlayerActivity$app_release.VideoPlayerActivitySubcomponent.Builder> videoPlayerActivitySubcomponentBuilderProvider;

  /**
   * Private, so it is reached only through Builder.build, which has already checked that an
   * application is set and has filled in default modules.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh builder, and each build on it gives an independent graph with its
   * own single instances.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on every call, with a capacity of 3 that matches its three puts: one builder provider
   * per activity. Every root-level dispatcher and the Splash subcomponent's fragment dispatcher
   * use this map.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Looks up an activity's class in the class-keyed map to find the subcomponent builder that
   * injects it; the three other maps are passed empty.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * Gets the same three activity entries; the dispatcher finds a factory only for classes keyed in
   * that map.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * Framework-fragment dispatcher over the three-entry activity map; the Splash subcomponent hands
   * this one to its activity.
   */
  private DispatchingAndroidInjector<android.app.Fragment>
      getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * Service dispatcher, again over the shared three-entry activity map.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * Content-provider dispatcher, built the same way as the other four, with a new map on each
   * call.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * Order matters here: each factory's create captures the provider object passed to it, so every
   * provider field must be assigned before any later line passes it on. For example,
   * provideDatabaseProvider is set before all five DAO providers that take it. Moving a line above
   * its dependency would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three activity builder providers depend on nothing in the graph; each get creates a new
    // builder instance.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BindSplashActivity$app_release.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BindSplashActivity$app_release.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.videoPlayerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BindVideoPlayerActivity$app_release.VideoPlayerActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BindVideoPlayerActivity$app_release.VideoPlayerActivitySubcomponent.Builder get() {
            return new VideoPlayerActivitySubcomponentBuilder();
          }
        };
    this.topPagesLocalDataSourceProvider =
        DoubleCheck.provider(TopPagesLocalDataSource_Factory.create());
    // InstanceFactory returns the already-built application on every get, so it needs no
    // DoubleCheck wrapper.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Built from networkModule and the application. DoubleCheck defers creating the client until a
    // service first asks for it, and then keeps it.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, (Provider) applicationProvider));
    // The config service is built on the shared client. The top-pages and config remote sources
    // both take this same provider.
    this.provideConfigServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideConfigServiceFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    // The top-pages remote source is backed by the config service, not by a service of its own.
    this.topPagesRemoteDataSourceProvider =
        DoubleCheck.provider(
            TopPagesRemoteDataSource_Factory.create(provideConfigServiceProvider));
    // Combines the local and remote sources. The raw casts let the concrete data-source providers
    // stand where the factory declares other provider types.
    this.topPagesRepositoryImplProvider =
        DoubleCheck.provider(
            TopPagesRepositoryImpl_Factory.create(
                (Provider) topPagesLocalDataSourceProvider, (Provider) topPagesRemoteDataSourceProvider));
    // The database is created from databaseModule and the application the first time any DAO is
    // requested.
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseFactory.create(
                builder.databaseModule, applicationProvider));
    this.provideConfigDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideConfigDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    // The config local source reads through the config DAO, so asking for it first opens the
    // database.
    this.configLocalDataSourceProvider =
        DoubleCheck.provider(ConfigLocalDataSource_Factory.create(provideConfigDaoProvider));
    this.configRemoteDataSourceProvider =
        DoubleCheck.provider(ConfigRemoteDataSource_Factory.create(provideConfigServiceProvider));
    // Same local-plus-remote pattern as the top-pages repository, with one shared instance.
    this.configRepositoryImplProvider =
        DoubleCheck.provider(
            ConfigRepositoryImpl_Factory.create(
                (Provider) configLocalDataSourceProvider, (Provider) configRemoteDataSourceProvider));
    this.provideVideoDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideVideoDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    this.videoLocalDataSourceProvider =
        DoubleCheck.provider(VideoLocalDataSource_Factory.create(provideVideoDaoProvider));
    // The video service reuses the single OkHttpClient already assigned above.
    this.provideVideoServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideVideoServiceFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    this.videoRemoteDataSourceProvider =
        DoubleCheck.provider(VideoRemoteDataSource_Factory.create(provideVideoServiceProvider));
    // The video repository pairs the video DAO source with the video service source.
    this.videoRepositoryImplProvider =
        DoubleCheck.provider(
            VideoRepositoryImpl_Factory.create(
                (Provider) videoLocalDataSourceProvider, (Provider) videoRemoteDataSourceProvider));
    // The raw cast binds the scheduler implementation to the BaseSchedulers type; the wrapper
    // makes every consumer share one instance.
    this.bindBaseSchedulersProvider =
        DoubleCheck.provider((Provider) BaseSchedulersImpl_Factory.create());
    // Takes three repositories and the schedulers. All four are single instances, so successive
    // BrowserViewModels share them.
    this.browserViewModelProvider = BrowserViewModel_Factory.create(
        (Provider) topPagesRepositoryImplProvider,
        (Provider) configRepositoryImplProvider,
        (Provider) videoRepositoryImplProvider,
        bindBaseSchedulersProvider);
    // The DownloadManager comes from utilModule and the application, is made on first use and is
    // then kept.
    this.bindDownloadManagerProvider =
        DoubleCheck.provider(
            UtilModule_BindDownloadManagerFactory.create(
                builder.utilModule, (Provider) applicationProvider));
    this.provideProgressDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideProgressDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    this.progressLocalDataSourceProvider =
        DoubleCheck.provider(ProgressLocalDataSource_Factory.create(provideProgressDaoProvider));
    // The progress repository is built on its local source alone; it takes no remote source.
    this.progressRepositoryImplProvider =
        DoubleCheck.provider(ProgressRepositoryImpl_Factory.create((Provider) progressLocalDataSourceProvider));
    // Arguments are passed in the order download manager, schedulers, repository, which is the
    // order create declares.
    this.progressViewModelProvider = ProgressViewModel_Factory.create(
        bindDownloadManagerProvider,
        bindBaseSchedulersProvider,
        (Provider) progressRepositoryImplProvider);
    this.provideLocalVideoDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideLocalVideoDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    this.localVideoLocalDataSourceProvider =
        DoubleCheck.provider(LocalVideoLocalDataSource_Factory.create(provideLocalVideoDaoProvider));
    // The local-video repository also has a local source only.
    this.localVideoRepositoryImplProvider =
        DoubleCheck.provider(LocalVideoRepositoryImpl_Factory.create((Provider) localVideoLocalDataSourceProvider));
    // Each VideoViewModel built from this factory shares the one local-video repository and
    // scheduler set.
    this.videoViewModelProvider = VideoViewModel_Factory.create(
        (Provider) localVideoRepositoryImplProvider,
        bindBaseSchedulersProvider);
    this.provideShortcutAppDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideShortcutAppDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    this.shortcutAppLocalDataSourceProvider =
        DoubleCheck.provider(
            ShortcutAppLocalDataSource_Factory.create(provideShortcutAppDaoProvider));
    // The shortcut-app repository wraps only its local source.
    this.shortcutAppRepositoryImplProvider =
        DoubleCheck.provider(
            ShortcutAppRepositoryImpl_Factory.create((Provider) shortcutAppLocalDataSourceProvider));
    // Feeds the HomeViewModel entry of the map below.
    this.homeViewModelProvider = HomeViewModel_Factory.create(
        (Provider) shortcutAppRepositoryImplProvider,
        bindBaseSchedulersProvider);
    // Seven entries with a capacity of 7. The Splash, Main and VideoPlayer view models come from
    // factories that take no arguments, while the other four reuse the factories built above. A
    // ViewModel class with no entry here has no provider in this map.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7)
            .put(SplashViewModel.class, (Provider) SplashViewModel_Factory.create())
            .put(MainViewModel.class, (Provider) MainViewModel_Factory.create())
            .put(BrowserViewModel.class, (Provider) browserViewModelProvider)
            .put(VideoPlayerViewModel.class, (Provider) VideoPlayerViewModel_Factory.create())
            .put(ProgressViewModel.class, (Provider) progressViewModelProvider)
            .put(VideoViewModel.class, (Provider) videoViewModelProvider)
            .put(HomeViewModel.class, (Provider) homeViewModelProvider)
            .build();
    // Must come after the map because its factory takes the map's provider. It is the one
    // ViewModelFactory given to every activity and fragment below.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The three utility bindings depend only on utilModule, so their place at the end does not
    // matter.
    this.bindAppUtilProvider =
        DoubleCheck.provider(UtilModule_BindAppUtilFactory.create(builder.utilModule));
    this.bindIntentUtilProvider =
        DoubleCheck.provider(UtilModule_BindIntentUtilFactory.create(builder.utilModule));
    this.bindSystemUtilProvider =
        DoubleCheck.provider(UtilModule_BindSystemUtilFactory.create(builder.utilModule));
  }

  /**
   * Entry point for the application object; it hands the application its dispatchers.
   */
  @Override
  public void inject(DLApplication dlApplication) {
    injectDLApplication(dlApplication);
  }

  /**
   * Sets the five framework injectors, each a new dispatcher over a freshly built map, and then
   * calls injectSetInjected last. That call records that injection is done, so it has to follow
   * the five setters. Returns the same instance it was given.
   */
  private DLApplication injectDLApplication(DLApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Collects the inputs for the root component. Build supplies a default for any module still null
   * and requires the application.
   */
  private static final class Builder implements AppComponent.Builder {
    private NetworkModule networkModule;

    private DatabaseModule databaseModule;

    private UtilModule utilModule;

    private DLApplication application;

    /**
     * Preconditions.checkNotNull throws a NullPointerException immediately, so a null application
     * fails here rather than in build. If the method is called twice, the second value replaces
     * the first.
     */
    @Override
    public Builder application(DLApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Modules left null get no-argument instances; an unset application raises an
     * IllegalStateException. Each call creates a new component, so two builds give two graphs with
     * separate single instances.
     */
    @Override
    public AppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      if (application == null) {
        // The message carries the canonical class name of the application type.
        throw new IllegalStateException(DLApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Receives the activity through seedInstance before build, and build refuses to run without it.
   * The provider in initialize makes a new builder for each get.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBindingModule_BindSplashActivity$app_release.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      // Rejects null at once, so build's null check only catches a seedInstance that was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_BindSplashActivity$app_release.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  /**
   * The MainActivity seeded here is carried into the subcomponent and from there to every fragment
   * injected under it.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  /**
   * Builder for the video-player subcomponent; like the other two, build requires the activity to
   * have been seeded.
   */
  private final class VideoPlayerActivitySubcomponentBuilder
      extends ActivityBindingModule_BindVideoPlayerActivity$app_release.VideoPlayerActivitySubcomponent.Builder {
    private VideoPlayerActivity seedInstance;

    @Override
    public void seedInstance(VideoPlayerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_BindVideoPlayerActivity$app_release.VideoPlayerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoPlayerActivitySubcomponentImpl(this);
    }
  }

  /**
   * Holds no state of its own; everything it injects comes from the root component.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBindingModule_BindSplashActivity$app_release.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

    }

    /**
     * Uses the root's three-entry activity map for support fragments, so no fragment class is
     * keyed in this dispatcher.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap(),
          Collections.emptyMap(),
          Collections.emptyMap());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Injects three fields in turn. The support-fragment injector comes from this subcomponent.
     * The framework-fragment injector is taken from the root through DaggerAppComponent.this,
     * because this class's own method of the same name returns the support type. Last comes the
     * shared ViewModelFactory.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The only activity subcomponent whose four fragments each get their own subcomponent. It holds
   * the seeded MainActivity, a FragmentFactory for this subcomponent and four fragment builder
   * providers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent {
    /**
     * Read by each fragment subcomponent, so that every fragment receives the activity that hosts
     * it.
     */
    private MainActivity seedInstance;

    /**
     * Wrapped per subcomponent, so there is one FragmentFactory for each MainActivity injection,
     * not one for the whole app.
     */
    private Provider<FragmentFactory> bindFragmentFactoryProvider;

    /**
     * Each of the four fragment builder providers creates a new builder per get.
     */
    private Provider<MainModule_BindBrowserFragment.BrowserFragmentSubcomponent.Builder>
        browserFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindProgressFragment.ProgressFragmentSubcomponent.Builder>
        progressFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindVideoFragment.VideoFragmentSubcomponent.Builder>
        videoFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Rebuilt per call with 7 entries: the three activities from the parent plus four fragments.
     * The capacity must match the number of puts.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
          .put(
              SplashActivity.class,
              (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(
              MainActivity.class,
              (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(
              VideoPlayerActivity.class,
              (Provider) DaggerAppComponent.this.videoPlayerActivitySubcomponentBuilderProvider)
          .put(BrowserFragment.class, (Provider) browserFragmentSubcomponentBuilderProvider)
          .put(ProgressFragment.class, (Provider) progressFragmentSubcomponentBuilderProvider)
          .put(VideoFragment.class, (Provider) videoFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Support-fragment dispatcher over the seven-entry map; it also becomes the child-fragment
     * injector of each of the four fragments.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap(),
          Collections.emptyMap(),
          Collections.emptyMap());
    }

    /**
     * Framework-fragment dispatcher built from the same seven entries as the support one.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap(),
          Collections.emptyMap(),
          Collections.emptyMap());
    }

    /**
     * None of these assignments reads another, so their order is free. All are set before the
     * constructor returns and before any inject call.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.browserFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindBrowserFragment.BrowserFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindBrowserFragment.BrowserFragmentSubcomponent.Builder get() {
              return new BrowserFragmentSubcomponentBuilder();
            }
          };
      this.progressFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindProgressFragment.ProgressFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindProgressFragment.ProgressFragmentSubcomponent.Builder get() {
              return new ProgressFragmentSubcomponentBuilder();
            }
          };
      this.videoFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindVideoFragment.VideoFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindVideoFragment.VideoFragmentSubcomponent.Builder get() {
              return new VideoFragmentSubcomponentBuilder();
            }
          };
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindHomeFragment.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.bindFragmentFactoryProvider =
          DoubleCheck.provider((Provider) FragmentFactoryImpl_Factory.create());
      // Copies the activity out of the builder, whose build has already ensured it is non-null.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the two fragment dispatchers, then this subcomponent's FragmentFactory (the same
     * instance on every get), then the shared ViewModelFactory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      MainActivity_MembersInjector.injectFragmentFactory(
          instance, bindFragmentFactoryProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * An inner class of the activity subcomponent, so each fragment builder belongs to one
     * MainActivity's subcomponent.
     */
    private final class BrowserFragmentSubcomponentBuilder
        extends MainModule_BindBrowserFragment.BrowserFragmentSubcomponent.Builder {
      private BrowserFragment seedInstance;

      @Override
      public void seedInstance(BrowserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainModule_BindBrowserFragment.BrowserFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BrowserFragment.class.getCanonicalName() + " must be set");
        }
        return new BrowserFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Same pattern for ProgressFragment: seed first, then build, or build throws.
     */
    private final class ProgressFragmentSubcomponentBuilder
        extends MainModule_BindProgressFragment.ProgressFragmentSubcomponent.Builder {
      private ProgressFragment seedInstance;

      @Override
      public void seedInstance(ProgressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainModule_BindProgressFragment.ProgressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProgressFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ProgressFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Builder for VideoFragment; it follows the same seed-then-build rule.
     */
    private final class VideoFragmentSubcomponentBuilder
        extends MainModule_BindVideoFragment.VideoFragmentSubcomponent.Builder {
      private VideoFragment seedInstance;

      @Override
      public void seedInstance(VideoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainModule_BindVideoFragment.VideoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VideoFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Builder for HomeFragment; it follows the same seed-then-build rule.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends MainModule_BindHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainModule_BindHomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; it reaches activity-level and root-level providers through outer-class
     * references.
     */
    private final class BrowserFragmentSubcomponentImpl
        implements MainModule_BindBrowserFragment.BrowserFragmentSubcomponent {
      private BrowserFragmentSubcomponentImpl(BrowserFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BrowserFragment fragment) {
        injectBrowserFragment(fragment);
      }

      /**
       * Gives the fragment a new child injector over the seven-entry map, the shared
       * ViewModelFactory, and the MainActivity that seeded the enclosing subcomponent.
       */
      private BrowserFragment injectBrowserFragment(BrowserFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BrowserFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        BrowserFragment_MembersInjector.injectMainActivity(
            instance, MainActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    private final class ProgressFragmentSubcomponentImpl
        implements MainModule_BindProgressFragment.ProgressFragmentSubcomponent {
      private ProgressFragmentSubcomponentImpl(ProgressFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ProgressFragment fragment) {
        injectProgressFragment(fragment);
      }

      /**
       * Sets the same three things as for BrowserFragment: child injector, shared ViewModelFactory
       * and hosting activity.
       */
      private ProgressFragment injectProgressFragment(ProgressFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ProgressFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ProgressFragment_MembersInjector.injectMainActivity(
            instance, MainActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    private final class VideoFragmentSubcomponentImpl
        implements MainModule_BindVideoFragment.VideoFragmentSubcomponent {
      private VideoFragmentSubcomponentImpl(VideoFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoFragment fragment) {
        injectVideoFragment(fragment);
      }

      /**
       * Beyond the common fields, it also receives the single shared AppUtil and IntentUtil
       * instances.
       */
      private VideoFragment injectVideoFragment(VideoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        VideoFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        VideoFragment_MembersInjector.injectAppUtil(
            instance, DaggerAppComponent.this.bindAppUtilProvider.get());
        VideoFragment_MembersInjector.injectIntentUtil(
            instance, DaggerAppComponent.this.bindIntentUtilProvider.get());
        VideoFragment_MembersInjector.injectMainActivity(
            instance, MainActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentImpl
        implements MainModule_BindHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Receives IntentUtil and SystemUtil as well as the factory and activity. None of these
       * setter calls depends on another, so their order is free.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        HomeFragment_MembersInjector.injectIntentUtil(
            instance, DaggerAppComponent.this.bindIntentUtilProvider.get());
        HomeFragment_MembersInjector.injectSystemUtil(
            instance, DaggerAppComponent.this.bindSystemUtilProvider.get());
        HomeFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        HomeFragment_MembersInjector.injectMainActivity(
            instance, MainActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }
  }

  /**
   * Injects only the two fragment dispatchers into the activity; its one fragment type gets its
   * own subcomponent.
   */
  private final class VideoPlayerActivitySubcomponentImpl
      implements ActivityBindingModule_BindVideoPlayerActivity$app_release.VideoPlayerActivitySubcomponent {
    private Provider<VideoPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Builder>
        videoPlayerFragmentSubcomponentBuilderProvider;

    private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Capacity 4: the three activity entries from the root plus VideoPlayerFragment (3 + 1 = 4).
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
          .put(
              SplashActivity.class,
              (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(
              MainActivity.class,
              (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(
              VideoPlayerActivity.class,
              (Provider) DaggerAppComponent.this.videoPlayerActivitySubcomponentBuilderProvider)
          .put(VideoPlayerFragment.class, (Provider) videoPlayerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * The support-fragment dispatcher, rebuilt over the four-entry map on each call; the
     * video-player fragment also gets it as its child injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap(),
          Collections.emptyMap(),
          Collections.emptyMap());
    }

    /**
     * Framework-fragment dispatcher over the same four entries.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap(),
          Collections.emptyMap(),
          Collections.emptyMap());
    }

    /**
     * Sets its single field, the fragment builder provider, before any inject call can use it.
     */
    private void initialize(final VideoPlayerActivitySubcomponentBuilder builder) {
      this.videoPlayerFragmentSubcomponentBuilderProvider =
          new Provider<VideoPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Builder>() {
            @Override
            public VideoPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Builder get() {
              return new VideoPlayerFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(VideoPlayerActivity activity) {
      injectVideoPlayerActivity(activity);
    }

    /**
     * Unlike the other two activities, this one receives no ViewModelFactory, only the two
     * fragment dispatchers.
     */
    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      return instance;
    }

    /**
     * Nested in the video-player subcomponent; build throws unless a fragment was seeded.
     */
    private final class VideoPlayerFragmentSubcomponentBuilder
        extends VideoPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Builder {
      private VideoPlayerFragment seedInstance;

      @Override
      public void seedInstance(VideoPlayerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public VideoPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VideoPlayerFragment.class.getCanonicalName()
              + " must be set");
        }
        return new VideoPlayerFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; it reads from the enclosing activity subcomponent and from the root.
     */
    private final class VideoPlayerFragmentSubcomponentImpl
        implements VideoPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent {
      private VideoPlayerFragmentSubcomponentImpl(VideoPlayerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoPlayerFragment fragment) {
        injectVideoPlayerFragment(fragment);
      }

      /**
       * The child injector comes from the enclosing subcomponent's four-entry map, and the
       * ViewModelFactory is the root's shared one. No activity reference is injected here.
       */
      private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, VideoPlayerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        VideoPlayerFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
