/*
 * Checks PrefKeyPredicate, with first argument 29, as a voicemail search over name and number.
 */
package app.request;

import static org.junit.Assert.assertEquals;

import app.voicemail.Voicemail;
import com.telvafen.sipphone.dialer.PrefKeyPredicate;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Cases written into the minifier's merged lambda classes. */
public class MergedKindsTest {
    private static Voicemail mail(String name, String number) {
        // Only the name and the number vary; every other field is fixed so that it cannot affect
        // the match.
        return new Voicemail(1, name, number, Duration.ZERO, ZonedDateTime.now(), true, "f.wav", "", "", "", "", "");
    }

    @Test
    public void voicemailSearchMatchesNameOrNumberIgnoringCaseAndBlankKeepsAll() {
        Voicemail alice = mail("Alice Moreau", "101");
        Voicemail bob = mail("Bob", "+4420555");
        List<Voicemail> mails = Arrays.asList(alice, bob);
        // The query is trimmed and matched ignoring case, so " aLiCe " finds "Alice Moreau".
        // "4420" matches only Bob's number "+4420555", as a substring.
        assertEquals(Arrays.asList(alice), new PrefKeyPredicate(29, " aLiCe ", false).apply(mails));
        assertEquals(Arrays.asList(bob), new PrefKeyPredicate(29, "4420", false).apply(mails));
        // A query of only spaces filters nothing and returns the whole list.
        assertEquals(mails, new PrefKeyPredicate(29, "  ", false).apply(mails));
    }
}
