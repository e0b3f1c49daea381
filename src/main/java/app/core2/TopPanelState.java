/*
 * Immutable value for the top panel, holding optional call-badge data and whether the toolbar
 * shows; equality, hashing and text are built from both fields.
 */
package app.core2;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class TopPanelState
{
  public final Optional callBadgeData;
  public final boolean showToolbar;
  
  public TopPanelState(Optional callBadgeData, boolean showToolbar)
  {
    this.callBadgeData = callBadgeData;
    this.showToolbar = showToolbar;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TopPanelState)) {
      return false;
    }
    TopPanelState state = (TopPanelState) other;
    Optional otherBadgeData = state.callBadgeData;
    // areEqual tolerates null on either side, then defers to Optional.equals.
    if (!Intrinsics.areEqual(this.callBadgeData, otherBadgeData)) {
      return false;
    }
    return showToolbar == state.showToolbar;
  }

  @Override
  public final int hashCode()
  {
    // Example: an empty Optional hashes to 0 and Boolean.hashCode(true) is 1231, so
    // Optional.empty() with showToolbar true gives 1231.
    int hash = callBadgeData.hashCode() * 31;
    return Boolean.hashCode(showToolbar) + hash;
  }
  
  @Override
  public final String toString()
  {
    return "TopPanelState(callBadgeData=" + callBadgeData + ", showToolbar=" + showToolbar + ")";
  }
}
