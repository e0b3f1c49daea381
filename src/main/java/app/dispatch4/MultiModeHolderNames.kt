package app.dispatch4

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

// Members MultiModeHolder reads under other names than the classes give them.

// ExtendedFloatingActionButton's extended padding and original size (private in Material).
internal val ExtendedFloatingActionButton.A: Int get() = paddingStart
internal val ExtendedFloatingActionButton.H: Int get() = layoutParams?.height ?: 0
internal val ExtendedFloatingActionButton.G: Int get() = layoutParams?.width ?: 0
