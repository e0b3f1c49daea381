package app.scm;

import java.util.List;

/** One open-source library of the credits (from the bundled library data): its name and licenses. */
public class Library {
    public final String uniqueId;
    public final String name;
    public final List licenses;

    public Library(String uniqueId, String name, List licenses) {
        this.uniqueId = uniqueId;
        this.name = name;
        this.licenses = licenses;
    }
}
