package app.base

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Swipe-to-refresh of a sheet: asks for the content again through showLoadingSubject. */
class RefreshListener(private val sheet: BaseSheetFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        sheet.showLoadingSubject.onNext(Unit)
    }
}
