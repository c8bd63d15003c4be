/*
 * Holds an int only as AES ciphertext under a random 16-byte key made for each instance, and keeps
 * a plain copy beside it for display. setValue encrypts the decimal text of the number, and
 * getValue decrypts and parses it back. addValue and reduceValue chain the two, so each change is
 * a decrypt, an add or subtract, and a fresh encrypt under the same key.
 */
package lorveren.co.shenbao.mtbreak.kt;

import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ShiledData {
	private byte[] key;
	private static final String words 
    	= "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private byte[] encrypted;

	private static Random Rand = new SecureRandom();
	private int displayValue;
	
	public ShiledData( int initValue ) 
	{
		init( initValue );
	}
	
	public void init( int initValue )
	{
		// Each key byte is one of the 62 letters and digits, picked with nextInt(62), and 16 bytes
		// make an AES-128 key.
		key = new byte[16];
		for( int i = 0 ; i < 16 ; i++ )
		{
			key[i] = (byte)words.charAt( Rand.nextInt(62) );
		}
		
		this.displayValue = initValue;
		setValue( initValue );
	}
	
    public void setValue( int value )
    {
    	this.displayValue = value;
    	try
    	{
    		String input = Integer.toString( value );
	    	SecretKeySpec skey = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
	        cipher.init(Cipher.ENCRYPT_MODE, skey);
	        encrypted = cipher.doFinal( input.getBytes("UTF-8") );
    	}
    	catch( Exception ex ) 
    	{
    		ex.printStackTrace();
    	}
    }
    
    public int getValue()
    {
    	int ret = 0;
    	
    	try
    	{
	    	SecretKeySpec skey = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
	        cipher.init(Cipher.DECRYPT_MODE, skey);
	        byte[] tmp = cipher.doFinal( encrypted );
	        String tmp2 = new String( tmp );
    		// If decryption or parsing throws, the exception is printed and 0 is returned in place
    		// of the value.
    		ret = Integer.valueOf( tmp2 );
    	}
    	catch( Exception ex ) 
    	{
    		ex.printStackTrace();
    	}
    	
    	return ret;
    }
    
    public void addValue( int i ) 
    {
        int tmp = getValue();
        setValue( tmp + i );
    }
    
    public void reduceValue( int i ) 
    {
        int tmp = getValue();
        setValue( tmp - i );
    }


	/**
	 * Returns the last value given to setValue without decrypting anything.
	 */
	public int getDisplayValue() {
		return displayValue;
	}

}
