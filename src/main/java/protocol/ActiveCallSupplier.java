package protocol;

import com.google.protobuf.MessageLite;

/** protobuf-lite's RawMessageInfo, under the name the messages use. */
public class ActiveCallSupplier extends l8.RawMessageInfo {
    public ActiveCallSupplier(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
