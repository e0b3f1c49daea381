/*
 * Handles a tap on one row of the number-choice list. It logs the row position, the entry type and
 * the checkbox state at debug level. It then moves the row's CommunicationInfo between the
 * adapter's selected and unselected collections according to the checkbox, and tells the adapter
 * its data changed.
 */
package app.contacts;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.CommunicationInfo;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.work.ContactListHolder;
import le.Intrinsics;

public final class CommunicationCheckListener implements View.OnClickListener {
    public final ContactListHolder holder;
    public final ChooseNumbersAdapter adapter;
    public final CommunicationInfo info;
    public final int position;

    public CommunicationCheckListener(ContactListHolder contactListHolder, ChooseNumbersAdapter chooseNumbersAdapter, CommunicationInfo communicationInfo, int position) {
        this.holder = contactListHolder;
        this.adapter = chooseNumbersAdapter;
        this.info = communicationInfo;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ContactListHolder contactListHolder = this.holder;
        ChooseNumbersAdapter chooseNumbersAdapter = this.adapter;
        Intrinsics.e(chooseNumbersAdapter, "this$0");
        CommunicationInfo communicationInfo = this.info;

        Logger logger = AppLog.logger;
        LogLevel logLevel = LogLevel.Debug;
        // Logging is gated twice: first by the global AppLog level, then by the installed logger's
        // own level. With no logger installed, it falls back to android.util.Log at priority 3,
        // which is DEBUG.
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger2 = AppLog.logger;
            String str = ChooseNumbersAdapter.TAG;
            int clickedPosition = this.position;
            if (logger2 != null) {
                if (logger2.level.compareTo(logLevel) <= 0) {
                    logger2.writer.write(logLevel, str, "clicked[" + clickedPosition + "]: type = " + communicationInfo.getType() + ", selected = " + ((CheckBox) contactListHolder.secondView).isChecked());
                }
            } else {
                Log.println(3, str, "clicked[" + clickedPosition + "]: type = " + communicationInfo.getType() + ", selected = " + ((CheckBox) contactListHolder.secondView).isChecked());
            }
        }
        // A checked box moves the entry from selected to unselected, and an unchecked box does the
        // reverse. Removing before adding keeps the entry in only one of the two collections.
        if (((CheckBox) contactListHolder.secondView).isChecked()) {
            chooseNumbersAdapter.selected.remove(communicationInfo);
            chooseNumbersAdapter.unselected.add(communicationInfo);
        } else {
            chooseNumbersAdapter.unselected.remove(communicationInfo);
            chooseNumbersAdapter.selected.add(communicationInfo);
        }

        // This makes the list rebind its rows from the updated collections.
        chooseNumbersAdapter.notifyDataSetChanged();
    }
}
