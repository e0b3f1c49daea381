/*
 * Turns a click on the dialog into a BlockingParameters result. It looks up the time value at the
 * spinner's selected row and reads the typed text, then completes the pending Single with both.
 */
package app.common;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import com.telvafen.sipphone.hms.R;

import hilt.FragmentContextWrapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;
import app.work.TaskDispatcher;

public final class BlockUserDialogListener implements DialogInterface.OnClickListener {

    public final FragmentContextWrapper context;
    /**
     * Holds the spinner as primary and the text field as secondary; onClick casts them to those
     * types.
     */
    public final TaskDispatcher binding;
    public final SingleEmitter callback;

    public BlockUserDialogListener(FragmentContextWrapper fragmentContextWrapper,
            TaskDispatcher taskDispatcher,
            SingleEmitter singleEmitter) {
        this.context = fragmentContextWrapper;
        this.binding = taskDispatcher;
        this.callback = singleEmitter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.context;
        TaskDispatcher taskDispatcher = this.binding;
        SingleEmitter singleEmitter = this.callback;
        // The spinner's rows must line up with this array. For example, selecting row 2 sends
        // intArray[2], so the selected position has to be a valid index into it.
        int[] intArray =
                context.getResources().getIntArray(R.array.block_user_time_values);
        Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
        int selectedItemPosition = ((Spinner)taskDispatcher.primary).getSelectedItemPosition();
        // The button index i is not read, so every button wired to this listener completes the
        // emitter the same way.
        singleEmitter.onSuccess(
                new BlockingParameters(
                        intArray[selectedItemPosition], ((EditText)
                                                taskDispatcher.secondary)
                                        .getText()
                                        .toString()));
    }

}
