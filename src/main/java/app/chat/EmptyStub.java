/*
 * Represents an empty image source as a singleton with value semantics. Any EmptyStub equals any
 * other, even a separately constructed one, and all of them share one constant hash and the name
 * "EmptyStub".
 */
package app.chat;

import app.image.ImageSource;

public final class EmptyStub extends ImageSource {

    public static final EmptyStub INSTANCE = new EmptyStub();

    public EmptyStub() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EmptyStub)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with an equals that treats every instance alike.
        return 229920200;
    }

    @Override
    public final String toString() {
        return "EmptyStub";
    }
}
