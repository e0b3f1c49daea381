package selection;

/** The view component's injector interface for UserImage; no members. */
public interface UserImageInjector {
}
