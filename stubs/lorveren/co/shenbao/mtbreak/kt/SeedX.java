/*
 * Stand-in for the SEED block cipher library that CSocket calls: the 128-bit SEED cipher, handing
 * on to Bouncy Castle's SEEDEngine. The round key array carries the user key in its first four ints.
 */
package lorveren.co.shenbao.mtbreak.kt;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;

public class SeedX
{
	public static void SeedRoundKey( int[] pdwRoundKey, byte[] pbUserKey )
	{
		for( int i = 0; i < 4; i++ )
			pdwRoundKey[i] = ByteOrder.getInt4(pbUserKey, i * 4);
	}

	public static void SeedEncrypt( byte[] pbData, int[] pdwRoundKey, byte[] pbOut )
	{
		byte[] key = new byte[16];
		for( int i = 0; i < 4; i++ )
			ByteOrder.setInt4(key, i * 4, pdwRoundKey[i]);
		SEEDEngine engine = new SEEDEngine();
		engine.init(true, new KeyParameter(key));
		engine.processBlock(pbData, 0, pbOut, 0);
	}
}
