package bf;

import kotlinx.coroutines.JobSupportKt;

/** kotlinx.coroutines' JobSupport symbols under their minified names: d COMPLETING_WAITING_CHILDREN. */
public final class t {
    public static final Object d = JobSupportKt.COMPLETING_WAITING_CHILDREN;
}
