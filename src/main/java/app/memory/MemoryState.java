/*
 * Immutable snapshot of one memory sample: system total, available memory, the low-memory
 * threshold and flag, and three per-process breakdowns. Value equality over all seven fields, with
 * a matching hash, lets samples be compared. toString produces the multi-line text shown in logs
 * and in the process info notification.
 */
package app.memory;

import app.common.AppFormatting;
import app.core2.ValueUtils;
import app.util.ConferenceHashing;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryState {
    public final long availMem;
    public final long threshold;
    public final long totalMem;
    public final MemoryBreakdown privateDirty, pss, sharedDirty;
    public final boolean lowMemory;

    public MemoryState(long totalMem, long availMem, long threshold, boolean lowMemory, MemoryBreakdown privateDirty, MemoryBreakdown pss, MemoryBreakdown sharedDirty) {
        this.totalMem = totalMem;
        this.availMem = availMem;
        this.threshold = threshold;
        this.lowMemory = lowMemory;
        this.privateDirty = privateDirty;
        this.pss = pss;
        this.sharedDirty = sharedDirty;
    }

    /**
     * The three longs and the flag are compared first, then the breakdowns through
     * Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryState)) {
            return false;
        }
        MemoryState memoryState = (MemoryState) obj;
        if (this.totalMem != memoryState.totalMem) {
            return false;
        }
        if (this.availMem != memoryState.availMem) {
            return false;
        }
        if (this.threshold != memoryState.threshold) {
            return false;
        }
        if (this.lowMemory != memoryState.lowMemory) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privateDirty, memoryState.privateDirty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pss, memoryState.pss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharedDirty, memoryState.sharedDirty)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds every field that equals compares into the hash with multiplier 31, starting from
        // totalMem and ending with sharedDirty, so equal states hash alike.
        return this.sharedDirty.hashCode() + ((this.pss.hashCode() + ((this.privateDirty.hashCode() + ValueUtils.combineHashBool(ConferenceHashing.combineLong(this.threshold, ConferenceHashing.combineLong(this.availMem, Long.hashCode(this.totalMem) * 31, 31), 31), 31, this.lowMemory)) * 31)) * 31);
    }

    public final String toString() {
        kotlin.Lazy lazy = AppFormatting.formatterLazy;
        // Sizes go through AppFormatting.formatSize, while breakdowns use their own text via
        // String.valueOf, which prints "null" for a null value.
        String formattedBudget = AppFormatting.formatSize(this.threshold);
        String formattedAvailable = AppFormatting.formatSize(this.availMem);
        String formattedTotal = AppFormatting.formatSize(this.totalMem);
        String formattedPrivate = String.valueOf(this.privateDirty);
        String formattedSharedDirty = String.valueOf(this.sharedDirty);
        String formattedPss = String.valueOf(this.pss);

        StringBuilder sb = new StringBuilder();
        // The header names the order of the values that follow. A state that is not low produces a
        // line like false / threshold / available / total, each size formatted.
        sb = sb.append("state (is low / threshold / available / total):\n")
                .append(this.lowMemory)
                .append(" / ")
                .append(formattedBudget)
                .append(" / ")
                .append(formattedAvailable)
                .append(" / ")
                .append(formattedTotal);
        // The breakdown lines list private dirty, shared dirty, then PSS, each in the dalvik /
        // native / other / total order the heading states.
        sb = sb.append("\nconsumption (dalvik / native / other / total):\nprivate dirty: ");
        return sb.append(formattedPrivate)
                .append("\nshared dirty: ")
                .append(formattedSharedDirty)
                .append("\npss: ")
                .append(formattedPss)
                .toString();
    }
}
