package sb

/** The consumer that keeps each value in a loading holder, under the name app.dispatch3.MultiFunction (kind 9) uses. */
typealias a1_2 = app.common.StateSetter
