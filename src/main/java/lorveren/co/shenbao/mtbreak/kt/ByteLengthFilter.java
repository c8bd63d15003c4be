package lorveren.co.shenbao.mtbreak.kt;

import android.text.InputFilter;
import android.text.Spanned;

import java.io.UnsupportedEncodingException;

/**
 * Limits an input field to a number of bytes in a charset, since CSocket writes the text into
 * fixed byte fields. An edit that does not fit keeps the longest part of its new text that does.
 */
public class ByteLengthFilter implements InputFilter
{
	private int m_maxBytes;
	private String m_charset;

	public ByteLengthFilter( int maxBytes, String charset )
	{
		m_maxBytes = maxBytes;
		m_charset = charset;
	}

	@Override
	public CharSequence filter( CharSequence source, int start, int end, Spanned dest, int dstart, int dend )
	{
		String before = dest.subSequence(0, dstart).toString();
		String after = dest.subSequence(dend, dest.length()).toString();
		int keep = end;
		while( keep > start && byteLength(before + source.subSequence(start, keep) + after) > m_maxBytes )
			keep--;
		if( keep == end )
			return null;
		return source.subSequence(start, keep);
	}

	private int byteLength( String text )
	{
		try {
			return text.getBytes(m_charset).length;
		} catch (UnsupportedEncodingException e) {
			return text.length();
		}
	}
}
