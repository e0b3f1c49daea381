package app.worker;

import android.view.View;

import com.google.protobuf.kotlin.DslProxy;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;

/** R8-merged: protobuf-kotlin-lite's DslProxy (the *Kt proxies extend it) and RxBinding's clicks (j). */
public abstract class r_2 extends DslProxy {

    public static Observable j(View view) {
        return RxView.clicks(view);
    }
}
