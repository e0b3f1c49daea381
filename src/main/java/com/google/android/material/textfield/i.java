package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/** Material's DropdownMenuEndIconDelegate (u(): showHideDropdown) as the merged code names it; used only by library-copy cases. */
public final class i {
    public AutoCompleteTextView a;

    public void u() {
        if (a.isPopupShowing()) {
            a.dismissDropDown();
        } else {
            a.requestFocus();
            a.showDropDown();
        }
    }
}
