package lookup

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Supplier
import search.SearchController

/** One query's search, started on subscription (kind 10: the search box's query). */
class SearchQuery(private val controller: SearchController, private val kind: Int, private val query: String) :
    Supplier<ObservableSource<List<Any>>> {
    override fun get(): ObservableSource<List<Any>> = controller.search(query)
}
