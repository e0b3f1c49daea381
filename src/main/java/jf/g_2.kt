/*
 * Converts zone id strings and ZoneId values into kotlinx TimeZone values. Zones with a fixed
 * offset become FixedOffsetTimeZone, and all others wrap the region zone.
 */
package jf

import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZoneOffset

import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.IllegalTimeZoneException
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toKotlinTimeZone
import kotlinx.datetime.serializers.TimeZoneSerializer
import kotlinx.serialization.KSerializer

object g_2 {
    @JvmStatic
    fun a(zoneId: String): TimeZone {
        return try {
            b(ZoneId.of(zoneId))
        } catch (exception: Exception) {
            // DateTimeException from ZoneId.of becomes IllegalTimeZoneException; any other
            // exception is rethrown unchanged.
            throw when (exception) {
                is DateTimeException -> IllegalTimeZoneException(exception)
                else -> exception
            }
        }
    }

    fun serializer(): KSerializer<TimeZone> = TimeZoneSerializer

    @JvmStatic
    fun b(zoneId: ZoneId): TimeZone {
        return when (zoneId) {
            is ZoneOffset -> FixedOffsetTimeZone(UtcOffset(zoneId))
            else -> {
                // Zones whose rules cannot be read count as not fixed
                val isFixedOffset = try {
                    zoneId.rules.isFixedOffset
                } catch (e: ArrayIndexOutOfBoundsException) {
                    false
                }

                if (isFixedOffset) {
                    // normalized() gives a ZoneOffset once the rules are fixed, so the cast holds.
                    // For example, "UTC" becomes a fixed zero offset, while "Europe/Berlin"
                    // reaches toKotlinTimeZone.
                    val offset = UtcOffset(zoneId.normalized() as ZoneOffset)
                    FixedOffsetTimeZone(offset)
                } else {
                    zoneId.toKotlinTimeZone()
                }
            }
        }
    }

}
