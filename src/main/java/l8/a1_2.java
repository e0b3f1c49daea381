package l8;

import com.google.protobuf.MessageLite;

/** protobuf-lite's RawMessageInfo, under the name the messages use. */
public class a1_2 extends l8.RawMessageInfo {
    public a1_2(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
