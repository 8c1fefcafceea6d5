/*
 * Builds an ApiRepository from the network data source and four DAOs by calling the module method.
 * get pulls every dependency from its provider at call time, so nothing is resolved when the
 * factory is constructed. Callers that already hold the objects can use the static
 * provideRepository form, which skips the providers.
 */
package com.cymeren.indianaritcal.di;

import com.cymeren.indianaritcal.data.local.AmendmentsDao;
import com.cymeren.indianaritcal.data.local.ArticleDao;
import com.cymeren.indianaritcal.data.local.ArticlePartDao;
import com.cymeren.indianaritcal.data.local.ScheduleDao;
import com.cymeren.indianaritcal.network.ApiDataSource;
import com.cymeren.indianaritcal.network.ApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRepositoryFactory implements Factory<ApiRepository> {
  /**
   * These are held as providers rather than values, so building the factory does not require the
   * data source or any DAO to exist yet.
   */
  private final Provider<ApiDataSource> apiDataSourceProvider;

  private final Provider<ArticlePartDao> articlePartDaoProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  private final Provider<AmendmentsDao> amendmentsDaoProvider;

  private final Provider<ScheduleDao> scheduleDaoProvider;

  public AppModule_ProvideRepositoryFactory(Provider<ApiDataSource> apiDataSourceProvider,
      Provider<ArticlePartDao> articlePartDaoProvider,
      Provider<ArticleDao> articleDaoProvider,
      Provider<AmendmentsDao> amendmentsDaoProvider,
      Provider<ScheduleDao> scheduleDaoProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.articlePartDaoProvider = articlePartDaoProvider;
    this.articleDaoProvider = articleDaoProvider;
    this.amendmentsDaoProvider = amendmentsDaoProvider;
    this.scheduleDaoProvider = scheduleDaoProvider;
  }

  @Override
  public ApiRepository get() {
    // Dependencies are resolved in constructor order: the data source, then the article part,
    // article, amendments and schedule DAOs.
    return provideRepository(apiDataSourceProvider.get(), articlePartDaoProvider.get(), articleDaoProvider.get(), amendmentsDaoProvider.get(), scheduleDaoProvider.get());
  }

  public static AppModule_ProvideRepositoryFactory create(
      Provider<ApiDataSource> apiDataSourceProvider,
      Provider<ArticlePartDao> articlePartDaoProvider,
      Provider<ArticleDao> articleDaoProvider,
      Provider<AmendmentsDao> amendmentsDaoProvider,
      Provider<ScheduleDao> scheduleDaoProvider) {
    return new AppModule_ProvideRepositoryFactory(apiDataSourceProvider, articlePartDaoProvider, articleDaoProvider, amendmentsDaoProvider, scheduleDaoProvider);
  }

  public static ApiRepository provideRepository(ApiDataSource apiDataSource,
      ArticlePartDao articlePartDao, ArticleDao articleDao, AmendmentsDao amendmentsDao,
      ScheduleDao scheduleDao) {
    // A null repository from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRepository(apiDataSource, articlePartDao, articleDao, amendmentsDao, scheduleDao));
  }
}
