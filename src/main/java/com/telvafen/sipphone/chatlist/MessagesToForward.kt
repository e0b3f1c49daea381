/*
 * Holds a set of integer message ids in a Serializable value object.
 */
package com.telvafen.sipphone.chatlist

import java.io.Serializable

data class MessagesToForward(val msgIds: Set<Int>) : Serializable
