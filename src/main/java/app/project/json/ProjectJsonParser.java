/*
 * Builds Project objects from JSON, resolving license keys through a LinkedHashMap shared with a
 * kind-0 instance of the same class. Kind 0 looks a key up in that map. Any other kind maps a
 * whole project object: it creates a kind-0 parser over the same map, parses developers,
 * organization, scm and funding, and wraps the collections as immutable. Required fields missing
 * from the JSON raise JSONException, which leaves unwrapped.
 */
package app.project.json;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.scm.License;
import app.scm.Organization;
import app.scm.Project;
import app.scm.Scm;
import app.util.CommonUtils;

import yd.m_2;
import yd.u_2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProjectJsonParser extends Lambda implements Function1 {

  public final LinkedHashMap licenseMap;
  public final int kind;

  public ProjectJsonParser(LinkedHashMap licenseMap, int i) {
    super(1);
    kind = i;
    this.licenseMap = licenseMap;
  }

  @Override
  public final Object invoke(Object p1) {
    try {
      switch (kind) {
        case 0: // licenseParser
        {
          String licenseKey = (String) p1;
          Intrinsics.checkNotNullParameter(licenseKey, "$this$forEachString");
          // An unknown key gives null, which the project mapper later drops.
          return (License) licenseMap.get(licenseKey);
        }
        default: // projectMapper
        {
          JSONObject json = (JSONObject) p1;
          Intrinsics.checkNotNullParameter(json, "$this$forEachObject");
          JSONArray licensesArray = json.optJSONArray("licenses");
          LinkedHashMap licenseMap = this.licenseMap;
          final ProjectJsonParser licenseParser = new ProjectJsonParser(licenseMap, 0);
          Iterable iterable = u_2.a;
          // Keys are resolved in array order; when there is no "licenses" array, no keys are
          // looked up.
          if (licensesArray != null) {
            ArrayList arrayList = new ArrayList();
            int length = licensesArray.length();
            for (int i = 0; i < length; i++) {
              String string = licensesArray.getString(i);
              Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
              License license = (License) licenseParser.invoke(string);
              arrayList.add(license);
            }
            iterable = arrayList;
          }
          // Drops keys missing from the map: keys ["mit", "x"] with only "mit" mapped leave one
          // License.
          ArrayList<Object> nonNullLicenses = new ArrayList<>();
          for (Object item : iterable) {
            if (item != null) {
              nonNullLicenses.add(item);
            }
          }
          // As a HashSet, repeated keys that map to the same License collapse to one entry.
          HashSet licenses = m_2.s0(nonNullLicenses);
          JSONArray developersArray = json.optJSONArray("developers");
          List developers = developersArray != null ? CommonUtils.parseJsonArray(developersArray,
              ProjectLinkMapper.linkMapper) : u_2.a;

          JSONObject orgObject = json.optJSONObject("organization");
          // When an "organization" object is present, its "name" is required, and a missing url
          // becomes an empty string.
          Organization organization = orgObject != null ? new Organization(
              orgObject.getString("name"), orgObject.optString("url")) : null;

          JSONObject scmObject = json.optJSONObject("scm");
          // All scm fields are optional and become empty strings when absent; a missing "scm"
          // object gives null.
          final Scm scm = scmObject != null ? new Scm(scmObject.optString("connection"),
              scmObject.optString("developerConnection"),
              scmObject.optString("url")) : null;
          Set funding = m_2.y0(
              (Iterable) CommonUtils.parseJsonArray(json.optJSONArray("funding"),
                  ProjectLinkMapper.socialLinkMapper));
          // "uniqueId" is required and throws JSONException when missing; it also serves as the
          // name fallback below.
          String uniqueId = json.getString("uniqueId");
          Project.Companion.getClass();
          String version = json.optString("artifactVersion");

          // the name falls back to uniqueId when missing
          String name = json.optString("name", uniqueId);
          Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
          // Description, website and tag default to empty strings, while developers, licenses and
          // funding pass through the CommonUtils immutable wrappers.
          return new Project(
              uniqueId,
              version,
              name,
              json.optString("description"),
              json.optString("website"),

              CommonUtils.toImmutableList((Iterable) developers),
              organization,
              scm,
              CommonUtils.toImmutableSet(licenses),
              CommonUtils.toImmutableSet(funding),

              json.optString("tag"));
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked JSON exceptions unchanged through the unchecked invoke signature
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
