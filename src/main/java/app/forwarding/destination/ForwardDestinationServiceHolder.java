/*
 * Wraps a single non-null ForwardDestinationService and exposes it as a public final field.
 */
package app.forwarding.destination;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ForwardDestinationServiceHolder {

  @NotNull public final ForwardDestinationService service;

  public ForwardDestinationServiceHolder(@NotNull ForwardDestinationService service) {
    Intrinsics.checkNotNullParameter(service, "service");
    this.service = service;
  }

}
