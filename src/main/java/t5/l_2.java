package t5;

import com.bumptech.glide.load.Key;

/** Glide's EngineResource.ResourceListener: told when an active resource is released. */
public interface l_2 {
    void e(Key key, r_2 resource);
}
