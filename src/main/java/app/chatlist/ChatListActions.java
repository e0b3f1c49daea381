/*
 * Reacts to UI events for the chat list fragment, as an RxJava Consumer. kind selects the event. 0
 * refreshes the desktop, 1 opens a tapped chat, 2 sets the selection-mode buttons, and 3 sets the
 * floating action menu. 4, 5 and any other value navigate to the create-chat, group-chat wizard
 * and create-SMS screens. Every branch that reads the fragment's view binding asserts it is
 * non-null, so those branches must only receive events while the fragment's view exists.
 */
package app.chatlist;

import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.chatlist.ChatListFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchLayoutView;

import java.util.Set;

import app.imaging.Quadruple;
import app.imaging.UiUtils;
import app.core2.DesktopRefreshable;
import app.scheduler.ChatsBinding;
import app.selection.Identifiable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListActions implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Chooses which event accept handles; it also fixes the type accept casts the incoming value
     * to.
     */
    public final int kind;
    public final ChatListFragment fragment;

    public ChatListActions(ChatListFragment fragment, int kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ((Boolean) obj).getClass();
                DesktopFragmented navigator = this.fragment.navigator;
                // Throws if the fragment's navigator was never assigned, so this event must not
                // arrive before the navigator is set.
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                DesktopRefreshable.refreshDesktop(navigator);
                return;
            }
            case 1: {
                Identifiable target = (ListItem) obj;
                Intrinsics.checkNotNullParameter(target, "item");
                // Only chat items react to a tap; other list item types are ignored.
                if (target instanceof ChatItem) {
                    // The item id is expected to be numeric and is used as the chat id.
                    int chatId = ((Number) target.getId()).intValue();
                    ChatItem item = (ChatItem) target;
                    ChatListFragment self = this.fragment;
                    self.getClass();
                    android.support.v4.media.session.i.x(androidx.navigation.fragment.e_2.a(self), chatId, item.title,
                            item.imageData);
                }
                return;
            }
            case 2: {
                // Expects a pair of the selected-ids set and an archived flag.
                Pair item = (Pair) obj;
                Intrinsics.checkNotNullParameter(item, "<name for destructuring parameter 0>");
                Set selected = (Set) item.getFirst();
                Boolean archived = (Boolean) item.getSecond();
                ChatListFragment self = this.fragment;
                ChatsBinding vb = self._binding;
                Intrinsics.checkNotNull(vb);
                View deleteButton = ((SearchLayoutView) vb.layoutChatList).getDeleteButton();
                boolean empty = selected.isEmpty();
                // 0 and 8 are Android's View.VISIBLE and View.GONE.
                int gone = 8;
                // Delete is shown whenever anything is selected.
                deleteButton.setVisibility(!empty ? 0 : 8);
                ChatsBinding vb1 = self._binding;
                Intrinsics.checkNotNull(vb1);
                ((SearchLayoutView) vb1.layoutChatList).getArchiveButton()
                        .setVisibility(!selected.isEmpty() && !archived.booleanValue() ? 0 : 8);
                ChatsBinding vb2 = self._binding;
                Intrinsics.checkNotNull(vb2);
                View unarchiveButton = ((SearchLayoutView) vb2.layoutChatList).getUnarchiveButton();
                int unarchiveVisibility;
                // Unarchive mirrors archive and is shown only for a non-empty selection in the
                // archived list. For example, selection {3} with archived true shows delete and
                // unarchive and hides archive and the search filter.
                if (!selected.isEmpty()) {
                    Intrinsics.checkNotNull(archived);
                    if (archived) {
                        unarchiveVisibility = 0;
                    } else {
                        unarchiveVisibility = 8;
                    }
                } else {
                    unarchiveVisibility = 8;
                }
                unarchiveButton.setVisibility(unarchiveVisibility);
                ChatsBinding vb3 = self._binding;
                Intrinsics.checkNotNull(vb3);
                ((SearchLayoutView) vb3.layoutChatList).getSearchFilter().setVisibility(selected.isEmpty() ? 0 : gone);
                return;
            }
            case 3: {
                // Expects four flags, read in order as account, permissions, features enabled and
                // SMS allowed.
                Quadruple sig = (Quadruple) obj;
                Intrinsics.checkNotNullParameter(sig, "<name for destructuring parameter 0>");
                boolean hasAccount = (Boolean) sig.first;
                boolean hasPermissions = (Boolean) sig.second;
                boolean featuresEnabled = (Boolean) sig.third;
                Boolean allowSms = (Boolean) sig.fourth;
                Intrinsics.checkNotNull(allowSms);
                boolean allowCreate = allowSms;
                ChatListFragment self = this.fragment;
                int visible = 0;
                // Collapses the menu before disabling it, so it is not left open while disabled.
                if (!featuresEnabled) {
                    ChatsBinding menuBinding = self._binding;
                    Intrinsics.checkNotNull(menuBinding);
                    ((FloatingActionsMenu) menuBinding.floatingMenu).collapse();
                }
                ChatsBinding vb = self._binding;
                Intrinsics.checkNotNull(vb);
                ((FloatingActionsMenu) vb.floatingMenu).setEnabled(featuresEnabled);
                ChatsBinding vb1 = self._binding;
                Intrinsics.checkNotNull(vb1);
                FloatingActionButton newSms = (FloatingActionButton) vb1.newSms;
                Intrinsics.checkNotNullExpressionValue(newSms, "newSms");
                // The new-SMS button follows the fourth flag alone.
                newSms.setVisibility(allowCreate ? 0 : 8);
                ChatsBinding vb2 = self._binding;
                Intrinsics.checkNotNull(vb2);
                View floatingMenu = (FloatingActionsMenu) vb2.floatingMenu;
                Intrinsics.checkNotNullExpressionValue(floatingMenu, "floatingMenu");
                // The menu is visible only when the second flag is true and the first is false.
                // For example, first false and second true gives 0 (visible), while first true
                // gives 8 (gone).
                floatingMenu.setVisibility(!hasPermissions || hasAccount ? 8 : visible);
                return;
            }
            case 4: {
                // This and the following two branches fire on a Unit click event and differ only
                // in the navigation destination.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ChatListFragment self = this.fragment;
                self.getClass();
                // The search transition extras are passed along with the navigation action.
                UiUtils.navigate(androidx.navigation.fragment.e_2.a(self),
                        new androidx.navigation.ActionOnlyNavDirections(R.id.action_chatListFragment_to_createChatFragment), null, self.getSearchTransitionExtras());
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ChatListFragment self = this.fragment;
                self.getClass();
                UiUtils.navigate(androidx.navigation.fragment.e_2.a(self),
                        new androidx.navigation.ActionOnlyNavDirections(R.id.action_chatListFragment_to_navGroupChatWizard), null, self.getSearchTransitionExtras());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ChatListFragment self = this.fragment;
                self.getClass();
                UiUtils.navigate(androidx.navigation.fragment.e_2.a(self),
                        new androidx.navigation.ActionOnlyNavDirections(R.id.action_chatListFragment_to_createSmsFragment), null, self.getSearchTransitionExtras());
                return;
            }
        }
    }
}
