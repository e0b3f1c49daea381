package app.text2

/** Whether two labels are the same text, letter case aside. */
fun String.textMatches(other: String): Boolean = equals(other, ignoreCase = true)
