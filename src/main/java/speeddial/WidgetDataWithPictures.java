/*
 * Immutable pair of a table and an optional change, compared and hashed by both fields; unlike
 * WidgetData it holds no profile.
 */
package speeddial;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetDataWithPictures
{
  public final Change change;
  public final Map table;
  
  /**
   * The table comes first and the change second, and the change may be null.
   */
  public WidgetDataWithPictures(Map paramMap, Change paramChange)
  {
    table = paramMap;
    change = paramChange;
  }
  
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if (!(paramObject instanceof WidgetDataWithPictures)) {
        return false;
      }
      WidgetDataWithPictures other = (WidgetDataWithPictures)paramObject;
      if (!Intrinsics.areEqual(table, other.table)) {
        return false;
      }
      if (!Intrinsics.areEqual(change, other.change)) {
        return false;
      }
    }
    return true;
  }
  
  public int hashCode()
  {
    // A null change adds 0, so a pair with an empty map and no change hashes to 0 * 31 + 0 = 0.
    int j = table.hashCode() * 31;
    Change localChange = change;
    int i;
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
    localStringBuilder.append("WidgetDataWithPictures(table=");
    localStringBuilder.append(table);
    localStringBuilder.append(", change=");
    localStringBuilder.append(change);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
