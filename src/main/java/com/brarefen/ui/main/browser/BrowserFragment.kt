/*
 * Runs an in-app browser screen: a WebView with a search bar, suggestion list, top-page strip and
 * website grid, all driven by BrowserViewModel and the shared MainViewModel. onCreateView builds
 * the adapters and binding, then calls startService, which starts the view model with the URL
 * saved in the "DATA" preferences. The view-model event observers are registered later, in
 * onViewCreated. WebView callbacks feed page progress into the view model. When a page finishes,
 * its URL is saved and YoutubeDL probes it on a background thread. The result, kept in
 * cacheTitleThumbnails or cannotUrls, decides whether the download fab or the grey fab shows and
 * what each one does when tapped.
 */
package com.brarefen.ui.main.browser

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.brarefen.R
import com.brarefen.data.local.room.entity.VideoInfo
import com.brarefen.databinding.FragmentBrowserBinding
import com.brarefen.ui.component.adapter.FragmentType
import com.brarefen.ui.component.adapter.SuggestionAdapter
import com.brarefen.ui.component.adapter.TopPageAdapter
import com.brarefen.ui.component.adapter.WebsiteItem
import com.brarefen.ui.component.adapter.WebsiteItemAdapter
import com.brarefen.ui.component.adapter.WebsiteItemListener
import com.brarefen.ui.component.widget.ChromeClientFullScreen
import com.brarefen.ui.main.base.BaseFragment
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.ui.main.main.MainViewModel
import com.brarefen.util.AppUtil
import com.brarefen.util.DownloadType
import com.tencent.bugly.crashreport.CrashReport
import com.yausername.youtubedl_android.YoutubeDL

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BrowserFragment : BaseFragment() {
    companion object {
        fun newInstance() = BrowserFragment()
    }

    /**
     * Used once in onCreateView to obtain a BrowserViewModel scoped to this fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Supplies the shared MainViewModel and serves as the context for dialogs, toasts, preferences
     * and downloads.
     */
    @Inject
    lateinit var mainActivity: MainActivity

    private lateinit var browserViewModel: BrowserViewModel
    private lateinit var mainViewModel: MainViewModel

    private lateinit var topPageAdapter: TopPageAdapter
    private lateinit var suggestionAdapter: SuggestionAdapter

    /**
     * Assigned in onCreateView, so every method that touches views requires that onCreateView has
     * already run.
     */
    internal lateinit var dataBinding: FragmentBrowserBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Taken from the activity rather than created here, so tab changes and back-press events
        // are shared with the rest of the app.
        mainViewModel = mainActivity.mainViewModel
        browserViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(BrowserViewModel::class.java)
        browserViewModel.mainActivity = mainActivity
        topPageAdapter = TopPageAdapter(
            ArrayList(0),
            browserViewModel
        )

        // The suggestion adapter and the chrome client both need a Context, so they are built only
        // inside context?.let.
        context?.let {
            suggestionAdapter = SuggestionAdapter(
                it, ArrayList(0),
                browserViewModel
            )
        }

        dataBinding = FragmentBrowserBinding.inflate(inflater, container, false)
        dataBinding.viewModel = browserViewModel
        context?.let {
            dataBinding.webChromeClient =
                ChromeClientFullScreen(
                    it,
                    dataBinding.webview, browserViewModel
                )
        }

        // browserWebViewClient is a property initialised when the fragment is constructed, so it
        // already exists at this point.
        dataBinding.webViewClient = browserWebViewClient

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        dataBinding.rvTopPages.layoutManager = layoutManager
        dataBinding.rvTopPages.adapter = topPageAdapter

        dataBinding.etSearch.setAdapter(suggestionAdapter)
        dataBinding.etSearch.setOnKeyListener(onKeyPressEnterListener)
        dataBinding.etSearch.addTextChangedListener(onInputChangeListener)
        // A tap while the field already holds focus produces no focus change, so the click
        // listener also enters edit mode.
        dataBinding.etSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                barChangeFocus(true)
            }
        })

        // The grid starts empty, and item taps go through websiteListener to loadPage.
        dataBinding.gvWebsites.adapter = WebsiteItemAdapter(
            ArrayList(0),
            websiteListener, mainActivity, R.color.search_websites_item_text
        )
        dataBinding.run {
            ivClearRefresh.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onClearInputOrRefresh()
                }

            })

            etSearch.onFocusChangeListener = etSearchFocusChangeListener

            layoutBg.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    barChangeFocus(false)
                }
            })

            ivHome.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Hides the page only through the view-model flag; unlike onBackPressed, it
                    // neither stops loading nor clears history.
                    browserViewModel.isShowPage.set(false)
                }

            })
        }

        // Runs on every view creation, and is paired with browserViewModel.stop() in
        // onDestroyView.
        startService()

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and
        // re-attach on recreation.
        handleAllEvent()
        initButtonEvent()
    }

    /**
     * Switches the bar between edit mode and display mode. The icon's tag records which drawable
     * is showing because ImageView cannot report its resource id, and onClearInputOrRefresh reads
     * that tag. Leaving edit mode restores the page URL: if the user typed "cats" while
     * example.com is visible, the field reverts to the WebView's URL.
     */
    private fun barChangeFocus(hasFocus: Boolean) {

        if (hasFocus) {
            dataBinding.etSearch.selectAll()
            AppUtil.showSoftKeyboard(dataBinding.etSearch)
            dataBinding.ivClearRefresh.setImageResource(R.drawable.ic_clear_input)
            dataBinding.ivClearRefresh.tag = R.drawable.ic_clear_input

        } else {
            AppUtil.hideSoftKeyboard(dataBinding.etSearch)
            dataBinding.ivClearRefresh.setImageResource(R.drawable.ic_refresh_gray_24dp)
            dataBinding.ivClearRefresh.tag = R.drawable.ic_refresh_gray_24dp
            if (dataBinding.webview.url != null) {
                if (dataBinding.webview.url != dataBinding.etSearch.text.toString()
                    && dataBinding.webview.visibility == View.VISIBLE
                ) {
                    dataBinding.etSearch.setText(SpannableStringBuilder(dataBinding.webview.url))
                }
            }
            // Clearing focus fires etSearchFocusChangeListener with false, which runs this branch
            // again. On that second pass the text already equals the URL, so nothing is rewritten.
            dataBinding.etSearch.clearFocus()
        }
    }

    /**
     * The tag set in barChangeFocus picks the action. In edit mode the text is cleared, which also
     * sends "" through the text watcher. Otherwise the page reloads, but only when a URL is
     * loaded.
     */
    private fun onClearInputOrRefresh() {
        if (dataBinding.ivClearRefresh.tag == R.drawable.ic_clear_input) {
            dataBinding.etSearch.text.clear()
        } else {
            if (dataBinding.webview.url != null && dataBinding.webview.url.length > 0) {
                dataBinding.webview.reload()
            }
        }
    }

    private val websiteListener = object : WebsiteItemListener {
        override fun onItemClicked(view: View, item: WebsiteItem) {
            browserViewModel.loadPage(item.link)
        }

    }

    /**
     * Fires for every edit, including the programmatic setText and clear calls, so the view model
     * sees restored URLs as input too.
     */
    private val onInputChangeListener = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            val s = editable.toString()
            browserViewModel.textInput.set(s)
            browserViewModel.showSuggestions()
            // Each edit is also pushed to the view model's subject as raw text.
            browserViewModel.publishSubject.onNext(s)
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

    }

    /**
     * Only Enter is handled; every other key returns false so the EditText processes it normally.
     */
    private val onKeyPressEnterListener = object : View.OnKeyListener {
        override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // One press may bring a key-down and a key-up; both are consumed, the key-up acts.
                if (keyEvent?.action != KeyEvent.ACTION_UP) return true
                // The listener is attached only to etSearch, so the cast holds.
                val editText = view as EditText
                val input = editText.text.toString()
                browserViewModel.loadPage(input)
                AppUtil.hideSoftKeyboard(dataBinding.etSearch)
                barChangeFocus(false)
                return true
            }
            return false
        }

    }

    // link: [video url , tag title, tag img]
    private var cacheTitleThumbnails = HashMap<String, VideoInfo>()
    /**
     * Holds URLs whose YoutubeDL lookup failed, so they are not probed again. Nothing here removes
     * entries from this set or from cacheTitleThumbnails, so both last as long as the fragment
     * instance.
     */
    private var cannotUrls = HashSet<String>()

    // detect focus
    private val etSearchFocusChangeListener = object : View.OnFocusChangeListener {
        // Because this listener is set only on etSearch, the outcome depends only on hasFocus.
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (v.id == dataBinding.etSearch.id && hasFocus) {
                barChangeFocus(true)

            } else {
                barChangeFocus(false)
            }

        }

    }

    /**
     * The fab builds a VIA_WEB_PAGE download from the current page. It is keyed by webview.url,
     * the same key detectUrlCanDownload caches under, so a successful probe replaces the page
     * title and thumbnail with the extracted ones.
     */
    private fun initButtonEvent() {
        dataBinding.fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (dataBinding.webview.url != null && dataBinding.webview.url.length != 0) {
                    val videoInfo = VideoInfo()
                    // The WebView title can be null before the page reports one, hence the
                    // empty-string fallback.
                    videoInfo.title = dataBinding.webview.title ?: ""
                    videoInfo.originalUrl = dataBinding.webview.url
                    videoInfo.downloadType = DownloadType.VIA_WEB_PAGE
                    val matchedVideoInfo = cacheTitleThumbnails[videoInfo.originalUrl]
                    if (matchedVideoInfo != null) {
                        videoInfo.title = matchedVideoInfo.title
                        videoInfo.thumbnail = matchedVideoInfo.thumbnail

                    }
                    AppUtil.startDownload(mainActivity, videoInfo)

                } else {
                    AppUtil.makeToast(
                        mainActivity,
                        mainActivity.getString(R.string.open_webpage_first)
                    )
                }
            }
        })


        // The grey fab shows a dialog only when the probe for this URL has failed. Otherwise the
        // probe is still pending, so the user is asked to wait.
        dataBinding.fabGray.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (cannotUrls.contains(dataBinding.webview.url)) {
                    AlertDialog.Builder(mainActivity)
                        .setMessage(mainActivity.getString(R.string.no_video_resource_found))
                        .setPositiveButton(
                            mainActivity.getString(android.R.string.ok)
                        ) { _, _ -> }.show()
                } else {
                    AppUtil.makeToast(
                        mainActivity,
                        mainActivity.getString(R.string.wait_to_find_video_resource)
                    )
                }
            }
        })
    }

    /**
     * Each link is in one of three states. If it is cached, the fab shows. If it is a known
     * failure, the grey fab shows. If it is unknown, the grey fab shows and an asynchronous probe
     * starts. For example, finishing page A starts the probe; if the user has moved on to B by the
     * time it succeeds, A is cached but the buttons are left as they are for B.
     */
    private fun detectUrlCanDownload(link: String) {
        // If already cached
        if (cacheTitleThumbnails[link] != null) {
            dataBinding.fabGray.hide()
            dataBinding.fab.show()
            return
        } else if (cannotUrls.contains(link)) {
            dataBinding.fabGray.show()
            dataBinding.fab.hide()
            return
        }
        // Detecting if can.
        dataBinding.fabGray.show()
        dataBinding.fab.hide()

        // An empty link starts no probe and leaves the grey fab visible.
        if (link != null && link.length > 0) {
            // getInfo blocks, so it runs on a new thread. Results are delivered on the main thread
            // because they touch views and the HashMap that the click handlers read.
            Observable.fromCallable { YoutubeDL.getInstance().getInfo(link) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Consumer<com.yausername.youtubedl_android.mapper.VideoInfo> {
                        override fun accept(data: com.yausername.youtubedl_android.mapper.VideoInfo) {
                            val videoInfo = VideoInfo()
                            videoInfo.thumbnail = data.thumbnail ?: ""
                            videoInfo.originalUrl = link
                            videoInfo.title = data.title
                            cacheTitleThumbnails.put(link, videoInfo)

                            // Swaps the buttons only if the WebView is still on the probed page.
                            if (dataBinding.webview.url != null
                                && dataBinding.webview.url == link
                            ) {
                                dataBinding.fabGray.hide()
                                dataBinding.fab.show()
                            }
                        }

                    },
                    object : Consumer<Throwable> {
                        // A failed probe marks the link in cannotUrls and reports the exception
                        // through Bugly; the grey fab stays visible.
                        override fun accept(t: Throwable) {
                            t.printStackTrace()
                            cannotUrls.add(link)
                            CrashReport.postCatchedException(t)
                        }
                    }
                )

        }
    }

    /**
     * Fills static fields on AppUtil, with latitude and longitude set to empty strings.
     */
    private fun initServiceParam() {
        AppUtil.DEVICE_ID = AppUtil.getDeviceID(mainActivity)
        AppUtil.PACKAGE_NAME = mainActivity.packageName
        AppUtil.APP_VERSION = AppUtil.getAppVersionName(mainActivity)
        AppUtil.LATITUDE = ""
        AppUtil.LONGITUDE = ""
    }

    /**
     * last_url is written by onPageFinished; on the first run it is null, and that null is passed
     * straight to start.
     */
    private fun startService() {
        initServiceParam()
        val lastUrl =
            mainActivity
                .getSharedPreferences("DATA", Context.MODE_PRIVATE)
                .getString("last_url", null)
        browserViewModel.start(lastUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        browserViewModel.stop()
    }

    /**
     * Each callback normalises a null view.url to "" before handing it to the view model.
     */
    private val browserWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(
            view: WebView,
            url: String,
            favicon: Bitmap?
        ) {
            browserViewModel.startPage(if (view.url != null) view.url else "")
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // Makes the WebView background transparent and copies the target URL into the bar and
            // pageUrl before loading. Returning super's result lets the WebView load the URL
            // itself.
            view.background.alpha = 0
            browserViewModel.textInput.set(url)
            browserViewModel.pageUrl.set(url)
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onLoadResource(view: WebView, url: String) {
            // Passes the page URL, not the individual resource URL.
            browserViewModel.loadResource(if (view.url != null) view.url else "")
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            browserViewModel.finishPage(if (view.url != null) view.url else "")
            // Probes view.url, falling back to the callback's url when the WebView has none.
            detectUrlCanDownload(if (view.url != null) view.url else url)

            val sp =
                view.context.getSharedPreferences("DATA", Context.MODE_PRIVATE)
            val editor = sp.edit()
            // The callback url is saved here and read back by startService on the next view
            // creation.
            editor.putString("last_url", url)
            editor.commit()
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    /**
     * Back steps through a priority chain: exit fullscreen, then go back in history, then hide the
     * page and clear its history, and finally switch to the home tab. On a page with no history,
     * the first press hides the page and the second switches tabs.
     */
    internal fun onBackPressed() {
        if (dataBinding.webview.isFullScreen) {
            dataBinding.webview.closeFullScreen()
        } else if (dataBinding.webview.canGoBack()) {
            dataBinding.webview.goBack()
        } else {
            if (browserViewModel.isShowPage.get()) {
                browserViewModel.textInput.set("")
                dataBinding.webview.stopLoading()
                dataBinding.webview.clearHistory()
                browserViewModel.isShowPage.set(false)
            } else {
                mainViewModel.currentItem.set(FragmentType.home)
            }
        }
    }

    private fun handleAllEvent() {
        // The activity forwards back presses through this event rather than calling onBackPressed
        // directly.
        mainViewModel.pressBackBtnEvent_Browser.observe(viewLifecycleOwner, object : Observer<Void> {
            override fun onChanged(t: Void?) {
                onBackPressed()
            }
        })
        // A null value is ignored; true opens the keyboard with the text selected, and false hides
        // it.
        browserViewModel.changeFocusEvent.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(focus: Boolean?) {
                if (focus != null) {
                    if (focus) {
                        AppUtil.showSoftKeyboard(dataBinding.etSearch)
                        dataBinding.etSearch.selectAll()
                    } else {
                        AppUtil.hideSoftKeyboard(dataBinding.etSearch)
                    }
                }
            }

        })

        // Switches to the browser tab before loading; a null url throws at the !! operator.
        mainViewModel.openWebsiteEvent.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(url: String?) {
                mainViewModel.currentItem.set(FragmentType.browser)
                browserViewModel.loadPage(url!!)
            }

        })
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
