/*
 * Gives the two custom-name getters to ResponseSystemParameters and its Builder; the Builder's
 * versions read from the message it wraps.
 */
package com.telvafen.myphone.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ResponseSystemParametersOrBuilder extends MessageLiteOrBuilder {
    String getCustom1Name();
    String getCustom2Name();
}
