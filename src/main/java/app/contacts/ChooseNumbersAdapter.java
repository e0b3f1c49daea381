/*
 * List adapter that shows one checkable row per communication entry and decides, for each row,
 * whether it is checked and whether it is enabled. The constructor copies every entry that matches
 * the filter into the caller's selected list, so those rows start checked. getView then combines
 * the selected, unselected and filter lists to set the check state. It also disables the row whose
 * normalized value equals the adapter's normalized number. Row clicks go to a
 * CommunicationCheckListener built with the holder, this adapter, the entry and its position.
 */
package app.contacts;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helpers.AppUtils;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.hms.R;

import app.core2.AppLog;
import app.core2.LogLevel;

import app.work.ContactListHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseNumbersAdapter extends BaseAdapter {

    /**
     * The given number with every match of CommunicationInfo.regexNonNumber removed, compared with
     * each entry's normalized value.
     */
    public final String normalizedNumber;
    public final List<CommunicationInfo> numbers;
    public final List<CommunicationInfo> filter;
    /**
     * Shared with the caller, not copied; the constructor appends to it.
     */
    public final ArrayList<CommunicationInfo> selected;
    /**
     * An entry here is not checked through a filter match, but it is still checked if it is also
     * in selected.
     */
    public final ArrayList<CommunicationInfo> unselected;
    public static final String TAG = "Voxly." + ChooseNumbersAdapter.class.getSimpleName();

    public ChooseNumbersAdapter(final String number, final List<CommunicationInfo> filter, final List<CommunicationInfo> numbers, final ArrayList<CommunicationInfo> selected, final ArrayList<CommunicationInfo> unselected) {

        this.filter = filter;
        this.numbers = numbers;
        this.selected = selected;
        this.unselected = unselected;

        this.normalizedNumber = NumberNormalizer.normalizeNumber(number);

        // addAll does not skip duplicates, so an entry already in selected before construction is
        // added a second time.
        final ArrayList<CommunicationInfo> preselected = new ArrayList<>();
        for (final CommunicationInfo np : numbers) {
            if (AppUtils.containsValue(filter, np)) {
                preselected.add(np);
            }
        }
        selected.addAll(preselected);
    }


    @Override
    public int getCount() {
        return numbers.size();
    }

    @Override
    public Object getItem(final int position) {
        return numbers.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The id is just the position, so it changes whenever the numbers list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        ContactListHolder holder;

        // A recycled row keeps its holder, which avoids inflating item_choose_contact_number
        // again.
        if (convertView != null) {
            holder = ContactListHolder.of(convertView);
        } else
            holder = ContactListHolder.of(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_contact_number, parent, false));


        final CommunicationInfo number = numbers.get(position);

        final TextView textView = (TextView) holder.textView;
        final String numberValue = number.getValue();
        textView.setText(numberValue);

        // Only the row for the adapter's own number ends up disabled.
        final boolean isEnabled = !Intrinsics.areEqual(number.getNormalizedValue(), normalizedNumber);

        // Example: an entry in filter but in neither list is checked, while the same entry placed
        // in unselected is unchecked unless selected also holds it.
        final boolean isChecked = selected.contains(number) || (!unselected.contains(number) && AppUtils.containsValue(filter, number));

        // Goes to the app logger when one is set, otherwise straight to logcat
        final LogLevel verbose = LogLevel.Verbose;
        // Nothing is built or written unless the global level is Verbose or lower; a set logger
        // then applies its own level as well.
        if (AppLog.level.compareTo(verbose) <= 0) {
            final Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(verbose) <= 0) {
                    logger.writer.log(verbose, TAG, "getView[" + position + "]: type = " + number.getType() + ", selected = " + isChecked);
                }
            } else {
                Log.println(Log.VERBOSE, TAG, "getView[" + position + "]: type = " + number.getType() + ", selected = " + isChecked);
            }
        }

        final CheckBox checkBox = (CheckBox) holder.checkBox;

        checkBox.setChecked(isChecked);
        checkBox.setEnabled(isEnabled);

        final LinearLayout container = (LinearLayout) holder.container;
        container.setEnabled(isEnabled);
        container.setOnClickListener(new CommunicationCheckListener(holder, this, number, position));

        // The holder's container is what the list shows for this row.
        return container;
    }
}
