/*
 * The operations a message's dispatch method is asked for; y_2.h picks them by position.
 */
package o7;

/** protobuf-lite's GeneratedMessageLite.MethodToInvoke (o7 copy). */
public enum x_2 {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
