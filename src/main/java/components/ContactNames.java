package components;

import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/** Hilt: the application (the component holder) behind a context. */
public final class ContactNames {
    private ContactNames() {
    }

    public static Object fromContext(Context context) {
        return Contexts.getApplication(context);
    }
}
