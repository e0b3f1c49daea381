package status

/** Turns a call-quality list from the server into what the status shows (null: nothing). */
interface QualityConverter {
    fun convert(qualityList: List<*>): Any?
}
