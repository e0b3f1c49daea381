package p7;

import android.view.ViewGroup;

/** Material's ExtendedFloatingActionButton.Size (package-private there) under the minified name: a = padding start, b = padding end, j = layout params. */
public interface g_2 {
    int a();

    int b();

    int getWidth();

    int getHeight();

    ViewGroup.LayoutParams j();
}
