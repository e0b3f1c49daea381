/*
 * A SAX handler that copies provisioning values into SharedPreferences through the editor the
 * caller supplies. Nothing here calls apply or commit on that editor. The parser drives
 * startElement, characters and endElement in document order, and text is reset at every start and
 * end, so a leaf element's value is only the text between its tags. changed tells the caller
 * whether any setting was written, and the codec lists are left in internalCodecs and
 * externalCodecs.
 */
package profiles;

import android.content.SharedPreferences;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a provisioning document into a profile's settings. Each known element (matched by name,
 * in any case) is written to its setting when its text differs from the stored one; CODEC elements
 * inside CODECS and EXTCODECS are collected as "NAME,true;" lists for the caller to compare.
 */
public final class ProfileXmlHandler extends DefaultHandler {
    public static final Companion Companion = new Companion();
    public static final String TAG = "Dialer.".concat("ProfileXmlHandler");

    /** Provisioning element → profile setting. */
    public static final Map<String, String> KEYS = new HashMap<>();

    static {
        // Keys are upper case because name() upper-cases element names before the lookup; a
        // mixed-case key here would never match.
        KEYS.put("DISPLAYNAME", "account.displayName");
        KEYS.put("EXTENSION", "account.user");
        KEYS.put("AUTHID", "account.authId");
        KEYS.put("PASSWORD", "account.pass");
        KEYS.put("SERVER", "account.server");
        KEYS.put("SERVEREXT", "account.serverExt");
        KEYS.put("SERVERPORT", "account.serverPort");
        KEYS.put("SIPTRANSPORT", "account.sipTransport");
        KEYS.put("DTMFMETHOD", "account.dtmfMethod");
        KEYS.put("TUNNELPORT", "account.tunnelRemPort");
        KEYS.put("TUNNELPASSWORD", "account.tunnelPass");
        KEYS.put("PICTUREURL", "account.picture_url");
        KEYS.put("EXTGUID", "account.extGuid");
        KEYS.put("MYPHONEPUBLICURL", "account.myphone_server_public_ssl_addr");
        KEYS.put("MYPHONELOCALURL", "account.myphone_server_local_ssl_addr");
        KEYS.put("PROVLINK", "profile.provLink");
        KEYS.put("PROVLINKEXT", "profile.provLinkExternal");
        KEYS.put("REFRESHTOKEN", "profile.refresh_token");
    }

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public final Logger logger;
    /**
     * Each builder holds entries as value plus ",true;". For example, CODEC texts A and B inside
     * CODECS give "A,true;B,true;".
     */
    public final StringBuilder internalCodecs = new StringBuilder();
    public final StringBuilder externalCodecs = new StringBuilder();
    /**
     * This is set once any setting is written and is never cleared here, so it stays true for
     * later elements and later parses with the same handler.
     */
    public boolean changed;
    /**
     * This is the list that CODEC elements currently append to. It is null outside CODECS and
     * EXTCODECS, so a CODEC there is dropped.
     */
    private StringBuilder codecs;
    private StringBuilder text = new StringBuilder();

    public ProfileXmlHandler(SharedPreferences prefs, SharedPreferences.Editor editor, Logger logger) {
        this.prefs = prefs;
        this.editor = editor;
        this.logger = logger;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        String name = name(localName, qName);
        if (name.equals("CODECS")) {
            codecs = internalCodecs;
        } else if (name.equals("EXTCODECS")) {
            codecs = externalCodecs;
        }
        // Starting any element discards pending text, so a parent's text before a child does not
        // leak into the child's value.
        text = new StringBuilder();
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        String name = name(localName, qName);
        // The value is trimmed so indentation and newlines around it do not count as a change.
        String value = text.toString().trim();
        if (name.equals("CODECS") || name.equals("EXTCODECS")) {
            codecs = null;
        } else if (name.equals("CODEC")) {
            if (codecs != null && !value.isEmpty()) {
                codecs.append(value).append(",true;");
            }
        } else {
            String key = KEYS.get(name);
            // An absent setting reads as "". So an empty element for an unset key writes nothing,
            // while an empty element over a stored value writes "".
            if (key != null && !value.equals(prefs.getString(key, ""))) {
                editor.putString(key, value);
                changed = true;
                // The line is built only when the logger's level does not come after Verbose in
                // LogLevel's order. Only the key name is logged, never the value.
                if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
                    logger.compositeSink.log(LogLevel.Verbose, TAG, "updated " + key);
                }
            }
        }
        // Text is reset after each end so that text following this element inside its parent
        // starts fresh.
        text = new StringBuilder();
    }

    private static String name(String localName, String qName) {
        // Parsers without namespace processing may pass an empty localName, with the name in
        // qName. Locale.ROOT keeps upper-casing independent of the device locale.
        return (localName == null || localName.isEmpty() ? qName : localName).toUpperCase(Locale.ROOT);
    }

    public static final class Companion {
    }
}
