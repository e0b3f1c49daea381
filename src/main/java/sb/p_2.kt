package sb

/** Static mappers the minifier gathered; f wraps each value in an Optional (MultiFunction kind 9). */
object p_2 {
    @JvmField
    val f: app.common.StateMapper = app.common.StateMapper.WRAP_OPTIONAL_IT
}
