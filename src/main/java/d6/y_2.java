package d6;

import android.content.Context;

import app.functional.b_2;

/** Hilt's EntryPoints as the swipe receivers call it: I() returns the application's singleton component. */
public final class y_2 {
    private y_2() {
    }

    public static Object I(Context context) {
        return ((b_2) context.getApplicationContext()).e();
    }
}
