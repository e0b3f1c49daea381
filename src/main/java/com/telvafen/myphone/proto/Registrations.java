package com.telvafen.myphone.proto;

import java.util.HashMap;
import java.util.Iterator;

import l8.a1_2;
import l8.b_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class Registrations extends w_2 implements RegistrationsOrBuilder {
    private static volatile w0_2 PARSER;
    private static final Registrations DEFAULT_INSTANCE;
    private int action_;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private d0_2 items_ = z0_2.d;

    public static final class Builder extends u_2 implements RegistrationsOrBuilder {
        public Builder(w_2 instance) {
            super(instance);
        }
    }

    static {
        Registrations defaultInstance = new Registrations();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(Registrations.class, defaultInstance);
    }

    // Generated-message operations, selected by the operation's ordinal
    @Override
    public final Object h(int method, w_2 message) {
        switch (c_2.a(method)) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (message == null ? 0 : 1);
                return null;
            case 2:
                return new a1_2(
                        DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "items_", Registration.class});
            case 3:
                return new Registrations();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Registrations.class) {
                        parser = Registrations.PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            Registrations.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Applies a full replacement or an incremental update of the items, matched by id
    public final void merge(Registrations other) {
        ActionType action = ActionType.forNumber(other.action_);
        if ((action == null ? ActionType.NoUpdates : action) == ActionType.FullUpdate) {
            this.action_ = other.action_;
            if ((other.bitField0_ & 1) != 0) {
                this.bitField0_ |= 1;
            } else {
                this.bitField0_ &= -2;
            }

            this.items_ = other.items_;
        } else if ((ActionType.forNumber(other.action_) == null ? ActionType.NoUpdates : ActionType
                .forNumber(other.action_)) == ActionType.Updated) {
            int i = other.bitField0_;
            if ((i & 1) != 0) {
                this.action_ = other.action_;
                this.bitField0_ |= 1;
            }

            if (other.items_.size() > 0) {
                boolean unchanged = true;
                HashMap byId = new HashMap();
                Iterator current = ((Iterable) this.items_).iterator();
                while (current.hasNext()) {
                    Object item = current.next();
                    byId.put(((Registration) item).getId(), (Registration) item);
                }

                Iterator updates = other.items_.iterator();
                while (updates.hasNext()) {
                    Object update = updates.next();
                    int id = ((Registration) update).getId();
                    Registration existing = (Registration) byId.get(id);
                    int ordinal = ((Registration) update).getStatus().ordinal();
                    if ((ordinal == 1) || (ordinal == 2) || (ordinal == 3)) {
                        if (existing != null) {
                            existing.mergeFrom((Registration) update);
                        } else {
                            byId.put(id, (Registration) update);
                            unchanged = false;
                        }
                    } else if (ordinal == 4) {
                        byId.remove(id);
                        unchanged = false;
                    }
                }

                d0_2 items = this.items_;
                if (!unchanged) {
                    if (!((b_2) items).a) {
                        this.items_ = w_2.o(items);
                    }

                    this.items_.clear();
                    this.items_.addAll(byId.values());
                }
            }
        }
    }
}
