package app.myphone;

/** The built-in presence groups; a group the server sends has no kind. */
public enum GroupKind {
    All,
    Favorites,
    Blf
}
