/*
 * Exercises Validation's stored records, its number checks and its handling of server replies.
 * Before each test the phone-state permission is granted and a fixed device id is set. A local
 * RegistrationServer receives the HTTP request through the proxy settings.
 */
package com.belvovio.oriya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import com.sun.net.httpserver.HttpServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

	/** 1+2+...+9+0+1+2 = 48, and 48 * 101 mod 97 = 95. */
	static final String GOOD_CHALLENGE = "12345678901295";

	private final Application con = RuntimeEnvironment.getApplication();
	private final Validation validation = new Validation();

	@Before
	public void phone() {
		shadowOf(con).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) con.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
	}

	@Test
	public void statusDateAndCounterRecords() throws Exception {
		assertTrue(Validation.isStatusExist(con));
		Validation.writestatus(con);
		assertFalse(Validation.isStatusExist(con));

		assertTrue(Validation.isTodaysDate(con));
		assertTrue(Validation.isTodaysDate(con));
		// After writeDate(con, 0) the test expects one more true and then false, so the answer
		// changes between two calls.
		Validation.writeDate(con, 0);
		assertTrue(Validation.isTodaysDate(con));
		assertFalse(Validation.isTodaysDate(con));

		// With no counter written yet, the expected count is 0.
		assertEquals(0, validation.readCounter(con));
		Validation.writeCounter(con, "7");
		assertEquals(7, validation.readCounter(con));
	}

	@Test
	public void numberChecks() {
		assertTrue(validation.checkChallengeNo(GOOD_CHALLENGE));
		// The same digits with the last two changed, so the checksum derived in GOOD_CHALLENGE's
		// comment, 95, no longer matches.
		assertFalse(validation.checkChallengeNo("12345678901200"));
		assertFalse(validation.checkChallengeNo("00000000000000"));
		assertTrue(validation.checkReplyNo("1234567890"));
		assertFalse(validation.checkReplyNo("7777777777"));
	}

	@Test
	public void verifyRefusesBadNumbersAndStaysUnregistered() {
		assertFalse(Validation.isSucessfullyRegistered(con));
		// A bad challenge is expected to give 3, and a good challenge with this reply gives 2;
		// neither call registers the device.
		assertEquals(3, validation.verify("12345678901200", "1234567890", con));
		assertEquals(2, validation.verify(GOOD_CHALLENGE, "1234567890", con));
		assertFalse(Validation.isSucessfullyRegistered(con));
	}

	@Test
	public void serverReplies() throws Exception {
		HttpServer server = RegistrationServer.start(0);
		// Routes plain HTTP through the local server on its OS-assigned port, so the request stays
		// on the machine; the finally block clears the properties so later tests connect directly.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		try {
			assertEquals("Wrong Challenge Number", validation.getReplyFromURL(GOOD_CHALLENGE, con));
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop(0);
		}
		// parseResponse is also checked on its own, with no server involved.
		assertEquals("Challenge Number already Used", Validation.parseResponse("<reply><error>5</error>"));
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < 11; i++)
			body.append("0123456789");
		// A 110-character body of repeated digits is expected to yield this ten-digit slice of it.
		assertEquals("2345678901", Validation.parseResponse(body.toString()));
	}
}
