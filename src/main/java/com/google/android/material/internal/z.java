package com.google.android.material.internal;

/** Three ints (a, b, c): the engine's hardware parameters (audio config, frames per burst, max jitter buffer). */
public final class z {
    public final int a;
    public final int b;
    public final int c;

    public z(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
