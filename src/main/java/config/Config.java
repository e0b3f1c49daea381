package config;

/** CameraX's Config under the name its inlined copy uses: a set of options keyed by Option. */
public interface Config {
}
