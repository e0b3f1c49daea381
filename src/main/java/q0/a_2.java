package q0;

import androidx.core.internal.view.SupportMenuItem;

/** androidx.core's SupportMenuItem as the merged code names it; used only by library-copy cases. */
public interface a_2 extends SupportMenuItem {
}
