/*
 * Reads BLF configuration and serves as an RxJava mapping function. The static parseBlfs walks a
 * BLFS XML element with an XmlPullParser and collects BlfEntry objects. It passes over other child
 * elements and drops any BLF element with missing or non-numeric attributes or empty text. As a
 * Function, kind chooses the mapping: EXTENSION_MAPPER turns MyExtensionInfo into its shared BLFs,
 * and PARAMETERS_MAPPER turns ResponseSystemParameters into its isLastFirst value.
 */
package blf;

import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.ResponseSystemParameters;

import app.common.TextUtils2;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import io.reactivex.rxjava3.functions.Function;

public final class BlfParser implements Function {
    /**
     * Both shared instances hold only kind, so they can be reused across streams.
     */
    public static final BlfParser PARAMETERS_MAPPER = new BlfParser(1);
    public static final BlfParser EXTENSION_MAPPER = new BlfParser(0);
    // 0: maps extension info, otherwise maps system parameters
    public final int kind;

    public BlfParser(int kind) {
        this.kind = kind;
    }

    // event types: 2 = START_TAG, 3 = END_TAG, 4 = TEXT
    public static ArrayList parseBlfs(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // The parser must sit on the BLFS start tag, or require throws XmlPullParserException. The
        // loop stops at the first END_TAG seen at this level, which is </BLFS>, because each child
        // element is consumed completely.
        ArrayList arrayList = new ArrayList<>();
        xmlPullParser.require(2, null, "BLFS");
        while (xmlPullParser.next() != 3) {
            // Text, such as whitespace between child elements, is passed over.
            if (xmlPullParser.getEventType() != 2) {
                continue;
            }
            if (Intrinsics.areEqual(xmlPullParser.getName(), "BLF")) {
                xmlPullParser.require(2, null, "BLF");
                String attributeValue = xmlPullParser.getAttributeValue(null, "ID");
                String attributeValue1 = xmlPullParser.getAttributeValue(null, "BLFNo");
                // A missing or non-numeric BLFNo gives null here, so the element is later dropped
                // instead of failing the parse.
                Integer valueOf = attributeValue1 != null ? kotlin.text.StringsKt.toIntOrNull(attributeValue1) : null;
                String attributeValue2 = xmlPullParser.getAttributeValue(null, "BLFType");
                String attributeValue3 = xmlPullParser.getAttributeValue(null, "BLFTypeID");
                Integer valueOf2 = attributeValue3 != null ? kotlin.text.StringsKt.toIntOrNull(attributeValue3) : null;
                String text;
                // When a TEXT event follows, its text is taken and nextTag moves on to the BLF end
                // tag. When an END_TAG comes at once, as with <BLF/>, the text stays empty.
                if (xmlPullParser.next() == 4) {
                    text = xmlPullParser.getText();
                    xmlPullParser.nextTag();
                } else {
                    text = "";
                }
                // Example: BLFNo="3", BLFTypeID="2", with ID, BLFType and text "101" present,
                // gives position 2 and value "101". If any one of these is missing, or the text is
                // empty, no entry is added.
                BlfEntry blfEntry = (valueOf == null || attributeValue2 == null || valueOf2 == null || attributeValue == null || text.length() <= 0) ? null : new BlfEntry(attributeValue2, valueOf.intValue() - 1, attributeValue, valueOf2, text);
                if (blfEntry != null) {
                    arrayList.add(blfEntry);
                }
                continue;
            }
            // Any other element is consumed with its whole subtree, so the loop condition only
            // ever sees the BLFS end tag.
            skip(xmlPullParser);
        }
        return arrayList;
    }

    // skips the current element together with all of its children
    public static void skip(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        if (xmlPullParser.getEventType() != 2) {
            throw new IllegalStateException();
        }
        // i tracks element depth from the starting tag. For <A><B/></A>: i starts at 1, B's start
        // raises it to 2, B's end lowers it to 1, and </A> brings it to 0, where the loop stops
        // with the parser on </A>.
        int i = 1;
        while (i != 0) {
            int next = xmlPullParser.next();
            if (next != 2) {
                if (next == 3) {
                    i--;
                }
            } else {
                i++;
            }
        }
    }

    @Override
    public Object apply(Object p) {
        switch (this.kind) {
            case 0: {
                MyExtensionInfo myInfo = (MyExtensionInfo) p;
                // A null input throws through Kotlin's parameter check, which names the argument.
                Intrinsics.checkNotNullParameter(myInfo, "myInfo");
                return myInfo.getSharedBlfs();
            }
            default: {
                ResponseSystemParameters response = (ResponseSystemParameters) p;
                Intrinsics.checkNotNullParameter(response, "it");
                return response.isLastFirst();
            }
        }
    }
}
