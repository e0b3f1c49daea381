package app.components;

/** An injector or entry-point interface of ServiceProviders; no members. */
public interface GeneratedComponent {
}
