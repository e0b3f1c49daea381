package com.huawei.agconnect.common.api;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import app.core2.BottomInsets;
import com.telvafen.widget.CustomLinearLayout;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * The main screen's bottom insets (a program class the minifier placed here): each window-insets
 * pass on the layout gives the height the content must keep free at the bottom and whether the
 * keyboard is shown. Edge to edge, the content also lies under the navigation bar, so that height
 * counts; otherwise only the part of the keyboard above the navigation bar does.
 */
public final class b_2 implements ObservableOnSubscribe {
    public final CustomLinearLayout layout;
    public final boolean forcedEdgeToEdge;

    public b_2(CustomLinearLayout layout, boolean forcedEdgeToEdge) {
        this.layout = layout;
        this.forcedEdgeToEdge = forcedEdgeToEdge;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        ViewCompat.setOnApplyWindowInsetsListener(layout, (view, insets) -> {
            int keyboard = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            int height = forcedEdgeToEdge ? Math.max(keyboard, bars.bottom) : Math.max(keyboard - bars.bottom, 0);
            emitter.onNext(new BottomInsets(height, insets.isVisible(WindowInsetsCompat.Type.ime())));
            return insets;
        });
        emitter.setCancellable(() -> ViewCompat.setOnApplyWindowInsetsListener(layout, null));
        ViewCompat.requestApplyInsets(layout);
    }
}
