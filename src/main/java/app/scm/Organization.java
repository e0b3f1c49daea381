package app.scm;

/** The organization behind a library of the credits data. */
public final class Organization {
    public final String name;
    public final String url;

    public Organization(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
