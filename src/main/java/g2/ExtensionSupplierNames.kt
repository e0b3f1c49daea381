package g2

/**
 * ExoPlayer's extension constructor suppliers the minifier merged, by class id (app.core2.ActionDispatcher's
 * no-argument constructor, which nothing calls). No ExoPlayer extension (flac, midi) is in this build, so
 * each lookup ends as Class.forName would: ClassNotFoundException, which the extension loader takes as
 * "not available".
 */
fun e_2(classId: Int): e_2 = e_2 { throw ClassNotFoundException("ExoPlayer extension $classId is not in this build") }
