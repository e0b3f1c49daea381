package kd;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for RxJava's MpscLinkedQueue node (package-private there): a value and the link to the next node. */
public final class a_2 extends AtomicReference<a_2> {
    public Object a;
}
