/*
 * Packs and unpacks 2-, 4- and 8-byte integers in a byte array, most significant byte first,
 * starting at a given offset. Each set and get pair round-trips: setInt4(b, 0, 0x12345678) writes
 * 12 34 56 78, and getInt4(b, 0) reads 0x12345678 back. Nothing checks bounds, so the offset plus
 * the width must fit inside the array or Java throws ArrayIndexOutOfBoundsException.
 */
package lorveren.co.shenbao.mtbreak.kt;

public class ByteOrder {
	/**
	 * Only the low 16 bits of resData are stored; any higher bits are dropped.
	 */
	public static void setInt2(byte[] saveData, int addr, int resData) {
        saveData[addr + 0] = (byte) ((resData >> 8) & 0xFF);
        saveData[addr + 1] = (byte) ((resData >> 0) & 0xFF);
	}
	
	public static short getInt2(byte[] saveData, int addr) {
        int res = 0;

        res = ((saveData[0 + addr] & 0xFF) << 8) | ((saveData[1 + addr] & 0xFF) << 0);
        // The cast to short keeps the sign, so the bytes FF FE read back as -2, not 65534.
        return (short) res;
	}
	
	public static void setInt4(byte[] saveData, int addr, int resData) {
        saveData[addr + 0] = (byte) ((resData >> 24) & 0xFF);
        saveData[addr + 1] = (byte) ((resData >> 16) & 0xFF);
        saveData[addr + 2] = (byte) ((resData >> 8) & 0xFF);
        saveData[addr + 3] = (byte) ((resData >> 0) & 0xFF);
	}
	
	public static int getInt4(byte[] saveData, int addr){
        int res = 0;

        res = ((saveData[0 + addr] & 0xFF) << 24 | (saveData[1 + addr] & 0xFF) << 16 |
        		(saveData[2 + addr] & 0xFF) << 8  | (saveData[3 + addr] & 0xFF) << 0);
        return res;
    }
	
	public static void setInt8(byte[] saveData, int addr, long resData) {
        saveData[addr + 0] = (byte) ((resData >> 56) & 0xFF);
        saveData[addr + 1] = (byte) ((resData >> 48) & 0xFF);
        saveData[addr + 2] = (byte) ((resData >> 40) & 0xFF);
        saveData[addr + 3] = (byte) ((resData >> 32) & 0xFF);
        saveData[addr + 4] = (byte) ((resData >> 24) & 0xFF);
        saveData[addr + 5] = (byte) ((resData >> 16) & 0xFF);
        saveData[addr + 6] = (byte) ((resData >> 8) & 0xFF);
        saveData[addr + 7] = (byte) ((resData >> 0) & 0xFF);
	}
	
	public static long getInt8(byte[] saveData, int addr) {
        long res = 0;
        
        // The 0xFFL masks widen each byte to long before the shift; with an int mask, a shift of
        // 56 would be taken modulo 32.
        res = ((saveData[0 + addr] & 0xFFL) << 56 | (saveData[1 + addr] & 0xFFL) << 48 | 
        		(saveData[2 + addr] & 0xFFL) << 40 | (saveData[3 + addr] & 0xFFL) << 32 |
        		(saveData[4 + addr] & 0xFFL) << 24 | (saveData[5 + addr] & 0xFFL) << 16 | 
        		(saveData[6 + addr] & 0xFFL) << 8  | (saveData[7 + addr] & 0xFFL) << 0);
        return res;
	}
}
