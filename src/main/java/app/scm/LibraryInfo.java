package app.scm;

import java.util.List;

/** Library under the name the credits list uses. */
public final class LibraryInfo extends Library {
    public LibraryInfo(String uniqueId, String name, List licenses) {
        super(uniqueId, name, licenses);
    }
}
