/*
 * Backs the home screen. It mirrors four boolean settings from the "DATA" shared preferences into
 * observable fields and writes each change back. It also keeps the bound shortcut list and a
 * searchable list of installed apps, and turns download events into shortcuts. start() reads the
 * preferences on every call; on the first call only, it decodes the Base64 lookup tables, fills
 * websitesList and subscribes to the main view model's download event. Shortcuts are saved through
 * the repository on the io scheduler, while the in-memory lists change on the main thread and stay
 * sorted by lastUseTime, newest first.
 */
package com.brarefen.ui.main.home

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.util.Base64
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.lifecycle.Observer
import com.brarefen.R
import com.brarefen.data.local.room.entity.ShortcutApp
import com.brarefen.data.repository.ShortcutAppRepository
import com.brarefen.di.module.AppModule
import com.brarefen.ui.component.adapter.WebsiteItem
import com.brarefen.ui.main.base.BaseViewModel
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.util.AppUtil
import com.brarefen.util.Constant
import com.brarefen.util.SingleLiveEvent
import com.brarefen.util.scheduler.BaseSchedulers
import dagger.Module
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@Module(includes = [AppModule::class])
class HomeViewModel
@Inject constructor(
    private val shortCutAppRepository: ShortcutAppRepository,
    private val baseSchedulers: BaseSchedulers
) : BaseViewModel() {
    // Replaced with a new container on each start(). Whether it is already set tells start() if
    // this is its first run, and touching it before start() throws because it is lateinit.
    internal lateinit var compositeDisposable: CompositeDisposable


    // Hash for package name which support download
    private var hostToPackageName = hashMapOf(
        "cG9ybmh1Yi5jb20=" to "Y29tLmFwcC5wb3JuaHVi",
        "eHZpZGVvcy1jZG4uY29t" to "Y29tLndnLnh2aWRlb3MuYXBw",
        "eHZpZGVvcy5jb20=" to "Y29tLndnLnh2aWRlb3MuYXBw",
        "ZmFjZWJvb2suY29t" to "Y29tLmZhY2Vib29rLmthdGFuYQ==",
        "dHdpdHRlci5jb20=" to "Y29tLnR3aXR0ZXIuYW5kcm9pZA=="
    )

    // app position
    private var specialAppPos = hashMapOf(
        "Y29tLmFwcC5wb3JuaHVi" to 6,
        "Y29tLndnLnh2aWRlb3MuYXBw" to 10
    )

    // These carry no payload: clearCookies() and openVideoFolder() only fire them, and whatever
    // observes them does the work.
    val clearCookiesEvent = SingleLiveEvent<Void>()
    val openVideoFolderEvent = SingleLiveEvent<Void>()

    val ackOverlayEvent = SingleLiveEvent<Boolean>()
    // Must be assigned before start(), since every preference read and write, package lookup and
    // the download subscription go through it.
    lateinit var mainActivity: MainActivity

    // Filled once from Constant.websitesList by initConfigData.
    val websitesList: ObservableList<WebsiteItem> = ObservableArrayList()

    // After loadShortcutAppList it ends with the add_app entry at lastUseTime -1, so a descending
    // sort keeps that entry after every shortcut with a larger time.
    val shortcutApps: ObservableList<ShortcutApp> = ObservableArrayList()
    // Installed apps minus those already in shortcutApps; while it is non-empty, loadAllApps skips
    // rescanning the device.
    var installedApps = arrayListOf<ShortcutApp>()
    // The subset the picker shows, rebuilt by loadAllApps and searchApp.
    val showAppsForSearch: ObservableList<ShortcutApp> = ObservableArrayList()
    // Set to true when loadAllApps starts a device scan and back to false when the result arrives.
    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val showMiniWindow: ObservableBoolean = ObservableBoolean(false)
    val enablePushMessage: ObservableBoolean = ObservableBoolean(true)
    val dlWifiOnly: ObservableBoolean = ObservableBoolean(true)
    val syncToGallery: ObservableBoolean = ObservableBoolean(false)

    override fun start() {
        // A recreated view starts this view model again; its tables are decoded only once.
        val firstStart = !::compositeDisposable.isInitialized
        // Holds only the subscriptions made after this start(); stop() clears this same container.
        compositeDisposable = CompositeDisposable()
        // Each flag reads the same file and key its setter writes, and the default applies only
        // when the key is absent.
        mainActivity.let {
            val show_mini_win =
                it.getSharedPreferences("DATA", Activity.MODE_PRIVATE).getBoolean("show_mini_window", false)
            showMiniWindow.set(show_mini_win)

            val enablePush =
                it.getSharedPreferences("DATA", Activity.MODE_PRIVATE).getBoolean("enable_push_message", true)
            enablePushMessage.set(enablePush)


            val wifiOnly =
                it.getSharedPreferences("DATA", Activity.MODE_PRIVATE).getBoolean("download_wifi_only", true)
            dlWifiOnly.set(wifiOnly)

            val syncGallery =
                it.getSharedPreferences("DATA", Activity.MODE_PRIVATE).getBoolean("SYNC_TO_GALLERY", true)
            syncToGallery.set(syncGallery)
        }

        // Running these again would Base64-decode text that is already decoded and add a second
        // observer, which would call doDownloadEvent twice per match.
        if (firstStart) {
            initConfigData()
            registerDownloadEvent()
        }
    }


    // Rebuilds both tables from their Base64 text decoded as UTF-8: keys and values in
    // hostToPackageName, keys only in specialAppPos. The stored positions stay as numbers.
    fun initConfigData() {
        val temp_hash_for_package_name = HashMap<String, String>()
        for ((key, value) in hostToPackageName) {
            val key_new = String(
                Base64.decode(key, Base64.DEFAULT),
                Charsets.UTF_8
            )
            val value_new = String(
                Base64.decode(value, Base64.DEFAULT),
                Charsets.UTF_8
            )
            temp_hash_for_package_name[key_new] = value_new
        }
        // Host matching in registerDownloadEvent and the lookups in resetSpecialAppPos only work
        // after this swap, so start() calls this before registerDownloadEvent().
        hostToPackageName = temp_hash_for_package_name


        val temp_app_pos = HashMap<String, Int>()
        for ((key, value) in specialAppPos) {
            val key_new = String(
                Base64.decode(key, Base64.DEFAULT),
                Charsets.UTF_8
            )
            // The value is left as is; resetSpecialAppPos uses it as an index into installedApps.
            temp_app_pos[key_new] = value
        }
        specialAppPos = temp_app_pos

        // Appends rather than replaces, so each extra call would duplicate the websites.
        websitesList.addAll(Constant.websitesList)
    }

    override fun stop() {
        // clear() disposes the held work but keeps the container usable. Saves from
        // saveShortcutApp and the thread in doDownloadEvent are not held here, so they keep
        // running.
        compositeDisposable.clear()
    }

    /**
     * To control open Mini Window
     */
    fun setShowMiniWindow(show_mini_win: Boolean) {
        // The bound field updates at once, and apply() writes the preference in the background;
        // the three setters below follow the same steps with their own keys.
        showMiniWindow.set(show_mini_win)
        mainActivity.let {
            val editor = it.getSharedPreferences("DATA", Activity.MODE_PRIVATE).edit()
            editor.putBoolean("show_mini_window", show_mini_win)
            editor.apply()
        }
    }

    fun setEnablePushMessage(enable_push: Boolean) {
        enablePushMessage.set(enable_push)
        mainActivity.let {
            val editor = it.getSharedPreferences("DATA", Activity.MODE_PRIVATE).edit()
            editor.putBoolean("enable_push_message", enable_push)
            editor.apply()
        }
    }

    fun setWifiOnly(wifi_only: Boolean) {
        dlWifiOnly.set(wifi_only)
        mainActivity.let {
            val editor = it.getSharedPreferences("DATA", Activity.MODE_PRIVATE).edit()
            editor.putBoolean("download_wifi_only", wifi_only)
            editor.apply()
        }
    }

    fun setSyncToGallery(sync_gallery: Boolean) {
        syncToGallery.set(sync_gallery)
        mainActivity.let {
            val editor = it.getSharedPreferences("DATA", Activity.MODE_PRIVATE).edit()
            editor.putBoolean("SYNC_TO_GALLERY", sync_gallery)
            editor.apply()
        }
    }

    fun clearCookies() {
        clearCookiesEvent.call()
    }

    fun openVideoFolder() {
        openVideoFolderEvent.call()
    }

    // The subscription is never added to compositeDisposable, so stop() cannot cancel a save, and
    // a failure is only printed. The try/catch turns a repository exception into onError instead
    // of letting it escape the emitter.
    private fun saveShortcutApp(item: ShortcutApp) {
        val completable = Completable.create { emitter ->
            try {
                shortCutAppRepository.saveItem(item)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        completable.subscribeOn(baseSchedulers.io)
            .observeOn(baseSchedulers.mainThread)
            .subscribe({
            }, {
                it.printStackTrace()
            })
    }


    // With no saved items, it adds the Twitter app if it is installed and saves it. Otherwise it
    // keeps only saved entries whose package is still installed, filling in their icons. Example:
    // saved [A, B] with B uninstalled gives [A, add-more].
    private fun loadShortcutAppList_(itemsList: List<ShortcutApp>, activity: Activity) {
        shortcutApps.clear()
        if (itemsList.isEmpty()) {
            // Put default twitter app
            val twitter_default = arrayListOf("com.twitter.android")

            twitter_default.forEach {
                val packageInfo = AppUtil.getPackageInfo(activity, it)
                if (packageInfo != null) {
                    val app = ShortcutApp()
                    // Icon and name both come from the installed package, since this entry is new.
                    app.icon = packageInfo.applicationInfo.loadIcon(activity.packageManager)
                    app.name = packageInfo.applicationInfo.loadLabel(activity.packageManager).toString()
                    app.package_name = it
                    shortcutApps.add(app)

                    // Add Twitter to database
                    saveShortcutApp(app)
                }
            }
        } else {
            for (i in itemsList) {
                val packageInfo = AppUtil.getPackageInfo(activity, i.package_name)
                if (packageInfo != null) {
                    // Only the icon is loaded here; the saved name and lastUseTime are kept.
                    i.icon = packageInfo.applicationInfo.loadIcon(activity.packageManager)
                    shortcutApps.add(i)
                }
            }
        }
        if (shortcutApps.size > 1) {
            shortcutApps.sortByDescending { it.lastUseTime }
        }
        // Add more button
        val app = ShortcutApp()
        // The add-more entry is appended after the sort, with an empty package name and the
        // add_app tag the view can check.
        app.icon = activity.getDrawable(R.drawable.add_more)
        app.name = activity.getString(R.string.text_add_more)
        app.package_name = ""
        app.tag = "add_app"
        app.lastUseTime = -1L
        shortcutApps.add(app)
    }

    fun loadShortcutAppList(activity: Activity) {
        // firstOrError takes only the first emitted list, so later database changes do not rebuild
        // shortcutApps. An empty stream ends in the error branch, which only prints.
        val disposable = shortCutAppRepository.itemsList
            .subscribeOn(baseSchedulers.io)
            .observeOn(baseSchedulers.mainThread)
            .firstOrError()
            .subscribe({
                loadShortcutAppList_(it, activity)
            }, {
                it.printStackTrace()
            })
        compositeDisposable.add(disposable)
    }


    // Both branches save the item. A new package is appended, the list is re-sorted and the
    // package leaves installedApps, so search stops offering it. A known package replaces the old
    // entry in place before the re-sort. Example: times [300, 100, -1] plus a new 200 give [300,
    // 200, 100, -1].
    fun addShortcut(item: ShortcutApp) {
        val temp = shortcutApps.firstOrNull { s ->
            s.package_name == item.package_name
        }
        if (temp == null) {
            saveShortcutApp(item)

            // Add item to last position
            shortcutApps.add(item)

            // Sort by last used time
            if (shortcutApps.size > 1) {
                shortcutApps.sortByDescending { it.lastUseTime }
            }

            installedApps.removeIf { a ->
                a.package_name == item.package_name
            }
        } else {
            saveShortcutApp(item)

            // Replace the existing item
            val position = shortcutApps.indexOf(temp)
            // When the same object is passed back, as addShortcutWhenDownload does, this writes it
            // over itself and only the re-sort moves it.
            shortcutApps[position] = item

            // Sort by last used time
            if (shortcutApps.size > 1) {
                shortcutApps.sortByDescending { it.lastUseTime }
            }
        }
    }

    // Stamps the current time so the app sorts to the front. An unknown package is built from its
    // package info, and if the package is not installed nothing happens.
    fun addShortcutWhenDownload(package_name: String) {
        val temp = shortcutApps.firstOrNull { s ->
            s.package_name == package_name
        }
        if (temp == null) {
            val packageInfo = AppUtil.getPackageInfo(mainActivity, package_name)
            if (packageInfo != null) {
                val app = ShortcutApp()
                app.icon = packageInfo.applicationInfo.loadIcon(mainActivity.packageManager)
                app.name = packageInfo.applicationInfo.loadLabel(mainActivity.packageManager).toString()
                app.package_name = package_name
                app.lastUseTime = System.currentTimeMillis()
                addShortcut(app)
            }

        } else {
            // The existing entry is changed in place; addShortcut then finds it by package name,
            // saves it and re-sorts.
            temp.lastUseTime = System.currentTimeMillis()
            addShortcut(temp)
        }
    }

    fun doDownloadEvent(package_name: String) {
        // Any positive AppUtil.EDIT_TYPE skips the shortcut entirely.
        if (AppUtil.EDIT_TYPE > 0) {
            return
        }
        // Runs on a bare thread, outside baseSchedulers and compositeDisposable, so stop() cannot
        // cancel it. The bound shortcut list is changed on the main thread.
        val threadAddShortcut = object : Thread() {
            override fun run() {
                mainActivity.runOnUiThread { addShortcutWhenDownload(package_name) }
            }
        }
        threadAddShortcut.start()
    }

    fun registerDownloadEvent() {
        // The observer is bound to mainActivity's lifecycle. The match is a substring test of
        // originalUrl against each decoded host, so every host found in the URL triggers its own
        // doDownloadEvent call.
        mainActivity.mainViewModel.downloadVideoEvent.observe(mainActivity, Observer {
            // Add a shortcut for the app matching the downloaded video's host
            hostToPackageName.forEach { (host, package_name) ->
                if (it.originalUrl.contains(host)) {
                    doDownloadEvent(package_name)
                }
            }
        })
    }

    // The first call scans the device on a new thread and caches the result. Later calls reuse
    // installedApps and only reapply the special positions and refill the search list.
    fun loadAllApps(activity: Activity) {
        if (installedApps.isEmpty()) {
            isLoading.set(true)
            val disposable = Observable
                .fromCallable {
                    val apps = arrayListOf<ShortcutApp>()
                    val packages: MutableList<ApplicationInfo> =
                        activity.packageManager.getInstalledApplications(0)
                    for (pack in packages) {
                        // The app itself is left out of the list it offers.
                        if (pack.packageName == AppUtil.getPackageName(activity)) {
                            continue
                        }
                        val app = ShortcutApp()
                        app.package_name = pack.packageName
                        app.name = pack.loadLabel(activity.packageManager).toString()
                        app.icon = pack.loadIcon(activity.packageManager)
                        // Stores the FLAG_SYSTEM bit: 0 for user apps, the flag value for system
                        // apps.
                        app.is_system_apps = pack.flags and ApplicationInfo.FLAG_SYSTEM
                        apps.add(app)
                    }
                    if (apps.size > 1) {
                        // Sorting by that number puts user apps before system apps; sortBy is
                        // stable, so order within each group is kept.
                        apps.sortBy {
                            it.is_system_apps
                        }
                    }
                    apps
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.set(false)
                    // A load that ends later replaces the list, so two loads leave one copy.
                    installedApps.clear()
                    installedApps.addAll(it)
                    // Packages already in shortcutApps are dropped, so the picker offers only apps
                    // not yet added.
                    shortcutApps.forEach {
                        installedApps.removeIf { a ->
                            a.package_name == it.package_name
                        }
                    }

                    // Done before copying into showAppsForSearch so the shown list has the fixed
                    // positions.
                    resetSpecialAppPos()

                    showAppsForSearch.clear()
                    showAppsForSearch.addAll(installedApps)
                }, {
                })
            compositeDisposable.add(disposable)
        } else {
            resetSpecialAppPos()

            showAppsForSearch.clear()
            showAppsForSearch.addAll(installedApps)
        }

    }

    // Moves each listed package that is present in installedApps to its fixed index by swapping.
    // Example: a package at index 15 with position 6 trades places with the app at 6, which moves
    // to 15.
    private fun resetSpecialAppPos() {
        specialAppPos.forEach { (key_name_package, position_app) ->
            // Check exits
            val temp = installedApps.firstOrNull { m ->
                m.package_name == key_name_package
            }
            if (temp != null) {

                // The position must be below installedApps.size for this read to succeed.
                val displaced_app = installedApps[position_app]
                val temp_cur_pos = installedApps.indexOf(temp)

                installedApps[position_app] = temp
                installedApps[temp_cur_pos] = displaced_app
            }
        }
    }

    // Filters installedApps with a case-insensitive substring match using default-locale
    // lowercasing. An empty text matches every app, so it brings back the full list.
    fun searchApp(text: String) {
        showAppsForSearch.clear()
        installedApps.forEach {
            if (it.name.toLowerCase().contains(text.toLowerCase())) {
                showAppsForSearch.add(it)
            }
        }
    }
}
