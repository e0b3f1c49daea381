package app.viewevents

import android.view.View
import io.reactivex.rxjava3.core.Observable

/** The clicks of a view, as a stream of Unit. */
fun View.clicks(): Observable<Unit> = app.worker.IdEquality.clicks(this)
