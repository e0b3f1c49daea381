/*
 * Immutable snapshot of a download: how much has been downloaded, the expected total and whether
 * it finished. All three fields take part in equality, hashing and the text form.
 */
package app.session;

import app.helpers.StringUtils;

import app.util.ConferenceHashing;

public final class DownloadProgress {

  /**
   * Neither count is checked, so downloaded can exceed total and either value can be negative.
   */
  public final long downloaded;
  public final long total;
  public final boolean finished;

  public DownloadProgress(long downloaded, long total, boolean finished) {
    this.downloaded = downloaded;
    this.total = total;
    this.finished = finished;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof app.session.DownloadProgress)) {
      return false;
    }
    app.session.DownloadProgress downloadProgress = (app.session.DownloadProgress) obj;
    // The two counts and the flag are compared directly as primitives, so two snapshots are equal
    // only when all three fields match exactly.
    if (this.downloaded != downloadProgress.downloaded) {
      return false;
    }
    if (this.total != downloadProgress.total) {
      return false;
    }
    if (this.finished != downloadProgress.finished) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Starts from the Long hash of downloaded times 31 and folds in total through
    // ConferenceHashing. It then adds the Boolean hash of finished, which is 1231 for true and
    // 1237 for false.
    return Boolean.hashCode(this.finished) + ConferenceHashing.hashLong(this.total, Long.hashCode(this.downloaded) * 31, 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("DownloadProgress(downloaded=");
    sb.append(this.downloaded);
    sb.append(", total=");
    sb.append(this.total);
    sb.append(", finished=");
    return StringUtils.appendBooleanAndBuild(")", sb, this.finished);
  }
}
