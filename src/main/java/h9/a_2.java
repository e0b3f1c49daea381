package h9;

import com.jakewharton.rxbinding4.internal.AlwaysTrue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** RxBinding's AlwaysTrue under its minified name: the "handled" test that accepts every event. */
public final class a_2 implements Function0<Boolean>, Function1<Object, Boolean> {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    @Override
    public Boolean invoke() {
        return AlwaysTrue.INSTANCE.invoke();
    }

    @Override
    public Boolean invoke(Object event) {
        return AlwaysTrue.INSTANCE.invoke(event);
    }
}
