/*
 * Subclasses Binder without adding fields or methods, so it behaves just as Binder does.
 */
package app.core2;

import android.os.Binder;

public final class LocalBinder extends Binder {
}
