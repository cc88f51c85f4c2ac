package me.ywy.vod.tv

import android.app.Application
import androidx.base.AppConfig
import androidx.base.ConfigRepository
import androidx.base.DetailViewModel
import androidx.base.HistoryStore
import androidx.base.PlayerSettings
import androidx.base.SearchViewModel
import androidx.base.SessionManager
import androidx.base.SiteRepository
import androidx.base.kr2
import androidx.base.sq2
import androidx.base.um2
import androidx.base.vr2
import androidx.room.Room
import me.ywy.vod.tv.data.local.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class VodApp : Application() {
    override fun onCreate() {
        super.onCreate()
        vr2.e.init(this)
        PlayerSettings.init(this)
        AppConfig.init(this)
        kr2.invoke()
        startKoin {
            androidContext(this@VodApp)
            modules(appModule)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        stopKoin()
    }
}

val appModule = module {
    // Home reads the history on the main thread.
    single { Room.databaseBuilder(get(), AppDatabase::class.java, "vod.db").allowMainThreadQueries().build() }
    single { SessionManager() }
    single { ConfigRepository() }
    single { SiteRepository(get(), get()) }
    single { HistoryStore(get<AppDatabase>().getSecondaryDao()) }
    viewModel { um2(get(), get()) }
    viewModel { DetailViewModel(get(), get(), get()) }
    viewModel { sq2(get()) }
    viewModel { SearchViewModel(get()) }
}
