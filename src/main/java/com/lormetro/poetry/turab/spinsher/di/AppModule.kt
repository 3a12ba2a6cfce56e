/*
 * Dagger module that tells the dependency graph how to build the app's shared objects: the Room
 * DAO and its repository, the Firebase realtime and storage clients, preferences, a storage
 * helper, three ad managers and two view models. Every provider is marked @Singleton, so each
 * binding is built once per component and the same instance is reused wherever it is injected.
 * Providers chain through their parameters: the DAO feeds PoetryRepository, FirebaseRealTimePoetry
 * feeds its repository, and AppViewModel gathers the repository, the resource poem list, AppPrefs
 * and the ad managers, so Dagger builds those first.
 */
package com.lormetro.poetry.turab.spinsher.di

import android.app.Application
import android.content.Context
import com.lormetro.poetry.turab.spinsher.AppViewModel
import com.lormetro.poetry.turab.spinsher.ads.AdmobAdsManager
import com.lormetro.poetry.turab.spinsher.ads.FacebookAdsManager
import com.lormetro.poetry.turab.spinsher.ads.UnityAdsManager
import com.lormetro.poetry.turab.spinsher.data.local.res.PoetryRes
import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry
import com.lormetro.poetry.turab.spinsher.data.local.room.PoetryDao
import com.lormetro.poetry.turab.spinsher.data.local.room.PoetryDb
import com.lormetro.poetry.turab.spinsher.data.remote.firebase.realtimedb.FirebaseRealTimePoetry
import com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage.FirebaseAudioStorage
import com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage.FirebaseImagesStorage
import com.lormetro.poetry.turab.spinsher.repository.FirebaseRealtimePoetryRepository
import com.lormetro.poetry.turab.spinsher.repository.PoetryRepository
import com.lormetro.poetry.turab.spinsher.ui.screens.home.AudioStatusViewModel
import com.lormetro.poetry.turab.spinsher.util.AppPrefs
import com.lormetro.poetry.turab.spinsher.util.StorageUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
internal object AppModule {

    @Singleton
    @Provides
    fun providePoetryDao(context: Application): PoetryDao {
        // The DAO is taken from the database object that PoetryDb.getInstance returns for the
        // Application context, so the database is tied to the app rather than to an Activity.
        return PoetryDb.getInstance(context).poetryDao()
    }  
    
    @Singleton
    @Provides
    fun providePoetryRepository(poetryDao: PoetryDao): PoetryRepository {
        return PoetryRepository(poetryDao)
    }

    @Singleton
    @Provides
    fun provideFirebaseRealTimeDb(): FirebaseRealTimePoetry {
        return FirebaseRealTimePoetry()
    }

    @Singleton
    @Provides
    fun provideFirebaseRealtimePoetryRepository(firebaseRealTimePoetry: FirebaseRealTimePoetry): FirebaseRealtimePoetryRepository {
        return FirebaseRealtimePoetryRepository(firebaseRealTimePoetry)
    }

    @Singleton
    @Provides
    fun providePoetryListFromRes(@ApplicationContext context: Context): List<Poetry> {
        return PoetryRes.getPoetryFromRes(context)
    }

    @Singleton
    @Provides
    fun provideStorageUtil(context: Application) : StorageUtil {
        return StorageUtil(context)
    }

    @Singleton
    @Provides
    fun provideFaceBookAdsManager(@ApplicationContext context: Context) : FacebookAdsManager {
        return FacebookAdsManager(context)
    }

    @Singleton
    @Provides
    fun provideAdmobAdsManager(@ApplicationContext context: Context) : AdmobAdsManager {
        return AdmobAdsManager()
    }

    @Singleton
    @Provides
    fun provideAppViewModel(poetryRepository: PoetryRepository, poetry: List<Poetry>,appPrefs: AppPrefs,unityAdsManager: UnityAdsManager,facebookAdsManager: FacebookAdsManager,admobAdsManager: AdmobAdsManager): AppViewModel {
        return AppViewModel(poetryRepository, poetry,appPrefs,unityAdsManager,facebookAdsManager,admobAdsManager)
    }

   @Singleton
    @Provides
    fun provideAudioViewModel(audioStorage: FirebaseAudioStorage): AudioStatusViewModel {
        return AudioStatusViewModel(audioStorage)
    }

    @Singleton
    @Provides
    fun provideAppPrefs(context: Application): AppPrefs {
        return AppPrefs(context)
    }

    @Singleton
    @Provides
    fun provideFirebaseImageStorage(): FirebaseImagesStorage {
        return FirebaseImagesStorage()
    }

    @Singleton
    @Provides
    fun provideFirebaseAudioStorage(): FirebaseAudioStorage {
        return FirebaseAudioStorage()
    }

    @Singleton
    @Provides
    fun provideUnityAdsManager(context: Application): UnityAdsManager {
        return UnityAdsManager(context)
    }




}
