/*
 * Builds a real SMS_RECEIVED broadcast from a hand-encoded PDU and checks that the app's manifest
 * receiver is registered for it. With no licence, it must neither ask the server nor store
 * anything. Each test gets its own replacement server, whose local address is put into the app's
 * server setting.
 */
package com.melrovik.tobilaphone.mobile.android.sms;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.di.SingletonCImpl;
import app.logging.CoroutineLauncher;

import stubs.server.MelrovikServer;

/**
 * An incoming SMS as the system delivers it: the manifest's receiver takes it and, without a
 * licence, neither asks the server nor stores anything (the licence check stays in force).
 */
@RunWith(RobolectricTestRunner.class)
public class SmsStateReceiverTest {
    private MelrovikServer server;

    @Before
    public void startServer() throws Exception {
        server = new MelrovikServer();
        // The app reads the melrovik.server property for its API base URL, so this points it at
        // the port returned by start(0).
        System.setProperty("melrovik.server", "http://127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anSmsIsNotCheckedWithoutALicence() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = smsIntent("+819012345678", "your bill is unpaid see bit.ly/x");
        boolean joined = false;
        // Asks Robolectric which registered receivers match the intent, so the test fails if
        // SmsStateReceiver is missing from the manifest or its filter.
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(intent)) {
            joined |= receiver instanceof SmsStateReceiver;
        }
        assertTrue(joined);

        app.sendBroadcast(intent);
        // Any check could be started off the main thread, so the test keeps idling the looper for
        // two seconds in 20 ms steps before it concludes nothing happened.
        long end = System.currentTimeMillis() + 2_000L;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }

        for (MelrovikServer.RecordedRequest request : server.getRequests()) {
            assertTrue(request.toString(), !request.path.endsWith("sms/check"));
        }
        SingletonCImpl component = (SingletonCImpl) CoroutineLauncher.getComponent(app);
        assertTrue(component.getHistoryRepository().loadAll().isEmpty());
    }

    /** An SMS_RECEIVED broadcast carrying one 3GPP SMS-DELIVER PDU in the GSM 7-bit alphabet. */
    public static Intent smsIntent(String sender, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER, no more messages
        // The address length field counts digits, not bytes; a leading plus sign is dropped and
        // instead shown by type 0x91 (international), with 0x81 otherwise.
        String digits = sender.startsWith("+") ? sender.substring(1) : sender;
        pdu.write(digits.length());
        pdu.write(sender.startsWith("+") ? 0x91 : 0x81);
        // Digits go in pairs with the second digit in the high nibble. "81" becomes (1 << 4) | 8 =
        // 0x18, and an odd last digit is padded with 0xF in the high nibble.
        for (int i = 0; i < digits.length(); i += 2) {
            int low = digits.charAt(i) - '0';
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0x0f;
            pdu.write((high << 4) | low);
        }
        pdu.write(0x00); // protocol id
        pdu.write(0x00); // GSM 7-bit default alphabet
        pdu.write(new byte[]{0x62, 0x10, 0x10, 0x21, 0x00, 0x00, 0x00}, 0, 7); // 2026-01-01 12:00:00 +0
        // The user data length is the count of seven-bit characters, not of bytes written.
        pdu.write(text.length());
        int bits = 0;
        int buffer = 0;
        // Packs each character's low seven bits right after the previous one. The second
        // character's lowest bit thus lands in bit 7 of the first byte. Each full byte is written
        // and shifted out of the buffer.
        for (char c : text.toCharArray()) {
            buffer |= (c & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(buffer & 0xff);
                buffer >>>= 8;
                bits -= 8;
            }
        }
        // Leftover bits are flushed as one last byte. The 32-character text used here makes 224
        // bits, exactly 28 bytes, so nothing is left over in that case.
        if (bits > 0) {
            pdu.write(buffer & 0xff);
        }
        return new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu.toByteArray()})
                .putExtra("format", "3gpp");
    }
}
