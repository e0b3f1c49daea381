/*
 * Request body holding a map of form fields, which HttpClientWrapper.sendRequest turns into an
 * okhttp form body entry by entry. Equality and hash delegate to the map, so form must not be
 * null.
 */
package app.request;

import java.util.Map;

public final class FormBody implements RequestBody {
    public final Object form;

    public FormBody(Map map) {
        this.form = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormBody)) {
            return false;
        }
        // Two FormBody objects are equal when their maps are, whatever the map classes.
        if (!this.form.equals(((FormBody) obj).form)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.form.hashCode();
    }

    @Override
    public final String toString() {
        return "Form(form=" + this.form + ")";
    }
}
