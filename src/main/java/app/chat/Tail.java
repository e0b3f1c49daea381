/*
 * Chat UI event holding a batch of messages, an optional lowest id and whether all history is
 * loaded; all three fields define equality and hashing.
 */
package app.chat;

import java.util.List;
import le.Intrinsics;
import app.text.StringUtils;

public final class Tail implements ChatUiEvent {
  public final List messages;
  /**
   * May be null; equals treats two nulls as equal, and hashCode counts null as 0.
   */
  public final Integer minId;
  public final boolean isAllLoaded;

  public Tail(List messages, Integer minId, boolean isAllLoaded) {
    Intrinsics.checkNotNullParameter(messages, "messages");
    this.messages = messages;
    this.minId = minId;
    this.isAllLoaded = isAllLoaded;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Tail)) {
      return false;
    }
    Tail tail = (Tail) obj;
    return Intrinsics.areEqual(this.messages, tail.messages)
        && Intrinsics.areEqual(this.minId, tail.minId)
        && this.isAllLoaded == tail.isAllLoaded;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    int hashCode = this.messages.hashCode() * 31;
    Integer num = this.minId;
    // For a null minId this is (31 × messages hash) × 31, plus 1231 when isAllLoaded is true or
    // 1237 when it is false.
    return Boolean.hashCode(this.isAllLoaded) + ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
  }

  @Override // java.lang.Object
  public final String toString() {
    StringBuilder sb2 = new StringBuilder("Tail(messages=");
    sb2.append(this.messages);
    sb2.append(", minId=");
    sb2.append(this.minId);
    sb2.append(", isAllLoaded=");
    return StringUtils.concatWithSuffix(")", sb2, this.isAllLoaded);
  }
}
