package handlers;

import android.content.Context;

import com.telvafen.sipphone.Logger;

/** Builds the error handler of a view's named subscription: it logs the failure and shows it. */
public final class ErrorHandlerFactory {
    private ErrorHandlerFactory() {
    }

    public static androidx.navigation.fragment.m_2 create(Context context, Logger log, String name) {
        return new androidx.navigation.fragment.m_2(log, context, name, 2);
    }
}
