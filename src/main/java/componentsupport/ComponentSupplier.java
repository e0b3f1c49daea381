package componentsupport;

/** A Hilt fragment that supplies its component (app.functional.Supplier2) under the name the video screen uses. */
public interface ComponentSupplier extends app.functional.Supplier2 {
}
