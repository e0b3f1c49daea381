package app.scm;

import java.util.List;
import java.util.Set;

/** One library entry of the credits data, as ProjectJsonParser reads it. */
public final class Project {
    public static final Companion Companion = new Companion();

    public final String uniqueId;
    public final String artifactVersion;
    public final String name;
    public final String description;
    public final String website;
    public final List developers;
    public final Organization organization;
    public final Scm scm;
    public final Set licenses;
    public final Set funding;
    public final String tag;

    public Project(String uniqueId, String artifactVersion, String name, String description, String website,
                   List developers, Organization organization, Scm scm, Set licenses, Set funding, String tag) {
        this.uniqueId = uniqueId;
        this.artifactVersion = artifactVersion;
        this.name = name;
        this.description = description;
        this.website = website;
        this.developers = developers;
        this.organization = organization;
        this.scm = scm;
        this.licenses = licenses;
        this.funding = funding;
        this.tag = tag;
    }

    public static final class Companion {
    }
}
