/*
 * Base for screen view models, holding RxJava subjects for paging, loading state, messages and
 * window flags that views bind to. Every subscription made through its helpers is added to the bag
 * held in disposeBag at the moment of subscribing. Network calls go through subscribeResult, which
 * works on the io scheduler, delivers on the main thread and maps failures to ErrorInfo through
 * ErrorHandler. handleResponse and handleError turn replies into a LoadingState plus an optional
 * message or toast. checkEmpty and appendList handle paged lists keyed on isRefreshing, and the
 * many one-line aliases forward to these few methods.
 */
package app.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import app.network.ErrorHandler
import app.network.SessionContext
import app.rx.BehaviorRelay
import app.ui.addTo
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui.validateResult
import com.evneren.eubet.server.response.ErrorInfo
import com.evneren.eubet.server.response.RootResponse
import com.evneren.eubet.util.DisposeBag
import com.jakewharton.rx3.ReplayingShare
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel(application: Application) :
    AndroidViewModel(application), KoinComponent {
    /**
     * Passed into each ErrorHandler built by subscribeResult; resolved from Koin on first use.
     */
    protected val errorHandler: SessionContext by inject()

    /**
     * Its current value is read at each subscribe call, so a bag placed here later only collects
     * subscriptions made after that.
     */
    val disposeBag = createSubject<DisposeBag>()
    /**
     * Both getters return the same subject as disposeBag, not copies.
     */
    val disposeBagSubject get() = disposeBag
    val disposeBagRelay get() = disposeBag

    /**
     * Paging starts at 20 items per page, page 1 and offset 0.
     */
    val pageSize = createBehaviorSubject(20)
    /**
     * Starts true, so the first appendList call replaces the lists rather than appending, and
     * checkEmpty can report EMPTY.
     */
    val isRefreshing = createBehaviorSubject(true)
    val page = createBehaviorSubject(1)
    val offset = createBehaviorSubject(0)
    /** The last page the server reported (kept in offset) and whether pages remain to load. */
    val lastPage get() = offset
    val hasMore = createBehaviorSubject(false)
    val hasMorePage get() = hasMore

    /**
     * Open so a subclass can replace the subject with its own.
     */
    open val isLoading = createBehaviorSubject(false)
    /** Window touch, empty and fail layouts of an activity; see BaseActivity.bindViewModel. */
    val isTouchEnabled = createSubject<Boolean>()
    val isEmpty = createSubject<Boolean>()
    val isFailed = createSubject<Boolean>()

    /**
     * Read back by handleError and handleResponse, which turn a failure into SUCCESS while this
     * holds DISPLAY_LOADING and into FAIL otherwise.
     */
    val state = createSubject<LoadingState>()
    val message = createSubject<String>()
    val messageId = createSubject<Int>()
    val toastMessage = createSubject<String>()
    val titleId = createSubject<Int>()
    /**
     * A publish subject, so only subscribers present at the time of a retry receive it.
     */
    val retryTrigger = createPublishSubject<Unit>()

    init {
        createPublishSubject<Unit>()
    }

    /**
     * onError may return any value, so both the Unit-returning aliases and other lambdas fit;
     * ErrorHandler gets errorHandler and the mapped ErrorInfo is handed to onError.
     */
    fun <T:Any> Observable<T>.subscribeResult(onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Any?) =
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, ErrorHandler(errorHandler) { onError(it) })
            .addTo(disposeBag.value)

    /** The same with failures dropped once ErrorHandler has mapped them. */
    fun <T> Observable<T>.subscribeResult(onSuccess: (T) -> Unit) =
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, ErrorHandler(errorHandler) {})
            .addTo(disposeBag.value)

    /**
     * The JVM name avoids a signature clash with the extension above, which compiles to the same
     * parameter list.
     */
    @JvmName("subscribeResultSource")
    fun <T : Any> subscribeResult(source: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Any?) {
        source.subscribeResult(onSuccess, onError)
    }

    /**
     * These aliases take Unit-returning error callbacks and all end in the extension
     * subscribeResult.
     */
    fun <T : Any> subscribeTo(source: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) = subscribeResult(source, onSuccess, onError)
    fun <T : Any> subscribeApi(source: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) = subscribeResult(source, onSuccess, onError)
    fun <T : Any> request(source: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) = subscribeResult(source, onSuccess, onError)
    fun <T : Any> callApi(source: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) = subscribeResult(source, onSuccess, onError)
    fun <T : Any> apiRequest(source: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) = subscribeResult(source, onSuccess, onError)

    /**
     * Returns true only when the ErrorInfo carries a server error object; example: code 502 with
     * no error object sets NO_INTERNET, posts any message and message id, and returns false; null
     * posts nothing and returns false.
     */
    fun handleError(errorInfo: ErrorInfo?): Boolean {
        return when {
            errorInfo?.error != null -> {
                state.accept(LoadingState.SUCCESS)
                // Only the first entry of the general list is posted, and only if it is non-null.
                errorInfo.error?.general?.takeIf { it.isNotEmpty() }?.let {
                    it.first()?.let { message.accept(it) }
                }
                true
            }

            // Checked after the error-object branch, so a 502 that also carries an error object
            // takes that branch instead.
            errorInfo != null && errorInfo.code == 502 -> {
                state.accept(LoadingState.NO_INTERNET)
                errorInfo.errorMessage?.let { message.accept(it) }
                errorInfo.errorMessageId?.let { messageId.accept(it.toInt()) }
                false
            }

            errorInfo != null -> {
                // Same rule as in handleResponse: DISPLAY_LOADING ends as SUCCESS, any other
                // current state as FAIL.
                state.accept(
                    if (state.value == LoadingState.DISPLAY_LOADING) LoadingState.SUCCESS else LoadingState.FAIL
                )
                errorInfo.errorMessage?.let { message.accept(it) }
                errorInfo.errorMessageId?.let { messageId.accept(it.toInt()) }
                false
            }

            else -> false
        }
    }

    /**
     * Reports EMPTY only while a refresh is pending; example: isRefreshing true and an empty list
     * gives EMPTY and false, while isRefreshing false and an empty list gives SUCCESS and true.
     */
    fun <T> checkEmpty(list: ArrayList<T>?): Boolean {
        val isEmpty = list.isNullOrEmpty() && isRefreshing.value == true

        when {
            isEmpty -> state.accept(LoadingState.EMPTY)
            else -> {
                state.accept(LoadingState.SUCCESS)
                return true
            }
        }

        return false
    }

    /**
     * On a refresh the page replaces oriList and currentList and clears isRefreshing; on a later
     * page it goes to loaderList and is appended to currentList.
     */
    fun <T> ArrayList<T>.appendList(
        oriList: BehaviorRelay<ArrayList<T>>,
        loaderList: BehaviorRelay<ArrayList<T>>,
        currentList: BehaviorRelay<ArrayList<T>>
    ) {
        if (isRefreshing.value == true) {
            oriList.accept(this)
            // A copy, so later appends into currentList leave the list held by oriList unchanged.
            currentList.accept(ArrayList(this))
            isRefreshing.accept(false)
        } else {
            loaderList.accept(this)
            // Adds in place to the list currentList already holds and re-emits that same instance;
            // example: [a, b] plus page [c] gives [a, b, c]; with no value yet, currentList
            // receives an empty list.
            val newList = currentList.value?.apply { addAll(this@appendList) } ?: arrayListOf()
            currentList.accept(newList)
        }
    }

    /**
     * The stream is composed through ReplayingShare before this single subscribe, and the
     * disposable joins the current bag.
     */
    fun <T : Any> Observable<T>.collectFlow(consumer: Consumer<in T>) =
        this.compose(ReplayingShare.instance<T>())
            // Errors are swallowed
            .subscribe(consumer) { throwable ->
                throwable.message
            }
            .addTo(disposeBag.value)

    /**
     * The JVM name keeps this from clashing with the extension form above.
     */
    @JvmName("collectFlowFrom")
    fun <T> collectFlow(source: Observable<T>, consumer: Consumer<in T>) =
        source.compose(ReplayingShare.instance())
            // Errors are swallowed
            .subscribe(consumer) { throwable ->
                throwable.message
            }
            .addTo(disposeBag.value)

    /**
     * Resolves to the two-argument subscribeSafely, so delivery runs at once when already on the
     * main thread.
     */
    fun <T> Observable<T>.collectLatest(consumer: Consumer<in T>) = subscribeSafely(this, consumer)

    /**
     * The positional form: with message true, code 1000 sets SUCCESS, optionally toasts the
     * reply's message, and returns true.
     */
    fun handleResponse(response: RootResponse?, message: Boolean = true, toast: Boolean = false): Boolean {
        val isSuccess = response?.code == 1000
        when {
            isSuccess && message -> {
                state.accept(LoadingState.SUCCESS)
                if (toast) toastMessage.accept(response?.message.orEmpty())
            }

            // A reply that failed that test but carries a message is posted as a plain message,
            // never a toast, and returns false.
            response?.message != null -> {
                state.accept(
                    if (state.value == LoadingState.DISPLAY_LOADING) LoadingState.SUCCESS else LoadingState.FAIL
                )
                this.message.accept(response.message)
                return false
            }

            else -> {
                // A null response, or one without a message, returns false and leaves state
                // untouched.
                return false
            }
        }
        return true
    }

    /**
     * The named form: success is the caller's own success test (code 1000 by default), checkMemberCode
     * also requires code 1000, shouldShowMessage toasts the message of an accepted response, and on
     * failure the message is shown (as a toast with isShowErrorToast) unless showError is false.
     */
    fun handleResponse(
        response: RootResponse?,
        success: Boolean = response?.code == 1000,
        showError: Boolean = true,
        shouldShowMessage: Boolean = false,
        checkMemberCode: Boolean = false,
        isShowErrorToast: Boolean = false,
    ): Boolean {
        // Example: a caller passing success true for code 2000 gets true, but with checkMemberCode
        // also true the same reply takes the failure path.
        if (success && (!checkMemberCode || response?.code == 1000)) {
            state.accept(LoadingState.SUCCESS)
            if (shouldShowMessage) toastMessage.accept(response?.message.orEmpty())
            return true
        }
        // Failure always updates state, even when showError suppresses the message.
        state.accept(
            if (state.value == LoadingState.DISPLAY_LOADING) LoadingState.SUCCESS else LoadingState.FAIL
        )
        // Nothing is posted when the message is null or showError is false.
        response?.message?.takeIf { showError }?.let {
            if (isShowErrorToast) toastMessage.accept(it) else this.message.accept(it)
        }
        return false
    }

    /**
     * These aliases use the named form, so success is code 1000, success messages are never
     * toasted, and toast only chooses toast over message for failures.
     */
    fun checkResponse(response: RootResponse?, message: Boolean = true, toast: Boolean = false) = handleResponse(response, showError = message, isShowErrorToast = toast)
    fun checkSuccess(response: RootResponse?, message: Boolean = true, toast: Boolean = false) = handleResponse(response, showError = message, isShowErrorToast = toast)
    fun isResponseSuccess(response: RootResponse?, message: Boolean = true, toast: Boolean = false) = handleResponse(response, showError = message, isShowErrorToast = toast)
    fun isValidResponse(response: RootResponse?, message: Boolean = true, toast: Boolean = false) = handleResponse(response, showError = message, isShowErrorToast = toast)
    fun handleResult(response: RootResponse?, message: Boolean = true, toast: Boolean = false) = handleResponse(response, showError = message, isShowErrorToast = toast)
    fun validate(response: RootResponse?, message: Boolean = true, toast: Boolean = false) = handleResponse(response, showError = message, isShowErrorToast = toast)
    fun isSuccessResponse(response: RootResponse?, message: Boolean = true, toast: Boolean = false) = handleResponse(response, showError = message, isShowErrorToast = toast)

    /**
     * Returns handleError's result unchanged.
     */
    fun showError(errorInfo: ErrorInfo?) = handleError(errorInfo)

    fun <T> hasData(list: ArrayList<T>?) = checkEmpty(list)
    fun <T> isValidList(list: ArrayList<T>?) = checkEmpty(list)
    /**
     * An extension on a nullable list compiles to the same JVM signature as the member checkEmpty,
     * hence the rename; the body calls the member.
     */
    @JvmName("checkEmptyReceiver")
    fun <T> ArrayList<T>?.checkEmpty() = checkEmpty(this)

    /**
     * updateList and appendList (renamed on the JVM to avoid the extension's signature) both
     * forward to the extension appendList.
     */
    fun <T> updateList(
        list: ArrayList<T>,
        oriList: BehaviorRelay<ArrayList<T>>,
        loaderList: BehaviorRelay<ArrayList<T>>,
        currentList: BehaviorRelay<ArrayList<T>>
    ) = list.appendList(oriList, loaderList, currentList)

    @JvmName("appendListTo")
    fun <T> appendList(
        list: ArrayList<T>,
        oriList: BehaviorRelay<ArrayList<T>>,
        loaderList: BehaviorRelay<ArrayList<T>>,
        currentList: BehaviorRelay<ArrayList<T>>
    ) = list.appendList(oriList, loaderList, currentList)

    /** Emits only the first error into [relay]; a null or empty list emits nothing. */
    fun postFirstError(relay: BehaviorRelay<app.ui.ValidateResult>, errors: List<String>?) = relay.postFirstError(errors)

    /**
     * Unlike the source-first overload, AndroidSchedulers.mainThread() here posts every item to
     * the main thread even when already on it.
     */
    fun <T : Any> Observable<T>.subscribeSafely(consumer: Consumer<T>) {
        observeOn(AndroidSchedulers.mainThread())
            // Errors are swallowed
            .subscribe(consumer) { throwable ->
                throwable.message
            }
            .addTo(disposeBag.value)
    }

    /**
     * Feeds [source] into [consumer] on the main thread, in the current bag; errors are swallowed.
     * A value sent on the main thread arrives at once, so checks bound at a submit are read current.
     */
    @JvmName("subscribeSafelySource")
    fun <T> subscribeSafely(source: Observable<T>, consumer: Consumer<in T>) {
        source.observeOn(mainThreadAtOnce)
            .subscribe(consumer) { throwable -> throwable.message }
            .addTo(disposeBag.value)
    }

    /** The same with a lambda, in the named form WalletContainerActivity uses (input =, action =). */
    @JvmName("subscribeSafelyAction")
    fun <T : Any> subscribeSafely(input: Observable<T>, action: (T) -> Unit) =
        subscribeSafely(input, Consumer<T> { action(it) })

    /**
     * Each of these aliases uses the at-once main-thread delivery of the source-first
     * subscribeSafely.
     */
    fun <T> observe(source: Observable<T>, consumer: Consumer<in T>) = subscribeSafely(source, consumer)
    fun <T> subscribe(source: Observable<T>, consumer: Consumer<in T>) = subscribeSafely(source, consumer)
    fun <T> subscribeTo(source: Observable<T>, consumer: Consumer<in T>) = subscribeSafely(source, consumer)
    fun <T> bindInput(source: Observable<T>, consumer: Consumer<in T>) = subscribeSafely(source, consumer)
    fun <T> bindTo(source: Observable<T>, consumer: Consumer<in T>) = subscribeSafely(source, consumer)
    fun <T> subscribeInput(source: Observable<T>, consumer: Consumer<in T>) = subscribeSafely(source, consumer)
    fun <T> bindObservable(source: Observable<T>, consumer: Consumer<in T>) = subscribeSafely(source, consumer)
    fun <T> bindToLifecycle(source: Observable<T>, consumer: Consumer<in T>) = subscribeSafely(source, consumer)
    fun <T> bind(source: Observable<T>, consumer: Consumer<in T>) = subscribeSafely(source, consumer)

    /**
     * Shared by all instances, so one at-once scheduler serves every view model.
     */
    companion object {
        /** Runs a task at once when already on the main thread, else posts it there. */
        private val mainThreadAtOnce = Schedulers.from { task: Runnable ->
            if (Looper.myLooper() == Looper.getMainLooper()) task.run() else AndroidSchedulers.mainThread().scheduleDirect(task)
        }

        // Example: errors ["Required", "Too short"] posts one result built by validateResult with
        // false and "Required"; the remaining messages are dropped.
        fun BehaviorRelay<in app.ui.ValidateResult>.postFirstError(errors: List<String>?) {
            if (errors.isNullOrEmpty()) return
            accept(validateResult(false, errors.first()))
        }

        // The JVM name avoids a clash with the extension directly above.
        @JvmName("postFirstErrorTo")
        fun postFirstError(relay: BehaviorRelay<in app.ui.ValidateResult>, errors: List<String>?) = relay.postFirstError(errors)
    }
}
