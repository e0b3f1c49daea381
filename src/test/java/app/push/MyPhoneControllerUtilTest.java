/*
 * Checks how resolveUri turns a path sent by the server into a full URL against the parsed server
 * address.
 */
package app.push;

import static org.junit.Assert.assertEquals;

import app.imaging.IdWrapper;
import app.urls.UrlParser;

import org.junit.Test;

public class MyPhoneControllerUtilTest {
    private final IdWrapper server = UrlParser.parse("https://pbx.example.test:5001/");

    @Test
    public void relativePathsResolveAgainstTheServer() {
        // The port 5001 is kept, and the relative path is appended after the root slash without
        // doubling it.
        assertEquals("https://pbx.example.test:5001/MyPhone/downloadChatFile/abc.preview",
                MyPhoneControllerUtil.resolveUri(server, "/MyPhone/downloadChatFile/abc.preview"));
    }

    @Test
    public void absoluteUrlsStayAndNoServerGivesNothing() {
        assertEquals("https://cdn.example.test/a.png", MyPhoneControllerUtil.resolveUri(server, "https://cdn.example.test/a.png"));
        // A null server or an empty path gives an empty string, not null.
        assertEquals("", MyPhoneControllerUtil.resolveUri(null, "/MyPhone/x"));
        assertEquals("", MyPhoneControllerUtil.resolveUri(server, ""));
    }
}
