/*
 * Hands out the shared TokenResponseSerializer singleton for TokenResponse.
 */
package session.token;

import kotlinx.serialization.KSerializer;

/** TokenResponse's companion. */
public final class KeypadViewModel {
    public final KSerializer serializer() {
        return TokenResponseSerializer.INSTANCE;
    }
}
