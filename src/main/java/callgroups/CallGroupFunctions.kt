package callgroups

import app.calls.Call2
import app.calls2.CallMapper
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/** The incoming-calls list's steps over each call's "ringing" Optional. */
object CallGroupFunctions {
    /** The latest Optional of every call, in call order. */
    @JvmField val COMBINE = Function<Array<Any>, List<Any>> { CallMapper.optionalCalls(it) }

    /** The ringing calls themselves. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val FLATTEN = Function<List<Any>, List<Any>> { CallMapper.ringingCallList(it as List<Optional<Call2>>) }
}
