/*
 * View holder for one profile row. It keeps the row binding, whose root becomes the item view, and
 * three AdapterCallbacks that send click, long-click and menu events to the adapter's subjects.
 */
package app.profiles;

import app.binding.UserRowBinding;

public final class ProfileViewHolder extends BaseViewHolder {
    public final UserRowBinding binding;
    public final AdapterCallback clickHandler;
    public final AdapterCallback longClickHandler;
    public final AdapterCallback menuHandler;
    private static final String appTag = "3CXPhone.";
    /**
     * ProfileAdapter uses this tag for its verbose bind logging.
     */
    public static final String TAG = appTag + ProfileViewHolder.class.getSimpleName();


    public ProfileViewHolder(UserRowBinding binding, AdapterCallback clickHandler, AdapterCallback longClickHandler, AdapterCallback menuHandler) {
        super(binding.rootValue);
        this.binding = binding;
        this.clickHandler = clickHandler;
        this.longClickHandler = longClickHandler;
        this.menuHandler = menuHandler;
    }


}
