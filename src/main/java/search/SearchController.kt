package search

import io.reactivex.rxjava3.core.Observable

/** What a search box runs its queries through: the results of one query, and its failures. */
interface SearchController {
    fun search(query: String): Observable<List<Any>>

    fun onSearchError(error: Throwable)
}
