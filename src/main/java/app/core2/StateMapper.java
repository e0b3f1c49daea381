package app.core2;

/**
 * The SIP service module instance AppComponent keeps (field sipServiceFactory); its bindings are
 * built inline in SwitchingProvider. Not the Rx function app.common.StateMapper.
 */
public final class StateMapper {
}
