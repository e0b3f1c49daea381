/*
 * Picks the first LocalConnection in an emitted list that satisfies a caller-supplied predicate.
 * It returns a copy rebuilt through the connection's builder, wrapped in an Optional that is empty
 * when no element matches. It works as an RxJava Function, so it can be applied to each list a
 * stream emits.
 */
package app.push;

import com.telvafen.myphone.proto.LocalConnection;
import com.telvafen.myphone.proto.LocalConnectionKt;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class LocalConnectionFinder implements Function {
    public final Lambda predicate;

    public LocalConnectionFinder(kotlin.jvm.functions.Function1 function1) {
        // The predicate is stored as a Kotlin Lambda, so a Function1 that is not a Lambda subclass
        // fails here with ClassCastException.
        this.predicate = (Lambda) function1;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "itemsList");
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.predicate;
        Iterator it = list.iterator();
        Object found;
        // The scan stops at the first match and ignores later matches. The predicate must return a
        // non-null Boolean, because the result is unboxed.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((Boolean) function1.invoke(next)).booleanValue()) {
                    found = next;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        LocalConnection localConnection = null;
        LocalConnection localConnection2 = (LocalConnection) found;
        // When nothing matched, localConnection stays null and Optional.ofNullable yields an empty
        // Optional.
        if (localConnection2 != null) {
            // Rebuild the matching connection through a fresh builder
            l8.u_2 builder = (l8.u_2) localConnection2.h(5, null);
            builder.f(localConnection2);
            LocalConnection.Builder connectionBuilder = (LocalConnection.Builder) builder;
            localConnection = new LocalConnectionKt.Dsl(connectionBuilder).build();
        }
        return Optional.ofNullable(localConnection);
    }
}
