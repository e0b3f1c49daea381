/*
 * Value type naming a conference target by mobile number; equality and hash depend only on the
 * number, so two instances with the same number act as the same key.
 */
package blf2;

public final class CallMobile extends ConferenceState2 {
	public final String number;

	public CallMobile(String str) {
		this.number = str;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CallMobile)) {
			return false;
		}
		return le.h_2.a(this.number, ((CallMobile) obj).number);
	}

	public final int hashCode() {
		return this.number.hashCode();
	}

	public final String toString() {
		return a2.e_2.k(new StringBuilder("CallMobile(number="), this.number, ")");
	}
}
