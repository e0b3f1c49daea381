/*
 * Immutable search input for the recordings list: the text, whether only personal recordings are
 * wanted, and the page size, compared and hashed by all three.
 */
package app.recordings;

import app.core2.ValueUtils;

import le.Intrinsics;

public final class RecordingsSearchParams {

  public final String searchText;
  public final boolean personalOnly;
  public final int pageSize;

  /**
   * The arguments come in a different order from the fields: page size first, then text, then the
   * personal flag.
   */
  public RecordingsSearchParams(int pageSize, String searchText, boolean personalOnly) {
    Intrinsics.checkNotNullParameter(searchText, "searchText");
    this.searchText = searchText;
    this.personalOnly = personalOnly;
    this.pageSize = pageSize;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RecordingsSearchParams)) {
      return false;
    }
    RecordingsSearchParams recordingsSearchParams = (RecordingsSearchParams) other;
    if (!Intrinsics.areEqual(this.searchText, recordingsSearchParams.searchText)) {
      return false;
    }
    if (this.personalOnly != recordingsSearchParams.personalOnly) {
      return false;
    }
    return this.pageSize == recordingsSearchParams.pageSize;
  }

  @Override
  public final int hashCode() {
    // searchText is hashed first and must be non-null, which the constructor enforces.
    return Integer.hashCode(this.pageSize) + ValueUtils.combineHashBool(this.searchText.hashCode() * 31, 31, this.personalOnly);
  }

  @Override
  public final String toString() {
    String searchText = this.searchText;
    boolean personalOnly = this.personalOnly;
    // Produces output such as Params(searchText=ann, personalOnly=false, pageSize=20).
    return ValueUtils.appendIntAndString(new StringBuilder("Params(searchText=").append(searchText).append(", personalOnly=").append(personalOnly).append(", pageSize="), this.pageSize, ")");
  }
}
