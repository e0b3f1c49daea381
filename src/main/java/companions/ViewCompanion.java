package companions;

/** The Kotlin companion object of the dialer's KeypadView; it holds nothing of its own. */
public final class ViewCompanion {
}
