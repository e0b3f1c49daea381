package components;

/** An injector or entry-point interface of ActivityComponent; no members. */
public interface ActivityComponentBase {
}
