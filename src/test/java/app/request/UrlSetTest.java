/*
 * Checks that UrlSet.fromServers turns each parsed server address into one set of URLs, a
 * slash-ended base plus MyPhone request and stream paths, and that UrlParser.parse returns null
 * for text without an http or https scheme while lowercasing the scheme and host.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.imaging.IdWrapper;
import app.urls.UrlParser;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class UrlSetTest {
    @Test
    public void eachServerAddressGetsItsRequestAndStreamUrl() {
        List<UrlSet> sets = UrlSet.fromServers(Arrays.asList(
                UrlParser.parse("https://pbx.example.test:5001"), UrlParser.parse("https://10.0.0.2/")));
        assertEquals(2, sets.size());
        UrlSet first = sets.get(0);
        assertEquals("https://pbx.example.test:5001/", first.baseUrl.toString());
        assertEquals("https://pbx.example.test:5001/MyPhone/request", first.myPhoneUrl.toString());
        assertEquals("https://pbx.example.test:5001/MyPhone/stream", first.myPhoneStreamUrl.toString());
        // The second address already ends in a slash and still gets exactly one before the path,
        // so the base is normalised before the paths are appended.
        assertEquals("https://10.0.0.2/MyPhone/stream", sets.get(1).myPhoneStreamUrl.toString());
    }

    @Test
    public void parserRefusesWhatIsNotAnHttpUrl() {
        assertNull(UrlParser.parse("pbx.example.test"));
        assertNull(UrlParser.parse("ftp://pbx.example.test/"));
        IdWrapper url = UrlParser.parse("HTTPS://PBX.example.test");
        assertEquals("https://pbx.example.test/", url.toString());
    }
}
