/*
 * Tells Hilt how to build the app-wide objects: one database from the application context, each
 * DAO taken from that database, a Retrofit service, the data source wrapping it, and a repository
 * combining the data source with the four DAOs. Because every provider is scoped to the singleton
 * component, each type is built once and the same instance goes to every injection point.
 */
package com.cymeren.indianaritcal.di

import android.content.Context
import com.cymeren.indianaritcal.R
import com.cymeren.indianaritcal.data.local.AmendmentsDao
import com.cymeren.indianaritcal.data.local.AppDatabase
import com.cymeren.indianaritcal.data.local.ArticleDao
import com.cymeren.indianaritcal.data.local.ArticlePartDao
import com.cymeren.indianaritcal.data.local.ScheduleDao
import com.cymeren.indianaritcal.network.ApiDataSource
import com.cymeren.indianaritcal.network.ApiEndPoint
import com.cymeren.indianaritcal.network.ApiRepository
import com.cymeren.indianaritcal.network.ApiServices
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * The app-wide objects: the database and its DAOs, the Retrofit service and the repository that
 * the screens read through.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext appContext: Context): AppDatabase =
        AppDatabase.getDatabase(appContext)

    /**
     * Taking the database as a parameter makes Hilt build it first, so all four DAOs come from the
     * same database instance.
     */
    @Singleton
    @Provides
    fun provideArticlePartDao(db: AppDatabase): ArticlePartDao = db.articlePartDao()

    @Singleton
    @Provides
    fun provideArticleDao(db: AppDatabase): ArticleDao = db.articleDao()

    @Singleton
    @Provides
    fun provideAmendmentDao(db: AppDatabase): AmendmentsDao = db.amendmentDao()

    @Singleton
    @Provides
    fun provideScheduleDao(db: AppDatabase): ScheduleDao = db.scheduleDao()

    /**
     * The base URL is the api_base_url setting; no job sends a request yet.
     */
    @Singleton
    @Provides
    fun provideApiServices(@ApplicationContext appContext: Context): ApiServices =
        Retrofit.Builder()
            .baseUrl(appContext.getString(R.string.api_base_url) + ApiEndPoint.apiStart)
            .build()
            .create(ApiServices::class.java)

    /**
     * SharedPreferenceManager is not provided in this module, so Hilt has to obtain it through
     * another binding.
     */
    @Singleton
    @Provides
    fun provideApiDataSource(
        apiServices: ApiServices,
        sharedPreferenceManager: SharedPreferenceManager,
        @ApplicationContext context: Context
    ): ApiDataSource = ApiDataSource(apiServices, sharedPreferenceManager, context)

    /**
     * Declaring the data source and DAOs as parameters fixes the build order: all of them exist
     * before the repository is constructed.
     */
    @Singleton
    @Provides
    fun provideRepository(
        apiDataSource: ApiDataSource,
        articlePartDao: ArticlePartDao,
        articleDao: ArticleDao,
        amendmentsDao: AmendmentsDao,
        scheduleDao: ScheduleDao
    ): ApiRepository = ApiRepository(apiDataSource, articlePartDao, articleDao, amendmentsDao, scheduleDao)
}
