package me.ywy.vod.tv

import android.app.Application
import androidx.base.AppConfig
import androidx.base.AppSettings
import androidx.base.ConfigRepository
import androidx.base.DetailViewModel
import androidx.base.HistoryStore
import androidx.base.HomeViewModel
import androidx.base.PlayerConfigHolder
import androidx.base.PlayerSettings
import androidx.base.SearchViewModel
import androidx.base.SessionManager
import androidx.base.SiteRepository
import androidx.base.SiteViewModel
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
        // These run before startKoin, so nothing from appModule can be injected into them.
        AppSettings.instance.init(this)
        PlayerSettings.init(this)
        AppConfig.init(this)
        PlayerConfigHolder.invoke()
        startKoin {
            androidContext(this@VodApp)
            modules(appModule)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only on emulators, so on a device Koin is never stopped here.
        stopKoin()
    }
}

val appModule = module {
    // Home reads the history on the main thread.
    single { Room.databaseBuilder(get(), AppDatabase::class.java, "vod.db").allowMainThreadQueries().build() }
    single { SessionManager() }
    single { ConfigRepository() }
    // Each get() resolves by type from the singles in this module.
    single { SiteRepository(get(), get()) }
    single { HistoryStore(get<AppDatabase>().getVodRecordDao()) }
    // A view model is made for each owner, while the singles above are shared by all.
    viewModel { HomeViewModel(get(), get()) }
    viewModel { DetailViewModel(get(), get(), get()) }
    viewModel { SiteViewModel(get()) }
    viewModel { SearchViewModel(get()) }
}
