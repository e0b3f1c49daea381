/*
 * A ChatUiEvent value holding one ReceptionUpdate. equals, hashCode and toString all delegate to
 * that reception, so events with equal receptions are interchangeable, for example as map or set
 * keys.
 */
package app.chat;

import le.Intrinsics;

public final class DeliveryStatus2 implements ChatUiEvent {

	public DeliveryStatus2(ReceptionUpdate reception) {
		Intrinsics.checkNotNullParameter(reception, "reception");
		this.reception = reception;
	}

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DeliveryStatus2)) return false;
		final DeliveryStatus2 status = (DeliveryStatus2)other;
		if (!Intrinsics.areEqual(this.reception, status.reception)) return false;
		return true;
	}

	public int hashCode() {
		return this.reception.hashCode();
	}

	public String toString() {
		return "DeliveryStatus(reception=" + this.reception + ")";
	}

	public final ReceptionUpdate reception;
}
