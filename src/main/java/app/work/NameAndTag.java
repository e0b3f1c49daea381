/*
 * Immutable pair of a name and a tag, kept in public final fields.
 */
package app.work;

public final class NameAndTag {
    public final String name;
    public final String tag;

    public NameAndTag(String name, String tag) {
        le.Intrinsics.e(name, "name");
        this.name = name;
        this.tag = tag;
    }
}
