/*
 * Immutable bundle of an optional profile, its table of positions to speed-dial entries and an
 * optional change, with field-wise equality and hashing; EMPTY stands for no active profile.
 */
package speeddial;

import java.util.Map;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetData
{
  public static final WidgetData EMPTY;
  public final Change change;
  public final Optional profile;
  public final Map table;
  
  static
  {
    Optional localOptional = Optional.empty();
    // EMPTY carries a null change, which equals and hashCode both accept.
    EMPTY = new WidgetData(localOptional, kotlin.collections.MapsKt.emptyMap(), (Change)null);
  }
  
  /**
   * Arguments are stored as given, so the table is the caller's own map and is not copied.
   */
  public WidgetData(Optional paramOptional, Map paramMap, Change paramChange)
  {
    profile = paramOptional;
    table = paramMap;
    change = paramChange;
  }
  
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if (!(paramObject instanceof WidgetData)) {
        return false;
      }
      paramObject = (WidgetData)paramObject;
      if (!Intrinsics.areEqual(profile, ((WidgetData)paramObject).profile)) {
        return false;
      }
      if (!Intrinsics.areEqual(table, ((WidgetData)paramObject).table)) {
        return false;
      }
      if (!Intrinsics.areEqual(change, ((WidgetData)paramObject).change)) {
        return false;
      }
    }
    return true;
  }
  
  public int hashCode()
  {
    // For EMPTY, the empty Optional and the empty map both hash to 0, so (0 * 31 + 0) * 31 + 0 =
    // 0.
    int j = (profile.hashCode() * 31 + table.hashCode()) * 31;
    Change localChange = change;
    int i;
    // A null change adds 0, so it hashes the same as Objects.hashCode would.
    if (localChange == null) {
      i = 0;
    } else {
      i = localChange.hashCode();
    }
    return j + i;
  }
  
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("WidgetData(profile=");
    localStringBuilder.append(profile);
    localStringBuilder.append(", table=");
    localStringBuilder.append(table);
    localStringBuilder.append(", change=");
    localStringBuilder.append(change);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
