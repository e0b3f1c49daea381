package ub

import app.core2.LogLevel
import app.photo.ProfilePictureService
import io.reactivex.rxjava3.functions.Consumer

/** Consumers bound to the profile picture service; class id 1 logs a picture that could not be stored. */
class p_2(private val service: ProfilePictureService, private val classId: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val logger = service.log
        if (logger.level.compareTo(LogLevel.Error) <= 0) {
            logger.sink.log(LogLevel.Error, ProfilePictureService.logTag, errors.ExceptionFormatter.format(error, "failed to store the picture", true))
        }
    }
}
