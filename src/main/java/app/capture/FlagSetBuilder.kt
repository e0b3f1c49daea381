package app.capture

import com.google.android.exoplayer2.util.FlagSet

/** The flag set builder TaggedDelegate holds for its other kinds (class id as built); a adds one flag. */
class FlagSetBuilder(val classId: Int) {
    val builder = FlagSet.Builder()

    fun a(flag: Int) {
        builder.add(flag)
    }
}
