package menuactions;

import android.view.MenuItem;

import app.subjects.EventRelay;

/** A context-menu item that sends its text value into the relay when clicked. */
public final class TextMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final EventRelay relay;
    public final int kind;
    public final String value;

    public TextMenuClickListener(EventRelay relay, int kind, String value) {
        this.relay = relay;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        relay.accept(value);
        return true;
    }
}
