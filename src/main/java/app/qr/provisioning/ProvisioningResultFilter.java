/*
 * Stateless predicate, shared through INSTANCE, that lets a provisioning result through only when
 * its success flag is true; a null result throws instead of being filtered out.
 */
package app.qr.provisioning;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ProvisioningResultFilter implements Predicate {
    public static final ProvisioningResultFilter INSTANCE = new ProvisioningResultFilter();

    @Override
    public final boolean test(Object obj) {
        ProvisioningResult provisioningResult = (ProvisioningResult) obj;
        Intrinsics.checkNotNullParameter(provisioningResult, "it");
        return provisioningResult.success;
    }
}
