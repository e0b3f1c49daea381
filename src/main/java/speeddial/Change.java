/*
 * Immutable pair of a position and an optional value, compared and hashed by both fields; EMPTY,
 * with position -1 and an empty Optional, stands for no change.
 */
package speeddial;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class Change
{
  public static final Change EMPTY;
  public final Optional value;
  public final int pos;
  
  static
  {
    Optional localOptional = Optional.empty();
    EMPTY = new Change(-1, localOptional);
  }
  
  public Change(int paramInt, Optional paramOptional)
  {
    pos = paramInt;
    value = paramOptional;
  }
  
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if (!(paramObject instanceof Change)) {
        return false;
      }
      Change other = (Change)paramObject;
      if (pos != other.pos) {
        return false;
      }
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two empty
      // Optionals match.
      if (!Intrinsics.areEqual(value, other.value)) {
        return false;
      }
    }
    return true;
  }
  
  public int hashCode()
  {
    // For EMPTY this gives Integer.hashCode(-1) * 31 + 0 = -31, since an empty Optional hashes to
    // 0; value must be non-null here.
    return Integer.hashCode(pos) * 31 + value.hashCode();
  }
  
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("Change(pos=");
    localStringBuilder.append(pos);
    localStringBuilder.append(", value=");
    localStringBuilder.append(value);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
