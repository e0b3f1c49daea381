package app.notification;

import io.reactivex.rxjava3.core.Single;

/** Loads what notifications show besides their text. */
public interface DataProvider {
    /** The photo of a contact as an Optional bitmap; empty for an empty id. */
    Single loadPhoto(String imageId);
}
