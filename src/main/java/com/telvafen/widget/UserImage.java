/*
 * Shows a user's avatar made of four child views inflated in the constructor: the main picture, an
 * initials label, the img_reg_status icon and the tinted img_edge_status image. Dependencies are
 * injected once while the view is built, and each getter throws until its field is set. bindData
 * picks, from the picture's type and from whether initials exist, what to load into the main
 * picture and whether the label shows, then loads the status icon and sets the edge. Every load
 * goes through loadPicture, directly or via loadPictureWithDefaults, and it hides the target view
 * when the DrawableEntity is empty.
 */
package com.telvafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.m_2;

import app.core2.AppComponent;
import app.core2.ComponentHolder2;
import app.core2.LogLevel;
import app.core2.PlaceholderType;

import app.photo.BitmapParams;

import app.selection.AbstractSelectionLayout;
import app.selection.UnitFunction;
import selection.UserImageInjector;
import app.selection.UserImageSource;
import app.selection.UserImageTags;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.IPictureService;
import com.telvafen.sipphone14.databinding.ViewUserImageBinding;
import com.telvafen.util.asserts.Asserts;

import kotlin.jvm.functions.Function0;

import runtime.Intrinsics;

public final class UserImage extends AbstractSelectionLayout {
    public static final DrawableEntity.ThemedResource anonymousPersonResource = new DrawableEntity.ThemedResource(PlaceholderType.AnonymousPerson);
    public static final DrawableEntity.ThemedResource anonymousGroupResource = new DrawableEntity.ThemedResource(PlaceholderType.AnonymousGroup);
    public static final DrawableEntity.ThemedResource conferenceResource = new DrawableEntity.ThemedResource(PlaceholderType.Conference);
    /** The picture shown for a person without one. */
    public static final DrawableEntity.ThemedResource DEFAULT_PLACEHOLDER = anonymousPersonResource;
    /**
     * Refers to the same anonymous-person object as DEFAULT_PLACEHOLDER and
     * anonymousPersonResource.
     */
    public static final DrawableEntity.ThemedResource DEFAULT_IMAGE = DEFAULT_PLACEHOLDER;

    public final ViewUserImageBinding binding;

    public IPictureService pictureService;

    public Asserts asserts;

    public Logger log;

    public UserImage(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UserImage(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        // Inject dependencies once from the generated component
        if (!initialized) {
            initialized = true;
            final AppComponent appComponent = ((ComponentHolder2) (UserImageInjector) e()).component;
            pictureService = (IPictureService) appComponent.pictureServiceProvider.get();
            asserts = (Asserts) appComponent.assertsProvider.get();
            log = (Logger) appComponent.loggerProvider.get();
        }
        final LayoutInflater from = LayoutInflater.from(context);
        final int layout_user_image = R.layout.view_user_image;
        // Inflating with attachToRoot false and then calling addView attaches the layout exactly
        // once, as a child of this view.
        final View inflate = from.inflate(layout_user_image, this, false);
        addView(inflate);
        final View view = inflate;
        final RelativeLayout layout = (RelativeLayout) view;
        // n2 always holds the ID being looked up, so a null lookup makes the exception name that
        // view; for example, a layout without lbl_initials fails with that resource name after
        // both status images were found.
        int n2 = R.id.img_edge_status;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) d_2.u(view, R.id.img_edge_status);
        if (appCompatImageView != null) {
            n2 = R.id.img_reg_status;
            final AppCompatImageView appCompatImageView2 = (AppCompatImageView) d_2.u(view, R.id.img_reg_status);
            if (appCompatImageView2 != null) {
                n2 = R.id.lbl_initials;
                final TextView textView = (TextView) d_2.u(view, R.id.lbl_initials);
                if (textView != null) {
                    n2 = R.id.user_img;
                    final AppCompatImageView appCompatImageView3 = (AppCompatImageView) d_2.u(view, R.id.user_img);
                    if (appCompatImageView3 != null) {
                        // The binding is built only when all four views exist, and this return is
                        // the only normal exit because every other path throws.
                        this.binding = new ViewUserImageBinding(appCompatImageView, appCompatImageView2, textView, appCompatImageView3);
                        return;
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(n2);
        final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    // Bits 2, 4 and 8 of the mask select the defaults for the matching arguments
    public static void loadPictureWithDefaults(final UserImage userImage, final AppCompatImageView appCompatImageView, final DrawableEntity drawableEntity, final boolean b, final boolean b2, PlaceholderType placeholderType, final int n) {
        // Examples: mask 48 (0x30) sets none of bits 2, 4 and 8, so all three arguments pass
        // through; 60 (0x3C) forces b2 to false and the placeholder to NoResource; 58 (0x3A)
        // forces b to false and the placeholder to NoResource.
        final boolean b3 = (n & 0x2) != 0x0 ? false : b;
        final boolean b4 = (n & 0x4) != 0x0 ? false : b2;
        if ((n & 0x8) != 0x0) {
            placeholderType = PlaceholderType.NoResource;
        }
        // The same type is passed as both placeholder and fallback, with UnitFunction.UNIT as the
        // callback.
        userImage.loadPicture(appCompatImageView, drawableEntity, b3, b4, placeholderType, placeholderType, UnitFunction.UNIT);
    }

    /** Shows the image data (picture, initials, status) as bindData does. */
    public final void setImageData(final UserImageSource data, final boolean b) {
        bindData(data, b);
    }

    public final void bindData(final UserImageSource userImageSource, final boolean b) {
        Intrinsics.checkNotNullParameter(userImageSource, "data");
        final Logger logger = this.getLog();
        final String tag = UserImageTags.TAG;
        final LogLevel verbose = LogLevel.Verbose;
        if (logger.level.compareTo(verbose) <= 0) {
            logger.compositeSink.log(verbose, tag, "set " + userImageSource);
        }
        Label_0381: {
            // Four cases choose the main picture: a Uri picture with initials, a Uri picture
            // without them, a non-Uri picture, and no picture, where initials (if any) show over
            // the anonymous circle.
            if (!userImageSource.getUserPicture().isEmpty()) {
                if (userImageSource.getUserPicture() instanceof DrawableEntity.Uri) {
                    if (userImageSource.getInitials().length() > 0) {
                        this.binding.lblInitials.setVisibility(8);
                        final AppCompatImageView d = this.binding.userImg;
                        // Only this case has a separate fallback (AnonymousCircle) and a callback
                        // built from this view and the data; the break skips the other cases and
                        // goes straight to the status steps.
                        this.loadPicture(d, userImageSource.getUserPicture(), true, b, PlaceholderType.AnonymousPerson, PlaceholderType.AnonymousCircle, new m_2(this, 14, userImageSource));
                        break Label_0381;
                    }
                    this.binding.lblInitials.setVisibility(8);
                    final AppCompatImageView d2 = this.binding.userImg;
                    loadPictureWithDefaults(this, d2, userImageSource.getUserPicture(), true, b, PlaceholderType.AnonymousPerson, 48);
                }
                else {
                    this.binding.lblInitials.setVisibility(8);
                    final AppCompatImageView d3 = this.binding.userImg;
                    // Mask 60 turns the passed false and null into false and NoResource.
                    loadPictureWithDefaults(this, d3, userImageSource.getUserPicture(), true, false, null, 60);
                }
            }
            else if (userImageSource.getInitials().length() > 0) {
                final AppCompatImageView d4 = this.binding.userImg;
                // The circle image stays visible underneath, and the label shown next carries the
                // initials.
                loadPictureWithDefaults(this, d4, DrawableEntity.ThemedResource.AnonymousCircle, false, false, null, 60);
                final TextView c = this.binding.lblInitials;
                c.setVisibility(0);
                c.setText(userImageSource.getInitials());
            }
            else {
                final AppCompatImageView d5 = this.binding.userImg;
                loadPictureWithDefaults(this, d5, UserImage.anonymousPersonResource, true, false, null, 60);
                this.binding.lblInitials.setVisibility(8);
            }
        }
        final AppCompatImageView b2 = this.binding.imgRegStatus;
        // Mask 58 forces the third argument to false and the placeholder to NoResource, while the
        // fourth argument is true only for Uri icons; an empty icon hides the status view inside
        // loadPicture.
        loadPictureWithDefaults(this, b2, userImageSource.getStatusIcon(), false, userImageSource.getStatusIcon() instanceof DrawableEntity.Uri, null, 58);
        // An edge colour of 0 hides the edge; any other value tints the view's current drawable
        // and shows it.
        if (userImageSource.getEdgeColor() != 0) {
            this.binding.imgEdgeStatus.getDrawable().setTint(userImageSource.getEdgeColor());
            this.binding.imgEdgeStatus.setVisibility(0);
        }
        else {
            this.binding.imgEdgeStatus.setVisibility(8);
        }
    }

    /**
     * Like the other two getters, this throws through Intrinsics when the field was never set
     * instead of returning null.
     */
    public final Asserts getAsserts() {
        final Asserts asserts = this.asserts;
        if (asserts != null) {
            return asserts;
        }
        Intrinsics.throwUninitializedPropertyAccessException("asserts");
        throw null;
    }

    public final ViewUserImageBinding getBinding() {
        return this.binding;
    }

    public final Logger getLog() {
        final Logger log = this.log;
        if (log != null) {
            return log;
        }
        Intrinsics.throwUninitializedPropertyAccessException("log");
        throw null;
    }

    public final IPictureService getPictureService() {
        final IPictureService pictureService = this.pictureService;
        if (pictureService != null) {
            return pictureService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pictureService");
        throw null;
    }

    public final void loadPicture(final AppCompatImageView appCompatImageView, final DrawableEntity drawableEntity, final boolean b, final boolean b2, final PlaceholderType placeholderType, final PlaceholderType placeholderType2, final Function0 function0) {
        // An empty entity clears any earlier load from the view and hides the view.
        if (drawableEntity.isEmpty()) {
            this.getPictureService().clear(appCompatImageView);
            appCompatImageView.setVisibility(8);
            return;
        }
        appCompatImageView.setVisibility(0);
        final PlaceholderType noResource = PlaceholderType.NoResource;
        // Every bindData call that passes a null placeholder uses a mask with bit 8 set, so the
        // value arrives here as NoResource.
        Intrinsics.checkNotNullParameter(placeholderType, "placeholder");
        Intrinsics.checkNotNullParameter(placeholderType2, "fallback");
        // The two flags go into BitmapParams in swapped order: b2 third and b fifth.
        this.getPictureService().load(appCompatImageView, drawableEntity, new BitmapParams(placeholderType, placeholderType2, b2, false, b, -1, 10), function0);
    }

    public final void setAsserts(final Asserts asserts) {
        // Rejects null, just as the getters treat an unset field as an error.
        Intrinsics.checkNotNullParameter(asserts, "<set-?>");
        this.asserts = asserts;
    }

    public final void setLog(final Logger log) {
        Intrinsics.checkNotNullParameter(log, "<set-?>");
        this.log = log;
    }

    public final void setPictureService(final IPictureService pictureService) {
        Intrinsics.checkNotNullParameter(pictureService, "<set-?>");
        this.pictureService = pictureService;
    }
}
