/*
 * Runs the TV home screen: one vertical list stacks a header, a menu, the watch history and the
 * site list, each a DelegateAdapter section over lists that HomeViewModel owns. Startup builds the
 * sections, may reset a stored config address, starts an update check and then collects config
 * load requests from the view model. Once a config has been loaded, refreshHistory must run before
 * loadCurrentSite. The first rebuilds history from the database against the current site keys. The
 * second picks the current site and launches the task that shows the sites. Key and Back handling
 * read public flags kept on the activity.
 */
package me.ywy.vod.tv.ui.home

import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.base.ActivityHomeBinding
import androidx.base.AppSettings
import androidx.base.BindingInitializer
import androidx.base.ConfigLoadAction
import androidx.base.GoneSitePredicate
import androidx.base.HistoryAdapter
import androidx.base.HistoryExpandAction
import androidx.base.HistoryResumeObserver
import androidx.base.HistoryTitleAdapter
import androidx.base.HomeHeaderAdapter
import androidx.base.HomeMenuAdapter
import androidx.base.HomeMenuEntry
import androidx.base.HomeSiteAdapter
import androidx.base.HomeTitleAdapter
import androidx.base.HomeViewModel
import androidx.base.LoadRequestCollector
import androidx.base.LoadStateDelegate
import androidx.base.MenuClickHandler
import androidx.base.PlayerConfigHolder
import androidx.base.RecordDeleteHandler
import androidx.base.RecordFocusListener
import androidx.base.RecordHoldHandler
import androidx.base.RecordOpenHandler
import androidx.base.SessionManager
import androidx.base.ShowEmptyTask
import androidx.base.ShowSitesTask
import androidx.base.SiteChooseHandler
import androidx.base.VodRecord
import androidx.base.VodRecordDao_Impl
import androidx.base.hc0
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.alibaba.android.vlayout.DelegateAdapter
import com.kingja.loadsir.core.LoadService
import com.owen.tvrecyclerview.widget.VLayoutManager
import com.rfys.tv.R

import me.jessyan.autosize.AutoSizeCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : AppCompatActivity() {

    val binding : ActivityHomeBinding by lazy(BindingInitializer(this))
    private val updater : SessionManager by inject()
    val viewModel : HomeViewModel by viewModel()
    private lateinit var delegateAdapter : DelegateAdapter
    private lateinit var sections : List<DelegateAdapter.Adapter<*>>

    private val headerItem by lazy { HomeHeaderAdapter(this) }
    private val menuItem by lazy {
        HomeMenuAdapter(this, listOf(
            HomeMenuEntry(R.string.str0086, R.drawable.draw00bb),
            HomeMenuEntry(R.string.str0083, R.drawable.draw00b5),
            HomeMenuEntry(R.string.str0084, R.drawable.draw00b7),
            HomeMenuEntry(R.string.str0085, R.drawable.draw00b8)
        ), MenuClickHandler(this))
    }

    /**
     * While true, Enter and D-pad center events are swallowed until the next key-up of either key,
     * which also clears it.
     */
    var keyConsumed = false
    /**
     * Decides what Back does: when true, Back leaves search instead of counting toward exit.
     */
    var isInSearch = false
    var isAdultMode = false

    private val historyTitleItem by lazy {
        HistoryTitleAdapter(this, resources.getString(R.string.str0142), HistoryExpandAction(this))
    }
    private val historyItem by lazy {
        HistoryAdapter(this, viewModel.history.records, RecordOpenHandler(this), RecordDeleteHandler(this), RecordFocusListener(this), RecordHoldHandler(this))
    }
    private val sitesTitleItem by lazy { HomeTitleAdapter(this, resources.getString(R.string.str0143)) }
    private val sitesItem by lazy { HomeSiteAdapter(this, viewModel.sites.list, SiteChooseHandler(this)) }

    /**
     * Wraps binding.root so load state callbacks can be shown over it; it is internal so the
     * loader coroutine in this package can show its loading callback.
     */
    internal val loadService : LoadService<*> by LoadStateDelegate { binding.root }

    /**
     * Time of the last Back press that showed the exit toast; starting at zero means the first
     * press always shows it.
     */
    private var lastBackPressTime : Long = 0L

    var siteUrl : String? = null

    var currentSiteKey : String? = null
    var currentSiteFlag = false
    var currentSiteName : String = hc0.a(-190112084651888L)
    var dataLoaded = false

    var isRefreshing = false
    var isPendingReload = false

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        // Emptied before the history adapter is lazily created over this same list, so that
        // adapter starts with no rows.
        viewModel.history.records.clear()

        delegateAdapter = DelegateAdapter(binding.homeList.layoutManager as VLayoutManager, false)
        // The order here is the top-to-bottom order of the sections in the list.
        sections = arrayListOf(headerItem, menuItem, historyTitleItem, historyItem, sitesTitleItem, sitesItem)
        delegateAdapter.setAdapters(sections)

        // Passes the flag's starting value, false, to the view model.
        viewModel.setAdultMode(isAdultMode)

        // Any failure in this block, including a missing package, is swallowed so startup goes on.
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val settings = AppSettings.instance

            val lastCheckedVersion : Int = settings.getInt(hc0.a(-189566623805296L), 0)
            val versionCode = packageInfo.versionCode
            val versionName = packageInfo.versionName
            // versionLabel is versionName with one substring swapped for another, and the stored
            // address is tested against it.
            val versionLabel = versionName.replace(hc0.a(-197581032779632L), hc0.a(-197572442845040L))
            // A stored address that does not carry the current version marker gets replaced
            if (!settings.getConfigUrl().isBlank() && settings.getConfigUrl().indexOf(hc0.a(-197576737812336L)) != -1 && !settings.getConfigUrl().contains(
                    hc0.a(-197516608270192L) + versionLabel)) {
                settings.setConfigUrl(hc0.a(-197529493172080L))
            }
        }
        catch (_ : Throwable) {}

        binding.setAdapter(delegateAdapter)
        binding.homeList.setSelectedItemAtCentered(true)

        // The update check runs in its own coroutine so it cannot hold up the collector below.
        lifecycleScope.launch {
            updater.check(this@HomeActivity)
        }
        lifecycle.addObserver(HistoryResumeObserver(this))

        lifecycleScope.launch {
            val loadRequests = viewModel.loads.requests
            val action = ConfigLoadAction(this@HomeActivity)
            PlayerConfigHolder.invoke()
            // collect suspends for as long as the lifecycle scope lives and passes each load
            // request to the collector built on ConfigLoadAction.
            loadRequests.collect(LoadRequestCollector(action))
        }
    }

    // Reloads the watch history, keeping only records of sites that are still configured
    internal fun refreshHistory() {
        val history = viewModel.history
        val sites = viewModel.config.siteConfig.sites
        // Starts as the number of rows the adapters showed before the clear.
        var removedCount = history.records.size
        history.records.clear()
        // Keeps the removal notice in step with what adapters display: unless history.showAll is set,
        // adapters show at most history.previewCount rows, so 30 stored records with a cap of 10 notify 10
        // removals.
        if (!history.showAll && removedCount > history.previewCount) {
            removedCount = history.previewCount
        }
        if (removedCount > 0) {
            for (adapter in history.adapters) {
                adapter.notifyItemRangeRemoved(0, removedCount)
            }
        }
        val siteKeys = sites.map { it.key }

        val dao = history.dao as VodRecordDao_Impl
        // Newest records come first, and the trim below depends on it: it drops from the end, so
        // the oldest records go.
        val query = RoomSQLiteQuery.acquire("select * from vod_record  order by time desc", 0)
        dao.db.assertNotSuspendingTransaction()
        // The query runs synchronously on the calling thread; the finally block closes the cursor
        // and releases the query even when a column lookup throws.
        val cursor = query(dao.db, query, false, null)
        val records = try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val siteIndex = getColumnIndexOrThrow(cursor, "site")
            val vidIndex = getColumnIndexOrThrow(cursor, "vid")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val picIndex = getColumnIndexOrThrow(cursor, "pic")
            val flagIndex = getColumnIndexOrThrow(cursor, "pFlag")
            val positionIndex = getColumnIndexOrThrow(cursor, "pIdx")
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val remarkIndex = getColumnIndexOrThrow(cursor, "remark")
            // Sized from the cursor's row count so the list does not grow while rows are read.
            val loaded = ArrayList<VodRecord>(cursor.count)
            while (cursor.moveToNext()) {
                val record = VodRecord(
                    if (cursor.isNull(idIndex)) null else cursor.getString(idIndex),
                    if (cursor.isNull(siteIndex)) null else cursor.getString(siteIndex),
                    if (cursor.isNull(vidIndex)) null else cursor.getString(vidIndex),
                    if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex),
                    if (cursor.isNull(picIndex)) null else cursor.getString(picIndex),
                    if (cursor.isNull(flagIndex)) null else cursor.getString(flagIndex),
                    cursor.getInt(positionIndex),
                    cursor.getLong(timeIndex)
                )
                record.remark = if (cursor.isNull(remarkIndex)) null else cursor.getString(remarkIndex)
                loaded.add(record)
            }
            loaded
        } finally {
            cursor.close()
            query.release()
        }
        history.records.addAll(records)
        // Records of removed sites leave the list first, so they take none of the kept slots.
        history.records.removeAll(GoneSitePredicate(siteKeys))

        // Records beyond the limit are deleted from the database as well
        val total = history.records.size
        val limit = history.limit
        if (total > limit) {
            // Walking down from the end keeps the lower indexes valid during removal; with 25
            // records and a limit of 20, indexes 24 to 20 are deleted, leaving 20.
            for (index in total - 1 downTo limit) {
                history.dao.delete(history.records[index])
                history.records.removeAt(index)
            }
        }

        for (record in history.records) {
            // Every record left here passed the site filter, so indexOf finds its site and never
            // returns -1.
            record.siteName = sites[siteKeys.indexOf(record.site)].name
        }

        // Uses the same cap as the removal: 15 records with showAll off and a preview count of 10
        // notify 10 inserted rows.
        var insertedCount = history.records.size
        if (!history.showAll && insertedCount > history.previewCount) {
            insertedCount = history.previewCount
        }
        for (adapter in history.adapters) {
            adapter.notifyItemRangeInserted(0, insertedCount)
        }
    }

    // Picks the stored site, falling back to the first configured one
    internal fun loadCurrentSite() {
        val config = viewModel.config.siteConfig
        if (config.sites.isNotEmpty()) {
            // The stored key is matched against each site's key; when no site matches, the first
            // site becomes current and its key is saved for next launch.
            var site = config.sites.firstOrNull { it.key == AppSettings.instance.getSiteKey() }
            if (site == null) {
                site = config.sites[0]
                AppSettings.instance.setSiteKey(site.key)
            }
            // After the fallback save this equals site.key, so the key always names a configured
            // site.
            currentSiteKey = AppSettings.instance.getSiteKey()
            currentSiteFlag = site.adult
            currentSiteName = site.name
            // dataLoaded is set on both paths, so a config with no sites still counts as loaded
            // and launches the empty task instead.
            dataLoaded = true
            lifecycleScope.launch(block = ShowSitesTask(this))
            return
        }
        dataLoaded = true
        lifecycleScope.launch(block = ShowEmptyTask(this))
    }

    override fun getResources(): Resources {
        // The density conversion is reapplied on every call, but only on the main thread; other
        // threads get the resources unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // A null event goes straight to the default dispatch.
        event?:let {
            return super.dispatchKeyEvent(event)
        }

        val isEnterKey = event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER
        // A key-up of Enter or center ends one swallowed press: the flag clears and the event
        // still goes no further.
        if (isEnterKey && event.action == KeyEvent.ACTION_UP && keyConsumed) {
            keyConsumed = false
            return true
        }

        // Down and repeat events of those keys are dropped while the flag holds.
        if (isEnterKey && keyConsumed) {
            return true
        }

        return super.dispatchKeyEvent(event)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        when(isInSearch) {
            false -> {
                // Two presses within 2000 ms exit: a press at t=0 shows the toast, one at t=1500
                // calls super, and one at t=2500 would show the toast again.
                when(System.currentTimeMillis() - lastBackPressTime < 2000) {
                    true -> super.onBackPressed()
                    else -> {
                        lastBackPressTime = System.currentTimeMillis()

                        Toast.makeText(this, R.string.str007b, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                // Back only leaves search mode through the view model; the activity stays open.
                if (isInSearch) {
                    isInSearch = false

                    viewModel.leaveSearch()
                }
            }
        }
    }
}
