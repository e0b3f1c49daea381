package connection

import app.core2.LogLevel
import app.session.MyPhoneConnection
import com.telvafen.sipphone.Logger
import io.reactivex.rxjava3.functions.Consumer

/** Consumers bound to a PBX connection (the request step of MultiFunction); class id 0 logs each answer. */
class p_2(private val session: MyPhoneConnection, private val classId: Int) : Consumer<Any> {
    override fun accept(answer: Any) {
        val context = session.connectionLogger
        val logger = context.owner as Logger
        if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
            logger.writer.write(LogLevel.Verbose, MyPhoneConnection.logTag, (context.payload as String) + "runRequest answered - " + answer.javaClass.simpleName)
        }
    }
}
