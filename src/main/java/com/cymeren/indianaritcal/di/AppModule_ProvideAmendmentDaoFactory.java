/*
 * Supplies the amendments DAO by asking the module for it, using a database taken from the
 * injected provider on each get call.
 */
package com.cymeren.indianaritcal.di;

import com.cymeren.indianaritcal.data.local.AmendmentsDao;
import com.cymeren.indianaritcal.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAmendmentDaoFactory implements Factory<AmendmentsDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAmendmentDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AmendmentsDao get() {
    return provideAmendmentDao(dbProvider.get());
  }

  public static AppModule_ProvideAmendmentDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAmendmentDaoFactory(dbProvider);
  }

  public static AmendmentsDao provideAmendmentDao(AppDatabase db) {
    // Throws NullPointerException if the module method returns null, so callers do not receive a
    // null DAO from this path.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAmendmentDao(db));
  }
}
