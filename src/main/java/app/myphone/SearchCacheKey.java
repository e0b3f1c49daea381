package app.myphone;

/** Key of a cached CRM contact search: the search text and the number of contacts asked for. */
public final class SearchCacheKey {
    public final String query;
    public final int count;

    public SearchCacheKey(String query, int count) {
        this.query = query;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchCacheKey)) {
            return false;
        }
        SearchCacheKey that = (SearchCacheKey) other;
        return count == that.count && query.equals(that.query);
    }

    @Override
    public int hashCode() {
        return query.hashCode() * 31 + count;
    }

    @Override
    public String toString() {
        return "SearchCacheKey(query=" + query + ", count=" + count + ")";
    }
}
