/*
 * Holds one constant log tag, built by joining two string literals.
 */
package app.selection;

public abstract class UserImageTags {
	public   static final   String TAG  ="VoipApp.".concat("UserImage");
}
