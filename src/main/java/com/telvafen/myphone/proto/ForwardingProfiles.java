package com.telvafen.myphone.proto;

import java.util.LinkedHashMap;
import java.util.Iterator;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class ForwardingProfiles extends w_2 implements ForwardingProfilesOrBuilder {
    private static final ForwardingProfiles DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private d0_2 items_ = z0_2.d;

    static {
        ForwardingProfiles defaultInstance = new ForwardingProfiles();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ForwardingProfiles.class, defaultInstance);
    }

    public static ForwardingProfiles getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final ActionType getAction() {
        ActionType result = ActionType.forNumber(this.action_);
        return result == null ? ActionType.NoUpdates : result;
    }

    public final d0_2 getItemsList() {
        return this.items_;
    }

    public static void addProfile(ForwardingProfiles x, ForwardingProfile value) {
        value.getClass();
        d0_2 list = x.items_;
        if (!list.isModifiable()) {
            x.items_ = w_2.o(list);
        }
        x.items_.add(value);
    }

    // A full update replaces the list; a partial update merges, adds or removes items by id
    public final void merge(ForwardingProfiles other) {
        ActionType action = ActionType.forNumber(other.action_);
        if ((action == null ? ActionType.NoUpdates : action) == ActionType.FullUpdate) {
            this.action_ = other.action_;
            if ((other.bitField0_ & 1) != 0) {
                this.bitField0_ |= 1;
            } else {
                this.bitField0_ &= -2;
            }
            this.items_ = other.items_;
            return;
        }
        if ((action == null ? ActionType.NoUpdates : action) == ActionType.Updated) {
            if ((other.bitField0_ & 1) != 0) {
                this.action_ = other.action_;
                this.bitField0_ |= 1;
            }
            if (other.items_.size() > 0) {
                LinkedHashMap<Integer, ForwardingProfile> byId = new LinkedHashMap<>();
                for (ForwardingProfile item : (Iterable<ForwardingProfile>) this.items_) {
                    byId.put(item.getId(), item);
                }
                Iterator it = other.items_.iterator();
                boolean unchanged = true;
                while (it.hasNext()) {
                    ForwardingProfile next = (ForwardingProfile) it.next();
                    ForwardingProfile item = byId.get(next.getId());
                    int ordinal = next.getAction().ordinal();
                    if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                        if (item != null) {
                            item.mergeFrom(next);
                            continue;
                        }
                        byId.put(next.getId(), next);
                        unchanged = false;
                    } else if (ordinal == 4) {
                        byId.remove(next.getId());
                        unchanged = false;
                    }
                }
                if (!unchanged) {
                    if (!this.items_.isModifiable()) {
                        this.items_ = w_2.o(this.items_);
                    }
                    this.items_.clear();
                    this.items_.addAll(byId.values());
                }
            }
        }
    }

    public final int size() {
        return this.items_.size();
    }

    public static void markUpdate(ForwardingProfiles x) {
        x.bitField0_ |= 1;
        x.action_ = ActionType.Updated.getNumber();
    }

    public static void markComplete(ForwardingProfiles x) {
        x.bitField0_ |= 1;
        x.action_ = ActionType.FullUpdate.getNumber();
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "items_", ForwardingProfile.class});
            case 3:
                return new ForwardingProfiles();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ForwardingProfiles.class) {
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

    public static final class Builder extends protobuf.Builder implements ForwardingProfilesOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
