package app.errors;

import java.io.IOException;

/** Glide's ExceptionPassthroughInputStream as the merged code names it (the read error it keeps); used only by library-copy cases. */
public final class ErrorHolder {
    public IOException error;
}
