/*
 * Gives callers the single serializer instance used for PrivateString values.
 */
package app.common;

import kotlinx.serialization.KSerializer;

public final class PrivateStringCompanion {
    public final KSerializer serializer() {
        return PrivateStringSerializer.INSTANCE;
    }
}
