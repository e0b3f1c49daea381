package w4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding4.recyclerview.RecyclerViewScrollEvent;
import com.jakewharton.rxbinding4.recyclerview.RxRecyclerView;

import io.reactivex.rxjava3.core.Observable;

/** Static helpers the minifier gathered in one holder: a drawable by resource id, and an info log line, a RecyclerView's scroll events. */
public final class a_2 {
    private a_2() {
    }

    public static Drawable q(Context context, int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static Observable<RecyclerViewScrollEvent> F(RecyclerView view) {
        return RxRecyclerView.scrollEvents(view);
    }
    /** CameraX's Logger check: whether tag logs at the given priority. */
    public static boolean E(int priority, String tag) {
        return Log.isLoggable(tag, priority);
    }

    /** CameraX's Logger warning line. */
    public static void N(String tag, String message) {
        Log.w(tag, message);
    }
}
