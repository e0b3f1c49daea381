package app.dialogs;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

/** The alert dialog builder, under the name the profiles dialog uses. */
public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
