package app.reflect;

public class ReflectCache {
	private static final String[] decodedStrings;
	private static final Object[] encodedStrings;

	// Decodes the encoded string table entry selected by the two seeds, caches the
	// decoded text in decodedStrings and returns the entry's index.
	private static int decodeString(final long seed1, final long seed2) {
		// Shifting seed2 by 48 makes its low 16 bits reach the top bits, where the index and table
		// selector are read.
		final long xor = seed1 ^ (seed2 << 48 | seed2);
		// The index is the top 18 bits of xor, so 0 to 262143. It must be below both array lengths
		// or the lookup throws.
		final int stringIndex = (int) (xor >>> 46);
		// Each entry is decoded at most once. Later calls only return the cached index.
		if (ReflectCache.decodedStrings[stringIndex] != null)
			return stringIndex;

		if (!(ReflectCache.encodedStrings[stringIndex] instanceof String))
			return stringIndex;

		int xorBase;
		// Bits 42 to 47 pick xorBase. All 64 selector values give a result, and 63 uses the
		// default.
		switch ((int) (xor >>> 42 & 0x3F)) {
		case 0:
			xorBase = 27;
			break;
		case 1:
			xorBase = 32;
			break;
		case 2:
			xorBase = 37;
			break;
		case 3:
			xorBase = 9;
			break;
		case 4:
			xorBase = 43;
			break;
		case 5:
			xorBase = 8;
			break;
		case 6:
			xorBase = 3;
			break;
		case 7:
			xorBase = 55;
			break;
		case 8:
			xorBase = 5;
			break;
		case 9:
			xorBase = 42;
			break;
		case 10:
			xorBase = 46;
			break;
		case 11:
			xorBase = 57;
			break;
		case 12:
			xorBase = 36;
			break;
		case 13:
			xorBase = 50;
			break;
		case 14:
			xorBase = 47;
			break;
		case 15:
			xorBase = 23;
			break;
		case 16:
			xorBase = 39;
			break;
		case 17:
			xorBase = 60;
			break;
		case 18:
			xorBase = 33;
			break;
		case 19:
			xorBase = 22;
			break;
		case 20:
			xorBase = 59;
			break;
		case 21:
			xorBase = 25;
			break;
		case 22:
			xorBase = 29;
			break;
		case 23:
			xorBase = 34;
			break;
		case 24:
			xorBase = 58;
			break;
		case 25:
			xorBase = 16;
			break;
		case 26:
			xorBase = 30;
			break;
		case 27:
			xorBase = 35;
			break;
		case 28:
			xorBase = 41;
			break;
		case 29:
			xorBase = 56;
			break;
		case 30:
			xorBase = 2;
			break;
		case 31:
			xorBase = 14;
			break;
		case 32:
			xorBase = 7;
			break;
		case 33:
			xorBase = 10;
			break;
		case 34:
			xorBase = 48;
			break;
		case 35:
			xorBase = 13;
			break;
		case 36:
			xorBase = 61;
			break;
		case 37:
			xorBase = 53;
			break;
		case 38:
			xorBase = 49;
			break;
		case 39:
			xorBase = 1;
			break;
		case 40:
			xorBase = 38;
			break;
		case 41:
			xorBase = 21;
			break;
		case 42:
			xorBase = 44;
			break;
		case 43:
			xorBase = 0;
			break;
		case 44:
			xorBase = 28;
			break;
		case 45:
			xorBase = 31;
			break;
		case 46:
			xorBase = 40;
			break;
		case 47:
			xorBase = 52;
			break;
		case 48:
			xorBase = 11;
			break;
		case 49:
			xorBase = 15;
			break;
		case 50:
			xorBase = 51;
			break;
		case 51:
			xorBase = 12;
			break;
		case 52:
			xorBase = 17;
			break;
		case 53:
			xorBase = 54;
			break;
		case 54:
			xorBase = 19;
			break;
		case 55:
			xorBase = 6;
			break;
		case 56:
			xorBase = 45;
			break;
		case 57:
			xorBase = 26;
			break;
		case 58:
			xorBase = 24;
			break;
		case 59:
			xorBase = 4;
			break;
		case 60:
			xorBase = 20;
			break;
		case 61:
			xorBase = 63;
			break;
		case 62:
			xorBase = 62;
			break;
		default:
			xorBase = 18;
		}

		final int[] xorBytes = new int[6];
		for (int byteIndex = 0; byteIndex < 6; ++byteIndex) {
			final int shift = 5 - byteIndex;
			// Fields are 7 bits each, with byteIndex 0 reading bits 35 to 41. Subtracting wraps
			// modulo 128, so a field of 10 with xorBase 27 gives 111.
			int v = (int) (xor >>> shift * 7 & 0x7F) - xorBase;
			if (v < 0)
				v += 128;

			xorBytes[byteIndex] = v;
		}

		final char[] chars = ((String) ReflectCache.encodedStrings[stringIndex]).toCharArray();
		for (int charIndex = 0; charIndex < chars.length; ++charIndex) {
			final int key = xorBytes[charIndex % xorBytes.length];
			// A zero key ends decoding, and the remaining chars stay as stored. Keys repeat every
			// six chars.
			if (key == 0)
				break;

			chars[charIndex] ^= (char) key;
		}

		ReflectCache.decodedStrings[stringIndex] = new String(chars);
		return stringIndex;
	}

}
