package com.telvafen.myphone.proto;

import java.util.HashMap;
import java.util.Iterator;

import protobuf.DefaultInstanceBasedParser;
import protobuf.GeneratedMessageLite;
import protobuf.Parser;
import protobuf.ProtobufArrayList;
import protobuf.ProtobufList;
import protobuf.RawMessageInfo;

import util.MethodUtils;

public final class GroupIds extends GeneratedMessageLite implements GroupIdsOrBuilder {
    private static final GroupIds DEFAULT_INSTANCE;

    private int action_;

    private int bitField0_;

    private ProtobufList items_;

    private byte memoizedIsInitialized;

    private static volatile Parser PARSER;

    static {
        GroupIds groupIds = new GroupIds();
        DEFAULT_INSTANCE = groupIds;
        GeneratedMessageLite.registerDefaultInstance(GroupIds.class, groupIds);
    }

    public GroupIds() {
        this.memoizedIsInitialized = 2;
        this.items_ = ProtobufArrayList.EMPTY_LIST;
    }

    public static GroupIds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int method, GeneratedMessageLite arg) {
        switch (MethodUtils.ordinal(method)) {
            case 3:
                return new GroupIds();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
                this.memoizedIsInitialized = (byte) ((arg == null) ? 0 : 1);
                return null;
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "items_", GroupId.class});
            case 6:
                Parser parser;
                if ((parser = PARSER) == null)
                    synchronized (GroupIds.class) {
                        if ((parser = PARSER) == null) {
                            PARSER = parser = new DefaultInstanceBasedParser();
                        }
                    }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ProtobufList getItems() {
        return this.items_;
    }

    public final void merge(GroupIds input) {
        ActionType actionType = ActionType.forNumber(input.action_);
        if (actionType == null)
            actionType = ActionType.NoUpdates;
        if (actionType == ActionType.FullUpdate) {
            this.action_ = input.action_;
            if ((input.bitField0_ & 0x1) != 0)
                this.bitField0_ |= 0x1;
            else
                this.bitField0_ &= ~0x1;
            this.items_ = input.items_;
            return;
        }
        actionType = ActionType.forNumber(input.action_);
        if (actionType == null)
            actionType = ActionType.NoUpdates;
        if (actionType == ActionType.Updated) {
            if ((input.bitField0_ & 0x1) != 0) {
                this.action_ = input.action_;
                this.bitField0_ |= 0x1;
            }
            if (input.items_.size() > 0) {
                HashMap<Integer, GroupId> hashMap = new HashMap<>();
                for (GroupId groupId : (Iterable<GroupId>) this.items_)
                    hashMap.put(groupId.getId(), groupId);
                Iterator iterator = input.items_.iterator();
                boolean unchanged = true;
                while (iterator.hasNext()) {
                    GroupId groupId = (GroupId) iterator.next();
                    int id = groupId.getId();
                    GroupId existing = hashMap.get(id);
                    // ordinals 1-3 add or update an entry, 4 removes it
                    int ordinal = groupId.getAction().ordinal();
                    if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                        if (existing != null) {
                            existing.mergeFrom(groupId);
                            continue;
                        }
                        hashMap.put(id, groupId);
                    } else if (ordinal == 4) {
                        hashMap.remove(Integer.valueOf(id));
                    } else {
                        continue;
                    }
                    unchanged = false;
                }
                if (!unchanged) {
                    ProtobufList protobufList = this.items_;
                    if (!protobufList.isModifiable())
                        this.items_ = GeneratedMessageLite.mutableCopy(protobufList);
                    this.items_.clear();
                    this.items_.addAll(hashMap.values());
                }
            }
        }
    }

    public static final class Builder extends protobuf.Builder implements GroupIdsOrBuilder {
        public Builder(GeneratedMessageLite instance) {
            super(instance);
        }
    }
}
