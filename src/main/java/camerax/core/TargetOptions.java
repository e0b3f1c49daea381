package camerax.core;

import config.Config;
import config.Option;

/**
 * Config keys for the target's name and class. Both default to null.
 */
public interface TargetOptions extends Config {

    /** Option holding the name of the target. */
    Option TARGET_NAME = new Option("camerax.core.target.name", String.class, null);

    /** Option holding the class of the target. */
    Option TARGET_CLASS = new Option("camerax.core.target.class", Class.class, null);
}
