package app.util

import androidx.fragment.app.Fragment
import app.imaging.UiUtils

/** Shows the string resource as a short message on the fragment's screen. */
fun Fragment.showMessage(resId: Int) = UiUtils.showMessage(this, resId)
