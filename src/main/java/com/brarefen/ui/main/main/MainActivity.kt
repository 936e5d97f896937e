/*
 * Runs the app's main screen: a ViewPager of fragments and a bottom navigation bar that both read
 * and write MainViewModel.currentItem, with overlay panels raised above them. onCreate wires the
 * binding, view models, ads, the download library (set up off the main thread) and a force-update
 * check, then handles the launching intent and asks for storage access. Shared http links become
 * downloads; a link from the launching intent waits in dlWithStartApp until the window gains
 * focus. Each resume briefly polls the clipboard for a new link. Permission and overlay results
 * reach the view model as events.
 */
package com.brarefen.ui.main.main

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.nornetec.eevee.EeveeApp
import com.nornetec.eevee.EeveeOptions
import com.nornetec.eevee.admob.EeveeAdmob
import com.eclipsesource.json.JsonValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brarefen.R
import com.brarefen.data.local.room.entity.VideoInfo
import com.brarefen.databinding.ActivityMainBinding
import com.brarefen.di.module.NetworkModule
import com.brarefen.ui.component.adapter.FragmentType
import com.brarefen.ui.component.adapter.MainAdapter
import com.brarefen.ui.main.base.BaseActivity
import com.brarefen.ui.main.home.HomeViewModel
import com.brarefen.util.AppUtil
import com.brarefen.util.DownloadType
import com.brarefen.util.fragment.FragmentFactory
import com.yausername.youtubedl_android.YoutubeDL
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class MainActivity : BaseActivity() {
    private lateinit var mainAdapter: MainAdapter
    lateinit var mainViewModel: MainViewModel
    lateinit var dataBinding: ActivityMainBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var fragmentFactory: FragmentFactory

    private val REQUEST_CODE = 1025 //请求码，覆盖权限

    /**
     * Holds a link from the launching share intent until onWindowFocusChanged starts its download
     * and resets it to null; null means nothing is waiting.
     */
    private var dlWithStartApp: VideoInfo? = null

    /**
     * Sets up the ad SDK and requests an app-open ad only on a day of the year other than the
     * stored first-run day. That day is written only when no value exists yet, so each later run
     * compares against the first run, not the previous one.
     */
    private fun initAd() {
        // Outside debug builds the four unit IDs are reassigned here, before any of them reaches
        // the SDK, so this block must stay ahead of the setters below.
        if (AppUtil.IS_DEBUG == false){
            APP_OPEN_AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID"
            NATIVE_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID"
            INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
            REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID"
        }
        val eevee_options = EeveeOptions.Builder()
                .setApplicationId("eevee-sample")
                .setApiKey("11111111")
                .build()
        mEeveeAdmob = EeveeAdmob.getInstance(EeveeApp.initializeApp(this, eevee_options))
        mEeveeAdmob.setInterstitialAd(INTERSTITIAL_AD_UNIT_ID)
        mEeveeAdmob.setRewardedAd(REWARDED_AD_UNIT_ID)
        // Day of the year, 1 to 366. Example: the first launch on day 40 stores 40; a launch on
        // day 40 loads no ad, and a launch on day 41 requests one. Because the key is never
        // rewritten, day 40 of a later year also loads none.
        val cur_date = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val old_date = getSharedPreferences("DATA", Context.MODE_PRIVATE).getInt("fisrt_start_yday", -1)
        // The default of -1 means the key was never written, so this is the first run.
        if (old_date < 0){
            // commit() writes synchronously, so the day is stored before the method goes on.
            getSharedPreferences("DATA", Context.MODE_PRIVATE).edit().putInt("fisrt_start_yday", cur_date).commit()
        }else if(old_date != cur_date){
            val app_open_listener: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Shows the ad that just loaded, then requests the next one with a null
                    // callback, so that reload does not lead to another show from here.
                    mEeveeAdmob.showAppOpenAds()
                    mEeveeAdmob.setAppOpenAds(APP_OPEN_AD_UNIT_ID, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, null)
                }
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                }
            }
            mEeveeAdmob.setAppOpenAds(APP_OPEN_AD_UNIT_ID, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, app_open_listener)
        }
    }
    private val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
        override fun onPageSelected(position: Int) {
            // Swiping writes the new page index back into currentItem, so the view model tracks
            // pages reached by swipe as well as by tab.
            mainViewModel.currentItem.set(position)
        }
        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * Maps a tapped tab to a FragmentType index; any other item id falls back to home. Returning
     * true lets the bar mark the item as selected.
     */
    private val itemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { menuItem: MenuItem ->
        when (menuItem.itemId) {
            R.id.tab_browser -> mainViewModel.currentItem.set(FragmentType.browser)
            R.id.tab_progress -> mainViewModel.currentItem.set(FragmentType.progress)
            R.id.tab_video -> mainViewModel.currentItem.set(FragmentType.video)
            else -> mainViewModel.currentItem.set(FragmentType.home)
        }
        true
    }

    private fun initSubView() {
        // The flags are assigned rather than OR'ed, so any other system UI flags set earlier are
        // cleared.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        //消除按下bottomview item的颜色问题
        dataBinding.bottomBar.itemIconTintList = null

        // Each panel is detached from its place in the inflated layout and added again as a
        // full-screen content view above the pager. removeView must come first, because a view
        // that still has a parent can't be added again.
        val views: List<View> = listOf(dataBinding.viewSearchApp.root, dataBinding.viewNoAd.root, dataBinding.viewSettings.root, dataBinding.viewFeedback.root, dataBinding.viewGuideInitial.root, dataBinding.viewGuideWhole.root)
        val it = views.iterator()
        while (it.hasNext()){
            val item = it.next()
            (item.parent as ViewGroup).removeView(item)
            this.addContentView(item, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        // The factory comes from injection, so it is set by the time onCreate runs; both view
        // models are scoped to this activity.
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
        mainAdapter = MainAdapter(supportFragmentManager, fragmentFactory)
        dataBinding.viewPager.adapter = mainAdapter
        dataBinding.viewPager.addOnPageChangeListener(onPageChangeListener)
        dataBinding.bottomBar.setOnNavigationItemSelectedListener(itemSelectedListener)
        dataBinding.viewModel = mainViewModel
        dataBinding.settingsViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        initAd()
        initSubView()
        initLibraries()
        checkForceUpdate()

        //外部intent处理
        val intent = getIntent()
        // true defers a shared link's download until the window has focus (see
        // onWindowFocusChanged).
        handleShareText(intent, true)
        handleNotifyClick(intent)
        checkAndGrantWritePermissions()
    }

    /**
     * The activity is already running here, so a shared link starts downloading at once instead of
     * waiting for focus.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null){
            handleShareText(intent)
            handleNotifyClick(intent)
        }
    }
    private fun handleNotifyClick(intent: Intent){
        // This extra marks a tap on a download-finished notification, which opens the video tab.
        if (intent.getStringExtra("type") == "NotifyDownloadFinish"){
            mainViewModel.currentItem.set(FragmentType.video)
        }
    }
    private fun handleShareText(intent: Intent, withStartApp: Boolean = false){
        // Only plain-text SEND intents are handled; other intents pass through unchanged. The
        // startsWith("http") check also accepts https links.
        if (intent.action == Intent.ACTION_SEND && intent.type == "text/plain") {
            val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
            if (sharedText != null) {
                if (sharedText.startsWith("http")){
                    val videoInfo = VideoInfo()
                    videoInfo.originalUrl = sharedText
                    videoInfo.downloadType = DownloadType.VIA_SHARE
                    if (withStartApp){
                        dlWithStartApp = videoInfo
                    } else {
                        // The callback handed to startDownload moves the task to the back.
                        AppUtil.startDownload(this, videoInfo, { moveTaskToBack(true) })
                    }
                }else{
                    // Text that is not a link gets a dialog: Back moves the task to the back, and
                    // Stay only closes the dialog.
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.share_title))
                        .setMessage(getString(R.string.not_a_website) + sharedText)
                        .setNegativeButton("Back", DialogInterface.OnClickListener { d, _ ->

                            moveTaskToBack(true)

                        })
                        .setPositiveButton("Stay", DialogInterface.OnClickListener { _, _ ->

                        })
                        .show()
                }
            }
        }
    }

    private fun initLibraries(){
        // The YoutubeDL setup runs on an io thread; the result is delivered on the main thread,
        // where the toast on failure can be shown.
        Completable.fromAction { initLibraries_() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    Log.d("", "initLibraries_ succ")
                }

                override fun onError(e: Throwable) {
                    AppUtil.makeToast(getApplicationContext(), "initLibraries_ failed: " + e.localizedMessage!!)
                }
            })
    }
    private fun initLibraries_() {
        YoutubeDL.getInstance().init(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus){
            // Copied into a local so the null check smart-casts, since the property is a mutable
            // var.
            val dlWithStartApp = this.dlWithStartApp
            if (dlWithStartApp != null) {
                AppUtil.startDownload(this, dlWithStartApp,{moveTaskToBack(true)})
                // Reset after the first use so later focus gains don't start the same download
                // again.
                this.dlWithStartApp = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new polling timer, so returning to the app checks the clipboard
        // again.
        detectClipboardOnce()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun detectClipboardOnce(){
        // Timer runs its task on a background thread, which is why the dialog below is posted
        // through runOnUiThread.
        val timer = Timer()
        var detectTime: Long = 0
        //在子线程中运行此计时器
        val period: Long = 500
        timer.schedule(object: TimerTask() {
            override fun run() {
                val clip_text = AppUtil.getClipboardText(this@MainActivity)
                if (clip_text.startsWith("http")){
                    // last_copied_url holds the last link offered, so a clipboard link is offered
                    // only once, even across resumes and restarts.
                    val last_copied_url = this@MainActivity.getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("last_copied_url", "")
                    if (clip_text != last_copied_url) {
                        this@MainActivity.runOnUiThread {
                            AlertDialog.Builder(this@MainActivity)
                                .setTitle(getString(R.string.copy_link_title))
                                .setMessage(getString(R.string.copy_link_message) + clip_text)
                                .setNegativeButton(android.R.string.cancel) { dialog, which ->
                                }
                                .setPositiveButton(android.R.string.ok) { dialog, which ->
                                    val videoInfo = VideoInfo()
                                    videoInfo.originalUrl = clip_text
                                    videoInfo.downloadType = DownloadType.VIA_COPY_LINK
                                    AppUtil.startDownload(this@MainActivity, videoInfo)
                                }
                                .show()
                        }
                        // The link is saved as soon as the dialog is posted, before the user
                        // answers, so cancelling also keeps it from being offered again.
                        this@MainActivity.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit().putString("last_copied_url", clip_text).apply()
                    }
                }
                detectTime += period
                // Polling stops at the first non-empty clipboard read, even if it is not a URL, or
                // after 8 ticks (0 to 3500 ms, when detectTime reaches 4000).
                if (clip_text.length > 0 || detectTime >= 4000){
                    timer.cancel()
                }
            }
        }, 0, period)
    }

    /**
     * Set in initAd and used there for the interstitial, rewarded and app-open setup.
     */
    lateinit var mEeveeAdmob: EeveeAdmob
    /**
     * These defaults stay in effect in debug builds; initAd reassigns all four otherwise.
     */
    var APP_OPEN_AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294"
    var NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110"
    var INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"
    var REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"

    fun Buy(sku: String){
    }

    private var has_click_back_ = false
    /**
     * A message from sendEmptyMessageDelayed clears has_click_back_ when it arrives, closing the
     * double-press window.
     */
    private val delay_handler_: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            has_click_back_ = false
        }
    }

    /**
     * The first call sets the flag, shows a toast and schedules a reset in 2000 ms; a second call
     * inside that window moves the task to the back instead of finishing the activity.
     */
    fun checkExitApp(){
        if(!has_click_back_){
            has_click_back_ = true
            AppUtil.makeToast(this, getString(R.string.exit_app_confirm))
            delay_handler_.sendEmptyMessageDelayed(0, 2000)
        }else{
            moveTaskToBack(true)
        }
    }

    /**
     * The browser and home tabs get back presses as view model events, so their fragments decide
     * what happens; any other tab returns to home. super.onBackPressed is never called, so back
     * never finishes the activity directly.
     */
    override fun onBackPressed() {
        if(mainViewModel.currentItem.get() == FragmentType.browser){
            mainViewModel.pressBackBtnEvent_Browser.call()
        }else if(mainViewModel.currentItem.get() == FragmentType.home){
            mainViewModel.pressBackBtnEvent_Setting.call()
        }else{
            mainViewModel.currentItem.set(FragmentType.home)
        }
    }

    /**
     * Returns false only when API 23 or later, overlay permission is missing, and a settings
     * screen can grant it. If no such screen resolves, it returns true, just as when permission is
     * granted or the API level is below 23.
     */
    fun checkOverlayPermission(): Boolean {
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
            if (!Settings.canDrawOverlays(this)){
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + packageName)
                )
                val resInfoList = packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                if (resInfoList!=null && resInfoList.isNotEmpty()){
                    return false
                }
            }
        }
        return true
    }

    /**
     * Opens the overlay settings screen under the same conditions that make checkOverlayPermission
     * return false; the outcome comes back in onActivityResult under REQUEST_CODE.
     */
    fun doOverlayPermission(){//申请悬浮窗权限
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
            if (!Settings.canDrawOverlays(this)){
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,  Uri.parse("package:" + packageName)
                )
                val resInfoList = packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                if (resInfoList != null && resInfoList.isNotEmpty()) {
                    startActivityForResult(intent, REQUEST_CODE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_CODE){//是悬浮窗权限请求，给ViewModel回调
            // resultCode is ignored; the permission is read again from Settings, so the event
            // carries its state after the settings screen closes.
            mainViewModel.overlayGrantEvent.setValue(Settings.canDrawOverlays(this))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any request code go to the view model unchanged; in this file permissions
        // are only requested with code 0.
        mainViewModel.grantEvent.setValue(grantResults)
    }
    /**
     * Returns true when both storage permissions are granted. Otherwise it requests only the
     * missing ones and returns false, and the answer arrives later in onRequestPermissionsResult.
     */
    fun checkAndGrantWritePermissions(): Boolean{//申请存储读写权限
        val permissions = ArrayList<String>(
            Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE))
        val permissionsList: MutableList<String> = ArrayList()
        for (p in permissions){
            if(ActivityCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED){
                permissionsList.add(p)
            }
        }
        if (!permissionsList.isEmpty()){
            ActivityCompat.requestPermissions(this, permissionsList.toTypedArray(), 0)
            return false
        }
        return true
    }

    private fun checkForceUpdate(){
        var params: HashMap<String, String> = HashMap<String, String>()
        params.put("app_version", AppUtil.getAppVersionName(this))
        params.put("app_version_code", AppUtil.getAppVersionCode(this).toString())
        params.put("package_name", AppUtil.PACKAGE_NAME)
        // A non-zero errno ends the callback without any message. The UI work is posted through
        // runOnUiThread.
        NetworkModule.HttpPost("/anydown/index.php/Game/Index/checkForceUpdate", params,
            { errno: Int, rsp: JsonValue ->
                if (errno != 0){
                    return@HttpPost
                }
                (this@MainActivity).runOnUiThread {
                    val obj = rsp.asObject()
                    // A missing err defaults to 0, which shows no dialog. Any other value reads
                    // data.type and data.param: "url" opens param in a browser, and any other type
                    // treats param as a package name for the store.
                    val err = obj.getInt("err", 0)
                    if (err != 0){
                        val payload = obj.get("data").asObject()
                        val type = payload.getString("type", "")
                        val param = payload.getString("param", "")
                        AlertDialog.Builder(this@MainActivity)
                            .setTitle(getString(R.string.force_update))
                            .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                                if (type == "url") {
                                    this@MainActivity.goToBrowser(param)
                                } else {
                                    this@MainActivity.goToGooglePlay(param)
                                }
                                // Date() makes the first run immediate, so the activity finishes
                                // right after the external screen is started; the timer then ends.
                                val timer = Timer()
                                timer.schedule(object: TimerTask() {
                                    override fun run() {
                                        this@MainActivity.finish()
                                        timer.cancel()
                                    }
                                }, Date(), 1000)
                            }
                            .show()
                    }
                }
            })
    }
    fun goToBrowser(url: String){
        // If no activity can open the URL, the exception is caught and only a line is printed, so
        // the caller goes on.
        try{
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }catch (e: Exception){
            println("当前手机未安装浏览器")
        }
    }
    fun goToGooglePlay(pkgName: String) {
        try {
            // Tries the Play Store app first by pinning the package. If that can't resolve, it
            // falls back to the web page, and if neither resolves, nothing opens.
            val uri: Uri =  Uri.parse("market://details?id=" + pkgName)
            var marketIntent: Intent = Intent(Intent.ACTION_VIEW, uri)
            marketIntent.setPackage("com.android.vending")
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (marketIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(marketIntent)
            } else {
                marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)
                if (marketIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(marketIntent)
                }
            }
        } catch (e: ActivityNotFoundException) {
            Log.e("XXXXXX", "GoogleMarket Intent not found")
        }
    }
}
