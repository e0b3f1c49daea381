package app.contacts;

/**
 * How a contact list loads: a plain search, a concise search (company, phone and CRM contacts
 * fetched apart and merged), or page by page.
 */
public enum LoadMode {
    Search,
    ConciseSearch,
    Paging
}
