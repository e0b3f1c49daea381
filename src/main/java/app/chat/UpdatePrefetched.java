/*
 * Chat UI event wrapping a non-null list of prefetched items; equality and hash delegate wholly to
 * that list, so two events with equal lists are equal.
 */
package app.chat;

import le.Intrinsics;

import java.util.List;

public final class UpdatePrefetched implements ChatUiEvent {
  public final List prefetched;

  public UpdatePrefetched(List prefetched) {
    Intrinsics.checkNotNullParameter(prefetched, "prefetched");
    this.prefetched = prefetched;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return (obj instanceof UpdatePrefetched) && Intrinsics.areEqual(this.prefetched, ((UpdatePrefetched) obj).prefetched);
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // Same value as the list's own hash, which keeps it consistent with equals.
    return this.prefetched.hashCode();
  }

  @Override // java.lang.Object
  public final String toString() {
    return "UpdatePrefetched(prefetched=" + this.prefetched + ")";
  }
}
