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

public final class QueueAgents extends w_2 implements QueueAgentsOrBuilder {
    private static volatile w0_2 PARSER;
    private static final QueueAgents DEFAULT_INSTANCE;
    private int action_;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private d0_2 items_ = z0_2.d;

    public static final class Builder extends u_2 implements QueueAgentsOrBuilder {
        public Builder(w_2 instance) {
            super(instance);
        }
    }

    static {
        QueueAgents queueAgents = new QueueAgents();
        DEFAULT_INSTANCE = queueAgents;
        w_2.q(QueueAgents.class, queueAgents);
    }

    public static QueueAgents getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final d0_2 getItems() {
        return this.items_;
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
                        DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "items_", QueueAgent.class});
            case 3:
                return new QueueAgents();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (QueueAgents.class) {
                        parser = QueueAgents.PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            QueueAgents.PARSER = parser;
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
    public final void mergeFrom(QueueAgents other) {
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
                    byId.put(((QueueAgent) item).getId(), (QueueAgent) item);
                }

                Iterator updates = other.items_.iterator();
                while (updates.hasNext()) {
                    Object update = updates.next();
                    int id = ((QueueAgent) update).getId();
                    QueueAgent existing = (QueueAgent) byId.get(id);
                    int ordinal = ((QueueAgent) update).getStatus().ordinal();
                    if ((ordinal == 1) || (ordinal == 2) || (ordinal == 3)) {
                        if (existing != null) {
                            existing.mergeFrom((QueueAgent) update);
                        } else {
                            byId.put(id, (QueueAgent) update);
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
