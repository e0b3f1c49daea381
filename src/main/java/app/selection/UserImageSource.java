/*
 * Getters for a user image's picture, initials, status icon and edge colour.
 */
package app.selection;

import com.telvafen.sipphone.util.images.DrawableEntity;

public interface UserImageSource {
	int   getEdgeColor();

	  String   getInitials();

	  DrawableEntity   getStatusIcon();

	  DrawableEntity   getUserPicture();
}
