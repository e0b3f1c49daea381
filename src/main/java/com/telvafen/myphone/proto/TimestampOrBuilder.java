/*
 * Adds nothing to MessageLiteOrBuilder; Timestamp and its Builder both implement it.
 */
package com.telvafen.myphone.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TimestampOrBuilder extends MessageLiteOrBuilder {
}
