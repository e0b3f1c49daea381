/*
 * Immutable record of one sync pass: id, start and last timestamps, entry counts on both sides,
 * delete and insert counts, and a status text. copy$default builds a new record from an old one,
 * replacing just the fields whose mask bit is clear, which is how the sync adapter updates a stat
 * in steps. equals and hashCode cover all eight fields.
 */
package app.contacts.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SyncStat {

  public final long syncStatId;
  public final long startTimestamp;
  public final long lastTimestamp;
  public final int androidContactCount;
  public final int tcxContactCount;
  public final int deleteCount;
  public final int insertCount;
  public final String status;

  public SyncStat(
      long id,
      long startTimestamp,
      long lastTimestamp,
      int androidContacts,
      int tcxContacts,
      int numDeletes,
      int numInserts,
      String status) {
    Intrinsics.checkNotNullParameter(status, "status");
    syncStatId = id;
    this.startTimestamp = startTimestamp;
    this.lastTimestamp = lastTimestamp;
    androidContactCount = androidContacts;
    tcxContactCount = tcxContacts;
    deleteCount = numDeletes;
    insertCount = numInserts;
    this.status = status;
  }

  @Override
  public final String toString() {
    return new StringBuilder("SyncStat(id=").append(this.syncStatId)
        .append(", startTimestamp=").append(this.startTimestamp)
        .append(", lastTimestamp=").append(this.lastTimestamp)
        .append(", androidContacts=").append(this.androidContactCount)
        .append(", tcxContacts=").append(this.tcxContactCount)
        .append(", numDeletes=").append(this.deleteCount)
        .append(", numInserts=").append(this.insertCount)
        .append(", status=").append(this.status)
        .append(")").toString();
  }

  /**
   * Starts a record with id 0, zero counts and status "Not finished". The start is timeStamp
   * unless mask bit 2 is set, in which case it is 0, as for mask 255.
   */
  public SyncStat(
      int mask,
      long timeStamp) {
    this(0L,
            (mask & 2) != 0 ? 0L : timeStamp,
            0L,
            0,
            0,
            0,
            0,
            "Not finished");
  }

  // A set bit in mask keeps the statement's value instead of the argument.
  public static SyncStat copy$default(
      SyncStat statement,
      long id,
      long last,
      int android,
      int tcx,
      int del,
      int ins,
      String status1,
      int mask) {
    // Bits are 1 id, 4 last timestamp, 8 Android count, 0x10 own count, 0x20 deletes, 0x40 inserts
    // and 0x80 status. startTimestamp is always kept and bit 2 is ignored. For mask 223 only 0x20
    // is clear, so only del is taken.
    long newId = (mask & 1) != 0 ? statement.syncStatId : id;
    long newLast = (mask & 4) != 0 ? statement.lastTimestamp : last;
    int newAndroid = (mask & 8) != 0 ? statement.androidContactCount : android;
    int newTcx = (mask & 0x10) != 0 ? statement.tcxContactCount : tcx;
    int newDel = (mask & 0x20) != 0 ? statement.deleteCount : del;
    int newIns = (mask & 0x40) != 0 ? statement.insertCount : ins;
    String v2;
    if ((mask & 0x80) != 0) v2 = statement.status;
    else {
      v2 = status1;
    }

    // A status taken from the argument must not be null.
    Intrinsics.checkNotNullParameter(v2, "status");

    return new SyncStat(newId, statement.startTimestamp, newLast,
            newAndroid,
            newTcx,
            newDel,
            newIns, v2);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SyncStat)) return false;
    SyncStat that = (SyncStat) o;

    // All eight fields take part, matching hashCode.
    if (syncStatId != that.syncStatId) return false;
    if (startTimestamp != that.startTimestamp) return false;
    if (lastTimestamp != that.lastTimestamp) return false;
    if (androidContactCount != that.androidContactCount) return false;
    if (tcxContactCount != that.tcxContactCount) return false;
    if (deleteCount != that.deleteCount) return false;
    if (insertCount != that.insertCount) return false;
    if (!Intrinsics.areEqual(status, that.status)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Each field's hash is added and the sum multiplied by 31 before the next field, with the
    // status hash added last without multiplying.
    int result = Long.hashCode(this.syncStatId) * 31;
    result = (Long.hashCode(this.startTimestamp) + result) * 31;
    result = (Long.hashCode(this.lastTimestamp) + result) * 31;
    result = (Integer.hashCode(this.androidContactCount) + result) * 31;
    result = (Integer.hashCode(this.tcxContactCount) + result) * 31;
    result = (Integer.hashCode(this.deleteCount) + result) * 31;
    result = (Integer.hashCode(this.insertCount) + result) * 31;
    return this.status.hashCode() + result;
  }

}
