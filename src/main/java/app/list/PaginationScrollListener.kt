package app.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Emits when a downward scroll brings the end of the list into view, so the next page can be
 * requested. The list must use a LinearLayoutManager (GridLayoutManager is one).
 */
class PaginationScrollListener(private val visibleThreshold: Int = 2) : RecyclerView.OnScrollListener() {

    private val pageEnds: PublishSubject<Unit> = PublishSubject.create()

    fun observePageEnds(): Observable<Unit> = pageEnds

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() + visibleThreshold >= layoutManager.itemCount) {
            pageEnds.onNext(Unit)
        }
    }
}
