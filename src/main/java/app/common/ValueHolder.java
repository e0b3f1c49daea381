/*
 * Holds one BaseRequest in a final field that the constructor sets once.
 */
package app.common;

import app.core.BaseRequest;

public final class ValueHolder {

    public final BaseRequest value;

    public ValueHolder(BaseRequest baseRequest) {
        this.value = baseRequest;
    }

}
