/*
 * Checks with Robolectric that the app's resources inflate and hold what the code reads. Every
 * layout in the module's res folder must inflate. Each layout in LOOKUPS must have the listed root
 * type and every listed id as a view of the listed type. The drawer and action bar menus and five
 * preference screens must hold the listed items and keys. Each view binding class found in the
 * source tree must inflate. All inflation goes through one themed context, whose inflater turns
 * navigation hosts into frames tagged with their class name, which `is` then matches by that tag.
 */
package com.telvafen.sipphone.hms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    // Layout, its root, then the ids its code looks up with the class it casts them to.
    private static final String[] LOOKUPS = {
        "activity_main DrawerLayout btn_call_history_label:TextView btn_chats_label:TextView btn_contacts_label:TextView"
            + " btn_dialer_label:TextView btn_presence_label:TextView btn_vmails_label:TextView call_badge:LinearLayout"
            + " customLayout:CustomLinearLayout fullScreenVideo:PlayerView img_call_state:ImageView"
            + " nav_host_fragment:FragmentContainerView nav_view:NavigationView tabs:ConstraintLayout toolbar:Toolbar"
            + " txt_call_title:TextView txt_num_missed_calls:TextView txt_num_unread_chats:TextView txt_num_unread_vmails:TextView",
        "nav_header LinearLayout img_nav_avatar:UserImage img_nav_status:AppCompatImageView txt_nav_username:TextView"
            + " txt_nav_ext:TextView txt_nav_pbx:TextView txt_nav_status:TextView",
        "fragment_wizard LinearLayout view_pager:ViewPager2",
        "fragment_wizard_permissions LinearLayout btn_req_permissions:Button txt_greeting:TextView",
        "fragment_dialer FrameLayout buttons_incall:InCallButtonsView call_info_panel:CallInfoPanel call_info_screen:CallInfoView"
            + " call_list:CallListView guideline:Guideline keypad:KeypadView keypad_screen:KeypadScreen lt_content:FrameLayout"
            + " lt_has_calls:ConstraintLayout lt_no_calls:NoCallsDialerView lt_sheet:FrameLayout",
        "fragment_keypad FrameLayout keypad_screen_no_calls:KeypadScreen keypad_view_no_calls:KeypadView"
            + " lt_has_profile_no_calls:LinearLayout msgNoProfile:MessageView txt_line_status_no_calls:TextView",
        "view_keypad ConstraintLayout aux_left:FancyButton aux_middle:FancyButton aux_right:FancyButton d_0:FancyButton"
            + " d_5:FancyButton d_pound:FancyButton d_star:FancyButton guidelineH1:Guideline guidelineH5:Guideline"
            + " guidelineLeft:Guideline guidelineRight:Guideline",
        "view_incall_buttons ConstraintLayout guidelineH1:Guideline guidelineLeft:Guideline incall_audio_route:InCallButtonView"
            + " incall_end_call:ImageButton incall_hold:InCallButtonView incall_mute:InCallButtonView incall_video:InCallButtonView",
        "fragment_chats RelativeLayout btn_compose:ImageButton floating_menu:FloatingActionsMenu layout_chat_list:SearchLayoutView"
            + " listChats:RecyclerView new_group:ImageButton new_sms:ImageButton",
        "fragment_chat LinearLayout btn_send:ImageButton edit_msg:EditText emoji_picker:EmojiPicker img_chat_avatar:UserImage"
            + " list_messages:RecyclerView lt_document:ConstraintLayout lt_messages:CustomLinearLayout recorder:ChatRecorderWidget",
        "chat_message_text LinearLayout img_message_delivery_status:ImageView lst_reactions:RecyclerView lt_time:LinearLayout"
            + " messageHolder:ChatMessageView messageText:TextView reply:RepliedMessageView txt_author:TextView txt_date:TextView",
        "fragment_contacts LinearLayout contact_list:ContactList",
        "view_search_layout FrameLayout btn_action_del:ImageButton content:LinearLayout embeddedMessage:MessageView"
            + " progress:LinearLayout search_input:SearchInput spinner_filter:CompactSpinner",
    };
    /**
     * Prefixes that `is` tries in order to turn a simple type name into a loadable class. For
     * "Guideline", the first two prefixes fail to load and
     * androidx.constraintlayout.widget.Guideline is used. A view whose simple class name already
     * equals the type never reaches this list.
     */
    private static final String[] PACKAGES = {"android.widget.", "android.view.", "androidx.constraintlayout.widget.",
        "androidx.recyclerview.widget.", "androidx.appcompat.widget.", "androidx.drawerlayout.widget.",
        "androidx.fragment.app.", "androidx.viewpager2.widget.", "com.google.android.material.navigation.",
        "com.google.android.exoplayer2.ui.", "com.getbase.floatingactionbutton."};

    /**
     * Wraps a created SilentActivity in AppTheme_NoActionBar so that theme attributes used by the
     * layouts resolve. The anonymous subclass only changes which inflater the context hands out.
     */
    private final Context context = new ContextThemeWrapper(
            Robolectric.buildActivity(com.telvafen.sipphone.SilentActivity.class).create().get(), R.style.AppTheme_NoActionBar) {
        // Built on first request and then reused, so the factory is installed once and every
        // caller gets the same inflater.
        private LayoutInflater inflater;

        // Every inflater of this context, nested ones included, lets the host of the navigation graph
        // (whose fragments are program classes) stand as a frame that remembers its class name.
        @Override
        public Object getSystemService(String name) {
            // Every service other than the inflater comes from the wrapped activity unchanged.
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return super.getSystemService(name);
            }
            if (inflater == null) {
                // Cloning into this wrapper binds the inflater to it, so views get the themed
                // context. A later LayoutInflater.from on such a view's context comes back here.
                inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
                inflater.setFactory2(new LayoutInflater.Factory2() {
                    @Override
                    public View onCreateView(View parent, String tag, Context c, AttributeSet attrs) {
                        // The parent-aware entry point delegates, so both factory paths treat tags
                        // the same way.
                        return onCreateView(tag, c, attrs);
                    }

                    @Override
                    public View onCreateView(String tag, Context c, AttributeSet attrs) {
                        // Returning null lets the inflater build every other tag in its usual way.
                        // Matching on the suffix catches the fully qualified tag written in XML.
                        if (!tag.endsWith(".FragmentContainerView")) {
                            return null;
                        }
                        FrameLayout stand = new FrameLayout(c, attrs);
                        // For "androidx.fragment.app.FragmentContainerView" the tag becomes
                        // "FragmentContainerView", which is what `is` compares against
                        // nav_host_fragment's expected type.
                        stand.setTag(tag.substring(tag.lastIndexOf('.') + 1));
                        return stand;
                    }
                });
            }
            return inflater;
        }
    };

    /**
     * LayoutInflater.from asks the context for LAYOUT_INFLATER_SERVICE, so this returns the
     * factory-equipped inflater built above.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(context);
    }

    private View inflate(String layout) {
        // getIdentifier gives 0 for an unknown layout name, and inflating 0 then throws a
        // not-found exception, which fails the test.
        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        FrameLayout parent = new FrameLayout(context);
        // Passing the parent without attaching lets the root get layout params from a FrameLayout,
        // while the root itself is what gets checked.
        View root = inflater().inflate(id, parent, false);
        return root != null ? root : parent;
    }

    /**
     * True when the view's tag or its simple class name equals the type. A String tag ends the
     * check with false instead of testing the frame's own class. Otherwise the first prefix whose
     * class loads decides through isInstance, so subclasses also pass. A type that loads under no
     * prefix throws, so the test fails with an error instead of a false assertion.
     */
    private static boolean is(View view, String type) throws ClassNotFoundException {
        if (type.equals(view.getTag()) || type.equals(view.getClass().getSimpleName())) {
            return true;
        }
        if (view.getTag() instanceof String) {
            return false;
        }
        for (String p : PACKAGES) {
            try {
                // Returns on the first class that loads, even when isInstance is false. Later
                // prefixes are tried only after a ClassNotFoundException.
                return Class.forName(p + type).isInstance(view);
            } catch (ClassNotFoundException e) {
                // next package
            }
        }
        throw new ClassNotFoundException(type);
    }

    @Test
    public void everyLayoutInflatesAndHoldsTheViewsItsCodeLooksUp() throws Exception {
        // R.layout also lists layouts merged in from libraries, and the file check keeps only this
        // module's own. The relative path requires the test to run from the module directory.
        for (Field f : R.layout.class.getFields()) {
            if (new File("src/main/res/layout/" + f.getName() + ".xml").exists()) {
                // This pass only requires that inflation does not throw. It checks no contents.
                inflateMerge(f.getName());
            }
        }
        for (String line : LOOKUPS) {
            // "fragment_wizard LinearLayout view_pager:ViewPager2" splits into the layout name,
            // the expected root type, and one id:type pair.
            String[] parts = line.split(" ");
            View root = inflate(parts[0]);
            assertTrue(parts[0] + " root", is(root, parts[1]));
            for (int i = 2; i < parts.length; i++) {
                String[] idType = parts[i].split(":");
                // findViewById searches the root and all of its descendants, so ids inside
                // included layouts are found too.
                View view = root.findViewById(context.getResources().getIdentifier(idType[0], "id", context.getPackageName()));
                assertNotNull(parts[0] + ": " + idType[0], view);
                assertTrue(parts[0] + ": " + idType[0] + " is " + idType[1], is(view, idType[1]));
            }
        }
    }

    /**
     * Tries a plain, unattached inflate first. On any InflateException it retries, attached to a
     * throwaway parent. An exception from the retry fails the test.
     */
    private void inflateMerge(String layout) {
        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        FrameLayout parent = new FrameLayout(context);
        try {
            inflater().inflate(id, parent, false);
        } catch (android.view.InflateException e) {
            // a <merge> layout needs the parent it is inflated into
            inflater().inflate(id, parent, true);
        }
    }

    @Test
    public void menusAndPreferenceScreensHoldWhatTheirHandlersRead() {
        // PopupMenu serves only to supply an empty Menu to inflate into. Its anchor view is never
        // shown.
        Menu drawer = new PopupMenu(context, new View(context)).getMenu();
        new android.view.MenuInflater(context).inflate(R.menu.drawer_menu, drawer);
        for (int id : new int[] {R.id.nav_create_conf, R.id.nav_conf, R.id.nav_rec, R.id.nav_settings, R.id.nav_silent,
                R.id.nav_keep_active, R.id.nav_monitor_quality, R.id.nav_qr_prov, R.id.nav_help, R.id.nav_about}) {
            assertNotNull(drawer.findItem(id));
        }
        Menu bar = new PopupMenu(context, new View(context)).getMenu();
        new android.view.MenuInflater(context).inflate(R.menu.action_bar_menu, bar);
        // An exact count, so adding or removing a top-level action bar item breaks this assertion.
        assertEquals(4, bar.size());

        // The manager is used only to turn the XML into a PreferenceScreen. Nothing is attached to
        // a fragment.
        PreferenceManager manager = new PreferenceManager(context);
        // Each row starts with an xml resource name, followed by keys, each optionally given as
        // key:SimpleClassName.
        String[][] screens = {
            {"settings", "profiles_pref", "re_prov_pref", "req_email_pref", "settings.theme:ListPreference", "advanced_prefs_screen"},
            {"settings_advanced", "settings.use_telecom_api:SwitchPreference", "settings.audio.micGain", "android_app_info",
                "settings.ignore_battery_optimization:SwitchPreference", "settings.ignore_battery_optimization_for_oppo",
                "settings.background_data:SwitchPreference", "settings.fullscreen_notifications:SwitchPreference",
                "settings.vibrate", "settings.ringtone", "settings.ringtone_type:ListPreference", "send_logs_pref",
                "settings.verbose_logging:SwitchPreference", "settings.emergency_numbers_handling",
                "settings.chat_notification", "settings.missed_call_notification"},
            {"profile", "profile.name:EditTextPreference", "account.user:EditTextPreference", "account.server:EditTextPreference",
                "account.serverExt:EditTextPreference", "account.pass:EditTextPreference", "account.tunnelPass:EditTextPreference"},
            {"available_fw_profile", "custom_name:EditTextPreference"},
            {"away_fw_profile", "custom_name:EditTextPreference",
                "out_of_office_hours_forward_internals_voice_mail:SwitchPreference",
                "out_of_office_hours_forward_externals_voice_mail:SwitchPreference"},
        };
        for (String[] screen : screens) {
            int id = context.getResources().getIdentifier(screen[0], "xml", context.getPackageName());
            // A null root makes the returned screen the root element of the XML itself.
            PreferenceScreen root = manager.inflateFromResource(context, id, null);
            for (int i = 1; i < screen.length; i++) {
                String[] keyType = screen[i].split(":");
                // findPreference searches nested categories and screens recursively, so keys
                // inside sub-groups count.
                Preference preference = root.findPreference(keyType[0]);
                assertNotNull(screen[0] + ": " + keyType[0], preference);
                if (keyType.length > 1) {
                    // The class name must match exactly, so a subclass of SwitchPreference fails
                    // here, unlike the isInstance check in `is`.
                    assertEquals(keyType[0], keyType[1], preference.getClass().getSimpleName());
                }
            }
        }
    }

    @Test
    public void everyViewBindingInflatesItsLayoutWithTheTypesItBinds() throws Exception {
        java.util.List<File> sources = new java.util.ArrayList<>();
        // The walk yields directories too. Those read as empty text below and are skipped.
        java.nio.file.Files.walk(new File("src/main/java").toPath()).forEach(p -> sources.add(p.toFile()));
        int bound = 0;
        for (File source : sources) {
            String text = source.isFile() ? new String(java.nio.file.Files.readAllBytes(source.toPath())) : "";
            // Only files that declare both a bind(View rootView) and an inflate(LayoutInflater...
            // method are treated as view bindings.
            if (!text.contains(" bind(View rootView)") || !text.contains(" inflate(LayoutInflater")) {
                continue;
            }
            // "src/main/java/com/x/databinding/FooBinding.java" becomes
            // "com.x.databinding.FooBinding". This relies on '/' as the path separator.
            String name = source.getPath().substring("src/main/java/".length()).replace(".java", "").replace('/', '.');
            Class<?> binding;
            try {
                binding = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue; // a binding of a screen that is not in the build
            }
            Object result;
            try {
                // Tries the three-argument static inflate first. Bindings of merge-root layouts
                // offer only inflate(LayoutInflater, ViewGroup), which is the fallback.
                result = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                        .invoke(null, inflater(), new FrameLayout(context), false);
            } catch (NoSuchMethodException e) {
                result = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                        .invoke(null, inflater(), new FrameLayout(context));
            }
            assertNotNull(name, result);
            bound++;
        }
        // Requires more than 30 bindings to load, so a scan that finds almost nothing, for example
        // from the wrong working directory, does not pass quietly.
        assertTrue(bound > 30);
    }
}
