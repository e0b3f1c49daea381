package androidx.navigation.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a Kotlin function (kind 1). */
public final class p_2 implements Observer {
    public final Function1 function;
    public final int kind;

    public p_2(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
