/*
 * Returns the shared ScmSerializer instance for Scm.Companion.
 */
package app.scm;

import lf.KSerializer;

public final class ScmSerializerCompanion {
    public final KSerializer serializer() {
        return ScmSerializer.INSTANCE;
    }
}
