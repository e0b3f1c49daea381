package ie;

import java.io.File;

/** Ends a recursive copy early (kotlin.io's TerminateException). */
public final class m_2 extends RuntimeException {
    public m_2(File file) {
        super(file.toString());
    }
}
