/*
 * Shows an image the user picked as the avatar on the add-contact screen. Each Uri received is
 * rendered in the binding's UserImage, together with the fragment's initials.
 */
package app.contacts;

import android.net.Uri;

import com.telvafen.sipphone.contacts.AddContactFragment;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import app.binding.AddContactBinding;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UserImageConsumer implements Consumer {
    public final AddContactFragment fragment;

    public UserImageConsumer(AddContactFragment addContactFragment) {
        this.fragment = addContactFragment;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "uri");
        AddContactFragment addContactFragment = this.fragment;
        AddContactBinding addContactBinding = addContactFragment.binding;
        // Throws if the fragment's binding is null, so the Uri must arrive while the binding is
        // set.
        Intrinsics.checkNotNull(addContactBinding);
        UserImage userImage = addContactBinding.userImage;
        Intrinsics.checkNotNullExpressionValue(userImage, "userImage");
        String uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
        DrawableEntity.Uri drawable = new DrawableEntity.Uri(uriString);
        String initials = addContactFragment.initials;
        // The Uri's string form is the image source. The initials are read when each Uri is
        // accepted, so a later change to them shows only with the next Uri.
        UserImageData data = new UserImageData(drawable, initials, DrawableEntity.Empty.INSTANCE, 0);
        userImage.bindData(data, false);
    }
}
