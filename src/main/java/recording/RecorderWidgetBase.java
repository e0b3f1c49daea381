package recording;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core2.AppComponent;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.recorder.ChatRecorderWidget;

/** The container the recorder widgets inflate their layout into; it injects the chat recorder's logger (Hilt's view injection). */
public abstract class RecorderWidgetBase extends FrameLayout {
    public RecorderWidgetBase(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        AppComponent graph = (AppComponent) ((Hilt_App) context.getApplicationContext()).generatedComponent();
        ((ChatRecorderWidget) this).setLogger((Logger) graph.loggerProvider.get());
    }
}
