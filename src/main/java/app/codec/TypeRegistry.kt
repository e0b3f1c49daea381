/*
 * Maps the Kotlin classes of primitives, their array and unsigned forms, Unit, Void and Duration
 * to kotlinx.serialization serializers, and supplies a String extension that upper-cases a leading
 * lower-case character. The map's values are typed as Any, so whoever reads an entry must cast it
 * to the serializer type they need.
 */
package app.codec

import kotlin.reflect.KClass
import kotlinx.serialization.builtins.*

object TypeRegistry {
    // Inside an object, @JvmField makes Java see the map as a static field rather than a getter on
    // the instance.
    @JvmField
    val registry: Map<KClass<*>, Any> = mapOf(
        String::class to String.serializer(),
        Char::class to Char.serializer(),
        CharArray::class to CharArraySerializer(),
        Double::class to Double.serializer(),
        DoubleArray::class to DoubleArraySerializer(),
        Float::class to Float.serializer(),
        FloatArray::class to FloatArraySerializer(),
        Long::class to Long.serializer(),
        LongArray::class to LongArraySerializer(),
        ULong::class to ULong.serializer(),
        ULongArray::class to ULongArraySerializer(),
        Int::class to Int.serializer(),
        IntArray::class to IntArraySerializer(),
        UInt::class to UInt.serializer(),
        UIntArray::class to UIntArraySerializer(),
        Short::class to Short.serializer(),
        ShortArray::class to ShortArraySerializer(),
        UShort::class to UShort.serializer(),
        UShortArray::class to UShortArraySerializer(),
        Byte::class to Byte.serializer(),
        ByteArray::class to ByteArraySerializer(),
        UByte::class to UByte.serializer(),
        UByteArray::class to UByteArraySerializer(),
        Boolean::class to Boolean.serializer(),
        BooleanArray::class to BooleanArraySerializer(),
        kotlin.Unit::class to Unit.serializer(),
        Void::class to NothingSerializer(),
        kotlin.time.Duration::class to kotlin.time.Duration.serializer(),
    )

    /**
     * Title-cases the first character if it is lower case, leaving the rest of the string unchanged.
     */
    @JvmStatic
    fun String.capitalize(): String {
        // Without this check, the read of index 0 below would throw on an empty string.
        if (this.isEmpty()) return this
        val first = this[0]
        val newFirst = if (first.isLowerCase()) {
            val upper = first.toString().uppercase()
            // Some characters upper-case to more than one character. In that case only the first
            // character stays upper case and the rest are lower-cased, so 'ß' becomes "SS" and
            // then "Ss". The single exception is 'ŉ', whose full upper-case form is kept.
            if (upper.length > 1) {
                if (first == 'ŉ') upper else upper[0] + upper.substring(1).lowercase()
            } else {
                // For a single character, title case is used instead of upper case. The two differ
                // for digraph letters, where 'ǆ' becomes 'ǅ'.
                first.titlecase()
            }
        } else {
            first.toString()
        }
        // Only the first character is rewritten, so "abc" gives "Abc".
        return newFirst + this.substring(1)
    }
}
