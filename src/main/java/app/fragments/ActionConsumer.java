/*
 * Reacts to RxJava emissions for four screens, and the integer kind picks the branch in accept.
 * Kind 0 routes the wizard from a pair of permission flags. Kind 1 restyles the main activity
 * after a navigation change. Kind 2 drops removed chat ids from the list selection. Any other kind
 * forwards picked file URIs to the chat presenter. The target and source objects are cast in
 * accept to the types each branch expects, so they must be built to match the kind, or the casts
 * throw ClassCastException. The boolean field means something different in each branch.
 */
package app.fragments;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.fragment.e_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.DesktopBinding;
import app.binding.Dispatcher;
import layouts.PagerBinding;
import app.calls.AudioRouter;
import app.calls.CallManager;
import app.chat.ChatPresenter3;
import app.chat.PickedFile;
import app.chat.Reply;
import app.chat.ReplyItem;
import app.chat.ReplyWithFile;
import app.chatlist.ChatListBinder2;
import app.core2.CommonUtils;
import app.core2.DestinationInfo;
import app.core2.LogLevel;
import app.core2.Profile;
import app.permissions.PermissionRegistry;
import app.permissions.SpecialPermissionChecker;
import app.selection.SelectionTracker;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SoftKeyboardHelper;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.wizard.WizardFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import jvm.Intrinsics;

import kotlin.Pair;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import routes.Preconditions;

import theme.ContactNames;

public final class ActionConsumer implements Consumer {
    /**
     * Selects the branch in accept; every value other than 0, 1 and 2 takes the default
     * file-attachment branch.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    /**
     * Despite its name, this flag's meaning depends on kind. For kind 0 it picks the pager page or
     * navigation, for kind 1 it drives the window fullscreen and background, and for kind 2 it
     * enables scrolling to the top. In the default branch it is the value stored in PickedFile and
     * sent with multi-file batches.
     */
    public final boolean fullscreen;

    /**
     * Builds the destination-change consumer (kind 1), with the activity as target and the new
     * destination as source.
     */
    public ActionConsumer(DesktopFragmented target, DestinationInfo source, boolean fullscreen) {
        this.kind = 1;
        this.target = target;
        this.source = source;
        this.fullscreen = fullscreen;
    }

    /**
     * General form used for kind 2 and the default branch; the runtime types of target and source
     * must match what that kind casts them to in accept.
     */
    public ActionConsumer(Object target, Object source, boolean fullscreen, int kind)  {
        this.kind = kind;
        this.target = target;
        this.fullscreen = fullscreen;
        this.source = source;
    }

    /**
     * Builds the wizard consumer (kind 0); the Optional must hold a Profile when present, because
     * accept casts its content to Profile.
     */
    public ActionConsumer(boolean fullscreen, final Optional target, WizardFragment source) {
        this.kind = 0;
        this.fullscreen = fullscreen;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void accept(Object o) {
        final int i = this.kind;
        final Object target = this.target;
        final boolean fullscreen = this.fullscreen;
        final Object source = this.source;
        switch (i) {
            case 0:
                // The input is a Pair of two Booleans; unboxing either one throws
                // NullPointerException if it is null.
                Pair destructured = (Pair) o;
                Intrinsics.e(destructured, "<name for destructuring parameter 0>");
                boolean contactsGranted = (Boolean) destructured.getFirst();
                boolean callLogsGranted = (Boolean) destructured.getSecond();
                WizardFragment wizardFragment = (WizardFragment) source;
                // With the flag clear, the pager goes to page 0. With it set and no profile, the
                // pager goes to page 1. Only a present profile leads to navigation.
                if (fullscreen) {
                    final Optional phoneOwnerProfile = (Optional) target;
                    if (!phoneOwnerProfile.isPresent()) {
                        PagerBinding dispatcher = wizardFragment.binding;
                        Intrinsics.b(dispatcher);
                        ViewPager2 viewPager2 = (ViewPager2) dispatcher.viewPager;
                        Object adapter = viewPager2.getAdapter();
                        // Passing false turns off the smooth-scroll animation, so the page
                        // switches immediately.
                        viewPager2.setCurrentItem(1, false);

                    }
                    else {
                        PermissionRegistry permissionRegistry = wizardFragment.permissionRegistry;
                        if (permissionRegistry == null) {
                            Intrinsics.j("permissionRegistry");
                            throw null;
                        }
                        // The dialer is reached only when three checks all pass. Every required
                        // permission must be granted, background running must be allowed or the
                        // first pair flag true, and the special permission must be granted or the
                        // second flag true. Failing any one check falls through to the
                        // permissions-screen navigation below.
                        if (permissionRegistry.allGranted((Iterable) permissionRegistry.requiredPermissions)) {
                            SpecialPermissionChecker specialPermissionChecker = wizardFragment.permissionsService;
                            if (specialPermissionChecker == null) {
                                Intrinsics.j("specialPermissionsRegistry");
                                throw null;
                            }
                            if (specialPermissionChecker.canRunInBackground() || contactsGranted) {
                                SpecialPermissionChecker specialPermissionChecker2 = wizardFragment.permissionsService;
                                if (specialPermissionChecker2 == null) {
                                    Intrinsics.j("specialPermissionsRegistry");
                                    throw null;
                                }
                                if (specialPermissionChecker2.isSpecialPermissionGranted() || callLogsGranted) {
                                    NavController navController2 = e_2.a(wizardFragment);
                                    HashMap arg2 = new HashMap<>();
                                    Intrinsics.e(navController2, "<this>");
                                    NavDestination currentDestination2 = navController2.getCurrentDestination();
                                    // Navigation happens only if the current destination defines
                                    // this action. The break then leaves the whole switch, so the
                                    // permissions-screen navigation below is skipped even when the
                                    // action is missing and nothing navigates.
                                    if ((currentDestination2 != null ? currentDestination2.getAction(R.id.switchToDialer) : null) != null) {
                                        Bundle bundle2 = new Bundle();
                                        // The argument map is created empty just above, so the
                                        // phoneNumber argument always comes from the else branch.
                                        if (arg2.containsKey("phoneNumber")) {
                                            bundle2.putString("phoneNumber", (String) arg2.get("phoneNumber"));
                                        }
                                        else {
                                            bundle2.putString("phoneNumber", "");
                                        }
                                        navController2.navigate(R.id.switchToDialer, bundle2, null, null);
                                    }
                                    break;
                                }
                            }
                        }
                        // The profile is present here, so get() is safe to call. Example: with the
                        // required permissions granted but both special checks and both flags
                        // false, the dialer block is not entered, and control reaches here to open
                        // the permissions screen with the profile's user name.
                        String avatarLetter = ((Profile) phoneOwnerProfile.get()).getUserName();
                        NavController navController = e_2.a(wizardFragment);
                        HashMap arg = new HashMap<>();
                        // A null user name aborts with IllegalArgumentException before any
                        // navigation.
                        if (avatarLetter == null) {
                            throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
                        }
                        arg.put("userName", avatarLetter);
                        Intrinsics.e(navController, "<this>");
                        NavDestination currentDestination = navController.getCurrentDestination();
                        // As with the dialer route, navigation is skipped when the current
                        // destination lacks this action.
                        if ((currentDestination != null ? currentDestination.getAction(R.id.action_wizardFragment_to_WizardPermissionsFragment) : null) != null) {
                            Bundle bundle = new Bundle();
                            if (arg.containsKey("userName")) {
                                bundle.putString("userName", (String) arg.get("userName"));
                            }
                            navController.navigate(R.id.action_wizardFragment_to_WizardPermissionsFragment, bundle, null, null);
                        }
                    }
                }
                else {
                    PagerBinding dispatcher2 = wizardFragment.binding;
                    Intrinsics.b(dispatcher2);
                    ViewPager2 viewPager2 = (ViewPager2) dispatcher2.viewPager;
                    Object adapter = viewPager2.getAdapter();
                    viewPager2.setCurrentItem(0, false);

                }
                break;
            case 1:
                // The emitted Boolean is logged as landscapeSupport and decides below whether
                // landscape alone can turn fullscreen on.
                Boolean obj = (Boolean) o;
                DestinationInfo dest = (DestinationInfo) source;
                Intrinsics.d(dest, "$dest");
                int requestCode = DesktopFragmented.REQUEST_CODE_NONE;

                DesktopFragmented desktop = (DesktopFragmented) target;
                Logger logger = desktop.getLogger();
                // The message string is built only when the logger's configured level is at or
                // below Info.
                if (logger.level.compareTo(LogLevel.Info) <= 0) {
                    logger.writer.log(LogLevel.Info, desktop.logTag, "onDestinationChanged: " + dest.info + ", landscapeSupport=" + obj + ", fullscreen=" + fullscreen);
                }
                desktop.destinationChangedSignal.d();
                desktop.closeContextMenu();
                SoftKeyboardHelper softKeyboardHelper = desktop.softKeyboardHelper;
                if (softKeyboardHelper == null) {
                    Intrinsics.j("softKeyboardHelper");
                    throw null;
                }
                DesktopBinding desktopBinding = desktop.binding;
                Intrinsics.b(desktopBinding);
                DrawerLayout drawerLayout = (DrawerLayout) desktopBinding.drawerLayout;
                Intrinsics.d(drawerLayout, "drawerLayout");
                // Any open soft keyboard is hidden on every destination change, using the drawer
                // layout as the anchor view.
                softKeyboardHelper.hideKeyboard(drawerLayout);
                CallManager callDetector = (CallManager) desktop.getTelephony();
                // The speaker subject receives true only while the video destination is current,
                // so every other destination pushes false.
                Boolean distanceMode = desktop.isCurrentDestination(R.id.videoFragment);
                AudioRouter audioRouter = (AudioRouter) callDetector.audioRouter;
                Logger routerLogger = audioRouter.logger;
                if (routerLogger.level.compareTo(LogLevel.Debug) <= 0) {
                    routerLogger.writer.log(LogLevel.Debug, AudioRouter.TAG, app.core2.ValueUtils.concatBoolean("set distance mode = ", distanceMode.booleanValue()));
                }
                audioRouter.speakerSubject.onNext(distanceMode);

                final boolean fullscreenOn;
                // Fullscreen is on when the flag is set outside multi-window mode. Otherwise it is
                // on only if the emitted Boolean is true and the configuration is landscape
                // (orientation 2). Example: flag true in multi-window, emitted true, portrait
                // gives off; the same in landscape gives on.
                if (!(desktop.isInMultiWindowMode() ? false : fullscreen)) {
                    if (obj.booleanValue()) {
                        Configuration configuration = desktop.getResources().getConfiguration();
                        fullscreenOn = configuration.orientation == 2;
                    }
                    else {
                        fullscreenOn = false;

                    }
                }
                else {
                    fullscreenOn = true;

                }
                // setFlags(value, mask) with mask 1024 changes only that one window flag: it is
                // set when fullscreen is on and cleared otherwise.
                if (fullscreenOn) {
                    desktop.getWindow().setFlags(1024, 1024);
                }
                else {
                    desktop.getWindow().setFlags(0, 1024);
                }

                // The background colour follows the constructor flag, not fullscreenOn. So a
                // flagged destination in multi-window mode still gets the video background while
                // the window flag stays cleared.
                if (fullscreen) {
                    View findViewById = desktop.getWindow().getDecorView();
                    DesktopFragmented activity = desktop;
                    findViewById.setBackgroundColor(ContactNames.resolveColor(activity, R.attr.fullscreenVideoBackground));
                } else {
                    View findViewById2 = desktop.getWindow().getDecorView();
                    DesktopFragmented activity2 = desktop;
                    findViewById2.setBackgroundColor(ContactNames.resolveColor(activity2, android.R.attr.colorBackground));
                }

                boolean fullScreent = fullscreenOn;

                Logger logger2 = desktop.getLogger();
                // At Debug level, this logs the computed fullscreen state, the background choice
                // and the current status bar colour in hex.
                if (logger2.level.compareTo(LogLevel.Debug) <= 0) {
                    final int statusBarColor = desktop.getWindow().getStatusBarColor();
                    byte[] hexDigits = uf.b_2.a_4;
                    String uInt = Integer.toHexString(statusBarColor);
                    Intrinsics.d(uInt, "toHexString(this)");
                    logger2.writer.log(LogLevel.Debug, desktop.logTag, "setFullscreenOn " + fullScreent + ", changeBackground=" + fullscreen + ", color=#" + uInt);
                }
                // Tab highlighting uses the nav controller's current destination, not the emitted
                // dest. When there is none, every tab keeps its previous selection state.
                NavDestination destination = desktop.getNavController().getCurrentDestination();
                if (destination != null) {
                    int destinationId = destination.getId();
                    DesktopBinding desktopBinding2 = desktop.binding;
                    Intrinsics.b(desktopBinding2);
                    desktopBinding2.presenceTab.setSelected(destinationId == R.id.presenceFragment);
                    DesktopBinding desktopBinding3 = desktop.binding;
                    Intrinsics.b(desktopBinding3);
                    desktopBinding3.contactsTab.setSelected(destinationId == R.id.contactsFragment);
                    DesktopBinding desktopBinding4 = desktop.binding;
                    Intrinsics.b(desktopBinding4);
                    desktopBinding4.dialerTab.setSelected(destinationId == R.id.dialerFragment);
                    DesktopBinding desktopBinding5 = desktop.binding;
                    Intrinsics.b(desktopBinding5);

                    desktopBinding5.callHistoryTab.setSelected(destinationId == R.id.callHistoryFragment);
                    DesktopBinding desktopBinding6 = desktop.binding;
                    Intrinsics.b(desktopBinding6);
                    NavDestination currentDest = desktop.getNavController().getCurrentDestination();
                    NavBackStackEntry destPrevious = desktop.getNavController().getPreviousBackStackEntry();
                    NavDestination previousDest = destPrevious == null ? null : destPrevious.getDestination();
                    Integer previousId = previousDest == null ? null : previousDest.getId();

                    // The badges tab is selected on any badges destination. It is also selected on
                    // the contact badge screen when the previous back stack entry is a badges
                    // destination, so that screen reached from badges keeps the tab lit.
                    boolean badgiesIsSelected;
                    if (currentDest != null) {
                        int currentId = currentDest.getId();
                        badgiesIsSelected = Preconditions.isBadgesDestination(currentId);

                        if (!badgiesIsSelected) {
                            if (currentId == R.id.contactBadgeFragment) {
                                badgiesIsSelected = Preconditions.isBadgesDestination(previousId);
                            }
                        }
                    }
                    else {
                        badgiesIsSelected = false;
                    }


                    desktopBinding6.badgesTab.setSelected(badgiesIsSelected);
                    DesktopBinding desktopBinding8 = desktop.binding;
                    Intrinsics.b(desktopBinding8);
                    desktopBinding8.voiceMailsTab.setSelected(destinationId == R.id.voiceMailsFragment);
                }
                DesktopBinding desktopBinding9 = desktop.binding;
                Intrinsics.b(desktopBinding9);
                int index = 0;

                int menuSize = ((NavigationView) desktopBinding9.navigationView).getMenu().size();

                // Every drawer item is unchecked first, so at most one is checked after the
                // mapping below.
                while (index < menuSize) {
                    DesktopBinding desktopBinding11 = desktop.binding;
                    Intrinsics.b(desktopBinding11);
                    ((NavigationView) desktopBinding11.navigationView).getMenu().getItem(index).setChecked(false);
                    ++index;
                }
                // Drawer selection comes from the emitted dest's id; destinations outside these
                // four leave the drawer with nothing checked.
                Integer checkedId = null;
                int destId = dest.destinationId;
                if (destId == R.id.scheduleFragment) {
                    checkedId = R.id.nav_create_conf;
                }
                else if (destId == R.id.scheduleListFragment) {
                    checkedId = R.id.nav_conf;
                }
                else if (destId == R.id.recordingsFragment) {
                    checkedId = R.id.nav_rec;
                }
                else if (destId == R.id.settingsFragment) {
                    checkedId = R.id.nav_settings;
                }
                if (checkedId != null) {
                    DesktopBinding desktopBinding12 = desktop.binding;
                    Intrinsics.b(desktopBinding12);
                    ((NavigationView) desktopBinding12.navigationView).getMenu().findItem(checkedId).setChecked(true);
                }

                // Chat and add-contact screens get mode 18 and all other destinations get 34, and
                // the mode is reapplied to the window on every change.
                int softInputMode = !desktop.isCurrentDestination(R.id.chatFragment) && !desktop.isCurrentDestination(R.id.addContactFragment) ? 34 : 18;
                desktop.getWindow().setSoftInputMode(softInputMode);
                break;
            case 2:
                // The input is the set of ids removed from the chat list.
                Set removedItems = (Set) o;
                Intrinsics.e(removedItems, "removedItems");
                Object obj2 = target;
                SelectionTracker selectionTracker = ((ChatListBinder2) obj2).selectionTracker;
                if (selectionTracker == null) {
                    Intrinsics.j("recyclerSelectionTracker");
                    throw null;
                }
                // Deselection runs only when something is selected; with an empty selection all of
                // this work is skipped.
                if (!selectionTracker.getSelection2().isEmpty()) {
                    // Each removed id is read with intValue and boxed as a Long, so the keys
                    // compared with the selection are Long objects.
                    ArrayList arrayList = new ArrayList(yd.o_2.L(removedItems, 10));
                    Iterator arrayListIterator = removedItems.iterator();
                    while (arrayListIterator.hasNext()) {
                        arrayList.add(Long.valueOf((int) ((Number) arrayListIterator.next()).intValue()));
                    }

                    i4.j selection = selectionTracker.tracker;

                    Iterator arrayIterator = arrayList.iterator();
                    // Ids are processed one at a time, and the call after the loop is made once
                    // for the whole batch rather than once per id.
                    while (arrayIterator.hasNext()) {
                        Object obj3 = arrayIterator.next();
                        i4.f0_2 map = selection.a;

                        if (selection.d.i(obj3, false)) {
                            if (map.a.remove(obj3)) {
                                selection.j(obj3, false);
                            }
                        }
                    }
                    selection.k();
                }

                // When the flag is set, the list scrolls back to position 0; the source must then
                // be a LinearLayoutManager.
                if (fullscreen) {
                    ((LinearLayoutManager) source).scrollToPosition(0);
                    break;
                }

                break;
            default:
                // The input pairs an optional reply item with a single-file flag; target holds the
                // picked URIs and source the chat fragment.
                Pair destructured2 = (Pair) o;
                Intrinsics.e(destructured2, "<name for destructuring parameter 0>");
                Optional<? extends ReplyItem> replyItem = (Optional) destructured2.getFirst();
                boolean singleFile = (Boolean) destructured2.getSecond();
                ChatFragment fragment = (ChatFragment) source;
                List<? extends Uri> uris = (List) target;
                // The single-attachment path needs both the flag and exactly one URI. Example:
                // flag true with two URIs, or flag false with one URI, goes to filesSubject
                // instead.
                if (singleFile && uris.size() == 1) {
                    // The picked file records the URI, the constructor flag and the current
                    // wall-clock time in milliseconds.
                    PickedFile pickedFile2 = new PickedFile(uris.get(0), fullscreen, System.currentTimeMillis());
                    Intrinsics.b(replyItem);
                    ReplyItem replyItemD = replyItem.isPresent() ? replyItem.get() : null;
                    // Only a Reply is combined with the file; any other ReplyItem type, or an
                    // empty Optional, sends the bare file.
                    if (replyItemD instanceof Reply) {
                        ReplyWithFile replyWithFile = new ReplyWithFile((Reply) replyItemD, pickedFile2);
                        ChatPresenter3 presenter = fragment.getPresenter();
                        presenter.attachmentSubject.onNext(Optional.of(replyWithFile));
                    }
                    else {
                        ChatPresenter3 presenter = fragment.getPresenter();
                        presenter.attachmentSubject.onNext(Optional.of(pickedFile2));
                    }
                }
                else {
                    ChatPresenter3 presenter = fragment.getPresenter();
                    // A multi-file batch carries the whole URI list together with the constructor
                    // flag.
                    Pair multiMediaAction = new Pair(uris, Boolean.valueOf(fullscreen));
                    presenter.filesSubject.onNext(multiMediaAction);
                }
                break;
        }
    }
}
