/*
 * Reads a framed download stream and hands each parsed GenericMessage to a consumer, blocking
 * until the stream ends or fails. The stream is a series of CR LF terminated text lines. Empty
 * lines are skipped, START and ADDP lines are accepted and ignored, and a line starting with a
 * digit gives the byte length of a protobuf message that follows. Anything else is an error. One
 * byte buffer is reused for lines and messages and grows on demand through grownSize. Every
 * failure leaves readMessages through rethrow, so the method never returns normally.
 */
package app.session;

import android.util.Log;

import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;

import errors.ExceptionFormatter;
import io.reactivex.rxjava3.functions.Consumer;
import textutil.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

public abstract class MessageStreamReader {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final String TAG = "3CXPhone.".concat("MyPhoneConnectionThread");

    /**
     * connectionId only tags log lines. The outer loop has no exit condition: it ends by an
     * EOFException when the stream closes or by a Throwable on bad input.
     */
    public static final void readMessages(InputStream stream, Consumer consumer, int connectionId) {
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                // Read one line terminated by CR LF.
                int ch = -1;
                int length = 0;
                while (ch != 13) {
                    ch = stream.read();
                    if (ch < 0) {
                        throw new EOFException("download stream closed");
                    }
                    // The line limit is the current buffer length, which is 16384 bytes at first
                    // but larger once a big message has grown the buffer.
                    if (length >= buffer.length) {
                        throw new Throwable("download stream failed: status line too long");
                    }
                    buffer[length] = (byte) ch;
                    length++;
                }
                // Discards the byte that follows the CR, the LF of the line ending.
                stream.read();
                // The stored CR is dropped by using length - 1. For example, the bytes S, T, A, R,
                // T, CR give length 6 and decode to the line START.
                String line = UTF8.decode(ByteBuffer.wrap(buffer, 0, length - 1)).toString();
                if (line.length() == 0) {
                    continue;
                }
                // A numeric line announces the length of the message that follows.
                if (Character.isDigit(line.charAt(0))) {
                    // parseInt needs the whole line to be a number, so a line like 12abc throws
                    // NumberFormatException and ends reading.
                    int messageLength = Integer.parseInt(line);
                    LogLevel verbose = LogLevel.Verbose;
                    // Logging is gated twice: first by the global AppLog.minLevel, then by the app
                    // logger's own level. When no logger is set, it falls back to Android Log at
                    // verbose priority.
                    if (AppLog.minLevel.compareTo(verbose) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(verbose) <= 0) {
                                String text = ValueUtils.formatTagged(connectionId, "[", messageLength,
                                        "] download stream: got message, len = ");
                                logger.sink.log(verbose, TAG, text);
                            }
                        } else {
                            Log.println(2, TAG, ValueUtils.formatTagged(connectionId, "[", messageLength,
                                    "] download stream: got message, len = "));
                        }
                    }
                    // Each growth is capped at double the current size. With a 16384-byte buffer
                    // and a 50000-byte message, the buffer first becomes 32768 bytes. The loop
                    // below then grows it to 50000 once 32768 bytes have arrived.
                    if (messageLength > buffer.length) {
                        buffer = new byte[grownSize(buffer.length, messageLength)];
                    }
                    int total = 0;
                    while (total < messageLength) {
                        // The buffer grows as the message data actually arrives.
                        if (total >= buffer.length) {
                            buffer = Arrays.copyOf(buffer, grownSize(buffer.length, messageLength));
                        }
                        // Each read asks only for the bytes still missing, never past the buffer
                        // end. Because read may return fewer bytes, the loop repeats until total
                        // reaches messageLength.
                        int read = stream.read(buffer, total, Math.min(messageLength, buffer.length) - total);
                        if (read < 0) {
                            throw new EOFException("download stream closed");
                        }
                        total += read;
                        LogLevel readLevel = LogLevel.Verbose;
                        if (AppLog.minLevel.compareTo(readLevel) <= 0) {
                            Logger logger = AppLog.logger;
                            if (logger != null) {
                                if (logger.level.compareTo(readLevel) <= 0) {
                                    String text = StringUtils.startBuilder("[", connectionId, "] download stream: read ", read,
                                            " bytes of message, total ").append(total).toString();
                                    logger.sink.log(readLevel, TAG, text);
                                }
                            } else {
                                Log.println(2, TAG,
                                        StringUtils.startBuilder("[", connectionId, "] download stream: read ", read,
                                                " bytes of message, total ").append(total).toString());
                            }
                        }
                    }
                    GenericMessage message;
                    try {
                        // Only the first messageLength bytes are parsed; any leftover bytes from
                        // an earlier, longer message beyond that point are ignored.
                        message = GenericMessage.parseFrom(new ByteArrayInputStream(buffer, 0, messageLength));
                    } catch (Exception e) {
                        LogLevel error = LogLevel.Error;
                        if (AppLog.minLevel.compareTo(error) <= 0) {
                            Logger logger = AppLog.logger;
                            if (logger != null) {
                                if (logger.level.compareTo(error) <= 0) {
                                    String text = ExceptionFormatter.format(e, "[" + connectionId + "] msg parse error", false);
                                    logger.sink.log(error, TAG, text);
                                }
                            } else {
                                Log.println(6, TAG, ExceptionFormatter.format(e, "[" + connectionId + "] msg parse error", false));
                            }
                        }
                        // A parse failure is logged and the message dropped, and reading continues
                        // with the next line instead of ending the stream.
                        message = null;
                    }
                    LogLevel messageLevel = LogLevel.Verbose;
                    if (AppLog.minLevel.compareTo(messageLevel) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(messageLevel) <= 0) {
                                String text = "[" + connectionId + "] download stream: got message: " + message;
                                logger.sink.log(messageLevel, TAG, text);
                            }
                        } else {
                            Log.println(2, TAG, "[" + connectionId + "] download stream: got message: " + message);
                        }
                    }
                    if (message != null) {
                        consumer.accept(message);
                    }
                    continue;
                }
                // The echoed line is cut to its first 100 characters to keep the error message
                // bounded.
                if (!line.equals("START") && !line.equals("ADDP")) {
                    String head = line.substring(0, Math.min(100, line.length()));
                    String text = "download stream failed: invalid line, got status string '".concat(head);
                    throw new Throwable(text);
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as EOFException pass out of a method that
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the smaller of needed and twice current. The doubling is done in long, so a current
     * size above half of Integer.MAX_VALUE does not overflow before the min.
     */
    private static int grownSize(int current, int needed) {
        long doubled = (long) current * 2;
        return (int) Math.min((long) needed, doubled);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
