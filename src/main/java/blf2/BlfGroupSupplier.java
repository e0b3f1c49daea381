/*
 * Supplies the fixed BLF pseudo-group: a GroupInfo of kind Blf with empty strings, the number -3
 * and the label "BLF". GroupFilterDependencies holds it in a lazy.
 */
package blf2;

import app.myphone.GroupInfo;
import app.myphone.GroupKind;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlfGroupSupplier extends Lambda implements Function0 {
    public static final BlfGroupSupplier INSTANCE = new BlfGroupSupplier(0);

    public BlfGroupSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new GroupInfo("", "", -3, "BLF", GroupKind.Blf);
    }
}
