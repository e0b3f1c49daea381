/*
 * Turns one JSON license object and its map key into a License, as a two-argument Kotlin lambda
 * held in one shared instance. Only "name" is required, and the key is stored as the license's
 * last field.
 */
package app.project.json;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.scm.License;

import org.json.JSONObject;

public final class LicenseJsonParser extends Lambda implements Function2 {

  public static final LicenseJsonParser instance = new LicenseJsonParser(2);

  public LicenseJsonParser(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    try {
      JSONObject json = (JSONObject) p1;
      String key = (String) p2;
      Intrinsics.checkNotNullParameter(json, "$this$forEachObject");
      Intrinsics.checkNotNullParameter(key, "key");
      // getString throws JSONException when "name" is missing, whereas the optString fields become
      // empty strings instead.
      String name = json.getString("name");
      Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
      return new License(
          name,
          json.optString("url"),
          json.optString("year"),
          json.optString("spdxId"),
          json.optString("content"),
          key);
    } catch (Throwable thrown) {
      // The JSONException leaves unwrapped, so callers can catch it by its own type.
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked JSON exceptions unchanged through the unchecked invoke signature
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
