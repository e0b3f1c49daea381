package app.fragments;

/** A no-argument action run on a click (a Kotlin {@code () -> Unit}). */
public interface CallQuery extends kotlin.jvm.functions.Function0 {
}
