package app.scm;

/** One license of the credits data: the key it is stored under is its hash. */
public final class License {
    public final String name;
    public final String url;
    public final String year;
    public final String spdxId;
    public final String content;
    public final String hash;

    public License(String name, String url, String year, String spdxId, String content, String hash) {
        this.name = name;
        this.url = url;
        this.year = year;
        this.spdxId = spdxId;
        this.content = content;
        this.hash = hash;
    }
}
