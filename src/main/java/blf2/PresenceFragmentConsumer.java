/*
 * Routes values from the presence screen's streams into a PresenceFragment, with kind choosing the
 * action. The actions are placing or dialling a call for a GroupMemberItem; forwarding items,
 * search text and group choices to the fragment's GroupFilterPresenter subjects; handling results
 * for chat creation and favourite changes; sending e-mail; toggling the search filter; and wiring
 * a row's context menu. Each instance expects one value type, so the cast at the top of a branch
 * must match the stream the instance is subscribed to. Several branches read fields of the
 * fragment that are set later (softKeyboardHelper, keypadVm, binding) and throw if those are not
 * yet set.
 */
package blf2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import app.core2.BaseFragment;
import app.core2.DesktopRefreshable;
import app.core2.LogLevel;
import app.imaging.IntentUtilsKt;
import app.imaging.UiUtils;
import app.work.ContactListHolder;
import app.actions.ClickDispatcher;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SoftKeyboardHelper;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.presence.PresenceFragment;
import com.telvafen.widget.SearchLayoutView;
import com.telvafen.widget.UserImageData;

import logging.ExceptionFormatter;

import dispatch.KeypadVm;

import kotlin.Pair;
import app.tuple.Pair2;
import kotlin.jvm.internal.Intrinsics;

public final class PresenceFragmentConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final PresenceFragment fragment;

    public PresenceFragmentConsumer(PresenceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                GroupMemberItem item = (GroupMemberItem) value;
                PresenceFragment fragment = this.fragment;
                SoftKeyboardHelper helper = fragment.softKeyboardHelper;
                // Without softKeyboardHelper, no call is placed and an exception is thrown
                // instead.
                if (helper != null) {
                    ContactListHolder binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    helper.hideKeyboard(((SearchLayoutView) binding.searchLayout).getSearchView().getTextInput());
                    fragment.getDesktop().placeCall(item.suffix, item.displayName, true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("softKeyboardHelper");
                throw null;
            }
            case 1: {
                GroupMemberItem item = (GroupMemberItem) value;
                KeypadVm keypad = this.fragment.keypadVm;
                if (keypad != null) {
                    // The dialled string is firstName followed directly by company with no
                    // separator, so "12" and "34" dial "1234".
                    KeypadVm.dialNumber(keypad, item.firstName.concat(item.company), item.displayName);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("keypadVm");
                throw null;
            }
            case 2: {
                GroupMemberItem item = (GroupMemberItem) value;
                Intrinsics.checkNotNullParameter(item, "item");
                this.fragment.getViewModel().searchSubject.onNext(item);
                return;
            }
            case 3: {
                BlfItem item = (BlfItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                this.fragment.getViewModel().favoriteSubject.d(item);
                return;
            }
            case 4: {
                Object r = ((xd.h_2) value).a;
                Throwable error = xd.h_2.a(r);
                BaseFragment base = this.fragment;
                // On the success path, r is read as a Pair of a GroupMemberItem and a numeric
                // action id. Otherwise the failure is logged and shown on the fragment, and
                // nothing else happens.
                if (error == null) {
                    Pair pair = (Pair) r;
                    GroupMemberItem item = (GroupMemberItem) pair.getFirst();
                    int actionId = ((Number) pair.getSecond()).intValue();
                    String name = item.displayName;
                    UserImageData.Companion.getClass();
                    // The item's own image is not used; EmptyCircle is always passed.
                    UserImageData imageData = UserImageData.EmptyCircle;
                    base.getClass();
                    android.support.v4.media.session.i.x(androidx.navigation.fragment.e_2.a(base), actionId, name, imageData);
                    return;
                }
                Logger logger = base.getLogger();
                if (logger.level.compareTo(LogLevel.Error) <= 0) {
                    logger.compositeSink.log(LogLevel.Error, base.tag, "Failed to create a chat");
                }
                UiUtils.showFragmentError(base, error, false);
                return;
            }
            case 5: {
                GroupMemberItem item = (GroupMemberItem) value;
                GroupFilterPresenter viewModel = this.fragment.getViewModel();
                Intrinsics.checkNotNull(item);
                // Kinds 5 and 6 send the item on the same groupSubject, and they differ only in
                // the Boolean: TRUE here, FALSE in kind 6.
                viewModel.groupSubject.onNext(new Pair2(item, Boolean.TRUE));
                return;
            }
            case 6: {
                GroupMemberItem item = (GroupMemberItem) value;
                GroupFilterPresenter viewModel = this.fragment.getViewModel();
                Intrinsics.checkNotNull(item);
                viewModel.groupSubject.onNext(new Pair2(item, Boolean.FALSE));
                return;
            }
            case 7: {
                Object r = ((xd.h_2) value).a;
                Throwable error = xd.h_2.a(r);
                BaseFragment base = this.fragment;
                if (error == null) {
                    // On success, the second element of the result tells whether the item was
                    // added, which picks between the added and removed toast messages.
                    boolean added = ((Boolean) ((Pair2) r).second).booleanValue();
                    UiUtils.toastFragmentResource(base, added ? R.string.added_to_favorites : R.string.removed_from_favorites);
                } else {
                    Logger logger = base.getLogger();
                    if (logger.level.compareTo(LogLevel.Error) <= 0) {
                        String text = ExceptionFormatter.format(error, "Failed to change Favorites", false);
                        logger.compositeSink.log(LogLevel.Error, base.tag, text);
                    }
                    UiUtils.showFragmentError(base, error, false);
                }
                return;
            }
            case 8: {
                GroupMemberItem item = (GroupMemberItem) value;
                Context context = this.fragment.getContext();
                // A detached fragment has no context, and the e-mail is then skipped without any
                // message.
                if (context != null) {
                    IntentUtilsKt.sendEmail((ContextWrapper) context, item.email);
                    return;
                }
                return;
            }
            case 9: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "searchText");
                ContactListHolder binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SearchLayoutView) binding.searchLayout).getSearchFilter().setVisibility(UiUtils.toVisibility(text.length() == 0));
                return;
            }
            case 10: {
                BaseFragment base = this.fragment;
                Logger logger = base.getLogger();
                if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
                    logger.compositeSink.log(LogLevel.Verbose, base.tag, "action committed, switching to Dialer");
                }
                // After an action is committed, the desktop is refreshed.
                DesktopRefreshable.refreshDesktop(base.getDesktop());
                return;
            }
            case 11: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "searchText");
                GroupFilterPresenter presenter = this.fragment.getViewModel();
                String name = presenter.getName();
                Logger logger = presenter.logger;
                // This logs under the presenter's name rather than the fragment's tag.
                if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
                    String msg = "search text = ".concat(text);
                    logger.compositeSink.log(LogLevel.Verbose, name, msg);
                }
                presenter.filterSubject.onNext(text);
                return;
            }
            case 12: {
                boolean visible = ((Boolean) value).booleanValue();
                // Only the flag is stored; nothing on screen is updated here.
                this.fragment.smsEnabled = visible;
                return;
            }
            case 13: {
                MenuViews menuViews = (MenuViews) value;
                Intrinsics.checkNotNullParameter(menuViews, "views");
                PresenceFragment fragment = this.fragment;
                // The root view is registered as a context-menu host. A tap on the menu button
                // goes through ClickDispatcher, and a long press on the row opens the menu through
                // ContextMenuLongClickListener kind 0.
                fragment.registerForContextMenu(menuViews.rootView);
                View menuButton = menuViews.menuButton;
                menuButton.setOnClickListener(new ClickDispatcher(fragment, 12, menuButton));
                menuViews.rootView.setOnLongClickListener(new ContextMenuLongClickListener(fragment, 0, menuButton));
                return;
            }
            // Covers kind 14 and any higher value.
            default: {
                GroupMemberItem item = (GroupMemberItem) value;
                Intrinsics.checkNotNullParameter(item, "item");
                PresenceFragment fragment = this.fragment;
                SoftKeyboardHelper helper = fragment.softKeyboardHelper;
                if (helper != null) {
                    ContactListHolder binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    helper.hideKeyboard(((SearchLayoutView) binding.searchLayout).getSearchView().getTextInput());
                    // An empty full name means nothing is dialled, although the keyboard has
                    // already been hidden.
                    if (item.getFullName().length() > 0) {
                        KeypadVm keypad = fragment.keypadVm;
                        if (keypad != null) {
                            KeypadVm.dialNumber(keypad, item.getFullName(), item.displayName);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("keypadVm");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("softKeyboardHelper");
                throw null;
            }
        }
    }
}
