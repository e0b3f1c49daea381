/*
 * Binds chat messages to RecyclerView rows: each item's message type picks a view type, and
 * onCreateViewHolder inflates the matching layout, checks every required child view and wraps them
 * in a type-specific holder. All holders share holderDeps and clickHandler, and some also get
 * extra callbacks, the picture service, the player or the log. Rows and consumers talk through the
 * public EventRelay fields; while attached to a RecyclerView, the adapter subscribes three of them
 * to its own consumers and clears those subscriptions again on detach. Binding sets each row's
 * selection state and click listener. Attaching a readable row to the window emits its item on
 * statusRelay. playerProvider must be assigned before any audio row is created.
 */
package app.chat;

import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.viewholders.AudioViewHolder;
import com.telvafen.sipphone.chats.viewholders.BaseChatViewHolder;
import com.telvafen.sipphone.chats.viewholders.ChatImageViewHolder;
import com.telvafen.sipphone.chats.viewholders.ChatTextViewHolder;
import com.telvafen.sipphone.chats.viewholders.ChatVideoViewHolder;
import com.telvafen.sipphone.chats.viewholders.DocumentViewHolder;
import com.telvafen.sipphone.chats.widget.ChatMessageTimestampView;
import com.telvafen.sipphone.chats.widget.ChatMessageView;
import com.telvafen.sipphone.chats.widget.RepliedMessageView;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.IPictureService;
import com.telvafen.util.asserts.Asserts;

import app.binding.AudioMessageViews;
import app.binding.CallHistoryItemBinding;
import app.binding.ChatItemViewHolder;
import app.binding.DocumentMessageViews;
import app.binding.ImageMessageBinding;
import app.chatlist.ChatListFilter;
import app.events.ActionConsumer;
import app.fragments.ClickDispatcher;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import app.notification.ChannelUpdater;
import disposal.DisposableBag;
import app.rx.internal.AppSchedulers;
import app.rx.observable.CallbackObservable;
import streams.ItemObservable;
import app.rxsubjects.EventRelay;
import app.selection.ItemListAdapter;
import app.selection.ItemSelectionCheck;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import media.ChatMediaViewModel;

/**
 * Rows live in the inherited items list, and every lookup here casts an entry to BaseChatItem, so
 * the list must hold only those. Any other entry fails with ClassCastException in getItemViewType
 * or onBindViewHolder.
 */
public final class ChatAdapter extends ItemListAdapter {
    /**
     * Concatenates to "VoipClient.ChatAdapter".
     */
    public static final String TAG = "VoipClient.".concat("ChatAdapter");
    /**
     * Only video holders receive this service; no other branch of onCreateViewHolder passes it on.
     */
    public final IPictureService pictureService;
    /**
     * Handed to audio and video holders only.
     */
    public final Logger log;
    public final Asserts asserts;
    /**
     * Queried on every bind with the item's id to decide whether the row is shown as activated.
     */
    public final ItemSelectionCheck selectionProvider;
    /**
     * Read once for each text holder at creation time, not on each bind.
     */
    public final FeatureRegistry featureRegistry;
    /**
     * Each ...Alias field holds the very same relay object as its partner, so an emission made
     * through either name reaches subscribers of both. While attached, this relay feeds
     * ImageUrlConsumer.
     */
    public final EventRelay messagesRelay = new EventRelay();
    public final EventRelay messagesRelayAlias = messagesRelay;
    /**
     * While attached, this relay feeds ImageLoadConsumer.
     */
    public final EventRelay timestampsRelay = new EventRelay();
    public final EventRelay timestampsRelayAlias = timestampsRelay;
    /**
     * Carries two kinds of values on one stream: BaseChatItem rows, which selectionChanges keeps,
     * and ImageView instances, which onAttachedToRecyclerView routes to an ActionConsumer. Each
     * subscriber filters out the other kind.
     */
    public final EventRelay selectionRelay = new EventRelay();
    public final EventRelay selectionRelayAlias = selectionRelay;
    /**
     * Receives an item each time its row is attached to the window while its chat data allows
     * marking as read. A row that scrolls out and back in emits again, so consumers must tolerate
     * the same item more than once.
     */
    public final EventRelay statusRelay = new EventRelay();
    public final EventRelay statusRelayAlias = statusRelay;
    public final EventRelay progressRelay = new EventRelay();
    public final EventRelay progressRelayAlias = progressRelay;
    /** (File, file name) pairs of documents the user opens from a row. */
    public final EventRelay openFileRelay = new EventRelay();
    public final EventRelay sizeRelay = new EventRelay();
    public final EventRelay sizeRelayAlias = sizeRelay;
    public final EventRelay durationRelay = new EventRelay();
    public final EventRelay durationRelayAlias = durationRelay;
    /**
     * Source stream for itemStream.
     */
    public final EventRelay itemsRelay = new EventRelay();
    public final EventRelay deliveryRelay = new EventRelay();
    public final EventRelay deliveryRelayAlias = deliveryRelay;
    public final EventRelay reactionsRelay = new EventRelay();
    public final EventRelay reactionsRelayAlias = reactionsRelay;
    /**
     * Wraps itemsRelay in two nested ItemObservable stages, each mapped by its own IndexPairMapper
     * bound to this adapter; the inner stage is built with argument 2 and the outer with argument
     * 1.
     */
    public final ItemObservable itemStream;
    /** Rows clicked (the selection relay's items), each with its adapter position, as (item, position) pairs. */
    public final io.reactivex.rxjava3.core.Observable selectionChanges;
    /**
     * Holds the three subscriptions made in onAttachedToRecyclerView until
     * onDetachedFromRecyclerView clears it.
     */
    public final DisposableBag disposables = new DisposableBag(1);
    public final ChatListFilter scrollListener = new ChatListFilter(this, 1);
    public Size viewportSize;
    /**
     * A single instance created in the constructor and shared by every holder of every view type.
     */
    public final ChannelUpdater holderDeps;
    /**
     * Shared by all five holder kinds as their click callback.
     */
    public final ForwardingCallback clickHandler;
    /**
     * Passed only to text holders; the other types get no second callback of this kind.
     */
    public final ForwardingCallback replyHandler;
    /**
     * Has no initializer. Creating an audio row before it is set throws
     * UninitializedPropertyAccessException from onCreateViewHolder; other view types do not read
     * it.
     */
    public ChatMediaViewModel playerProvider;

    public ChatAdapter(IPictureService pictureService, ItemSelectionCheck selectionProvider, Logger log, Asserts asserts, FeatureRegistry featureRegistry) {
        super();

        // Each check fails fast and names the missing parameter before any field is assigned.
        Intrinsics.checkNotNullParameter(pictureService, "pictureService");
        Intrinsics.checkNotNullParameter(selectionProvider, "selectionProvider");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");

        this.pictureService = pictureService;
        this.selectionProvider = selectionProvider;
        this.log = log;
        this.asserts = asserts;
        this.featureRegistry = featureRegistry;
        // Built in the constructor, so it exists before any subscriber reads it and is tied to
        // this adapter's items relay for the adapter's whole life.
        this.itemStream = new ItemObservable(new ItemObservable(this.itemsRelay, new IndexPairMapper(this), 2), new IndexPairMapper(this), 1);
        // The index is looked up when a value is emitted, against the items list as it is at that
        // moment. A row clicked and then removed before emission pairs with -1; with duplicate
        // equal items, indexOf returns the first match. Non-item values such as ImageViews are
        // dropped before the lookup.
        this.selectionChanges = this.selectionRelay.filter(value -> value instanceof BaseChatItem).map(value -> new kotlin.Pair(value, this.items.indexOf(value)));
        // RecyclerView throws IllegalStateException if stable ids are switched after an observer
        // has registered, so the constructor, which runs before any RecyclerView attaches, is the
        // point where this is allowed.
        setHasStableIds(true);
        // One dependency object built here and reused for every holder, rather than one per row.
        this.holderDeps = new ChannelUpdater(3, this);
        // Mode 0 serves as the general click callback for all holders. Mode 2 below is the
        // text-only reply callback, and each video holder builds its own mode 1 instance.
        this.clickHandler = new ForwardingCallback(this, 0);
        this.replyHandler = new ForwardingCallback(this, 2);
    }

    // The view type is the ordinal of the item's message type
    @Override
    public int getItemViewType(int position) {
        BaseChatItem item = null;
        // Out-of-range positions skip the lookup and fall through to 0, as do a null item or a
        // null type. Type 0 shares the text layout with 5 in onCreateViewHolder. For example, an
        // item whose type ordinal is 4 returns 4 and gets a video holder, while an ordinal of 6 or
        // more reaches the default branch there and throws IllegalArgumentException.
        if (position >= 0 && position < items.size()) {
            item = (BaseChatItem) items.get(position);
        }
        if (item != null) {
            ChatMessageType2 type = item.getChatParams();
            if (type != null) {
                return type.ordinal();
            }
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Adds three subscriptions to the bag on each call. They stay live until
        // onDetachedFromRecyclerView clears the bag, so the relays' consumers run only while a
        // list is attached. Errors in any of them go to the shared ERROR_HANDLER, and completion
        // runs the empty action.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        DisposableBag disposables = this.disposables;
        // Timestamp events are handled by ImageLoadConsumer, which is constructed with this
        // adapter.
        CommonUtils.addDisposable(disposables, new CallbackObservable(this.timestampsRelayAlias, new ImageLoadConsumer(this), AppSchedulers.ERROR_HANDLER, AppSchedulers.EMPTY_ACTION).subscribe());
        CommonUtils.addDisposable(disposables, new CallbackObservable(this.messagesRelayAlias, new ImageUrlConsumer(this), AppSchedulers.ERROR_HANDLER, AppSchedulers.EMPTY_ACTION).subscribe());
        // ofType passes only ImageView emissions, so BaseChatItem values on the same relay reach
        // selectionChanges but never this ActionConsumer.
        CommonUtils.addDisposable(disposables, new CallbackObservable(this.selectionRelayAlias.ofType(android.widget.ImageView.class), new ActionConsumer(27, this), AppSchedulers.ERROR_HANDLER, AppSchedulers.EMPTY_ACTION).subscribe());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder this adapter creates extends BaseChatViewHolder.
        BaseChatViewHolder holder = (BaseChatViewHolder) viewHolder;
        BaseChatItem item = null;
        // An out-of-range position returns early, leaving the recycled holder showing whatever it
        // bound before.
        if (position >= 0 && position < items.size()) {
            item = (BaseChatItem) items.get(position);
        }
        if (item == null) {
            return;
        }

        int id = ((BaseChatItem) item).getId();
        // Set on every bind, so a recycled view that was activated for a selected item is reset
        // when it shows an unselected one. The activated state lets the row's state-list drawables
        // show the selection.
        boolean isSelected = selectionProvider.isSelected(id);
        holder.itemView.setActivated(isSelected);
        // Selection state is applied before bind, so anything the holder computes in bind already
        // sees the current activated flag.
        holder.bind((BaseChatItem) item);
        View root = (View) holder.binding.view;
        // A fresh listener is installed on the binding's root view on each bind and captures this
        // item. A recycled holder would otherwise keep reporting the item it showed before.
        root.setOnClickListener(new ClickDispatcher(6, new androidx.fragment.app.m_2(this, 23, item)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps view types to layouts: 0 and 5 give text, 1 image, 2 document, 3 audio and 4 video,
        // and anything else throws IllegalArgumentException. Each branch inflates without
        // attaching to parent, because RecyclerView adds the row itself, then looks up its
        // required children in a fixed order. The first child that is missing stops the lookup and
        // is reported by resource name in a NullPointerException.
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Holds the resource id of the first required child found missing; it is read only by the
        // throw at the end of each branch.
        int id;

        switch (viewType) {
            case 1: {
                // The ViewportSizeProvider argument matches the view type in the image, document,
                // audio and video branches; the text branch uses 0 for both 0 and 5.
                ViewportSizeProvider sizeProvider = new ViewportSizeProvider(this, 1);
                View view = inflater.inflate(R.layout.chat_message_image, parent, false);
                // The layout root must be a LinearLayout, or this cast throws ClassCastException
                // before any child is checked.
                LinearLayout root = (LinearLayout) view;
                // findChildViewById searches the root's descendants for the id and yields null
                // when it is absent, which drives the else chain below.
                ShapeableImageView img_content = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.img_content);

                if (img_content != null) {
                    TextView lbl_forwarded = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_forwarded);

                    if (lbl_forwarded != null) {
                        RecyclerView lst_reactions = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lst_reactions);

                        if (lst_reactions != null) {
                            LinearLayout lt_download = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lt_download);

                            if (lt_download != null) {
                                ChatMessageView messageHolder = (ChatMessageView) ViewBindings.findChildViewById(view, R.id.messageHolder);

                                if (messageHolder != null) {
                                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.messageText);

                                    if (messageText != null) {
                                        ProgressBar progress_circular = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_circular);

                                        if (progress_circular != null) {
                                            LinearProgressIndicator progress_linear = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_linear);

                                            if (progress_linear != null) {
                                                RepliedMessageView reply = (RepliedMessageView) ViewBindings.findChildViewById(view, R.id.reply);

                                                if (reply != null) {
                                                    ChatMessageTimestampView timestamp_view = (ChatMessageTimestampView) ViewBindings.findChildViewById(view, R.id.timestamp_view);

                                                    if (timestamp_view != null) {
                                                        TextView txt_size = (TextView) ViewBindings.findChildViewById(view, R.id.txt_size);

                                                        if (txt_size != null) {
                                                            TextView txt_whispered = (TextView) ViewBindings.findChildViewById(view, R.id.txt_whispered);

                                                            if (txt_whispered != null) {
                                                                // Arguments follow the constructor's order (root
                                                                // first, then the twelve children in lookup order);
                                                                // swapping two views of the same type would compile
                                                                // but bind the wrong widget.
                                                                ImageMessageBinding binding = new ImageMessageBinding(root, img_content, lbl_forwarded, lst_reactions, lt_download, messageHolder, messageText, progress_circular, progress_linear, reply, timestamp_view, txt_size, txt_whispered);
                                                                // The image holder takes the size provider before
                                                                // the adapter; the document holder below takes them
                                                                // the other way round.
                                                                return new ChatImageViewHolder(sizeProvider, this, binding, this.holderDeps, this.clickHandler);
                                                            } else {
                                                                id = R.id.txt_whispered;
                                                            }
                                                        } else {
                                                            id = R.id.txt_size;
                                                        }
                                                    } else {
                                                        id = R.id.timestamp_view;
                                                    }
                                                } else {
                                                    id = R.id.reply;
                                                }
                                            } else {
                                                id = R.id.progress_linear;
                                            }
                                        } else {
                                            id = R.id.progress_circular;
                                        }
                                    } else {
                                        id = R.id.messageText;
                                    }
                                } else {
                                    id = R.id.messageHolder;
                                }
                            } else {
                                id = R.id.lt_download;
                            }
                        } else {
                            id = R.id.lst_reactions;
                        }
                    } else {
                        id = R.id.lbl_forwarded;
                    }
                } else {
                    id = R.id.img_content;
                }
                // For example, if img_content and lbl_forwarded exist but lst_reactions does not,
                // id becomes R.id.lst_reactions. getResourceName returns a
                // "package:id/lst_reactions" form, which ends the message. Children after the
                // missing one are never looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 2: {
                ViewportSizeProvider sizeProvider = new ViewportSizeProvider(this, 2);
                // The document layout needs sixteen children, more than any other type.
                View view = inflater.inflate(R.layout.chat_message_document, parent, false);
                LinearLayout root = (LinearLayout) view;
                ImageView img_delivery_status = (ImageView) ViewBindings.findChildViewById(view, R.id.img_delivery_status);

                if (img_delivery_status != null) {
                    ImageView img_icon = (ImageView) ViewBindings.findChildViewById(view, R.id.img_icon);

                    if (img_icon != null) {
                        TextView lbl_forwarded = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_forwarded);

                        if (lbl_forwarded != null) {
                            TextView lbl_whispered = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_whispered);

                            if (lbl_whispered != null) {
                                RecyclerView lst_reactions = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lst_reactions);

                                if (lst_reactions != null) {
                                    // lt_icon must exist for the row to be created, yet it is not
                                    // one of the views passed to DocumentMessageViews.
                                    ConstraintLayout lt_icon = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lt_icon);

                                    if (lt_icon != null) {
                                        LinearLayout lt_time = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lt_time);

                                        if (lt_time != null) {
                                            ChatMessageView messageHolder = (ChatMessageView) ViewBindings.findChildViewById(view, R.id.messageHolder);

                                            if (messageHolder != null) {
                                                ProgressBar progress_circular = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_circular);

                                                if (progress_circular != null) {
                                                    LinearProgressIndicator progress_linear = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_linear);

                                                    if (progress_linear != null) {
                                                        RepliedMessageView reply = (RepliedMessageView) ViewBindings.findChildViewById(view, R.id.reply);

                                                        if (reply != null) {
                                                            TextView txt_caption = (TextView) ViewBindings.findChildViewById(view, R.id.txt_caption);

                                                            if (txt_caption != null) {
                                                                TextView txt_filename = (TextView) ViewBindings.findChildViewById(view, R.id.txt_filename);

                                                                if (txt_filename != null) {
                                                                    TextView txt_reactions = (TextView) ViewBindings.findChildViewById(view, R.id.txt_reactions);

                                                                    if (txt_reactions != null) {
                                                                        TextView txt_size = (TextView) ViewBindings.findChildViewById(view, R.id.txt_size);

                                                                        if (txt_size != null) {
                                                                            TextView txt_time = (TextView) ViewBindings.findChildViewById(view, R.id.txt_time);

                                                                            if (txt_time != null) {
                                                                                DocumentMessageViews binding = new DocumentMessageViews(root, img_delivery_status, img_icon, lbl_forwarded, lbl_whispered, lst_reactions, lt_time, messageHolder, progress_circular, progress_linear, reply, txt_caption, txt_filename, txt_reactions, txt_size, txt_time);
                                                                                // The adapter comes first here, unlike the image and
                                                                                // audio holders, which take the size provider first.
                                                                                return new DocumentViewHolder(this, sizeProvider, binding, this.holderDeps, this.clickHandler);
                                                                            } else {
                                                                                id = R.id.txt_time;
                                                                            }
                                                                        } else {
                                                                            id = R.id.txt_size;
                                                                        }
                                                                    } else {
                                                                        id = R.id.txt_reactions;
                                                                    }
                                                                } else {
                                                                    id = R.id.txt_filename;
                                                                }
                                                            } else {
                                                                id = R.id.txt_caption;
                                                            }
                                                        } else {
                                                            id = R.id.reply;
                                                        }
                                                    } else {
                                                        id = R.id.progress_linear;
                                                    }
                                                } else {
                                                    id = R.id.progress_circular;
                                                }
                                            } else {
                                                id = R.id.messageHolder;
                                            }
                                        } else {
                                            id = R.id.lt_time;
                                        }
                                    } else {
                                        id = R.id.lt_icon;
                                    }
                                } else {
                                    id = R.id.lst_reactions;
                                }
                            } else {
                                id = R.id.lbl_whispered;
                            }
                        } else {
                            id = R.id.lbl_forwarded;
                        }
                    } else {
                        id = R.id.img_icon;
                    }
                } else {
                    id = R.id.img_delivery_status;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 3: {
                ViewportSizeProvider sizeProvider = new ViewportSizeProvider(this, 3);
                // The audio layout requires thirteen children; like the document branch, it checks
                // lt_icon without passing it to the binding.
                View view = inflater.inflate(R.layout.chat_message_audio, parent, false);
                LinearLayout root = (LinearLayout) view;
                ImageView img_delivery_status = (ImageView) ViewBindings.findChildViewById(view, R.id.img_delivery_status);

                if (img_delivery_status != null) {
                    TextView lbl_forwarded = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_forwarded);

                    if (lbl_forwarded != null) {
                        TextView lbl_whispered = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_whispered);

                        if (lbl_whispered != null) {
                            RecyclerView lst_reactions = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lst_reactions);

                            if (lst_reactions != null) {
                                ConstraintLayout lt_icon = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lt_icon);

                                if (lt_icon != null) {
                                    LinearLayout lt_time = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lt_time);

                                    if (lt_time != null) {
                                        ChatMessageView messageHolder = (ChatMessageView) ViewBindings.findChildViewById(view, R.id.messageHolder);

                                        if (messageHolder != null) {
                                            ImageView play_btn = (ImageView) ViewBindings.findChildViewById(view, R.id.play_btn);

                                            if (play_btn != null) {
                                                RepliedMessageView reply = (RepliedMessageView) ViewBindings.findChildViewById(view, R.id.reply);

                                                if (reply != null) {
                                                    AppCompatSeekBar seekbar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.seekbar);

                                                    if (seekbar != null) {
                                                        TextView txt_caption = (TextView) ViewBindings.findChildViewById(view, R.id.txt_caption);

                                                        if (txt_caption != null) {
                                                            TextView txt_duration = (TextView) ViewBindings.findChildViewById(view, R.id.txt_duration);

                                                            if (txt_duration != null) {
                                                                TextView txt_reactions = (TextView) ViewBindings.findChildViewById(view, R.id.txt_reactions);

                                                                if (txt_reactions != null) {
                                                                    TextView txt_received_at = (TextView) ViewBindings.findChildViewById(view, R.id.txt_received_at);

                                                                    if (txt_received_at != null) {
                                                                        AudioMessageViews binding = new AudioMessageViews(root, img_delivery_status, lbl_forwarded, lbl_whispered, lst_reactions, lt_time, messageHolder, play_btn, reply, seekbar, txt_caption, txt_duration, txt_reactions, txt_received_at);

                                                                        // Checked only after every view was found, so a
                                                                        // broken layout is reported before a missing player.
                                                                        ChatMediaViewModel playerProvider = this.playerProvider;
                                                                        if (playerProvider == null) {
                                                                            // throwUninitializedPropertyAccessException always
                                                                            // throws; the following throw only ends the branch.
                                                                            Intrinsics.throwUninitializedPropertyAccessException("playerProvider");
                                                                            throw null;
                                                                        }
                                                                        // Only audio holders get the player and the log
                                                                        // together; the player must already be set, as
                                                                        // checked above.
                                                                        return new AudioViewHolder(sizeProvider, binding, playerProvider, this.holderDeps, this.clickHandler, this.log);
                                                                    } else {
                                                                        id = R.id.txt_received_at;
                                                                    }
                                                                } else {
                                                                    id = R.id.txt_reactions;
                                                                }
                                                            } else {
                                                                id = R.id.txt_duration;
                                                            }
                                                        } else {
                                                            id = R.id.txt_caption;
                                                        }
                                                    } else {
                                                        id = R.id.seekbar;
                                                    }
                                                } else {
                                                    id = R.id.reply;
                                                }
                                            } else {
                                                id = R.id.play_btn;
                                            }
                                        } else {
                                            id = R.id.messageHolder;
                                        }
                                    } else {
                                        id = R.id.lt_time;
                                    }
                                } else {
                                    id = R.id.lt_icon;
                                }
                            } else {
                                id = R.id.lst_reactions;
                            }
                        } else {
                            id = R.id.lbl_whispered;
                        }
                    } else {
                        id = R.id.lbl_forwarded;
                    }
                } else {
                    id = R.id.img_delivery_status;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 4: {
                int videoViewType = ChatVideoViewHolder.VIEW_TYPE;
                View view = inflater.inflate(R.layout.chat_message_video, parent, false);
                LinearLayout root = (LinearLayout) view;
                TextView lbl_forwarded = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_forwarded);

                if (lbl_forwarded != null) {
                    RecyclerView lst_reactions = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lst_reactions);

                    if (lst_reactions != null) {
                        ChatMessageView messageHolder = (ChatMessageView) ViewBindings.findChildViewById(view, R.id.messageHolder);

                        if (messageHolder != null) {
                            TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.messageText);

                            if (messageText != null) {
                                ImageView play_btn = (ImageView) ViewBindings.findChildViewById(view, R.id.play_btn);

                                if (play_btn != null) {
                                    RepliedMessageView reply = (RepliedMessageView) ViewBindings.findChildViewById(view, R.id.reply);

                                    if (reply != null) {
                                        ChatMessageTimestampView timestamp_view = (ChatMessageTimestampView) ViewBindings.findChildViewById(view, R.id.timestamp_view);

                                        if (timestamp_view != null) {
                                            TextView txt_video_duration = (TextView) ViewBindings.findChildViewById(view, R.id.txt_video_duration);

                                            if (txt_video_duration != null) {
                                                ShapeableImageView video_preview = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.video_preview);

                                                if (video_preview != null) {
                                                    CallHistoryItemBinding binding = new CallHistoryItemBinding(root, lbl_forwarded, lst_reactions, messageHolder, messageText, reply, timestamp_view, txt_video_duration, video_preview);

                                                    // Built after all views are found. A new
                                                    // ForwardingCallback with mode 1 is made for each
                                                    // video holder instead of a shared field.
                                                    ViewportSizeProvider textProvider = new ViewportSizeProvider(this, 4);
                                                    ForwardingCallback volumeView = new ForwardingCallback(this, 1);
                                                    // The video holder takes the binding first and is
                                                    // the only holder given pictureService.
                                                    return new ChatVideoViewHolder(binding, textProvider, this.log, this.pictureService, volumeView, this.holderDeps, this.clickHandler);
                                                } else {
                                                    id = R.id.video_preview;
                                                }
                                            } else {
                                                id = R.id.txt_video_duration;
                                            }
                                        } else {
                                            id = R.id.timestamp_view;
                                        }
                                    } else {
                                        id = R.id.reply;
                                    }
                                } else {
                                    id = R.id.play_btn;
                                }
                            } else {
                                id = R.id.messageText;
                            }
                        } else {
                            id = R.id.messageHolder;
                        }
                    } else {
                        id = R.id.lst_reactions;
                    }
                } else {
                    id = R.id.lbl_forwarded;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 0:
            case 5: {
                // Read once per created holder, so a change to this flag reaches only holders
                // created afterwards; rows already on screen keep the value they were built with.
                boolean isFmsLinksEnabled = this.featureRegistry.isFeatureSupported(FeatureFlag.LinkifyWithCustomSpan);
                ViewportSizeProvider sizeProvider = new ViewportSizeProvider(this, 0);
                View view = inflater.inflate(R.layout.chat_message_text, parent, false);
                LinearLayout root = (LinearLayout) view;
                // Text rows use img_message_delivery_status, while document and audio rows use
                // img_delivery_status.
                ImageView img_message_delivery_status = (ImageView) ViewBindings.findChildViewById(view, R.id.img_message_delivery_status);

                if (img_message_delivery_status != null) {
                    TextView lbl_forwarded = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_forwarded);

                    if (lbl_forwarded != null) {
                        TextView lbl_whispered = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_whispered);

                        if (lbl_whispered != null) {
                            RecyclerView lst_reactions = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lst_reactions);

                            if (lst_reactions != null) {
                                LinearLayout lt_time = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lt_time);

                                if (lt_time != null) {
                                    ChatMessageView messageHolder = (ChatMessageView) ViewBindings.findChildViewById(view, R.id.messageHolder);

                                    if (messageHolder != null) {
                                        TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.messageText);

                                        if (messageText != null) {
                                            TextView messageTime = (TextView) ViewBindings.findChildViewById(view, R.id.messageTime);

                                            if (messageTime != null) {
                                                RepliedMessageView reply = (RepliedMessageView) ViewBindings.findChildViewById(view, R.id.reply);

                                                if (reply != null) {
                                                    TextView txt_reactions = (TextView) ViewBindings.findChildViewById(view, R.id.txt_reactions);

                                                    if (txt_reactions != null) {
                                                        ChatItemViewHolder binding = new ChatItemViewHolder(root, img_message_delivery_status, lbl_forwarded, lbl_whispered, lst_reactions, lt_time, messageHolder, messageText, messageTime, reply, txt_reactions);
                                                        ForwardingCallback forwardingCallback = this.replyHandler;
                                                        // The only holder that receives replyHandler in
                                                        // addition to clickHandler.
                                                        return new ChatTextViewHolder(isFmsLinksEnabled, sizeProvider, binding, this.holderDeps, this.clickHandler, forwardingCallback);
                                                    } else {
                                                        id = R.id.txt_reactions;
                                                    }
                                                } else {
                                                    id = R.id.reply;
                                                }
                                            } else {
                                                id = R.id.messageTime;
                                            }
                                        } else {
                                            id = R.id.messageText;
                                        }
                                    } else {
                                        id = R.id.messageHolder;
                                    }
                                } else {
                                    id = R.id.lt_time;
                                }
                            } else {
                                id = R.id.lst_reactions;
                            }
                        } else {
                            id = R.id.lbl_whispered;
                        }
                    } else {
                        id = R.id.lbl_forwarded;
                    }
                } else {
                    id = R.id.img_message_delivery_status;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            default:
                // Reached by any view type outside 0 to 5, such as a message type ordinal added
                // beyond these branches.
                throw new IllegalArgumentException("Unknown type of a view");
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clears the bag, ending the three subscriptions made on attach; a later attach subscribes
        // again from scratch.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.disposables.clear();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Holders reach here only from onCreateViewHolder, so the cast to BaseChatViewHolder
        // holds.
        BaseChatViewHolder baseChatViewHolder = (BaseChatViewHolder) holder;
        BaseChatItem item = baseChatViewHolder.item;
        // item is null for a holder that was never bound. The emission happens on every attach,
        // not only the first, and before the holder's own attach hook runs.
        if (item != null && item.getChatData().canMarkAsRead) {
            statusRelay.onNext(item);
        }
        // Runs after any statusRelay emission, so the holder's attach work sees the same item that
        // was just reported.
        baseChatViewHolder.onViewAttached();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BaseChatViewHolder baseChatViewHolder = (BaseChatViewHolder) holder;
        // Only forwards to the holder; unlike attach, detaching emits nothing on any relay.
        baseChatViewHolder.onViewDetached();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseChatViewHolder baseChatViewHolder = (BaseChatViewHolder) holder;
        Intrinsics.checkNotNullParameter(baseChatViewHolder, "holder");
    }
}
