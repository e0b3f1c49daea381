/*
 * Immutable holder for a single HttpClientWrapper reference, fixed at construction.
 */
package app.request;

public final class ClientHolder {
    public final HttpClientWrapper httpClient;

    public ClientHolder(HttpClientWrapper httpClientWrapper) {
        this.httpClient = httpClientWrapper;
    }
}
