package badges;

import io.reactivex.rxjava3.core.Observable;

/** A view model's SMS actions (app.dispatch4.SmsChatViewModel) under the names the contact badge view model's copy uses. */
public interface ContactBadgeModel {
    Observable badgeStream();

    void bind(String number, String name);
}
