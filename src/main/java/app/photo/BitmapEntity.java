/*
 * Bitmap-backed kind of DrawableEntity that adds no members of its own.
 */
package app.photo;

import com.telvafen.sipphone.util.images.DrawableEntity;

public interface BitmapEntity extends DrawableEntity
{
}
