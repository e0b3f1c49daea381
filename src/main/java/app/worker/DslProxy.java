package app.worker;

/** protobuf-kotlin-lite's DslProxy, under the name the *Kt proxies use. */
public abstract class DslProxy extends com.google.protobuf.kotlin.DslProxy {
}
