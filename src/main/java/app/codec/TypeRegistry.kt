package app.codec

import kotlin.reflect.KClass

object TypeRegistry {
    /**
     * Lookup is by exact class equality, so a subclass of a listed key finds no entry.
     */
    @JvmField
    val registry: Map<KClass<*>, Any> = mapOf(
        String::class to pf.b1_2.a,
        Char::class to pf.m_2.a,
        CharArray::class to pf.l_2.c,
        Double::class to pf.q_2.a,
        DoubleArray::class to pf.p_2.c,
        Float::class to pf.y_2.a,
        FloatArray::class to pf.x_2.c,
        Long::class to pf.k0_2.a,
        LongArray::class to pf.j0_2.c,
        xd.p_2::class to pf.k1_2.a,
        xd.q_2::class to pf.j1_2.c,
        Int::class to pf.e0_2.a,
        IntArray::class to pf.d0_2.c,
        xd.n_2::class to pf.h1_2.a,
        xd.o_2::class to pf.g1_2.c,
        Short::class to pf.a1_2.a,
        ShortArray::class to pf.z0_2.c,
        xd.s_2::class to pf.n1_2.a,
        xd.t::class to pf.m1_2.c,
        Byte::class to pf.i.a,
        ByteArray::class to pf.h_2.c,
        xd.l_2::class to pf.e1_2.a,
        xd.m_2::class to pf.d1_2.c,
        Boolean::class to pf.f_2.a,
        BooleanArray::class to pf.e_2.c,
        kotlin.Unit::class to pf.o1.b,
        Void::class to pf.m0_2.a,
        ve.a_2::class to pf.r_2.a,
    )

    /**
     * Title-cases the first character if it is lower case, leaving the rest of the string unchanged.
     */
    @JvmStatic
    fun String.capitalize(): String {
        if (this.isEmpty()) return this
        val first = this[0]
        val newFirst = if (first.isLowerCase()) {
            val upper = first.toString().uppercase()
            // Some lower-case letters upper-case to more than one character; the tail is
            // lower-cased, so "ßx" becomes "Ssx", while 'ŉ' keeps its full upper-case form.
            if (upper.length > 1) {
                if (first == 'ŉ') upper else upper[0] + upper.substring(1).lowercase()
            } else {
                // Title case differs from upper case for digraph letters, for example 'ǆ' becomes
                // 'ǅ'.
                first.titlecase()
            }
        } else {
            first.toString()
        }
        return newFirst + this.substring(1)
    }
}
