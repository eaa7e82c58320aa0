/*
 * Loads blog articles page by page for the selected tag, language and currency, and turns an index
 * pushed into currentIndex into an event that opens that article's page. Callers raise the refresh
 * flag through back or loading before calling loadBlogList, which then starts again from page 1.
 * Without the flag, loadBlogList asks for whatever page the counter holds. When checkResponse and
 * isValidList accept a response, the page counter moves on, hasMorePage is set and the articles go
 * to updateList with the three list relays.
 */
package app.viewmodel

import android.app.Application
import app.repository.ApiRepository
import app.base.BaseViewModel
import app.base.LoadingState
import app.base.WebViewData
import app.core.SessionManager
import app.ui.createSubject
import app.ui.toBehaviorSubject
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import com.evneren.eubet.server.response.ArticleData
import com.evneren.eubet.server.response.ErrorInfo
import com.evneren.eubet.server.response.JsonBlogList
import app.rx.BehaviorRelay
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.rx.EventSubject
import java.util.ArrayList

class BlogViewModel2(application: Application, sessionManager: SessionManager, val repository: ApiRepository) :
    BaseViewModel(application) {

    /**
     * Seeded once from the session's currency settings when the view model is built; when there
     * are no settings it starts from createSubject() instead.
     */
    val language: BehaviorRelay<String?> = sessionManager.getCurrency()?.selectedLanguage?.toBehaviorSubject<String?>() ?: createSubject()
    val currencyEvent: BehaviorRelay<String?> = sessionManager.getCurrency()?.currency?.toBehaviorSubject<String?>() ?: createSubject()
    val hotInfoListEvent: BehaviorRelay<ArrayList<ArticleData>> = createSubject()
    val blogArticleTextListEvent: BehaviorRelay<ArrayList<ArticleData>> = createSubject()
    val blogArticleDesktopListEvent: BehaviorRelay<ArrayList<ArticleData>> = BehaviorRelay.create()
    val selectedTag: BehaviorSubject<String> = BehaviorSubject.create()
    val openWebViewEvent: EventSubject<WebViewData> = createPublishSubject()
    /** The position of the article tapped last: that article's page opens. */
    val currentIndex: BehaviorRelay<Int> = createSubject()
    init {
        // getOrNull means an index past the end, or a list not yet loaded, opens nothing: with
        // three articles, index 5 emits no event.
        currentIndex.subscribe { i -> hotInfoListEvent.value?.getOrNull(i)?.let { openWebViewEvent.onNext(WebViewData(it.url, title = it.title)) } }
    }

    // Names BlogFragment uses for the subjects above.
    val blogTitle get() = selectedTag
    val latestArticles get() = hotInfoListEvent
    val openUrlEvent get() = openWebViewEvent

    /** The screen opened: the first page is loaded. */
    fun back() {
        isRefreshing.onNext(true)
        loadBlogList()
    }

    /** The list is loaded again from the first page. */
    fun finish() = back()

    /**
     * Only raises the flag; the next loadBlogList call then restarts at page 1.
     */
    fun loading() = isRefreshing.onNext(true)

    /** The end of the list was reached: the next page is loaded. */
    fun reloadData() = loadBlogList()

    fun loadBlogList() {
        val page = this.page
        // The reset runs before page.value is read below, so a refresh always requests page 1.
        if (isRefreshing.value == true) {
            page.onNext(1)
            hasMorePage.onNext(false)
            state.onNext(LoadingState.LOADING)
        }
        val selectedLanguage = language.value
        val currency = currencyEvent.value
        val tag = selectedTag.value
        val currentPage = page.value
        request(repository.getBlogArticleList(selectedLanguage, currency, tag, currentPage), { blogList: JsonBlogList ->
            if (checkResponse(blogList)) {
                if (isValidList(blogList.data?.articles?.articleData)) {
                    blogList.data?.articles?.lastPage?.let { lastPage.onNext(it) }
                    val nextPage = page.value?.plus(1)
                    if (nextPage != null) {
                        page.onNext(nextPage)
                    }
                    // Here page already holds the next page to fetch. With lastPage 3, the
                    // response for page 2 leaves page at 3, and 3 >= 3 keeps hasMorePage true. The
                    // response for page 3 leaves page at 4 and sets hasMorePage false.
                    hasMorePage.onNext((lastPage.value ?: 0) >= (page.value ?: 0))
                    blogList.data?.articles?.articleData?.let {
                        updateList(it, blogArticleTextListEvent, blogArticleDesktopListEvent, hotInfoListEvent)
                    }
                }
            }
        }, { error: ErrorInfo -> handleError(error) })
    }
}
