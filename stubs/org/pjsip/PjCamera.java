// Stand-in for pjsip's Android camera glue: frames pushed into the voice engine are counted.
package org.pjsip;

import java.nio.ByteBuffer;

public class PjCamera {
    public static long framesPushed;
    public long userData;

    public static void PushFrame(ByteBuffer frame, long userData) {
        framesPushed++;
    }
}
