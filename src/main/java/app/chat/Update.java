/*
 * Chat UI event holding a message list, the id it starts from and whether all history is loaded.
 * equals compares all three fields in turn, and hashCode and toString build on the same fields.
 */
package app.chat;

import app.core2.ValueUtils;
import app.text.StringUtils;
import le.Intrinsics;

import java.util.List;

public final class Update implements ChatUiEvent {
  public final List messages;
  public final int fromId;
  public final boolean isAllLoaded;

  public Update(int fromId, List messages, boolean isAllLoaded) {
    Intrinsics.checkNotNullParameter(messages, "messages");
    this.messages = messages;
    this.fromId = fromId;
    this.isAllLoaded = isAllLoaded;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;

    if (!(obj instanceof Update)) return false;

    Update other = (Update) obj;

    // Messages are compared first, then fromId, then the flag; any difference returns false at
    // once.
    if (!(Intrinsics.areEqual(messages, other.messages))) return false;
    if (fromId != other.fromId) return false;
    if (isAllLoaded != other.isAllLoaded) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    int result = messages.hashCode() * 31;
    result = ValueUtils.combineHash(fromId, result, 31);

    // Boolean.hashCode adds 1231 for true and 1237 for false.
    result = result + Boolean.hashCode(isAllLoaded);

    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb2 = new StringBuilder("Update(messages=");
    sb2.append(messages);
    sb2.append(", fromId=");
    sb2.append(fromId);
    sb2.append(", isAllLoaded=");
    return StringUtils.concatWithSuffix(")", sb2, isAllLoaded);
  }
}
