package app.scm;

/** A developer of a library of the credits data. */
public final class ProjectLink {
    public final String name;
    public final String organisationUrl;

    public ProjectLink(String name, String organisationUrl) {
        this.name = name;
        this.organisationUrl = organisationUrl;
    }
}
