/*
 * Binds an image chat message into its row. It shows or hides overlays for the file's download
 * state, sizes the picture to fit the viewport while keeping its aspect ratio, and asks the
 * adapter to load the picture through one of three relays depending on the kind of image source.
 * It also picks the image click behaviour from the file status and rounds the bubble corners from
 * the message's neighbours and its sender. Everything is set on every bind because the same views
 * are reused for other messages.
 */
package com.telvafen.sipphone.chats.viewholders;

import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.widget.ChatMessageView;
import com.telvafen.sipphone.hms.R;

import java.io.File;

import a0.ImageSourceDescription;
import app.actions.ClickDispatcher;
import kotlin.math.MathKt;
import app.binding.ImageMessageBinding;
import com.google.android.material.shape.CornerFamily;
import app.imaging.UiUtils;
import app.core2.LogConfig;
import app.core2.LogLevel;
import app.notification.ChannelUpdater;
import app.work.ContactListHolder;
import app.chat.BaseChatItem;
import app.chat.ChatAdapter;
import app.chat.DisplayImagePreviewAction;
import app.chat.EmptyStub;
import app.chat.FileStatus;
import app.chat.ForwardingCallback;
import app.chat.ImageInfo;
import app.chat.ImageMessage;
import app.chat.LoadImageFileAction;
import app.chat.MessageType;
import app.chat.PreviewDrawable;
import app.chat.StorageFile;
import app.chat.ViewportSizeProvider;
import kotlin.jvm.functions.Function1;
import ui.Corners;
import app.common.AppFormatting;

public final class ChatImageViewHolder extends BaseChatViewHolder {

    /**
     * Tag for the debug and verbose lines written during bind.
     */
    public static final String TAG = "3CXPhone.".concat("ChatImageViewHolder");

    public final RecyclerView recyclerView;
    public final ChatMessageView chatMessageView;
    public final ImageMessageBinding binding4;


    /**
     * Called on each bind for the current viewport Size; a zero or negative width or height means
     * the size is not known yet and no resizing is done.
     */
    public final ViewportSizeProvider imageSizeProvider;
    /**
     * Adapter whose log and relays receive the image load requests issued in bind.
     */
    public final ChatAdapter presenter;
    public final ForwardingCallback clicksCallback;


    /**
     * Puts the given string into the timestamp view's reactions slot.
     */
    @Override
    public final void onTextFallback(String str) {
        binding4.timestampView.setReactions(str);
    }


    public ChatImageViewHolder(
            ViewportSizeProvider imageSizeProvider,
            ChatAdapter presenter,
            ImageMessageBinding binding,
            ChannelUpdater reactionCallback,
            ForwardingCallback clicksCallback
    ) {
        // The base class gets the root view wrapped in a ContactListHolder together with the
        // reaction callback.
        super(ContactListHolder.of(binding.root), reactionCallback);
        this.imageSizeProvider = imageSizeProvider;
        this.presenter = presenter;
        binding4 = binding;
        this.clicksCallback = clicksCallback;
        recyclerView = binding.recyclerView;
        chatMessageView = binding.chatMessageView;

        // Installed once per holder rather than per bind, so the long-click behaviour is the same
        // for every message this holder shows.
        binding.image.setOnLongClickListener(new ConsumingLongClickListener());
    }



    @Override
    public final void bind(final BaseChatItem item) {
        // The base bind runs before the type check, so it also runs for an item that is then
        // rejected.
        super.bind(item);

        ImageMessage imageMessage = null;
        if (item instanceof ImageMessage) imageMessage = (ImageMessage) item;

        // Any item that is not an ImageMessage is rejected with its chat params in the message.
        if (imageMessage == null) {
            throw new IllegalArgumentException("Unexpected type of item: " + item.getChatParams());
        }

        LogLevel debugLevel = LogLevel.Debug;
        // Logging passes two gates: the global level, then the logger's own minimum. With no
        // logger configured it falls back to android.util.Log at priority 3 (DEBUG).
        if (LogConfig.level.compareTo(debugLevel) <= 0) {
            Logger logger = LogConfig.logger;
            if (logger != null) {
                if (logger.minLevel.compareTo(debugLevel) <= 0) {
                    logger.writer.write(debugLevel, TAG, "Bind image view holder - ".concat(imageMessage.file.fileName));
                }
            } else {
                Log.println(3, TAG, "Bind image view holder - ".concat(imageMessage.file.fileName));
            }
        }

        ImageMessageBinding binding = binding4;
        binding.timestampView.setTimestamp(imageMessage.message.timeLabel);
        binding.timestampView.setDeliveryStatus(imageMessage.message.deliveryStatus);
        binding.forwardIcon.setVisibility(item.getChatData().isForwarded ? View.VISIBLE : View.GONE);

        ShapeableImageView imageView = binding.image;
        // Clears any color filter left on this reused view by an earlier bind.
        imageView.setColorFilter(null);


        boolean isWhisperType = imageMessage.message.messageType == MessageType.Whisper;
        binding.whisperIcon.setVisibility(UiUtils.toVisibility(isWhisperType));

        FileStatus fileStatus = imageMessage.file.status;
        // The overlay is visible while the file is downloaded or downloading and gone for every
        // other status, for example Remote.
        binding.downloadOverlay.setVisibility(
                !fileStatus.isDownloaded() && fileStatus != FileStatus.Downloading
                        ? View.GONE
                        : View.VISIBLE
        );

        LinearProgressIndicator progressIndicator = binding.progressIndicator;
        progressIndicator.setVisibility(
                imageMessage.file.status == FileStatus.Downloading
                        ? View.VISIBLE
                        : View.GONE
        );
        // Progress is written even while the indicator is hidden, so it already holds the right
        // value when it appears.
        progressIndicator.setProgress(imageMessage.file.downloadProgress);

        binding.remoteIndicator.setVisibility(
                imageMessage.file.status == FileStatus.Remote
                        ? View.VISIBLE
                        : View.GONE
        );

        binding.fileSizeView.setText(AppFormatting.formatSize(imageMessage.file.fileSize));

        Size viewportSize = (Size) imageSizeProvider.invoke();
        // A viewport with a zero dimension counts as unknown and leaves the image at whatever size
        // its layout params already hold.
        Size resolvedParentSize = viewportSize.getWidth() > 0 && viewportSize.getHeight() > 0
                ? viewportSize
                : null;

        TextView captionView = binding.captionView;


        if (resolvedParentSize != null) { // if size is unknown apply defaults from layout
            // The row's horizontal padding and the image's margins are subtracted below. Margins
            // count as 0 when the params are not MarginLayoutParams.
            int horizontalPadding = itemView.getPaddingLeft() + itemView.getPaddingRight();
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            int horizontalMargin = (marginParams != null ? marginParams.leftMargin : 0) + (marginParams != null ? marginParams.rightMargin : 0);

            layoutParams = imageView.getLayoutParams();
            marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            int verticalMargins = (marginParams != null ? marginParams.topMargin : 0) + (marginParams != null ? marginParams.bottomMargin : 0);

            // the image may take the parent width without padding and half of its height, bounded by the dimension resources
            Context context = this.context;
            int widthWithoutPadding = resolvedParentSize.getWidth() - horizontalPadding;
            // If padding eats the whole width, the full parent width is used instead.
            int maxWidth = widthWithoutPadding > 0 ? widthWithoutPadding : resolvedParentSize.getWidth();
            int halfHeight = MathKt.roundToInt(resolvedParentSize.getHeight() * 0.5);
            int maxHeight = context.getResources().getDimensionPixelSize(R.dimen.chat_image_max_height);
            // The height is half the viewport, capped by chat_image_max_height. The
            // chat_image_min_max_height floor wins even over that cap. For a 2000 px tall viewport
            // and a 600 px cap, min(1000, 600) gives 600, and the floor could still raise it.
            int boundedHeight = Math.max(context.getResources().getDimensionPixelSize(R.dimen.chat_image_min_max_height),
                    Math.min(halfHeight, maxHeight));
            Size availableSize = new Size(maxWidth - horizontalMargin, boundedHeight - verticalMargins);

            ImageInfo image = imageMessage.preview;
            Size availableSize2 = availableSize;
            // The aspect-ratio fit needs the preview's known dimensions; without them a default
            // box is applied below.
            if (image.dimensions.isPresent()) {
                LogLevel verboseLevel = LogLevel.Verbose;
                if (LogConfig.level.compareTo(verboseLevel) <= 0) {
                    Logger logger = LogConfig.logger;
                    if (logger != null) {
                        if (logger.minLevel.compareTo(verboseLevel) <= 0) {
                            logger.writer.write(verboseLevel, TAG, "fit image " + imageMessage);
                        }
                    } else {
                        Log.println(2, TAG, "fit image " + imageMessage);
                    }
                }
                Size imageSize = (Size) image.dimensions.get();
                // Landscape fits width first. Example: a 4000x3000 image in an 1000x600 box gives
                // 1000x750, which is too tall, so height becomes 600 and width 600*4000/3000 =
                // 800, ending at 800x600.
                if (imageSize.getWidth() > imageSize.getHeight()) { // landscape
                    int width = availableSize2.getWidth();
                    int height = (int) ((float) width * imageSize.getHeight() / imageSize.getWidth());
                    if (height > availableSize2.getHeight()) {
                        height = availableSize2.getHeight();
                        width = (int) ((float) height * imageSize.getWidth() / imageSize.getHeight());
                    }
                    imageView.getLayoutParams().width = width;
                    imageView.getLayoutParams().height = height;
                    // A new layout is requested only when the view is not already inside a layout
                    // pass.
                    if(!imageView.isInLayout())
                        imageView.requestLayout();

                    // The caption gets the image's width so it lines up under the picture.
                    captionView.getLayoutParams().width = width;
                    if(!captionView.isInLayout())
                        captionView.requestLayout();

                } else { // portrait or square
                    // check height first
                    int height = availableSize2.getHeight();
                    int width = (int) ((float) height * imageSize.getWidth() / imageSize.getHeight());
                    if (width > availableSize2.getWidth()) {
                        width = availableSize2.getWidth();
                        height = (int) ((float) width * imageSize.getHeight() / imageSize.getWidth());
                    }
                    imageView.getLayoutParams().width = width;
                    imageView.getLayoutParams().height = height;
                    if(!imageView.isInLayout())
                        imageView.requestLayout();

                    captionView.getLayoutParams().width = width;
                    if(!captionView.isInLayout())
                        captionView.requestLayout();
                }
            } else {
                LogLevel verboseLevel = LogLevel.Verbose;
                if (LogConfig.level.compareTo(verboseLevel) <= 0) {
                    Logger logger = LogConfig.logger;
                    if (logger != null) {
                        if (logger.minLevel.compareTo(verboseLevel) <= 0) {
                            logger.writer.write(verboseLevel, TAG, "apply default dimensions " + imageMessage);
                        }
                    } else {
                        Log.println(2, TAG, "apply default dimensions " + imageMessage);
                    }
                }
                // Without known dimensions the image takes the full available width and a fixed
                // 200 px height; the caption width is left as it was.
                imageView.getLayoutParams().width = availableSize2.getWidth();
                imageView.getLayoutParams().height = 200;
            }
        }

        ImageInfo image = imageMessage.preview;

        ImageSourceDescription iSource = image.imageSource;
        ChatAdapter presenter = this.presenter;

        String filePath;
        // The source kind picks the relay. A preview drawable sends its full URL to messagesRelay,
        // a stored file goes to timestampsRelay, and an empty stub sends the image view to
        // selectionRelay. Any other source type dispatches nothing.
        if (iSource instanceof PreviewDrawable) {
            filePath = ((PreviewDrawable) iSource).fullUrl;
            LogLevel verboseLevel = LogLevel.Verbose;
            Logger presenterLog = presenter.log;
            // Unlike the holder's own logging, these lines check only the adapter logger's minimum
            // level.
            if (presenterLog.minLevel.compareTo(verboseLevel) <= 0) {
                presenterLog.writer.write(verboseLevel, ChatAdapter.TAG, "displayImagePreview ".concat(filePath));
            }
            presenter.messagesRelay.onNext(new DisplayImagePreviewAction(filePath, imageView));
        } else if (iSource instanceof StorageFile) {
            StorageFile rFileInfo = (StorageFile) iSource;
            File imageFile = rFileInfo.file;
            LogLevel verboseLevel = LogLevel.Verbose;
            Logger presenterLog = presenter.log;
            if (presenterLog.minLevel.compareTo(verboseLevel) <= 0) {
                presenterLog.writer.write(verboseLevel, ChatAdapter.TAG, "loadImageFromDisk " + imageFile);
            }
            presenter.timestampsRelay.onNext(new LoadImageFileAction(imageFile, imageView));
        } else if (iSource instanceof EmptyStub) {
            LogLevel verboseLevel = LogLevel.Verbose;
            Logger presenterLog = presenter.log;
            if (presenterLog.minLevel.compareTo(verboseLevel) <= 0) {
                presenterLog.writer.write(verboseLevel, ChatAdapter.TAG, "clearImageView");
            }
            presenter.selectionRelay.onNext(imageView);
        }

        // A caption tap is dispatched with code 5 and the bound item.
        captionView.setOnClickListener(new ClickDispatcher(this, 5, item));
        captionView.setText(imageMessage.message.text);
        // An empty message text hides the caption entirely.
        captionView.setVisibility(imageMessage.message.text.length() > 0 ? View.VISIBLE : View.GONE);

        Function1 clickHandler;
        // Openable files get the handler built from m_2, and Remote files get a ChatsLambda of
        // kind 0. Every other status gets the no-op handler, so a tap does nothing.
        if (imageMessage.file.status.isOpenable()) {
            clickHandler = new androidx.navigation.fragment.m_2(imageMessage, this, item, 1);
        } else if (imageMessage.file.status == FileStatus.Remote) {
            clickHandler = new ChatsLambda(this, 0, imageMessage);
        } else {
            clickHandler = ChatItemMapper.NOOP_LONG_CLICK;
        }

        // The chosen function is wrapped as a View click listener, with 1 as its kind.
        ViewClickDelegate onClickListener = new ViewClickDelegate(1, clickHandler);
        imageView.setOnClickListener(onClickListener);


        ifReply(binding.repliedView, item.getChatData().replyTo);

        bindMessageContent(item.getChatData());

        Context _context2 = binding.root.getContext();
        final Context context = _context2;
        // isMine mirrors the bubble, hasBackward shapes its top and hasForward its bottom.
        boolean isMine = item.getChatData().isMine;
        boolean hasBackward = item.getChatData().hasBackward;
        boolean hasForward = item.getChatData().hasForward;

        // Corner radii are read as whole pixels and used as floats.
        float smallCornerSize = context.getResources().getDimensionPixelSize(R.dimen.chat_bubble_small_corner_radius_internal);
        float mediumCornerSize = context.getResources().getDimensionPixelSize(R.dimen.chat_bubble_medium_corner_radius_internal);
        float bigCornerSize = context.getResources().getDimensionPixelSize(R.dimen.chat_bubble_big_corner_radius_internal);
        float hugeCornerSize = context.getResources().getDimensionPixelSize(R.dimen.chat_bubble_huge_corner_radius_internal);

        // A following-on message gets small or medium top corners, otherwise big or huge. A
        // message with no successor gets a 0 bottom-left corner and a huge bottom-right corner. A
        // lone message therefore ends as big, huge, 0, huge.
        float topLeft = hasBackward ? smallCornerSize : bigCornerSize;
        float topRight = hasBackward ? mediumCornerSize : hugeCornerSize;
        float bottomLeft;
        float bottomRight;
        if (hasForward) {
            bottomLeft = smallCornerSize;
            bottomRight = mediumCornerSize;
        } else {
            bottomLeft = 0;
            bottomRight = hugeCornerSize;
        }

        Corners corners = new Corners(topLeft, topRight, bottomLeft, bottomRight);
        // For the user's own messages left and right are swapped, so the square corner moves to
        // the bottom right.
        if (isMine) {
            corners = new Corners(topRight, topLeft, bottomRight, bottomLeft);
        }

        // corner treatments, then corner sizes, then edges
        ShapeAppearanceModel shapeAppearance = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, corners.mTopLeft)
                .setTopRightCorner(CornerFamily.ROUNDED, corners.mTopRight)
                .setBottomRightCorner(CornerFamily.ROUNDED, corners.mBottomRight)
                .setBottomLeftCorner(CornerFamily.ROUNDED, corners.mBottomLeft)
                .build();



        // The shape model rounds all four corners of the picture itself.
        imageView.setShapeAppearanceModel(shapeAppearance);

    }


    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final ChatMessageView getMessageView() {
        return chatMessageView;
    }


    @Override
    public final TextView getTextView() {
        // No separate text view is exposed for image messages.
        return null;
    }


}
