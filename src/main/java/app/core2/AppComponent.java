package app.core2;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import app.audio.AudioPlayerControllerImpl;
import app.audio.ExoAudioPlayer;
import app.audio.MyPhoneMediaHelper;
import app.contacts.sync.ContactBatchBuilder;
import app.imaging.FeatureRegistry;
import app.navigation.NavigationModule;
import app.recording.RecordController;
import app.call.ResultConverter;
import app.dispatch5.SettingsStore;
import app.common.StateMapper;
import app.work.ChainedTask;
import tc.a_2;
import tc.b_2;
import tc.c_2;
import tc.d_2;

/**
 * Component with one provider per index from 0 to 175, plus four modules passed in. Index 57 has
 * no field of its own and is kept in holder. Every field is final and assigned exactly once in the
 * constructor.
 */
public final class AppComponent extends BaseHandler {
    public final AppComponent self;
    public final c_2 provider0;
    public final c_2 provider1;
    public final c_2 provider10;

    public final c_2 provider100;
    public final c_2 provider101;
    public final c_2 provider102;
    public final c_2 provider103;
    public final c_2 provider104;
    public final c_2 provider105;
    public final c_2 provider106;
    public final c_2 provider107;
    public final c_2 provider108;
    public final c_2 provider109;
    public final c_2 provider11;
    public final c_2 provider110;
    public final c_2 provider111;
    public final c_2 provider112;
    public final c_2 provider113;
    public final c_2 provider114;
    public final c_2 provider115;
    public final c_2 provider116;
    public final c_2 provider117;
    public final c_2 provider118;
    public final c_2 provider119;
    public final c_2 provider12;
    public final c_2 provider120;
    public final c_2 provider121;
    public final c_2 provider122;
    public final c_2 provider123;
    public final c_2 provider124;
    public final c_2 provider125;
    public final c_2 provider126;
    public final c_2 provider127;
    public final c_2 provider128;
    public final c_2 provider129;
    public final c_2 provider13;
    public final c_2 provider130;
    public final c_2 provider131;
    public final c_2 provider132;
    public final c_2 provider133;
    public final c_2 provider134;
    public final c_2 provider135;
    public final c_2 provider136;
    public final c_2 provider137;
    public final c_2 provider138;
    public final c_2 provider139;
    public final c_2 provider14;
    public final c_2 provider140;
    public final c_2 provider141;
    public final c_2 provider142;
    public final c_2 provider143;
    public final c_2 provider144;
    public final c_2 provider145;
    public final c_2 provider146;
    public final c_2 provider147;
    public final c_2 provider148;
    public final c_2 provider149;
    public final c_2 provider15;
    public final c_2 provider150;
    public final c_2 provider151;
    public final c_2 provider152;
    public final c_2 provider153;
    public final c_2 provider154;
    public final c_2 provider155;
    public final c_2 provider156;
    public final c_2 provider157;
    public final c_2 provider158;
    public final c_2 provider159;
    public final c_2 provider16;
    public final c_2 provider160;
    public final c_2 provider161;
    public final c_2 provider162;
    public final c_2 provider163;
    public final c_2 provider164;
    public final c_2 provider165;
    public final c_2 provider166;
    public final c_2 provider167;
    public final c_2 provider168;
    public final c_2 provider169;
    public final c_2 provider17;
    public final c_2 provider170;
    public final c_2 provider171;
    public final c_2 provider172;
    public final c_2 provider173;
    public final c_2 provider174;
    public final c_2 provider175;
    public final c_2 provider18;
    public final c_2 provider19;
    public final c_2 provider2;
    public final c_2 provider20;
    public final c_2 provider21;
    public final c_2 provider22;
    public final c_2 provider23;
    public final c_2 provider24;
    public final c_2 provider25;
    public final c_2 provider26;
    public final c_2 provider27;
    public final c_2 provider28;
    public final c_2 provider29;
    public final c_2 provider3;
    public final c_2 provider30;
    public final c_2 provider31;
    public final c_2 provider32;
    public final c_2 provider33;
    public final c_2 provider34;
    public final c_2 provider35;
    public final c_2 provider36;
    public final c_2 provider37;
    public final c_2 provider38;
    public final c_2 provider39;
    public final c_2 provider4;
    public final c_2 provider40;
    public final c_2 provider41;
    public final c_2 provider42;
    public final c_2 provider43;
    public final c_2 provider44;
    public final c_2 provider45;
    public final c_2 provider46;
    public final c_2 provider47;
    public final c_2 provider48;
    public final c_2 provider49;
    public final c_2 provider5;
    public final c_2 provider50;
    public final c_2 provider51;
    public final c_2 provider52;
    public final c_2 provider53;
    public final c_2 provider54;
    public final c_2 provider55;
    public final c_2 provider56;
    /**
     * There is no provider57 field. Index 57 is reachable only through holder, which is filled in
     * the constructor.
     */
    public final c_2 provider58;
    public final c_2 provider59;
    public final c_2 provider6;
    public final c_2 provider60;
    public final c_2 provider61;
    public final c_2 provider62;
    public final c_2 provider63;
    public final c_2 provider64;
    public final c_2 provider65;
    public final c_2 provider66;
    public final c_2 provider67;
    public final c_2 provider68;
    public final c_2 provider69;
    public final c_2 provider7;
    public final c_2 provider70;
    public final c_2 provider71;
    public final c_2 provider72;
    public final c_2 provider73;
    public final c_2 provider74;
    public final c_2 provider75;
    public final c_2 provider76;
    public final c_2 provider77;
    public final c_2 provider78;
    public final c_2 provider79;
    public final c_2 provider8;
    public final c_2 provider80;
    public final c_2 provider81;
    public final c_2 provider82;
    public final c_2 provider83;
    public final c_2 provider84;
    public final c_2 provider85;
    public final c_2 provider86;
    public final c_2 provider87;
    public final c_2 provider88;
    public final c_2 provider89;
    public final c_2 provider9;
    public final c_2 provider90;
    public final c_2 provider91;
    public final c_2 provider92;
    public final c_2 provider93;
    public final c_2 provider94;
    public final c_2 provider95;
    /**
     * Declared among the provider fields, but holds the index-57 delegate, not a provider.
     */
    public final a_2 holder;
    public final c_2 provider96;
    public final c_2 provider97;

    public final c_2 provider99;
    public final NavigationModule navigation;
    public final ResultConverter preferences;
    public final DecoderFactory app;
    public final StateMapper sipServiceFactory;

    public final c_2 provider98;

    /**
     * Each provider receives this while construction is still running. Fields assigned later in
     * the constructor are still null at that moment. Reorder assignments only if no provider reads
     * another field during creation.
     */
    public AppComponent(DecoderFactory decoderFactory, NavigationModule navigationModule, ResultConverter resultConverter, StateMapper stateMapper) {
        this.self = this;
        // The four modules are stored before any provider is created. A provider that reads app,
        // navigation, sipServiceFactory or preferences while being created therefore finds them
        // set.
        this.app = decoderFactory;
        this.navigation = navigationModule;
        this.sipServiceFactory = stateMapper;
        this.preferences = resultConverter;
        // Assignment order follows dependencies, not index order. For example, 5 comes before 4
        // and 12 before 2.
        this.provider1 = ValueUtils.lazyValue(this, 1);
        this.provider3 = ValueUtils.lazyValue(this, 3);
        this.provider5 = ValueUtils.lazyValue(this, 5);
        this.provider4 = ValueUtils.lazyValue(this, 4);
        this.provider7 = ValueUtils.lazyValue(this, 7);
        this.provider9 = ValueUtils.lazyValue(this, 9);
        this.provider10 = ValueUtils.lazyValue(this, 10);
        this.provider8 = ValueUtils.lazyValue(this, 8);
        this.provider11 = ValueUtils.lazyValue(this, 11);
        this.provider6 = ValueUtils.lazyValue(this, 6);
        this.provider12 = ValueUtils.lazyValue(this, 12);
        this.provider2 = ValueUtils.lazyValue(this, 2);
        // provider0 is read as the Logger by the factory methods below. It is created only after
        // indices 1 to 12.
        this.provider0 = ValueUtils.lazyValue(this, 0);
        this.provider13 = ValueUtils.lazyValue(this, 13);
        this.provider14 = ValueUtils.lazyValue(this, 14);
        this.provider16 = ValueUtils.lazyValue(this, 16);
        this.provider15 = ValueUtils.lazyValue(this, 15);
        this.provider20 = ValueUtils.lazyValue(this, 20);
        this.provider21 = ValueUtils.lazyValue(this, 21);
        // Unlike most indices, this one wraps a SwitchingProvider with d_2.a instead of using
        // lazyValue. The same applies to 17, 26, 64, 66 to 69, 74, 75, 77, 97, 113, 114 and 117.
        // Keep each index with its own wrapper when editing.
        this.provider22 = d_2.a(new SwitchingProvider(this, 22));
        this.provider19 = ValueUtils.lazyValue(this, 19);
        this.provider25 = ValueUtils.lazyValue(this, 25);
        this.provider24 = ValueUtils.lazyValue(this, 24);
        this.provider27 = ValueUtils.lazyValue(this, 27);
        this.provider29 = ValueUtils.lazyValue(this, 29);
        this.provider30 = ValueUtils.lazyValue(this, 30);
        this.provider28 = ValueUtils.lazyValue(this, 28);
        this.provider32 = ValueUtils.lazyValue(this, 32);
        this.provider31 = ValueUtils.lazyValue(this, 31);
        this.provider33 = ValueUtils.lazyValue(this, 33);
        this.provider26 = d_2.a(new SwitchingProvider(this, 26));
        this.provider23 = ValueUtils.lazyValue(this, 23);
        this.provider35 = ValueUtils.lazyValue(this, 35);
        this.provider34 = ValueUtils.lazyValue(this, 34);
        this.provider18 = ValueUtils.lazyValue(this, 18);
        this.provider38 = ValueUtils.lazyValue(this, 38);
        this.provider37 = ValueUtils.lazyValue(this, 37);
        this.provider40 = ValueUtils.lazyValue(this, 40);
        this.provider41 = ValueUtils.lazyValue(this, 41);
        this.provider39 = ValueUtils.lazyValue(this, 39);
        this.provider47 = ValueUtils.lazyValue(this, 47);
        this.provider46 = ValueUtils.lazyValue(this, 46);
        this.provider48 = ValueUtils.lazyValue(this, 48);
        this.provider49 = ValueUtils.lazyValue(this, 49);
        this.provider45 = ValueUtils.lazyValue(this, 45);
        this.provider50 = ValueUtils.lazyValue(this, 50);
        this.provider52 = ValueUtils.lazyValue(this, 52);
        this.provider51 = ValueUtils.lazyValue(this, 51);
        this.provider44 = ValueUtils.lazyValue(this, 44);
        this.provider43 = ValueUtils.lazyValue(this, 43);
        this.provider42 = ValueUtils.lazyValue(this, 42);
        this.provider54 = ValueUtils.lazyValue(this, 54);
        this.provider55 = ValueUtils.lazyValue(this, 55);
        this.provider53 = ValueUtils.lazyValue(this, 53);
        this.provider36 = ValueUtils.lazyValue(this, 36);
        this.provider61 = ValueUtils.lazyValue(this, 61);
        this.provider62 = ValueUtils.lazyValue(this, 62);
        this.provider60 = ValueUtils.lazyValue(this, 60);
        this.provider63 = ValueUtils.lazyValue(this, 63);
        this.provider59 = ValueUtils.lazyValue(this, 59);
        this.provider65 = ValueUtils.lazyValue(this, 65);
        this.provider64 = d_2.a(new SwitchingProvider(this, 64));
        this.provider66 = d_2.a(new SwitchingProvider(this, 66));
        this.provider67 = d_2.a(new SwitchingProvider(this, 67));
        this.provider72 = ValueUtils.lazyValue(this, 72);
        this.provider71 = ValueUtils.lazyValue(this, 71);
        this.provider73 = ValueUtils.lazyValue(this, 73);
        this.provider70 = ValueUtils.lazyValue(this, 70);
        this.provider69 = d_2.a(new SwitchingProvider(this, 69));
        this.provider75 = d_2.a(new SwitchingProvider(this, 75));
        this.provider74 = d_2.a(new SwitchingProvider(this, 74));
        this.provider76 = ValueUtils.lazyValue(this, 76);
        this.provider68 = d_2.a(new SwitchingProvider(this, 68));
        this.provider77 = d_2.a(new SwitchingProvider(this, 77));
        this.provider58 = ValueUtils.lazyValue(this, 58);
        this.provider79 = ValueUtils.lazyValue(this, 79);
        this.provider81 = ValueUtils.lazyValue(this, 81);
        this.provider82 = ValueUtils.lazyValue(this, 82);
        this.provider80 = ValueUtils.lazyValue(this, 80);
        this.provider83 = ValueUtils.lazyValue(this, 83);
        this.provider78 = ValueUtils.lazyValue(this, 78);
        this.provider84 = ValueUtils.lazyValue(this, 84);
        this.provider85 = ValueUtils.lazyValue(this, 85);
        this.provider87 = ValueUtils.lazyValue(this, 87);
        this.provider88 = ValueUtils.lazyValue(this, 88);
        this.provider86 = ValueUtils.lazyValue(this, 86);
        this.provider89 = ValueUtils.lazyValue(this, 89);
        this.provider91 = ValueUtils.lazyValue(this, 91);
        this.provider90 = ValueUtils.lazyValue(this, 90);
        this.provider93 = ValueUtils.lazyValue(this, 93);
        this.provider94 = ValueUtils.lazyValue(this, 94);
        this.provider92 = ValueUtils.lazyValue(this, 92);
        this.provider95 = ValueUtils.lazyValue(this, 95);
        this.provider98 = ValueUtils.lazyValue(this, 98);
        this.provider100 = ValueUtils.lazyValue(this, 100);
        this.provider99 = ValueUtils.lazyValue(this, 99);
        // Created empty before 101, 97, 96 and 102, and filled only after them. Anything that
        // captures holder in between sees it unset until the delegate is assigned.
        this.holder = new a_2();
        this.provider101 = ValueUtils.lazyValue(this, 101);
        this.provider97 = d_2.a(new SwitchingProvider(this, 97));
        this.provider96 = ValueUtils.lazyValue(this, 96);
        this.provider102 = ValueUtils.lazyValue(this, 102);
        // the delegate may be set only once
        a_2 delegateHolder = this.holder;
        // Index 57 is built here and handed to holder instead of a field.
        c_2 delegate = ValueUtils.lazyValue(this, 57);
        if (delegateHolder.a != null) {
            throw new IllegalStateException();
        }
        delegateHolder.a = delegate;
        this.provider103 = ValueUtils.lazyValue(this, 103);
        this.provider104 = ValueUtils.lazyValue(this, 104);
        // Only 106 and 107 use b_2.b, and 107 is created before 106.
        this.provider107 = b_2.b(new SwitchingProvider(this, 107));
        this.provider106 = b_2.b(new SwitchingProvider(this, 106));
        this.provider108 = ValueUtils.lazyValue(this, 108);
        this.provider109 = ValueUtils.lazyValue(this, 109);
        this.provider105 = ValueUtils.lazyValue(this, 105);
        this.provider112 = ValueUtils.lazyValue(this, 112);
        this.provider111 = ValueUtils.lazyValue(this, 111);
        this.provider110 = ValueUtils.lazyValue(this, 110);
        // 56 and then 17 are created only after holder is filled.
        this.provider56 = ValueUtils.lazyValue(this, 56);
        this.provider17 = d_2.a(new SwitchingProvider(this, 17));
        this.provider113 = d_2.a(new SwitchingProvider(this, 113));
        this.provider115 = ValueUtils.lazyValue(this, 115);
        this.provider116 = ValueUtils.lazyValue(this, 116);
        this.provider114 = d_2.a(new SwitchingProvider(this, 114));
        this.provider118 = ValueUtils.lazyValue(this, 118);
        this.provider117 = d_2.a(new SwitchingProvider(this, 117));
        this.provider121 = ValueUtils.lazyValue(this, 121);
        this.provider124 = ValueUtils.lazyValue(this, 124);
        this.provider123 = ValueUtils.lazyValue(this, 123);
        this.provider122 = ValueUtils.lazyValue(this, 122);
        this.provider125 = ValueUtils.lazyValue(this, 125);
        this.provider120 = ValueUtils.lazyValue(this, 120);
        this.provider119 = ValueUtils.lazyValue(this, 119);
        this.provider128 = ValueUtils.lazyValue(this, 128);
        this.provider127 = ValueUtils.lazyValue(this, 127);
        this.provider129 = ValueUtils.lazyValue(this, 129);
        this.provider126 = ValueUtils.lazyValue(this, 126);
        this.provider130 = ValueUtils.lazyValue(this, 130);
        this.provider131 = ValueUtils.lazyValue(this, 131);
        this.provider132 = ValueUtils.lazyValue(this, 132);
        this.provider133 = ValueUtils.lazyValue(this, 133);
        this.provider134 = ValueUtils.lazyValue(this, 134);
        this.provider135 = ValueUtils.lazyValue(this, 135);
        this.provider137 = ValueUtils.lazyValue(this, 137);
        this.provider136 = ValueUtils.lazyValue(this, 136);
        this.provider138 = ValueUtils.lazyValue(this, 138);
        this.provider139 = ValueUtils.lazyValue(this, 139);
        this.provider140 = ValueUtils.lazyValue(this, 140);
        this.provider142 = ValueUtils.lazyValue(this, 142);
        this.provider141 = ValueUtils.lazyValue(this, 141);
        this.provider143 = ValueUtils.lazyValue(this, 143);
        this.provider144 = ValueUtils.lazyValue(this, 144);
        this.provider145 = ValueUtils.lazyValue(this, 145);
        this.provider146 = ValueUtils.lazyValue(this, 146);
        this.provider147 = ValueUtils.lazyValue(this, 147);
        this.provider148 = ValueUtils.lazyValue(this, 148);
        this.provider149 = ValueUtils.lazyValue(this, 149);
        this.provider150 = ValueUtils.lazyValue(this, 150);
        this.provider151 = ValueUtils.lazyValue(this, 151);
        this.provider152 = ValueUtils.lazyValue(this, 152);
        this.provider153 = ValueUtils.lazyValue(this, 153);
        this.provider154 = ValueUtils.lazyValue(this, 154);
        this.provider156 = ValueUtils.lazyValue(this, 156);
        this.provider155 = ValueUtils.lazyValue(this, 155);
        this.provider157 = ValueUtils.lazyValue(this, 157);
        this.provider158 = ValueUtils.lazyValue(this, 158);
        this.provider160 = ValueUtils.lazyValue(this, 160);
        this.provider161 = ValueUtils.lazyValue(this, 161);
        this.provider159 = ValueUtils.lazyValue(this, 159);
        this.provider162 = ValueUtils.lazyValue(this, 162);
        this.provider164 = ValueUtils.lazyValue(this, 164);
        this.provider163 = ValueUtils.lazyValue(this, 163);
        this.provider165 = ValueUtils.lazyValue(this, 165);
        this.provider166 = ValueUtils.lazyValue(this, 166);
        this.provider167 = ValueUtils.lazyValue(this, 167);
        this.provider168 = ValueUtils.lazyValue(this, 168);
        this.provider169 = ValueUtils.lazyValue(this, 169);
        this.provider170 = ValueUtils.lazyValue(this, 170);
        this.provider172 = ValueUtils.lazyValue(this, 172);
        this.provider171 = ValueUtils.lazyValue(this, 171);
        this.provider173 = ValueUtils.lazyValue(this, 173);
        this.provider174 = ValueUtils.lazyValue(this, 174);
        this.provider175 = ValueUtils.lazyValue(this, 175);
    }

    @Override
    public final ContactBatchBuilder createContactBatchBuilder() {
        // reading the static field makes sure the class is initialized first
        Object obj = ContactBatchBuilder.batchActionsTag;
        Hilt_App application = this.app.app;
        android.support.v4.media.session.i.g(application);
        // Goes through createNotificationHelper, so each builder gets its own ChainedTask.
        ChainedTask chainedTask = createNotificationHelper();
        Logger logger = (Logger) this.provider0.get();
        return new ContactBatchBuilder(application, chainedTask, logger);
    }

    /**
     * Returns a new AudioPlayerControllerImpl, not a call manager, and a new ExoAudioPlayer on
     * each call. The player uses the application and providers 11 and 136. The controller also
     * uses providers 0, 106, 15 and 138.
     */
    public final AudioPlayerControllerImpl createCallManager() {

        Hilt_App application = this.app.app;
        android.support.v4.media.session.i.g(application);
        // Each cast must match the type the provider at that index produces. A mismatch fails only
        // at runtime, with ClassCastException.
        SchedulerProvider schedulers = (SchedulerProvider) this.provider11.get();
        MyPhoneMediaHelper myPhoneMediaHelper = (MyPhoneMediaHelper) this.provider136.get();
        ExoAudioPlayer exoAudioPlayer = new ExoAudioPlayer(application, schedulers, myPhoneMediaHelper);
        Logger logger = (Logger) this.provider0.get();
        RecordController recorder = (RecordController) this.provider106.get();
        Asserts asserts = (Asserts) this.provider15.get();
        LifecycleVisibilityTracker visibilityTracker = (LifecycleVisibilityTracker) this.provider138.get();
        return new AudioPlayerControllerImpl(exoAudioPlayer, logger, recorder, asserts, visibilityTracker);
    }

    /**
     * Returns a new ShortcutsManager on each call. It is built from the application and providers
     * 1, 11 and 44.
     */
    public final ShortcutsManager createAccountManager() {
        Hilt_App application = this.app.app;
        android.support.v4.media.session.i.g(application);
        SettingsStore settingsStore = (SettingsStore) this.provider1.get();
        SchedulerProvider schedulers = (SchedulerProvider) this.provider11.get();
        FeatureRegistry profileFeatureRegistry = (FeatureRegistry) this.provider44.get();
        return new ShortcutsManager(application, settingsStore, schedulers, profileFeatureRegistry);
    }

    /**
     * Not cached. Every call returns a new ChainedTask for the application.
     */
    public final ChainedTask createNotificationHelper() {
        Hilt_App application = this.app.app;
        android.support.v4.media.session.i.g(application);
        return new ChainedTask(application);
    }
}
