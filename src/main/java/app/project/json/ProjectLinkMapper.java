/*
 * Maps one JSON object to a link, chosen by kind. Kind 0 builds a ProjectLink from optional
 * fields, while kind 1 and any other kind build a SocialLink from required ones. Two shared
 * one-argument instances cover both cases.
 */
package app.project.json;

import app.scm.ProjectLink;
import app.scm.SocialLink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ProjectLinkMapper extends Lambda implements Function1 {

  public final int kind;

  /**
   * The first constructor argument is the Lambda arity, which is 1 for these single-argument
   * functions.
   */
  public static final ProjectLinkMapper linkMapper = new ProjectLinkMapper(1, 0);
  public static final ProjectLinkMapper socialLinkMapper = new ProjectLinkMapper(1, 1);

  public ProjectLinkMapper(int i, int kind) {
    super(i);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p1) {
    try {
      switch (kind) {
        case 0: // linkMapper
        {
          JSONObject json = (JSONObject) p1;
          Intrinsics.checkNotNullParameter(json, "$this$forEachObject");
          // A missing "name" or "organisationUrl" gives an empty string, so this branch does not
          // fail on absent keys.
          return new ProjectLink(json.optString("name"), json.optString("organisationUrl"));
        }
        case 1: // socialLinkMapper
        default: {
          JSONObject json = (JSONObject) p1;
          Intrinsics.checkNotNullParameter(json, "$this$forEachObject");
          // Both "platform" and "url" are required; a missing one throws JSONException, which is
          // rethrown unwrapped below.
          String string = json.getString("platform");
          Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
          String string2 = json.getString("url");
          Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
          return new SocialLink(string, string2);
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
