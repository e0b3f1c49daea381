package app.scm;

/** A funding link of a library of the credits data. */
public final class SocialLink {
    public final String platform;
    public final String url;

    public SocialLink(String platform, String url) {
        this.platform = platform;
        this.url = url;
    }
}
