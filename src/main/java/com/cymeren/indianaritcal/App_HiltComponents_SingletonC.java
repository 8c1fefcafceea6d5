/*
 * Builds and hands out the app's shared objects. The constructor only wires providers, and nothing
 * is created until some provider's get() runs. DoubleCheck memoizes each wrapped provider, so the
 * database, its DAOs, the network services, the data source and the repository are each built
 * once, in dependency order, the first time something needs them. Screens reach this object
 * through get(Context), which returns the App's lazily built instance. Activities and fragments
 * receive the one SharedPreferenceManager through the inject methods. View models come from
 * viewModelFactory, which looks them up by class name in a fixed map.
 */
package com.cymeren.indianaritcal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cymeren.indianaritcal.data.local.AmendmentsDao;
import com.cymeren.indianaritcal.data.local.AppDatabase;
import com.cymeren.indianaritcal.data.local.ArticleDao;
import com.cymeren.indianaritcal.data.local.ArticlePartDao;
import com.cymeren.indianaritcal.data.local.ScheduleDao;
import com.cymeren.indianaritcal.di.AppModule;
import com.cymeren.indianaritcal.di.AppModule_ProvideAmendmentDaoFactory;
import com.cymeren.indianaritcal.di.AppModule_ProvideApiDataSourceFactory;
import com.cymeren.indianaritcal.di.AppModule_ProvideRepositoryFactory;
import com.cymeren.indianaritcal.network.ApiDataSource;
import com.cymeren.indianaritcal.network.ApiRepository;
import com.cymeren.indianaritcal.network.ApiServices;
import com.cymeren.indianaritcal.ui.SplashActivity;
import com.cymeren.indianaritcal.ui.SplashActivity_GeneratedInjector;
import com.cymeren.indianaritcal.ui.SplashActivity_MembersInjector;
import com.cymeren.indianaritcal.ui.article_list.ArticleListActivity;
import com.cymeren.indianaritcal.ui.article_list.ArticleListActivity_GeneratedInjector;
import com.cymeren.indianaritcal.ui.article_list.ArticleListActivity_MembersInjector;
import com.cymeren.indianaritcal.ui.article_list.ArticleListVM_Factory;
import com.cymeren.indianaritcal.ui.article_list.ArticleListVM_HiltModules_KeyModule_ProvideFactory;
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailActivity;
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailActivity_GeneratedInjector;
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailActivity_MembersInjector;
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailVM_Factory;
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity;
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity_GeneratedInjector;
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity_MembersInjector;
import com.cymeren.indianaritcal.ui.dashboard.DashboardVM_Factory;
import com.cymeren.indianaritcal.ui.dashboard.DashboardVM_HiltModules_KeyModule_ProvideFactory;
import com.cymeren.indianaritcal.ui.dashboard.fragment.AmendmentFragment;
import com.cymeren.indianaritcal.ui.dashboard.fragment.ArticleFragment;
import com.cymeren.indianaritcal.ui.dashboard.fragment.DashboardFragment;
import com.cymeren.indianaritcal.ui.dashboard.fragment.HistoryFragment;
import com.cymeren.indianaritcal.ui.dashboard.fragment.HomeFragment;
import com.cymeren.indianaritcal.ui.dashboard.fragment.ScheduleFragment;
import com.cymeren.indianaritcal.ui.dashboard.fragment.SettingFragment;
import com.cymeren.indianaritcal.utils.SharedPreferenceManager;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The application's component, written by hand in the form Hilt generates (its processor is not
 * run here): it holds the singletons, built through AppModule and its factories, injects the
 * entry points, and creates the view models by their HiltModules keys.
 */
public final class App_HiltComponents_SingletonC implements SplashActivity_GeneratedInjector,
    DashboardActivity_GeneratedInjector, ArticleListActivity_GeneratedInjector,
    ArticleDetailActivity_GeneratedInjector {
  /**
   * Memoized, so every injected screen and the data source share one SharedPreferenceManager.
   */
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  /**
   * Keyed by the string each HiltModules key factory provides. create() looks entries up with
   * modelClass.getName(), so a view model is found only when its key equals that name.
   */
  private final Map<String, Provider<? extends ViewModel>> viewModelProviders;

  /**
   * Java lambdas may only capture locals declared before them. That is why databaseProvider comes
   * before the DAO providers, and the DAOs and data source come before the repository.
   */
  App_HiltComponents_SingletonC(Context applicationContext) {
    // Not wrapped in DoubleCheck, because it always returns the same context object and there is
    // nothing to memoize.
    Provider<Context> contextProvider = () -> applicationContext;
    sharedPreferenceManagerProvider =
        DoubleCheck.provider(() -> new SharedPreferenceManager(applicationContext));
    // One database serves all four DAO providers. Without DoubleCheck, each DAO request would call
    // provideDatabase again.
    Provider<AppDatabase> databaseProvider =
        DoubleCheck.provider(() -> AppModule.INSTANCE.provideDatabase(applicationContext));
    Provider<ArticlePartDao> articlePartDaoProvider = DoubleCheck.provider(
        () -> AppModule.INSTANCE.provideArticlePartDao(databaseProvider.get()));
    Provider<ArticleDao> articleDaoProvider =
        DoubleCheck.provider(() -> AppModule.INSTANCE.provideArticleDao(databaseProvider.get()));
    Provider<AmendmentsDao> amendmentDaoProvider =
        DoubleCheck.provider(AppModule_ProvideAmendmentDaoFactory.create(databaseProvider));
    Provider<ScheduleDao> scheduleDaoProvider =
        DoubleCheck.provider(() -> AppModule.INSTANCE.provideScheduleDao(databaseProvider.get()));
    Provider<ApiServices> apiServicesProvider =
        DoubleCheck.provider(() -> AppModule.INSTANCE.provideApiServices(applicationContext));
    // Built from the memoized services and preference manager, so it holds the same instances the
    // screens are injected with.
    Provider<ApiDataSource> apiDataSourceProvider = DoubleCheck.provider(
        AppModule_ProvideApiDataSourceFactory.create(apiServicesProvider,
            sharedPreferenceManagerProvider, contextProvider));
    // The first get() here pulls the whole chain: data source, services, preferences, database and
    // the four DAOs. Each view-model factory below receives this same memoized provider, so every
    // view model sees one repository.
    apiRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideRepositoryFactory.create(apiDataSourceProvider, articlePartDaoProvider,
            articleDaoProvider, amendmentDaoProvider, scheduleDaoProvider));
    // Map.of builds an immutable map and throws at construction if two keys are equal or any key
    // or value is null, so a clash between view-model keys fails as soon as the component is
    // created. These providers are not memoized here; keeping one instance per screen is left to
    // the factories and to ViewModelProvider's store.
    viewModelProviders = Map.of(
        DashboardVM_HiltModules_KeyModule_ProvideFactory.provide(),
        DashboardVM_Factory.create(apiRepositoryProvider),
        ArticleListVM_HiltModules_KeyModule_ProvideFactory.provide(),
        ArticleListVM_Factory.create(apiRepositoryProvider),
        ArticleDetailVM_HiltModules_KeyModule_ProvideFactory.provide(),
        ArticleDetailVM_Factory.create(apiRepositoryProvider));
  }

  /** The component of the running application. */
  public static App_HiltComponents_SingletonC get(Context context) {
    // Casts the application context to App, so a context whose application is another class throws
    // ClassCastException. The lazy property builds the component on the first call and returns the
    // same one afterwards.
    return ((App) context.getApplicationContext()).getComponent();
  }

  public SharedPreferenceManager sharedPreferenceManager() {
    return sharedPreferenceManagerProvider.get();
  }

  public ApiRepository apiRepository() {
    return apiRepositoryProvider.get();
  }

  /** Creates the view models that viewModels() and activityViewModels() ask for. */
  public ViewModelProvider.Factory viewModelFactory() {
    // Returns a new stateless factory on each call; all of them read the same map.
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> provider = viewModelProviders.get(modelClass.getName());
        // An unbound class throws instead of returning null, and the message names the class that
        // has no map entry.
        if (provider == null) {
          throw new IllegalArgumentException("No view model bound for " + modelClass.getName());
        }
        // The unchecked cast holds only while each key is paired with the factory for that same
        // class. A mismatch would surface as a ClassCastException in the caller.
        return (T) provider.get();
      }
    };
  }

  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
    // Every activity injector passes the same memoized instance, so all screens hold one
    // preference manager object.
    SplashActivity_MembersInjector.injectSharedPreferenceManager(splashActivity,
        sharedPreferenceManager());
  }

  @Override
  public void injectDashboardActivity(DashboardActivity dashboardActivity) {
    DashboardActivity_MembersInjector.injectSharedPreferenceManager(dashboardActivity,
        sharedPreferenceManager());
  }

  @Override
  public void injectArticleListActivity(ArticleListActivity articleListActivity) {
    ArticleListActivity_MembersInjector.injectSharedPreferenceManager(articleListActivity,
        sharedPreferenceManager());
  }

  @Override
  public void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity) {
    ArticleDetailActivity_MembersInjector.injectSharedPreferenceManager(articleDetailActivity,
        sharedPreferenceManager());
  }

  /**
   * Fragments are injected by writing their field directly, so the field must be visible from this
   * package. The field stays unset until this method runs.
   */
  public void injectArticleFragment(ArticleFragment fragment) {
    fragment.sharedPreferenceManager = sharedPreferenceManager();
  }

  public void injectDashboardFragment(DashboardFragment fragment) {
    fragment.sharedPreferenceManager = sharedPreferenceManager();
  }

  public void injectHomeFragment(HomeFragment fragment) {
    fragment.sharedPreferenceManager = sharedPreferenceManager();
  }

  public void injectAmendmentFragment(AmendmentFragment fragment) {
    fragment.sharedPreferenceManager = sharedPreferenceManager();
  }

  public void injectScheduleFragment(ScheduleFragment fragment) {
    fragment.sharedPreferenceManager = sharedPreferenceManager();
  }

  public void injectHistoryFragment(HistoryFragment fragment) {
    fragment.sharedPreferenceManager = sharedPreferenceManager();
  }

  public void injectSettingFragment(SettingFragment fragment) {
    fragment.sharedPreferenceManager = sharedPreferenceManager();
  }
}
