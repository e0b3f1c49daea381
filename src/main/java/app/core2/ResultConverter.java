package app.core2;

/**
 * The preferences module instance AppComponent keeps (field preferences); its bindings are built
 * inline in SwitchingProvider. Not the Rx function app.call.ResultConverter.
 */
public final class ResultConverter {
}
