package app.ui;

import com.google.android.material.slider.Slider;

/** Outlined slider helper of the developer screen: the value is kept inside the slider's range. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void setSliderValue(Slider slider, int value) {
        slider.setValue(Math.max(slider.getValueFrom(), Math.min(slider.getValueTo(), (float) value)));
    }
}
