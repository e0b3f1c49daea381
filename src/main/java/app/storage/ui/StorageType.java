package app.storage.ui;

import com.telvafen.sipphone.hms.R;

/** What a storage row measures; the order matters (StorageRepository lists directories by ordinal). */
public enum StorageType {
    Chats(R.string.tab_chats, R.color.blue3cx),
    Voicemails(R.string.tab_vmails, R.color.yellow),
    Recordings(R.string.storage_recordings, R.color.status_grey),
    Total(R.string.storage_total, R.color.red);

    /** The name of the row, and the colour of its bullet and of its share of the usage bar. */
    public final int labelRes;
    public final int colorRes;

    StorageType(int labelRes, int colorRes) {
        this.labelRes = labelRes;
        this.colorRes = colorRes;
    }
}
