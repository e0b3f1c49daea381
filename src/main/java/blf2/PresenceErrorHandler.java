/*
 * A one-argument function bound to a PresenceFragment, with kind choosing among three behaviours.
 * Kinds 0 and 1 log a stream failure at Error level under the fragment's tag; they differ only in
 * the message text and have no other effect. Any other kind applies a GroupFilterData to the
 * screen: it refills the groups adapter, selects the filter position, and shows either the BLF
 * list or the presence list with a matching no-data message. The fragment's groupsAdapter and
 * binding must already be set, or that branch throws.
 */
package blf2;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.BaseFragment;
import app.core2.LogLevel;
import app.work.ContactListHolder;
import app.myphone.GroupKind;

import logging.ExceptionFormatter;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.presence.PresenceFragment;
import com.telvafen.widget.SearchLayoutView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PresenceErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final PresenceFragment fragment;

    public PresenceErrorHandler(PresenceFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                BaseFragment base = this.fragment;
                Logger logger = base.getLogger();
                // The level is checked first, so the exception is only formatted when the logger's
                // level orders at or before Error.
                if (logger.level.compareTo(LogLevel.Error) <= 0) {
                    String text = ExceptionFormatter.format(error, "data stream failed", true);
                    logger.compositeSink.log(LogLevel.Error, base.tag, text);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                BaseFragment base = this.fragment;
                Logger logger = base.getLogger();
                if (logger.level.compareTo(LogLevel.Error) <= 0) {
                    String text = ExceptionFormatter.format(error, "group filters stream failed", true);
                    logger.compositeSink.log(LogLevel.Error, base.tag, text);
                }
                return Unit.INSTANCE;
            }
            default: {
                GroupFilterData data = (GroupFilterData) obj;
                Intrinsics.checkNotNullParameter(data, "groupFilterItems");
                PresenceFragment fragment = this.fragment;
                Logger logger = fragment.getLogger();
                LogLevel level = LogLevel.Debug;
                if (logger.level.compareTo(level) <= 0) {
                    String msg = "setup group filter - " + data;
                    logger.compositeSink.log(level, fragment.tag, msg);
                }
                GroupSpinnerAdapter adapter = fragment.groupsAdapter;
                if (adapter == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw on the
                    // next line is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("groupsAdapter");
                    throw null;
                }
                List items = data.groups;
                Intrinsics.checkNotNullParameter(items, "items");
                // The whole list is replaced and no diff is computed, so every row is redrawn
                // through notifyDataSetChanged.
                adapter.groups = items;
                adapter.notifyDataSetChanged();
                ContactListHolder binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SearchLayoutView) binding.searchLayout).getSearchFilter().setSelection(data.selectionPos);
                // A BLF group shows blfList (0 = visible) and hides presenceList (8 = gone); any
                // other group kind reverses this. Exactly one of the two lists stays visible after
                // each call, and the no-data message matches the visible one.
                if (data.selectedGroup.type == GroupKind.Blf) {
                    ContactListHolder binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    String string = fragment.requireContext().getString(R.string.no_blfs);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ((SearchLayoutView) binding2.searchLayout).setNoDataMessage(string);
                    ContactListHolder binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    RecyclerView blfList = (RecyclerView) binding3.blfList;
                    Intrinsics.checkNotNullExpressionValue(blfList, "blfList");
                    blfList.setVisibility(0);
                    ContactListHolder binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    RecyclerView presenceList = (RecyclerView) binding4.presenceList;
                    Intrinsics.checkNotNullExpressionValue(presenceList, "presenceList");
                    presenceList.setVisibility(8);
                } else {
                    ContactListHolder binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    String string2 = fragment.requireContext().getString(R.string.no_teams);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ((SearchLayoutView) binding5.searchLayout).setNoDataMessage(string2);
                    ContactListHolder binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    RecyclerView blfList2 = (RecyclerView) binding6.blfList;
                    Intrinsics.checkNotNullExpressionValue(blfList2, "blfList");
                    blfList2.setVisibility(8);
                    ContactListHolder binding7 = fragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    RecyclerView presenceList2 = (RecyclerView) binding7.presenceList;
                    Intrinsics.checkNotNullExpressionValue(presenceList2, "presenceList");
                    presenceList2.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
