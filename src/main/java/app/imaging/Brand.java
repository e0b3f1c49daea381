package app.imaging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Device manufacturers that feature rules single out; Other for every other brand. */
public enum Brand {
    Google,
    Huawei,
    Samsung,
    Motorola,
    Nokia,
    Oppo,
    Oneplus,
    Xiaomi,
    Cyrus,
    Cubot,
    Meiigoo,
    Ulefone,
    Blackview,
    Umidigi,
    Other;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
