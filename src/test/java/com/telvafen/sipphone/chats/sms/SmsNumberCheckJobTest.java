package com.telvafen.sipphone.chats.sms;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.a1_2;

import app.core2.AppComponent;
import app.dispatch4.ChatRepository;
import app.dispatch4.FixNumberEvent;

import com.telvafen.sipphone.App;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J33: the number check behind "send SMS", in the SMS view model the SMS screens share. */
@RunWith(RobolectricTestRunner.class)
public class SmsNumberCheckJobTest {
    @Test
    public void aMalformedNumberGoesBackToTheNumberDialog() {
        AppComponent c = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        a1_2 sms = new a1_2((ChatRepository) c.chatToolsProvider.get());
        List<Object> events = new ArrayList<>();
        sms.events().subscribe(result -> events.add(((xd.h_2) result).a));

        sms.sendSms("12+34", "Alice", false);
        sms.sendSms("+044 20", "Bob", false);
        sms.sendSms("call me", "Dana", true);
        assertEquals(List.of(new FixNumberEvent("12+34", "Alice", false), new FixNumberEvent("+044 20", "Bob", false),
                new FixNumberEvent("call me", "Dana", true)), events);
    }
}
