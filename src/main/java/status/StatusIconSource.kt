package status

/** Something whose status shows an icon. */
interface StatusIconSource
