package lorveren.co.shenbao.mtbreak.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The encrypted phone number CSocket sends, and the byte limit on the profile's input fields. */
@RunWith(RobolectricTestRunner.class)
public class TextAndCipherTest {

	static String hex(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte x : b)
			sb.append(String.format("%02x", x));
		return sb.toString();
	}

	@Test
	public void phoneNumberIsSeedEncryptedWithTheKnownAnswer() {
		CSocket socket = new CSocket(Integer.parseInt("01000000000"), 1);
		assertEquals("146883f0b2701f9527caf18b066ff7f6", hex(socket.m_strEncryptPhoneNum));
	}

	@Test
	public void byteLengthFilterKeepsWhatFitsInTheCharsetBytes() {
		ByteLengthFilter filter = new ByteLengthFilter(12, "KSC5601");
		// Hangul takes two bytes a letter: six fit in twelve bytes
		assertEquals("가나다라마바", filter.filter("가나다라마바사", 0, 7, new SpannedString(""), 0, 0).toString());
		assertNull(filter.filter("가나", 0, 2, new SpannedString("abcdefgh"), 8, 8));
		assertEquals("가", filter.filter("가나", 0, 2, new SpannedString("abcdefghij"), 10, 10).toString());
		// replacing part of the text counts only what stays
		assertNull(filter.filter("나다", 0, 2, new SpannedString("가가가가가가"), 0, 2));
		assertEquals("", filter.filter("x", 0, 1, new SpannedString("가가가가가가"), 6, 6).toString());
	}
}
