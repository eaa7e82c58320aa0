package app.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import app.base.BaseViewModel
import app.base.LoadingState
import app.bonus.gift.ValueListener
import app.core.SessionManager
import app.repository.ApiRepository
import app.rx.BehaviorRelay
import app.settings.handler.ActionConsumer
import app.settings.handler.BlogBindings
import app.ui.createSubject
import com.evneren.eubet.server.response.BlogCategory
import com.evneren.eubet.server.response.ErrorInfo
import com.evneren.eubet.server.response.JsonBlogList

/**
 * The blog screen's view model: the categories the blog list returns, the chosen category, and the
 * article page (a BlogFragment for that category) the screen shows.
 */
class BlogViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val apiRepository: ApiRepository,
) : BaseViewModel(application) {
    val categoryList: BehaviorRelay<ArrayList<BlogCategory>> = createSubject()
    val categories get() = categoryList
    val selectedCategoryId: BehaviorRelay<String> = createSubject()
    val page2: BehaviorRelay<Fragment> = createSubject()

    /**
     * The screen's set-up signal loads the categories (ActionConsumer 7); a tapped category opens
     * its articles (ValueListener 18).
     */
    fun bindInputs(bindings: BlogBindings) {
        disposeBag.accept(bindings.getDisposeBag())
        subscribeSafely(bindings.activity.reloadSubject, ActionConsumer(7, this))
        subscribeSafely(bindings.contentSubject(), ValueListener(18, this))
    }

    /** Loads the first blog page for its category list, then opens the first category. */
    fun loadCategories() {
        state.accept(LoadingState.LOADING)
        request(
            apiRepository.getBlogArticleList(
                sessionManager.getCurrency()?.selectedLanguage,
                sessionManager.getCurrency()?.currency,
                null,
                1,
            ),
            { blogList: JsonBlogList ->
                if (checkResponse(blogList) && hasData(blogList.data?.categories)) {
                    blogList.data?.categories?.let { categoryList.accept(it) }
                    ValueListener(18, this).accept(0)
                }
            },
            { error: ErrorInfo -> handleError(error) }
        )
    }
}
