package com.telvafen.myphone.connection;

/** A MyPhone login or session failure the controller shows to the user. */
public abstract class MyPhoneException extends RuntimeException {
    public MyPhoneException(String message) {
        super(message);
    }
}
