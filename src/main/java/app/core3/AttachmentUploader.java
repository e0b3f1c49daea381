/*
 * Serves as an RxJava Function in two upload modes and as a menu popup holder in a third, with the
 * mode fixed by the constructor used and stored in kind. In the waiting mode, apply takes the
 * controller's first registration event and pairs it with an upload-mode copy of this object. In
 * the upload mode, apply turns the received system parameters into size limits and runs the files
 * in items through two order-keeping concatMapEager stages. It then collects the results into one
 * list and hands that list to UploadResultHandler on the main thread. In menu mode, getPopup
 * builds the popup lazily and caches it in popup, showAt shows it, and dismiss drops the cache so
 * the next call rebuilds it.
 */
package app.core3;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.sipphone.hms.R;

import app.imaging.CombinerOps;

import f2.DateTimeUtil;

import app.core2.LogLevel;

import app.chat.ProviderLookup;

import app.push.MyPhoneController;

import app.util.CommonUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.observable.ObservableToListSingle;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

import menu.CascadingPopup;
import menu.DismissCallback;
import menu.DropdownPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import menu.MenuPopup;

import common.CollectionSupplier;


import chain.DeferredFlatMap;

import consume.SingleHandler;

public class AttachmentUploader implements Function {
    public int gravity;

    /**
     * In the upload modes this holds a String passed on to UploadResultHandler; in menu mode it is
     * the cached MenuPopup, which starts null so that getPopup builds one.
     */
    public Object popup;
    /**
     * This is a Logger in the upload modes and an Android Context in menu mode, and each method
     * casts it to the type its mode expects.
     */
    public final Object context;

    /**
     * In the upload modes this is the MyPhoneController; in menu mode it is a DismissCallback
     * created around this object and given to each popup that is built.
     */
    public final Object source;

    /**
     * This is cast to ProviderLookup in the upload modes and to MenuPresenter.Callback in
     * getPopup; the menu constructor does not set it, so getPopup passes whatever was assigned
     * later, null by default.
     */
    public Object callback;

    public final Object items;

    /**
     * This is a String in the upload modes; in menu mode dismiss casts it to DismissCallback and
     * notifies it only when it is non-null.
     */
    public Object dismissListener;
    public Object host;
    public final boolean isExternal;
    /**
     * It goes to DateTimeUtil in the upload mode and to setCheckSize on the popup, and the menu
     * constructor leaves it false.
     */
    public boolean checkSize;
    // 0: uploads the files with the received system parameters, 1: waits for the system parameters, 2: menu popup
    public final int kind;
    public final int position;

    public AttachmentUploader(Logger logger, ArrayList items, FileUploadWorker host, boolean isExternal, boolean checkSize, ProviderLookup callback, int position, String popup, int gravity, String dismissListener, MyPhoneController source) {
        kind = 0;
        context = logger;
        this.items = items;
        this.host = host;
        this.isExternal = isExternal;
        this.checkSize = checkSize;
        this.callback = callback;
        this.position = position;
        this.popup = popup;
        this.gravity = gravity;
        this.dismissListener = dismissListener;
        this.source = source;
    }

    /**
     * Takes the same values as the upload constructor in a different order, so apply can rebuild
     * an upload-mode copy from these fields.
     */
    public AttachmentUploader(MyPhoneController source, Logger logger, ArrayList items, FileUploadWorker host, boolean isExternal, boolean checkSize, ProviderLookup callback, int position, String popup, int gravity, String dismissListener) {
        kind = 1;
        this.source = source;
        context = logger;
        this.items = items;
        this.host = host;
        this.isExternal = isExternal;
        this.checkSize = checkSize;
        this.callback = callback;
        this.position = position;
        this.popup = popup;
        this.gravity = gravity;
        this.dismissListener = dismissListener;
    }

    /**
     * In menu mode, popup stays null until getPopup runs, and callback, checkSize and
     * dismissListener keep their defaults unless assigned afterwards.
     */
    public AttachmentUploader(int position, Context context, View host, MenuBuilder items, boolean isExternal) {
        kind = 2;
        // Gravity.START
        gravity = 8388611;
        source = new DismissCallback(this);
        this.context = context;
        this.host = host;
        this.items = items;
        this.isExternal = isExternal;
        this.position = position;
    }


    /**
     * Picks the cascading popup when the smaller side of the real display size is at least the
     * cascading-menu minimum dimension; a 1080x2340 display, for example, is judged by its 1080 px
     * side. Only DropdownPopup gets items through its constructor, and both kinds then receive the
     * same model, dismiss callback, anchor, item callback, size flag and gravity.
     */
    public MenuPopup getPopup() {
        MenuPopup menuPopup;
        if (popup == null) {
            Context ctx = (Context) context;
            Point realSize = new Point();
            ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(realSize);
            boolean useCascading = Math.min(realSize.x, realSize.y) >= ctx.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            if (useCascading) {
                menuPopup = new CascadingPopup(ctx, (View) host, position, isExternal);
            } else {
                menuPopup = new DropdownPopup(position, ctx, (View) host, (MenuBuilder) items, isExternal);
            }
            menuPopup.setModel((MenuBuilder) items);
            menuPopup.setDismissCallback((DismissCallback) source);
            menuPopup.setAnchorView((View) host);
            menuPopup.setItemCallback((MenuPresenter.Callback) callback);
            menuPopup.setCheckSize(checkSize);
            menuPopup.setGravity(gravity);
            popup = menuPopup;
        }
        return (MenuPopup) popup;
    }

    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 0: {
                ResponseSystemParameters sysParams = (ResponseSystemParameters) object;
                long maxChatAttachmentFileSize = sysParams.getMaxChatAttachmentFileSize();
                long defaultMaxImageSizeForProviders = sysParams.getDefaultMaxImageSizeForProviders();
                // External providers use their own image size limit when one is set
                Long maxImageDimension = isExternal && defaultMaxImageSizeForProviders > 0L ? Long.valueOf(defaultMaxImageSizeForProviders) : null;
                // For example, an external provider with a provider limit of 5000000 uses 5000000,
                // while a limit of 0 or a non-external provider falls back to the attachment file
                // size limit.
                long maxImageSize;
                if (maxImageDimension != null) {
                    maxImageSize = maxImageDimension.longValue();
                } else {
                    maxImageSize = maxChatAttachmentFileSize;
                }
                // A reported processor count below two is replaced by 4, so a single-core device
                // gets 4 and a concurrency of 8, while an eight-core device gets 8 and 16. The
                // first stage may work on concurrency files at once, but the checking stage only
                // on processors.
                int availableProcessors = Runtime.getRuntime().availableProcessors();
                int processors = availableProcessors > 1 ? availableProcessors : 4;
                int concurrency = processors * 2;
                String tag = FileUploadWorker.TAG;
                LogLevel debug = LogLevel.Debug;
                Logger logger = (Logger) context;
                // Logs only when the logger's level is Debug or a level ordered before it.
                if (logger.level.compareTo(debug) <= 0) {
                    String message = "maxFileSize=" + maxChatAttachmentFileSize + ", maxImageSize=" + maxImageSize + ", isExternalProvider=" + isExternal + ", maxProcessors=" + processors;
                    logger.compositeSink.log(debug, tag, message);
                }
                ArrayList files = (ArrayList) items;
                Observable fileSource = Observable.fromIterable(files);
                FileUploadWorker worker = (FileUploadWorker) host;
                UploadStepFunction uploadStep = new UploadStepFunction(worker, 0);
                int bufferSize = Flowable.bufferSize();
                // concatMapEager subscribes to several inner streams at once but emits their
                // results in the order of files, so the collected list lines up with the input
                // list.
                Observable prepared = fileSource.concatMapEager(uploadStep, concurrency, bufferSize).map(CombinerOps.RESULT_UNWRAP);
                Observable checked = prepared.concatMapEager(new DateTimeUtil(logger, worker, maxChatAttachmentFileSize, maxImageSize, checkSize), processors, bufferSize).map(CombinerOps.RESULT_UNWRAP);
                CollectionSupplier collectionSupplier = new CollectionSupplier(17);
                // Gathers every checked result into one list, so the Single succeeds only after
                // all files have passed both stages, and an error from either stage ends it.
                Single collected = new ObservableToListSingle(checked, collectionSupplier);
                // Delivery switches to the Android main thread before the handler receives the
                // list.
                Single observed = collected.observeOn(AndroidSchedulers.mainThread());
                UploadResultHandler handler = new UploadResultHandler(worker, files, logger, (ProviderLookup) callback, position, (String) popup, gravity, (String) dismissListener, (MyPhoneController) source);
                return new SingleHandler(observed, 5, handler).build();
            }
            // This branch is reached for kind 1; firstOrError fails the Single if the registration
            // event stream completes without emitting.
            default: {
                MyPhoneController controller = (MyPhoneController) source;
                Single holder = CommonUtils.observeRegistrationEvents(controller).firstOrError();
                // The copy is built with the first constructor, so it has kind 0 and carries all
                // the same arguments.
                AttachmentUploader next = new AttachmentUploader((Logger) context, (ArrayList) items, (FileUploadWorker) host, isExternal, checkSize, (ProviderLookup) callback, position, (String) popup, gravity, (String) dismissListener, controller);
                return new DeferredFlatMap(holder, next, 0);
            }
        }
    }

    /**
     * Returns false when no popup has been built yet or dismiss has dropped it.
     */
    public boolean isShowing() {
        MenuPopup it = (MenuPopup) popup;
        return it != null && it.isShowing();
    }

    /**
     * Clearing popup first means the next getPopup or showAt builds a fresh popup instead of
     * reusing the dismissed one.
     */
    public void dismiss() {
        popup = null;
        DismissCallback it = (DismissCallback) dismissListener;
        if (it != null) {
            it.onDismiss();
        }
    }

    /**
     * With immediate false the popup shows at its anchor with whatever offsets it already had;
     * with immediate true, x and y become its offsets.
     */
    public void showAt(int x, int y, boolean immediate, boolean animate) {
        MenuPopup menuPopup = getPopup();
        menuPopup.setAnimated(animate);
        if (immediate) {
            // Right-aligned popups are anchored at their right edge
            if ((Gravity.getAbsoluteGravity(gravity, ((View) host).getLayoutDirection()) & 7) == 5) {
                x -= ((View) host).getWidth();
            }
            menuPopup.setHorizontalOffset(x);
            menuPopup.setVerticalOffset(y);
            // The epicenter is a 48 dp square centred on (x, y): at density 2.0 halfSize is 48 px,
            // so x = 100 gives left 52 and right 148.
            int halfSize = (int) (((Context) context).getResources().getDisplayMetrics().density * 48.0F / 2.0F);
            menuPopup.epicenter = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        menuPopup.show();
    }
}
