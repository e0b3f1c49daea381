/*
 * Dialer number-entry view that inflates a layout with an extension status icon and text, a number
 * input and a caller name, and sends all interaction to the number input. Touches anywhere on the
 * view are moved into the input's own coordinates. Key codes arrive through sendKeyPress as
 * simulated down and up events, because focusing the input does not raise the soft keyboard. Text
 * changes reach a listener registered in the constructor and an observable stream returned by
 * getTextChangesStream. The font size comes from a lazily held table of length limits, and the
 * setters update the status row, caller name, text, size and enabled state.
 */
package com.telvafen.sipphone.dialer.keypad;

import app.actions.ConnectionView;

import app.fragments.WizardStepSupplier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core2.AppComponent;
import app.core2.ComponentHolder2;
import app.core2.LogLevel;
import app.core2.PlaceholderType;

import app.photo.BitmapParams;

import app.work.WorkTaskHelper;

import app.worker.WorkUtils;

import schedulers.AppSchedulers;

import errors.ExceptionFormatter;

import dispatch.InputWatcher;
import dispatch.StateFunctions;
import app.core2.ViewTargetBase;

import app.dispatch2.BehaviorFlow;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import com.telvafen.sipphone.util.images.IPictureService;
import com.telvafen.widget.UserInput;

import id.DeferredObservable;
import id.MappedObservable;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import x7.e_2;

import java.util.List;

public final class KeypadScreen
extends ConnectionView {
    /**
     * Set by component injection in the constructor or by setPictureService; getPictureService
     * throws while it is null.
     */
    public IPictureService pictureService;

    public Logger log;

    /**
     * Holds (length limit, pixel size) pairs that updateTextSize reads. A Lazy computes its value
     * on first access and keeps it.
     */
    public final Lazy<List<Pair<Integer, Integer>>> adaptiveSizes$delegate;

    /**
     * Holder for the inflated views. As used here, first is the status icon, second the status
     * text, third the number input and fourth the caller name.
     */
    public final WorkTaskHelper binding;

    /**
     * Built once in the constructor; getTextChangesStream returns this same instance to every
     * caller.
     */
    public final MappedObservable textChangesStream;

    /**
     * Log tag that joins a fixed prefix with the class name, used for the Error entry in
     * dispatchTouchEvent.
     */
    public static final String TAG = "3CXPhone.".concat("KeypadScreen");

    public KeypadScreen(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0, 1);
        Intrinsics.checkNotNullParameter(context, "context");
        // Field injection through the view's generated component
        if (!injected) {
            injected = true;
            AppComponent appcomponent = ((ComponentHolder2) (ViewTargetBase) generatedComponent()).component;
            this.pictureService = (IPictureService) appcomponent.pictureServiceProvider.get();
            this.log = (Logger) appcomponent.loggerProvider.get();
        }
        // The size table is wrapped in a Lazy over a supplier that holds this view, so nothing is
        // computed until it is first read.
        this.adaptiveSizes$delegate = android.support.v4.media.session.i.v(new WizardStepSupplier(2, this));
        View view = LayoutInflater.from(context).inflate(R.layout.view_keypad_screen, this, false);
        this.addView(view);
        // missingId is set before each lookup, so if a lookup returns null the exception names
        // that view; a missing user_input, for example, puts its resource name in the message.
        int missingId = R.id.img_extension_status;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.u(view, R.id.img_extension_status);
        if (imageView != null) {
            missingId = R.id.txt_extension_status;
            TextView textView = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_extension_status);
            if (textView != null) {
                missingId = R.id.user_input;
                UserInput userInput = (UserInput) com.bumptech.glide.d_2.u(view, R.id.user_input);
                if (userInput != null) {
                    missingId = R.id.user_name;
                    TextView textView2 = (TextView) com.bumptech.glide.d_2.u(view, R.id.user_name);
                    if (textView2 != null) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        this.binding = new WorkTaskHelper(imageView, textView, userInput, textView2, 5);
                        // Focus on the input does not raise the soft keyboard, so characters reach
                        // it through dispatched key events such as those from sendKeyPress.
                        this.getNumberInput().setShowSoftInputOnFocus(false);
                        this.getNumberInput().addTextChangedListener(new InputWatcher(this, 0));
                        // The input's text-change observable is wrapped, mapped with
                        // StateFunctions.TO_TEXT and paired with the primary and secondary
                        // schedulers to form the exposed stream.
                        com.jakewharton.rxbinding4.InitialValueObservable source = WorkUtils.textChanges(this.getNumberInput());
                        io.reactivex.rxjava3.core.Observable observable = new BehaviorFlow(1, source).map(StateFunctions.TO_TEXT);
                        e_2 scheduler = AppSchedulers.primary;
                        e_2 scheduler2 = AppSchedulers.secondary;
                        this.textChangesStream = new MappedObservable(observable, scheduler, scheduler2, 0);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String string = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    /**
     * Applies the first pair whose limit is greater than the text length; null text counts as
     * length 0. With base 40 and step 1, length 16 skips the limits 13 to 16 and uses (17, 35).
     * The size unit 0 means raw pixels.
     */
    public static final void updateTextSize(KeypadScreen keypadScreen, CharSequence charSequence) {
        for (Pair<Integer, Integer> pair : keypadScreen.getAdaptiveSizes()) {
            int n3 = charSequence != null ? charSequence.length() : 0;
            if (n3 >= ((Number) pair.getFirst()).intValue()) continue;
            ((UserInput) keypadScreen.binding.third).setTextSize(0, ((Number) pair.getSecond()).intValue());
            break;
        }
    }

    /**
     * Static entry point that builds a fresh table through getAdaptiveFontSize on each call,
     * separate from the Lazy-held list.
     */
    public static final List getFontSizes(KeypadScreen keypadScreen) {
        return keypadScreen.getAdaptiveFontSize();
    }

    private final List<Pair<Integer, Integer>> getAdaptiveFontSize() {
        // Sizes come from dimension resources in pixels, cut down to int. Orientation 2 is
        // landscape, where a single entry with an unbounded limit keeps the base size for any
        // length.
        int n2 = (int) this.getContext().getResources().getDimension(R.dimen.call_info_number_text_size);
        if (this.getContext().getResources().getConfiguration().orientation == 2) {
            return CollectionsKt.listOf(new Pair<Integer, Integer>(Integer.MAX_VALUE, n2));
        }

        // Portrait: lengths below 13 keep the base size, 13 to 15 drop one step per character, and
        // from 16 the drop is two steps. With base 40 and step 1, length 13 gives 39, length 20
        // gives 27, and length 21 or more gives 25.
        int n3 = (int) this.getContext().getResources().getDimension(R.dimen.call_info_number_text_step);
        return CollectionsKt.listOf((Pair<Integer, Integer>[]) new Pair[]{new Pair<Integer, Integer>(13, n2), new Pair<Integer, Integer>(14, n2 - n3), new Pair<Integer, Integer>(15, n2 - n3 * 2), new Pair<Integer, Integer>(16, n2 - n3 * 3), new Pair<Integer, Integer>(17, n2 - n3 * 5), new Pair<Integer, Integer>(18, n2 - n3 * 7), new Pair<Integer, Integer>(19, n2 - n3 * 9), new Pair<Integer, Integer>(20, n2 - n3 * 11), new Pair<Integer, Integer>(21, n2 - n3 * 13), new Pair<Integer, Integer>(Integer.MAX_VALUE, n2 - n3 * 15)});
    }

    private final List<Pair<Integer, Integer>> getAdaptiveSizes() {
        // Lazy builds the list on the first call and returns that same list afterwards.
        return (List<Pair<Integer, Integer>>) this.adaptiveSizes$delegate.getValue();
    }

    private final UserInput getNumberInput() {
        // The holder's third slot is the number input, and the not-null check throws if it is
        // null.
        UserInput userInput = (UserInput) this.binding.third;
        Intrinsics.checkNotNullExpressionValue(userInput, "userInput");
        return userInput;
    }

    /**
     * Sends ACTION_DOWN (0) and then ACTION_UP (1) with the given key code, so the input handles
     * one full key press; both events carry zero times and no repeat.
     */
    public final void sendKeyPress(int n2) {
        this.getNumberInput().dispatchKeyEvent(new KeyEvent(0L, 0L, 0, n2, 0));
        this.getNumberInput().dispatchKeyEvent(new KeyEvent(0L, 0L, 1, n2, 0));
    }

    // Forwards touches on the whole screen to the number input, clamped to its bounds
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // x is clamped into the input's local range: at or left of its left edge it becomes 1, at
        // or past its right edge width - 1, otherwise x - left. With left 100 and width 300, x =
        // 50 maps to 1, 250 to 150 and 500 to 299. y is handled the same way with top and height.
        float x = motionEvent.getX();
        float left = this.getNumberInput().getLeft();
        float f2 = x <= left ? 1.0f
                : motionEvent.getX() >= this.getNumberInput().getRight() ? this.getNumberInput().getWidth() - 1.0f
                : motionEvent.getX() - this.getNumberInput().getLeft();
        float f3 = !(motionEvent.getY() <= this.getNumberInput().getTop())
                ? motionEvent.getY() >= this.getNumberInput().getBottom() ? this.getNumberInput().getHeight() - 1.0f
                : motionEvent.getY() - this.getNumberInput().getTop() : 1.0f;
        try {
            // A copy is moved instead of the caller's event, and it is recycled in finally so the
            // pooled copy goes back even if the input's dispatch throws.
            MotionEvent event = MotionEvent.obtain(motionEvent);
            event.setLocation(f2, f3);
            try {
                this.getNumberInput().dispatchTouchEvent(event);
            } finally {
                event.recycle();
            }
            // Action 0 is ACTION_DOWN, so each new touch focuses and clicks the input. true is
            // returned for every event that reaches this point, so this view consumes them all.
            if (motionEvent.getAction() == 0) {
                this.getNumberInput().requestFocus();
                this.getNumberInput().performClick();
            }
            return true;
        } catch (SecurityException securityException) {
            Logger logger = this.getLog();
            LogLevel logLevel = LogLevel.Error;
            if (logger.minLevel.compareTo(logLevel) <= 0) {
                String string = ExceptionFormatter.format(securityException, "Security exception in dispatchTouchEvent listener", false);
                logger.compositeSink.write(logLevel, TAG, string);
            }
            return super.dispatchTouchEvent(motionEvent);
        }
    }

    public final Logger getLog() {
        // Behaves as a late-initialised property: while log is null, the helper throws
        // UninitializedPropertyAccessException naming "log", so nothing is returned.
        Logger logger = this.log;
        if (logger != null) return logger;
        String string = "log";
        Intrinsics.throwUninitializedPropertyAccessException(string);
        throw null;
    }

    public final IPictureService getPictureService() {
        // Same late-init rule as getLog, for pictureService.
        IPictureService iPictureService = this.pictureService;
        if (iPictureService != null) return iPictureService;
        String string = "pictureService";
        Intrinsics.throwUninitializedPropertyAccessException(string);
        throw null;
    }

    public Observable getTextChangesStream() {
        return this.textChangesStream;
    }

    public void setCallerName(String string) {
        Intrinsics.checkNotNullParameter(string, "name");
        WorkTaskHelper workTaskHelper = this.binding;
        TextView textView = (TextView) workTaskHelper.fourth;
        textView.setText(string);
        TextView textView2 = (TextView) workTaskHelper.fourth;
        Intrinsics.checkNotNullExpressionValue(textView2, "userName");
        // Visibility 0 is VISIBLE and 8 is GONE, so an empty name removes the caller-name row from
        // the layout entirely.
        textView2.setVisibility(string.length() > 0 ? 0 : 8);
    }

    public final void setLog(Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "<set-?>");
        this.log = logger;
    }

    public final void setPictureService(IPictureService iPictureService) {
        Intrinsics.checkNotNullParameter(iPictureService, "<set-?>");
        this.pictureService = iPictureService;
    }

    public void setReadOnly(boolean bl) {
        // true disables both this view and the number input; false enables both again.
        this.setEnabled(!bl);
        UserInput userInput = this.getNumberInput();
        userInput.setEnabled(!bl);
    }

    public void setStatus(ExtensionStatus extensionStatus) {
        Intrinsics.checkNotNullParameter(extensionStatus, "status");
        String text = extensionStatus.text;
        DrawableEntityLite icon = extensionStatus.icon;
        int visibility;
        // 4 is INVISIBLE: the row hides only when the text is empty and the icon reports empty,
        // and it keeps its layout space, unlike the caller name, which uses GONE.
        if (text.length() == 0 && icon.isEmpty()) {
            visibility = 4;
        } else {
            visibility = 0;
        }
        WorkTaskHelper workTaskHelper = this.binding;
        ((TextView) workTaskHelper.second).setVisibility(visibility);
        ImageView imageView = (ImageView) workTaskHelper.first;
        imageView.setVisibility(visibility);
        ((TextView) workTaskHelper.second).setText(text);
        // An empty icon clears whatever the picture service loaded into the image view before, so
        // no earlier icon stays shown. Otherwise the icon is loaded with both placeholders set to
        // NoResource.
        if (icon.isEmpty()) {
            this.getPictureService().clear(imageView);
        } else {
            PlaceholderType placeholderType = PlaceholderType.NoResource;
            PlaceholderType placeholderType2 = placeholderType;
            BitmapParams params = new BitmapParams(placeholderType, placeholderType2, false, false, false, -1, 10);
            IPictureService.loadWithDefaults(this.getPictureService(), imageView, icon, params);
        }
    }

    public void setText(String string) {
        Intrinsics.checkNotNullParameter(string, "text");
        CharSequence current = this.getNumberInput().getText();
        boolean contentEquals;
        // Compares the current content with the new text character by character; a null current
        // never matches. If current is "123" and the new text is "123", the method returns without
        // touching the text, the cursor or the text-change listener.
        if (current instanceof String) {
            contentEquals = ((String) current).contentEquals(string);
        } else if (current instanceof String) {
            contentEquals = Intrinsics.areEqual(current, string);
        } else if (current == string) {
            contentEquals = true;
        } else if (current != null && current.length() == string.length()) {
            contentEquals = true;
            int length = current.length();
            for (int i = 0; i < length; i++) {
                if (current.charAt(i) != string.charAt(i)) {
                    contentEquals = false;
                    break;
                }
            }
        } else {
            contentEquals = false;
        }
        if (contentEquals) return;
        this.getNumberInput().setText(string);
        // After the text is replaced, the cursor moves to its end; "1234" puts it at 4. Empty text
        // skips setSelection.
        int n2 = string.length();
        if (!(n2 > 0)) return;
        n2 = string.length();
        this.getNumberInput().setSelection(n2);
    }

    /**
     * Sets the input's size in raw pixels (unit 0), the same unit updateTextSize uses from the
     * table.
     */
    public void setTextSize(int n2) {
        ((UserInput) this.binding.third).setTextSize(0, (float) n2);
    }
}
