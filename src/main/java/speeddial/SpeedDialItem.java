/*
 * Immutable record of one speed-dial entry, holding a display name, initials, a number and an
 * optional picture, with field-by-field equality, hashing and a readable string form.
 */
package speeddial;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialItem
{
  public final Optional bitmap;
  public final String initials;
  public final String name;
  public final String number;
  
  static
  {
    Optional localOptional = Optional.empty();
    new SpeedDialItem("", "", "", localOptional);
  }
  
  /**
   * Arguments come in the order name, initials, number, bitmap, which differs from the order the
   * fields are declared in.
   */
  public SpeedDialItem(String paramString1, String paramString2, String paramString3, Optional paramOptional)
  {
    name = paramString1;
    initials = paramString2;
    number = paramString3;
    bitmap = paramOptional;
  }
  
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if (!(paramObject instanceof SpeedDialItem)) {
        return false;
      }
      SpeedDialItem other = (SpeedDialItem)paramObject;
      // Fields are compared in the order name, initials, number, bitmap, and the first mismatch
      // returns false; Intrinsics.areEqual treats two nulls as equal.
      if (!Intrinsics.areEqual(name, other.name)) {
        return false;
      }
      if (!Intrinsics.areEqual(initials, other.initials)) {
        return false;
      }
      if (!Intrinsics.areEqual(number, other.number)) {
        return false;
      }
      if (!Intrinsics.areEqual(bitmap, other.bitmap)) {
        return false;
      }
    }
    return true;
  }
  
  public int hashCode()
  {
    // Combines the fields with factor 31 in the same order as equals, so equal items hash alike;
    // all four fields are dereferenced, so each must be non-null before hashing.
    return ((name.hashCode() * 31 + initials.hashCode()) * 31 + number.hashCode()) * 31 + bitmap.hashCode();
  }
  
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("SpeedDialItem(name=");
    localStringBuilder.append(name);
    localStringBuilder.append(", initials=");
    localStringBuilder.append(initials);
    localStringBuilder.append(", number=");
    localStringBuilder.append(number);
    localStringBuilder.append(", bitmap=");
    localStringBuilder.append(bitmap);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
