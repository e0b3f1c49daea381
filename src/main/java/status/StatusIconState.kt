package status

import com.telvafen.sipphone.util.images.DrawableEntityLite

/** The status icon a source shows now. */
data class StatusIconState(val source: StatusIconSource, val icon: DrawableEntityLite)
