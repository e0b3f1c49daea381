/*
 * Runs one of three jobs chosen by kind, each on a target of a different type. Kinds 0 and 1 work
 * on a ChainedTask whose state holds a ChatInfo. They may replace that state with an updated copy
 * and return a NewInfo wrapping it, return ChatArchived, or return NullConnectionManager when
 * nothing changes. Any other kind treats the target as a FeatureRegistry and returns its feature
 * rule sets encoded as a JSON string.
 */
package app.chat;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.features.FeatureDefaults;
import app.features.FeatureRuleSet;
import app.imaging.DumpedRule;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import app.work.ChainedTask;
import com.telvafen.sipphone.Logger;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ChatArchiveCallable implements Callable {
    /**
     * 0 and 1 select the chat-state jobs; every other value selects the feature export.
     */
    public final int kind;
    public final Object target;
    /**
     * In kind 0 this is the wanted archived state. In kind 1 it says whether to also mark the chat
     * handled. Otherwise, when true, it leaves every rule out of the export.
     */
    public final boolean flag;

    public ChatArchiveCallable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ChainedTask chainedTask = (ChainedTask) this.target;
                ChatInfo chatInfo = (ChatInfo) chainedTask.state;
                boolean isArchived = chatInfo.isArchived;
                CallConnectionManager result = NullConnectionManager.INSTANCE;
                boolean archived = this.flag;
                // Nothing happens when the chat already matches the wanted state. Example: with
                // isArchived true and flag false, a copy built with false is stored back into the
                // task state and returned as NewInfo. With isArchived false and flag true,
                // ChatArchived is returned and the state is left untouched.
                if (isArchived != archived) {
                    if (!archived) {
                        ChatInfo updated;
                        if (isArchived) {
                            updated = ChatInfo.copy$default(chatInfo, null, false, 0, null, 15871);
                        } else {
                            updated = null;
                        }
                        if (updated != null) {
                            chainedTask.state = updated;
                            result = new NewInfo(updated);
                        }
                    } else if (archived) {
                        result = ChatArchived.INSTANCE;
                    } else {
                        String tag = ChatsService.logTag;
                        LogLevel level = LogLevel.Warning;
                        Logger logger = (Logger) chainedTask.extra;
                        if (logger.level.compareTo(level) <= 0) {
                            String message = "unexpected `when` operator branch -  chat.isArchived=" + ((ChatInfo) chainedTask.state).isArchived
                                    + ", archived=" + archived;
                            logger.writer.write(level, tag, message);
                        }
                    }
                }
                return result;
            }
            case 1: {
                ChainedTask chainedTask = (ChainedTask) this.target;
                CallConnectionManager result = NullConnectionManager.INSTANCE;
                ChatInfo chatInfo = (ChatInfo) chainedTask.state;
                // The steps run in order. First the active-foreign mark is cleared if it is set;
                // then, when flag is true and the chat is not yet handled, a copy is built with
                // true. The second step re-reads the state, so it builds on the cleared copy. If
                // both steps change the state, the returned NewInfo holds the final copy.
                if (chatInfo.isActiveForeign) {
                    ChatInfo cleared = chatInfo.clearActiveForeign();
                    // clearActiveForeign may return null, in which case the state and result stay
                    // as they were.
                    if (cleared != null) {
                        chainedTask.state = cleared;
                        result = new NewInfo(cleared);
                    }
                }
                if (this.flag) {
                    ChatInfo current = (ChatInfo) chainedTask.state;
                    boolean isHandled = current.isHandled;
                    if (!isHandled) {
                        ChatInfo updated;
                        if (isHandled) {
                            updated = null;
                        } else {
                            updated = ChatInfo.copy$default(current, null, true, 0, null, 16127);
                        }
                        if (updated != null) {
                            chainedTask.state = updated;
                            result = new NewInfo(updated);
                        }
                    }
                }
                return result;
            }
            default: {
                // Collects one DumpedRule per feature flag, pairing the key from keyProvider with
                // the flag's lazily resolved rule set.
                FeatureRegistry featureRegistry = (FeatureRegistry) this.target;
                Intrinsics.checkNotNullParameter(featureRegistry, "this$0");
                ArrayList arrayList = new ArrayList();
                for (FeatureFlag featureFlag : (Iterable<FeatureFlag>) FeatureFlag.entries) {
                    String key = featureRegistry.keyProvider.getFeatureKey(featureFlag);
                    featureRegistry.remoteSettings.getClass();
                    Intrinsics.checkNotNullParameter(key, "key");
                    boolean flag = this.flag;
                    DumpedRule dumpedRule;
                    // When flag is true every dumpedRule is null, so the list stays empty and the
                    // encoded result is an empty JSON array.
                    if (flag) {
                        dumpedRule = null;
                    } else {
                        FeatureRuleSet ruleSet = flag ? FeatureDefaults.defaultRuleSet : (FeatureRuleSet) featureFlag.ruleSet$delegate.getValue();
                        dumpedRule = new DumpedRule(key, ruleSet);
                    }
                    if (dumpedRule != null) {
                        arrayList.add(dumpedRule);
                    }
                }
                LogLevel level = LogLevel.Verbose;
                Logger logger = featureRegistry.logger;
                // The count is logged only when the logger's level compares at or below Verbose.
                if (logger.level.compareTo(level) <= 0) {
                    String message = ValueUtils.concatIntStringString(arrayList.size(), "exported ", " rule sets");
                    logger.writer.write(level, FeatureRegistry.TAG, message);
                }
                kotlinx.serialization.json.Json jsonCodec = featureRegistry.features;
                jsonCodec.getClass();
                // Encodes the whole list with a list serializer built from DumpedRule's own
                // serializer.
                return jsonCodec.encodeToString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(DumpedRule.Companion.serializer()), arrayList);
            }
        }
    }
}
