/*
 * A ContactAction that asks to delete one contact, identified only by its identity string. The
 * constructor rejects a null identity, and equality and hashing rest on that string alone, so two
 * deletions of the same identity compare equal.
 */
package app.contacts;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

public final class DeleteContactAction extends ContactAction
{
    public final String contactIdentity;
    
    public DeleteContactAction(final String contactIdentity) {
        Intrinsics.checkNotNullParameter(contactIdentity, "contactIdentity");
        this.contactIdentity = contactIdentity;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteContactAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactIdentity, ((DeleteContactAction)o).contactIdentity)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.contactIdentity.hashCode();
    }
    
    @Override
    public final String toString() {
        // Produces Delete(contactIdentity=<identity>).
        return StringUtils.appendStringWithSuffix(new StringBuilder("Delete(contactIdentity="), this.contactIdentity, ")");
    }
}
