/*
 * Holds four RxJava mapping steps used by MemoryService, with the kind given at construction
 * picking the step. Kinds 0 and 1 turn a timer tick into a fresh snapshot: a MemoryState of system
 * and process memory, or a ProcessState of this process. The tick value itself is ignored. The
 * other kinds receive the developer notifications setting inside switchMap and return the stream
 * to follow: the shared memory states, or the combined process and memory states wrapped in
 * Optional, with a fixed substitute when the setting is false.
 */
package app.memory;

import android.app.ActivityManager;
import android.os.Debug;

import id.g0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryMonitorMapper implements Function {
    /**
     * Any value other than 0, 1 or 2 selects the combined-stream branch.
     */
    public final int kind;

    public final MemoryService service;

    public MemoryMonitorMapper(MemoryService memoryService, int value) {
        this.kind = value;
        this.service = memoryService;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0: {
                ((Number) it).longValue();
                MemoryService memoryService = this.service;
                memoryService.getClass();

                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = memoryService.activityManager;
                activityManager.getMemoryInfo(info);

                Debug.MemoryInfo[] memoryInfoList = activityManager.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
                Intrinsics.checkNotNullExpressionValue(memoryInfoList, "getProcessMemoryInfo(...)");
                // Only this process's pid is queried and only element 0 is used. An empty array
                // makes all three breakdowns MemoryBreakdown.EMPTY instead of failing.
                Debug.MemoryInfo processInfo = memoryInfoList.length == 0 ? null : memoryInfoList[0];
                MemoryBreakdown empty = MemoryBreakdown.EMPTY;
                // Each breakdown is built as dalvik, native, other, total, matching the column
                // order printed by MemoryState.toString.
                MemoryBreakdown sharedDirty = processInfo != null
                        ? new MemoryBreakdown(processInfo.dalvikSharedDirty, processInfo.nativeSharedDirty, processInfo.otherSharedDirty, processInfo.getTotalSharedDirty())
                        : empty;
                MemoryBreakdown privateDirty = processInfo != null
                        ? new MemoryBreakdown(processInfo.dalvikPrivateDirty, processInfo.nativePrivateDirty, processInfo.otherPrivateDirty, processInfo.getTotalPrivateDirty())
                        : empty;
                MemoryBreakdown pss = processInfo != null
                        ? new MemoryBreakdown(processInfo.dalvikPss, processInfo.nativePss, processInfo.otherPss, processInfo.getTotalPss())
                        : empty;
                // Constructor order is total, available, threshold, low flag, then private dirty,
                // PSS and shared dirty, which differs from the order the breakdowns are built
                // above.
                return new MemoryState(
                    info.totalMem,
                    info.availMem,
                    info.threshold,
                    info.lowMemory,
                    privateDirty,
                    pss,
                    sharedDirty);
            }

            case 1: {
                ((Number) it).longValue();
                MemoryService memoryService = this.service;
                memoryService.getClass();
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(processInfo);
                // Arguments follow ProcessState's constructor order: trim level, importance,
                // importance reason.
                return new ProcessState(processInfo.lastTrimLevel, processInfo.importance, processInfo.importanceReasonCode);
            }

            case 2:
                if (((Boolean) it).booleanValue()) {
                    MemoryService memoryService = this.service;
                    return memoryService.memoryStates;
                } else {
                    return g0_2.a;
                }

            default: {
                Observable observable;
                if (((Boolean) it).booleanValue()) {
                    MemoryService memoryService = this.service;
                    ObservableRefCount source1 = memoryService.processStates;
                    Intrinsics.checkNotNullParameter(source1, "source1");
                    ObservableRefCount source2 = memoryService.memoryStates;
                    Intrinsics.checkNotNullParameter(source2, "source2");
                    // combineLatest emits only once both shared streams have a value, and then on
                    // every change of either. Downstream, each combined item is read as a
                    // kotlin.Pair of process state first and memory state second.
                    observable = Observable.combineLatest(source1, source2, pd.a_2.c).map(MemoryOptionalMapper.pairToOptional);
                } else {
                    // With the setting off, a single empty Optional is emitted, which
                    // MemoryWarningNotifier turns into cancelling its process notification.
                    observable = Observable.just(Optional.empty());
                }
                return observable;
            }
        }
    }
}
