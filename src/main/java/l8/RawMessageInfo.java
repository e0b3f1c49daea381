package l8;

import com.google.protobuf.MessageLite;

/** protobuf-lite's RawMessageInfo (package-private there): its parts, handed on by GeneratedMessageLite. */
public class RawMessageInfo {
    final MessageLite defaultInstance;
    final String info;
    final Object[] objects;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
