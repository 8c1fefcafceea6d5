/*
 * Creates ApiRepository objects straight from the constructor, pulling the data source and four
 * DAOs from providers. Each get call wires a new repository from whatever those providers return
 * at that moment. The static create and newInstance methods do the same wiring for callers that
 * hold providers or ready objects.
 */
package com.cymeren.indianaritcal.network;

import com.cymeren.indianaritcal.data.local.AmendmentsDao;
import com.cymeren.indianaritcal.data.local.ArticleDao;
import com.cymeren.indianaritcal.data.local.ArticlePartDao;
import com.cymeren.indianaritcal.data.local.ScheduleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
  /**
   * All five fields are providers resolved in get, so building the factory does not require any of
   * the five dependencies to exist yet.
   */
  private final Provider<ApiDataSource> apiDataSourceProvider;

  private final Provider<ArticlePartDao> articlePartDaoProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  private final Provider<AmendmentsDao> amendmentsDaoProvider;

  private final Provider<ScheduleDao> scheduleDaoProvider;

  public ApiRepository_Factory(Provider<ApiDataSource> apiDataSourceProvider,
      Provider<ArticlePartDao> articlePartDaoProvider, Provider<ArticleDao> articleDaoProvider,
      Provider<AmendmentsDao> amendmentsDaoProvider, Provider<ScheduleDao> scheduleDaoProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.articlePartDaoProvider = articlePartDaoProvider;
    this.articleDaoProvider = articleDaoProvider;
    this.amendmentsDaoProvider = amendmentsDaoProvider;
    this.scheduleDaoProvider = scheduleDaoProvider;
  }

  @Override
  public ApiRepository get() {
    // Each call builds a new repository and this factory keeps no cache, so any sharing of
    // instances has to come from the providers or the caller.
    return newInstance(apiDataSourceProvider.get(), articlePartDaoProvider.get(), articleDaoProvider.get(), amendmentsDaoProvider.get(), scheduleDaoProvider.get());
  }

  public static ApiRepository_Factory create(Provider<ApiDataSource> apiDataSourceProvider,
      Provider<ArticlePartDao> articlePartDaoProvider, Provider<ArticleDao> articleDaoProvider,
      Provider<AmendmentsDao> amendmentsDaoProvider, Provider<ScheduleDao> scheduleDaoProvider) {
    return new ApiRepository_Factory(apiDataSourceProvider, articlePartDaoProvider, articleDaoProvider, amendmentsDaoProvider, scheduleDaoProvider);
  }

  public static ApiRepository newInstance(ApiDataSource apiDataSource,
      ArticlePartDao articlePartDao, ArticleDao articleDao, AmendmentsDao amendmentsDao,
      ScheduleDao scheduleDao) {
    return new ApiRepository(apiDataSource, articlePartDao, articleDao, amendmentsDao, scheduleDao);
  }
}
