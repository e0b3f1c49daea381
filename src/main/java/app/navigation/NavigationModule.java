package app.navigation;

/** A module instance the component keeps; its bindings are built inline in SwitchingProvider. */
public final class NavigationModule {
}
