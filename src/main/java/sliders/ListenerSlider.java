/*
 * Turns a slider's user input into an Observable of float values. Kind 1 installs a change
 * listener, and any other kind installs a touch listener. Each subscription adds its own listener
 * and removes it when the subscription is disposed, so the slider keeps no reference to the
 * emitter after disposal.
 */
package sliders;

import com.google.android.material.slider.Slider;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * The values a user sets on a slider: kind 1 each value while dragging, kind 0 the value when the
 * finger is lifted.
 */
public final class ListenerSlider implements ObservableOnSubscribe<Float> {
    public final Slider slider;
    public final int kind;

    public ListenerSlider(Slider slider, int kind) {
        this.slider = slider;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Float> emitter) {
        if (kind == 1) {
            Slider.OnChangeListener listener = (s, value, fromUser) -> {
                // Changes made in code arrive with fromUser false and are not emitted, so only the
                // user's dragging or tapping produces values.
                if (fromUser) {
                    emitter.onNext(value);
                }
            };
            slider.addOnChangeListener(listener);
            emitter.setCancellable(() -> slider.removeOnChangeListener(listener));
        } else {
            Slider.OnSliderTouchListener listener = new Slider.OnSliderTouchListener() {
                @Override
                public void onStartTrackingTouch(Slider s) {
                }

                @Override
                public void onStopTrackingTouch(Slider s) {
                    // Emits once each time the finger is lifted, with the value the slider holds
                    // at that moment; the start of a touch emits nothing.
                    emitter.onNext(s.getValue());
                }
            };
            slider.addOnSliderTouchListener(listener);
            emitter.setCancellable(() -> slider.removeOnSliderTouchListener(listener));
        }
    }
}
