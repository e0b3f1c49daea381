package protobuf;

import com.google.protobuf.MessageLite;

/** protobuf-lite's RawMessageInfo, under the name the messages use. */
public class RawMessageInfo extends l8.RawMessageInfo {
    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
