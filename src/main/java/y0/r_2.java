package y0;

import java.io.Serializable;

/**
 * ProfileInstaller's DiagnosticsCallback under its minified name: e receives the install result
 * code (with a Throwable for the failure codes), g the compressed-profile diagnostic.
 */
public interface r_2 {
    void e(int code, Serializable data);

    void g();
}
