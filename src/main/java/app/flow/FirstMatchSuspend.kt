package app.flow

/** Select the first element of [values] that is not [Absent]; returns [Absent] when none is present. */
fun firstMatch(values: Array<Status>): Status = values.firstOrNull { it != Absent } ?: Absent
