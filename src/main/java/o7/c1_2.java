package o7;

import com.google.protobuf.MessageLite;

/** protobuf-lite's RawMessageInfo, under the name the messages use. */
public class c1_2 extends l8.RawMessageInfo {
    public c1_2(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
