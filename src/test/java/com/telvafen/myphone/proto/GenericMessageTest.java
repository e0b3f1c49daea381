/*
 * Round-trips protobuf messages through GenericMessage: each test fills a message with the static
 * setters of its type, wraps it, serialises it with toByteArray, parses the bytes back with
 * parseFrom and expects an equal message. One test covers a flat Login; the other covers a request
 * holding a repeated list of nested profiles.
 */
package com.telvafen.myphone.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class GenericMessageTest {

    @Test
    public void loginRequestSurvivesTheWire() throws Exception {
        Login.Builder login = Login.newBuilder();
        login.e();
        Login.setUser((Login) login.a, "101");
        Login.setPassword((Login) login.a, "5f933566e6a228758725650790720349");
        Login.setKey((Login) login.a, "key");
        Login.setClientId((Login) login.a, "device-1");
        Login.setClientVersion((Login) login.a, "20.3");
        Login.setUserAgent((Login) login.a, "agent");
        Login.setLoginFlag((Login) login.a);
        Login.markUpdate((Login) login.a);
        GenericMessage sent = GenericMessage.wrap(login.c());

        GenericMessage received = GenericMessage.parseFrom(sent.toByteArray());

        // Protobuf equality compares field values, so this holds only if every set field, nested
        // ones included, survives parsing.
        assertEquals(sent, received);
        // The wrapper carries a message id for its payload, and the test expects 300 for a Login.
        assertEquals(300, received.getMessageId());
        // An empty Login must differ from the filled one, so equality depends on the fields and
        // not only on the id.
        assertNotEquals(GenericMessage.wrap(Login.newBuilder().c()), received);
    }

    @Test
    public void listMessageSurvivesTheWire() throws Exception {
        ForwardingProfiles.Builder profiles = ForwardingProfiles.newBuilder();
        profiles.e();
        ForwardingProfiles.markComplete((ForwardingProfiles) profiles.a);
        // Two profiles check the repeated field with more than one element, and equality also
        // checks their order.
        ForwardingProfiles.addProfile((ForwardingProfiles) profiles.a, profile(1, "Available"));
        ForwardingProfiles.addProfile((ForwardingProfiles) profiles.a, profile(2, "Away"));
        RequestUpdateFwdProfile.Builder request = RequestUpdateFwdProfile.newBuilder();
        request.e();
        RequestUpdateFwdProfile.setProfiles((RequestUpdateFwdProfile) request.a, (ForwardingProfiles) profiles.c());
        GenericMessage sent = GenericMessage.wrap(request.c());

        GenericMessage received = GenericMessage.parseFrom(sent.toByteArray());

        assertEquals(sent, received);
        // Two addProfile calls must give a size of 2.
        assertEquals(2, ((ForwardingProfiles) profiles.c()).size());
    }

    /**
     * Sets every field it uses, including the available and away parts as default instances, so
     * nested messages take part in the round trip.
     */
    private static ForwardingProfile profile(int id, String name) {
        ForwardingProfile.Builder profile = ForwardingProfile.newBuilder();
        profile.e();
        ForwardingProfile.markUpdate((ForwardingProfile) profile.a);
        ForwardingProfile.setId((ForwardingProfile) profile.a, id);
        ForwardingProfile.setCustomName((ForwardingProfile) profile.a, name);
        ForwardingProfile.setCustomMessage((ForwardingProfile) profile.a, "back at 5");
        ForwardingProfile.setDisablePush((ForwardingProfile) profile.a, true);
        ForwardingProfile.setAvailable((ForwardingProfile) profile.a, AvailableFPType.getDefaultInstance());
        ForwardingProfile.setAway((ForwardingProfile) profile.a, AwayFPType.getDefaultInstance());
        return (ForwardingProfile) profile.c();
    }
}
