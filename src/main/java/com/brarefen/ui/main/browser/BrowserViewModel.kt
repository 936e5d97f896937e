package com.brarefen.ui.main.browser

import android.util.Patterns
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.brarefen.data.local.model.Suggestion
import com.brarefen.data.local.room.entity.PageInfo
import com.brarefen.data.repository.ConfigRepository
import com.brarefen.data.repository.TopPagesRepository
import com.brarefen.data.repository.VideoRepository
import com.brarefen.ui.component.adapter.WebsiteItem
import com.brarefen.ui.main.base.BaseViewModel
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.util.Constant
import com.brarefen.util.SingleLiveEvent
import com.brarefen.util.scheduler.BaseSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.net.URLEncoder
import javax.inject.Inject

class BrowserViewModel
@Inject constructor(
    private val topPagesRepository: TopPagesRepository,
    private val configRepository: ConfigRepository,
    private val videoRepository: VideoRepository,
    private val baseSchedulers: BaseSchedulers
) : BaseViewModel() {

    lateinit var mainActivity: MainActivity
    private val compositeDisposable = CompositeDisposable()

    // false shows the start page (top pages and websites), true the WebView.
    val isShowPage = ObservableBoolean(false)
    val progress = ObservableInt(0)
    val isShowProgress = ObservableBoolean(false)
    val textInput = ObservableField<String>("")
    // Setting it loads the page (through the binding).
    val pageUrl = ObservableField<String>()
    val javaScriptEnabled = ObservableBoolean(true)
    // Left null: no JavaScript interface is added.
    val javaScriptInterface = ObservableField<String>()
    val listPages: ObservableList<PageInfo> = ObservableArrayList()
    val websitesList: ObservableList<WebsiteItem> = ObservableArrayList()
    val listSuggestions: ObservableList<Suggestion> = ObservableArrayList()
    val publishSubject: PublishSubject<String> = PublishSubject.create()
    val changeFocusEvent = SingleLiveEvent<Boolean>()

    // The last page URL reported by the WebView.
    private var currentUrl = ""

    override fun start() {
        start(null)
    }

    /**
     * Reopens lastUrl when there is one, else shows the start page.
     */
    fun start(lastUrl: String?) {
        websitesList.clear()
        websitesList.addAll(Constant.websitesList)
        compositeDisposable.add(
            topPagesRepository.getTopPages()
                .subscribeOn(baseSchedulers.io)
                .observeOn(baseSchedulers.mainThread)
                .subscribe({
                    listPages.clear()
                    listPages.addAll(it)
                }, { it.printStackTrace() })
        )
        if (lastUrl != null) {
            loadPage(lastUrl)
        } else {
            isShowPage.set(false)
        }
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    /**
     * A URL (or a bare domain) opens as it is, other words as a search.
     */
    fun loadPage(input: String) {
        val text = input.trim()
        if (text.isEmpty()) return
        val url = if (text.contains("://")) {
            text
        } else if (!text.contains(" ") && Patterns.WEB_URL.matcher(text).matches()) {
            "https://$text"
        } else {
            SEARCH_URL + URLEncoder.encode(text, "UTF-8")
        }
        textInput.set(url)
        pageUrl.set(url)
        // The same URL again must load again.
        pageUrl.notifyChange()
        isShowPage.set(true)
        listSuggestions.clear()
        changeFocusEvent.value = false
    }

    fun startPage(url: String) {
        isShowProgress.set(true)
        progress.set(0)
        if (url.isNotEmpty()) {
            currentUrl = url
            textInput.set(url)
        }
    }

    // url is the page's URL; it changes without a new page on some sites.
    fun loadResource(url: String) {
        if (url.isNotEmpty() && url != currentUrl) {
            currentUrl = url
            textInput.set(url)
        }
    }

    fun finishPage(url: String) {
        isShowProgress.set(false)
        progress.set(100)
        currentUrl = url
        textInput.set(url)
    }

    /**
     * The typed text itself, then the top pages and websites whose name or link contains it.
     */
    fun showSuggestions() {
        val text = textInput.get()?.trim() ?: ""
        val suggestions = ArrayList<Suggestion>()
        if (text.isNotEmpty()) {
            suggestions.add(Suggestion(text))
            listPages.filter { it.name.contains(text, true) || it.link.contains(text, true) }
                .forEach { suggestions.add(Suggestion(it.link)) }
            websitesList.filter { it.name.contains(text, true) || it.link.contains(text, true) }
                .forEach { suggestions.add(Suggestion(it.link)) }
        }
        listSuggestions.clear()
        listSuggestions.addAll(suggestions)
    }

    companion object {
        const val SEARCH_URL = "https://www.google.com/search?q="
    }
}
