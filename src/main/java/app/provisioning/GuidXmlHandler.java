package app.provisioning;

import java.util.Locale;

import runtime.Intrinsics;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that keeps the text of the first EXTGUID element, matched by its tag name regardless
 * of case. Once guid is set, all later events are ignored.
 */
public final class GuidXmlHandler extends DefaultHandler {
    public String currentElement;
    public String guid;
    public StringBuilder textBuffer;

    @Override
    public final void characters(char[] ch, int start, int length) throws SAXException {
        Intrinsics.checkNotNullParameter(ch, "ch");

        super.characters(ch, start, length);

        if (this.guid != null) {
            return;
        } else {
            StringBuilder sb = this.textBuffer;
            if (sb != null) {
                Intrinsics.checkNotNull(sb);
                // The length argument reduces to length. Text may arrive in several chunks, so
                // each chunk is appended.
                sb.append(ch, start, (start + length) - start);
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public final void endElement(String uri, String localName, String name) throws SAXException {
        String upperCase;

        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(name, "name");

        super.endElement(uri, localName, name);

        if (this.guid != null) {
            return;
        } else {
            String str = this.currentElement;
            // currentElement is null when no start tag was seen since the last end tag, as when a
            // parent closes after its child; there is nothing to match then.
            if (str == null) {
                return;
            }
            // Locale.ROOT keeps the mapping independent of the device locale, so "extguid" still
            // matches.
            upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");

            if ("EXTGUID".equals(upperCase)) {
                StringBuilder sb = this.textBuffer;
                if (sb != null) {
                    Intrinsics.checkNotNull(sb);
                    this.guid = sb.toString();
                }
            }
            this.currentElement = null;
        }
    }

    @Override
    public final void startElement(String uri, String localName, String name, Attributes atts) throws SAXException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(atts, "atts");

        super.startElement(uri, localName, name, atts);

        this.currentElement = name;
        // The buffer restarts at every start tag, so the captured text is only what followed the
        // most recent start tag.
        this.textBuffer = new StringBuilder();
    }
}
