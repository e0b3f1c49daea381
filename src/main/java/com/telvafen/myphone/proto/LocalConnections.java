package com.telvafen.myphone.proto;

import java.util.HashMap;
import java.util.Iterator;

import l8.GeneratedMessageLite;
import l8.Parser;
import l8.ProtobufArrayList;
import l8.ProtobufList;
import l8.RawMessageInfo;
import l8.u_2;
import l8.v_2;

import support.ProtoSupport;

public final class LocalConnections extends GeneratedMessageLite implements LocalConnectionsOrBuilder {
    private static final LocalConnections DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int action_;
    private int bitField0_;
    private ProtobufList items_;
    private byte memoizedIsInitialized = 2;

    static {
        LocalConnections debugMessage = new LocalConnections();
        DEFAULT_INSTANCE = debugMessage;
        GeneratedMessageLite.registerDefaultInstance(LocalConnections.class, debugMessage);
    }

    public LocalConnections() {
        this.items_ = ProtobufArrayList.EMPTY_LIST;
    }

    public static LocalConnections getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int method, GeneratedMessageLite dynamicMethod) {
        switch (ProtoSupport.ordinal(method)) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (dynamicMethod == null ? 0 : 1);
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.verifier, "items_", LocalConnection.class});
            case 3:
                return new LocalConnections();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LocalConnections.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ProtobufList getItemsList() {
        return this.items_;
    }

    public final void merge(LocalConnections localConnections) {
        boolean unchanged = true;
        ActionType currentUserDnid = ActionType.forNumber(localConnections.action_);
        if (currentUserDnid == null) {
            currentUserDnid = ActionType.NoUpdates;
        }
        if (currentUserDnid == ActionType.FullUpdate) {
            this.action_ = localConnections.action_;
            if ((localConnections.bitField0_ & 1) != 0) {
                this.bitField0_ |= 1;
            } else {
                this.bitField0_ &= -2;
            }
            this.items_ = localConnections.items_;
            return;
        }
        ActionType updateAction = ActionType.forNumber(localConnections.action_);
        if (updateAction == null) {
            updateAction = ActionType.NoUpdates;
        }
        if (updateAction == ActionType.Updated) {
            if ((localConnections.bitField0_ & 1) != 0) {
                this.action_ = localConnections.action_;
                this.bitField0_ |= 1;
            }
            if (localConnections.items_.size() > 0) {
                HashMap entityMap = new HashMap();
                Iterator it = ((Iterable) this.items_).iterator();
                while (it.hasNext()) {
                    LocalConnection existing = (LocalConnection) it.next();
                    entityMap.put(Integer.valueOf(existing.getId()), existing);
                }
                Iterator updateIterator = ((Iterable) localConnections.items_).iterator();
                while (updateIterator.hasNext()) {
                    LocalConnection entity = (LocalConnection) updateIterator.next();
                    int id = entity.getId();
                    LocalConnection localConnection = (LocalConnection) entityMap.get(Integer.valueOf(id));
                    int ordinal = entity.getAction().ordinal();
                    if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                        if (localConnection != null) {
                            localConnection.mergeFrom(entity);
                            continue;
                        }
                        entityMap.put(Integer.valueOf(id), entity);
                    } else if (ordinal == 4) {
                        entityMap.remove(Integer.valueOf(id));
                    } else {
                        continue;
                    }
                    unchanged = false;
                }
                // Rebuild the list only when entries were added or removed
                if (!unchanged) {
                    ProtobufList list = this.items_;
                    if (!list.isModifiable()) {
                        this.items_ = GeneratedMessageLite.mutableCopy(list);
                    }
                    this.items_.clear();
                    this.items_.addAll(entityMap.values());
                }
            }
        }
    }

    public static final class Builder extends u_2 implements LocalConnectionsOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}
