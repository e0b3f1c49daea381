/*
 * Routes one callback from GroupFilterPresenter to one of four behaviours, chosen by the variant
 * number fixed at construction. Variants 0 and 1 log a failed presenter pipeline at Error level.
 * Variant 2 turns a searched member into a chat lookup by normalized name. Variant 3, and any
 * other value, sends a request that adds the member to the favorites or removes it, then passes
 * the member and the requested flag on with the response. The presenter's constructor creates one
 * instance of each of 0 to 3 and keeps them on its streams.
 */
package blf2;

import app.chat.ProviderLookup;

import chatutil.ProviderUtils;

import com.telvafen.myphone.proto.ActionType;
import com.telvafen.myphone.proto.RequestUpdateFavorites;
import com.telvafen.sipphone.Logger;

import errors.ExceptionFormatter;

import app.tuple.Pair2;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core2.LogLevel;



import app.dispatch2.DeferredCompletable;

public final class FilterSubscriber extends Lambda implements Function1 {
    public final int variant;
    public final GroupFilterPresenter presenter;

    public FilterSubscriber(GroupFilterPresenter presenter, int variant) {
        super(1);
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The presenter's constructor wires 2 to the search subject, 3 to the group subject, 0 to
        // the skipped groups stream and 1 to the combined stream. An instance therefore always
        // takes the same branch.
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = this.presenter.logger;
                String name = this.presenter.getName();
                LogLevel logLevel = LogLevel.Error;
                // The error text is built only when Error is enabled, that is when the logger's
                // level sorts at or before Error. Otherwise the exception is not formatted at all.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, name, ExceptionFormatter.format(th, "group filter saving stream failed", true));
                }
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                Logger logger2 = this.presenter.logger;
                String name2 = this.presenter.getName();
                LogLevel logLevel2 = LogLevel.Error;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.log(logLevel2, name2, ExceptionFormatter.format(th2, "data stream failed", true));
                }
                return Unit.INSTANCE;
            case 2:
                GroupMemberItem memberItem = (GroupMemberItem) obj;
                GroupFilterDependencies dependencies = this.presenter.dependencies;
                // The chats service is searched by the member's suffix and last name after
                // normalizing them together. The match is then mapped with the member item
                // attached.
                String normalized = ProviderUtils.normalizeLocalBridge(memberItem.suffix, memberItem.lastName);
                return com.bumptech.glide.d_2.R(ProviderLookup.findByName(dependencies.chatsService, normalized).h(new ShadowHost(2, memberItem)));
            default:
                Pair2 pair2 = (Pair2) obj;
                GroupMemberItem groupMemberItem = (GroupMemberItem) pair2.first;
                // The flag is the favorite state the user asked for: true builds an Inserted
                // request, false builds a Deleted one.
                Boolean bool = (Boolean) pair2.second;
                boolean booleanValue = bool.booleanValue();
                GroupFilterDependencies groupFilterDependencies = this.presenter.dependencies;
                groupFilterDependencies.getClass();
                Intrinsics.checkNotNullParameter(groupMemberItem, "item");
                PresenceService favoritesService = (PresenceService) groupFilterDependencies.presenceService;
                String number = groupMemberItem.suffix;
                // Adds the member to the favorites or removes it from them
                RequestUpdateFavorites.Builder builder = RequestUpdateFavorites.newBuilder();
                ActionType type = booleanValue ? ActionType.Inserted : ActionType.Deleted;
                // The protobuf-lite builder must copy its instance before each setter, so the
                // request under construction is not shared with any message built earlier.
                builder.copyOnWrite();
                RequestUpdateFavorites.setType((RequestUpdateFavorites) builder.instance, type);
                builder.copyOnWrite();
                RequestUpdateFavorites.setNumber((RequestUpdateFavorites) builder.instance, number);
                RequestUpdateFavorites request = builder.build();
                app.operators.CompletableWrapper response = favoritesService.myPhoneController.sendRequest(request);
                // The member and the original Boolean go out again as a new pair beside the
                // wrapped response, so the result still says which member changed and to what
                // state.
                return com.bumptech.glide.d_2.Q(new DeferredCompletable(5, response), new Pair2(groupMemberItem, bool));
        }
    }
}
