package extensions

import com.telvafen.myphone.IMyPhoneController
import io.reactivex.rxjava3.core.Observable

/** Whether the controller's server connection is up, on each change. */
@Suppress("UNCHECKED_CAST")
fun observeState(controller: IMyPhoneController): Observable<Any> =
    app.util.CommonUtils.createPollingSource(controller) as Observable<Any>
