package android.support.v4.media.session;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.room.util.CursorUtil;

import app.navargs.SwitchToChat;

import com.google.android.material.resources.MaterialAttributes;
import com.telvafen.audio.AudioPlayerDialog;
import com.telvafen.sipphone.util.DownloadableItemType;
import com.telvafen.widget.UserImageData;

import dagger.hilt.android.flags.FragmentGetContextFix;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

/** Static helpers the minifier merged into one class (and placed in this package). */
public final class i {

    private i() {
    }

    /** kotlin.lazy(initializer). */
    public static Lazy v(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** kotlin.lazy(mode, initializer). */
    public static Lazy u(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Not-null check of a required value. */
    public static <T> T g(T reference) {
        return Objects.requireNonNull(reference);
    }

    /** Hilt fragments: whether getContext() keeps returning the context after detach. */
    public static boolean t(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Hands an undeliverable error to RxJava's global error handler. */
    public static void y(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** The server group as the app's group info, found on the given bridge (empty for the own PBX); server groups have no built-in kind. */
    public static app.myphone.GroupInfo o(Context context, com.telvafen.myphone.proto.Group group, String bridgeNumber, String bridgeName) {
        return new app.myphone.GroupInfo(bridgeNumber, bridgeName, group.getId(), group.getName(), null);
    }

    /** Makes sure the directory exists. */
    public static boolean m(File dir) {
        return dir.mkdirs() || dir.isDirectory();
    }

    /** Deletes everything inside the directory; true when all of it went. */
    public static boolean i(File dir) {
        File[] children = dir.listFiles();
        boolean all = true;
        if (children != null) {
            for (File child : children) {
                all &= FilesKt.deleteRecursively(child);
            }
        }
        return all;
    }

    /** Room: index of a cursor column, or an error naming it. */
    public static int l(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    /** Shared-element extras of a navigation (view and transition name pairs). */
    public static FragmentNavigator.Extras d(Pair<? extends View, String>[] pairs) {
        return FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
    }

    /** Opens the chat with the conversation id, with the title and picture shown until it loads. */
    public static void x(NavController navController, int conversationId, String title, UserImageData imageData) {
        navController.navigate(new SwitchToChat(conversationId, title, imageData));
    }

    /** Theme attribute value, or an error naming the component that needs it. */
    public static TypedValue F(Context context, int attr, String errorMessageComponent) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, errorMessageComponent);
    }

    /** Shows the audio player for a recording or voicemail. */
    public static void G(FragmentManager fragmentManager, String title, String details, Uri contentUri,
            int pictureResId, DownloadableItemType downloadType, int downloadId) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("details", details);
        args.putParcelable("contentUri", contentUri);
        args.putInt("pictureResId", pictureResId);
        args.putSerializable("downloadType", downloadType);
        args.putInt("downloadId", downloadId);
        AudioPlayerDialog dialog = new AudioPlayerDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, "AudioPlayerDialog");
    }
}
