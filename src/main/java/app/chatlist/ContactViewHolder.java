/*
 * Contact row holder over a UserCardBinding rooted at rootLayout; name is the binding's titleView
 * and number is its subtitleView.
 */
package app.chatlist;

import android.widget.TextView;

import app.binding.UserCardBinding;
import com.telvafen.widget.UserImage;

public final class ContactViewHolder extends BaseViewHolder {

    public final UserImage avatar;

    public final TextView name;

    public final TextView number;

    public ContactViewHolder(UserCardBinding binding) {
        super(binding.rootLayout);
        this.avatar = binding.avatarImage;
        this.name = binding.titleView;
        this.number = binding.subtitleView;
    }
}
