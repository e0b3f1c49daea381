package com.bumptech.glide;

import java.util.HashMap;

/** Glide's GlideExperiments.Builder as the minifier kept it: a holds the experiments by class. */
public final class g_2 {
    public final HashMap a = new HashMap();
}
