/*
 * Keeps a static 598-slot table of encoded text and turns each entry, on first request, into a
 * Class, Field or Method, caching the result in place. populate fills the table through
 * decryptString, which removes one key-stream layer from text held in a 65536-slot table and
 * interns the result. decodeString maps a pair of longs to a slot, removes a second six-byte XOR
 * layer and stores the plain text in decodedStrings. resolveClass, resolveField and resolveMethod
 * parse that text as '\b'-separated descriptors with base-36 keys, search the class hierarchy and
 * overwrite the slot with the object they find. The packArgs overloads box primitives into Object
 * arrays.
 */
package app.reflect;

import com.intellij.ide.V.C.ef;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * All state is static and shared by every caller, so no instance is needed. No method here ever
 * clears an entry, so a decoded string or a resolved reflection object stays cached for as long as
 * the class stays loaded.
 */
public class ReflectCache {
    /**
     * This table holds mixed element types. Slots 3, 7, 8, 9 and 13 hold Class objects for long,
     * boolean, short, int and void. Every other slot that populate writes holds the String
     * returned by decryptString. A reader that casts every entry to String gets a
     * ClassCastException at those five slots, so it has to check the type first.
     */
    // Entry per lookup index: still a String until resolved, then the cached Class, Field or Method
    private static final Object[] encodedStrings = new Object[598];
    /**
     * Runs parallel to encodedStrings. Slot i holds the plain text of entry i once decodeString
     * has run for it; for the five primitive slots it holds the text that populate stores
     * directly. A non-null value here makes decodeString return at once. The text stays even after
     * encodedStrings[i] is replaced by a resolved Class, Field or Method.
     */
    private static final String[] decodedStrings = new String[598];
    private static final long seed = ef.a(-2949951436733184419L, -2706535396372292711L, null).a(245600161888423L);
    // Indexed by decryptString's slot, which can be anything up to 0xffff.
    private static final String[] encodedStrings2 = new String[0x10000];
    /**
     * Cache for decryptString, keyed by its 16-bit slot. A slot is decoded at most once. After
     * that, every call that reaches the same slot gets the same interned String, whatever second
     * argument it passes.
     */
    private static final String[] decodedStrings2 = new String[0x10000];

	// Decodes the encoded string table entry selected by the two seeds, caches the
	// decoded text in decodedStrings and returns the entry's index.
	private static int decodeString(final long seed1, final long seed2) {
		// The low 16 bits of seed2 are copied up to bit 48 and ORed with seed2. With seed2 = 0,
		// which every call from resolveField and resolveMethod passes, xor is simply seed1. Bits
		// 46 to 63 of xor pick the slot, bits 42 to 47 pick xorBase, and bits 0 to 41 supply the
		// six key bytes, so one long carries both the index and the key.
		final long xor = seed1 ^ (seed2 << 48 | seed2);
		// The unsigned shift leaves an 18-bit value from 0 to 262143, but the table has only 598
		// slots. Seeds whose top bits name a slot of 598 or more throw
		// ArrayIndexOutOfBoundsException here. For example, seed1 = 5L << 46 with seed2 = 0 gives
		// index 5.
		final int stringIndex = (int) (xor >>> 46);
		// A slot is decoded only once. Later calls return the cached text even when their low
		// bits, and so their key, differ. Once populate has run, the five primitive slots always
		// take this exit, because populate writes their text directly.
		if (ReflectCache.decodedStrings[stringIndex] != null)
			return stringIndex;

		// Some slots have nothing to decode: one that already holds a Class, Field or Method, or
		// one still null because populate has not filled it. Here only the index is returned, and
		// the caller reads the object, or null, from encodedStrings.
		if (!(ReflectCache.encodedStrings[stringIndex] instanceof String))
			return stringIndex;

		int xorBase;
		// The six bits 42 to 47 select one of 64 subtrahends from the table below. Bits 46 and 47
		// also belong to the index, so the index and the table choice overlap. With seed1 = 5L <<
		// 46 and seed2 = 0, xor >>> 42 is 80, 80 & 0x3F is 16, and case 16 applies.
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
		// Only selector 63 reaches this branch: the masked value runs from 0 to 63, and cases 0 to
		// 62 are listed.
		default:
			xorBase = 18;
		}

		// Six 7-bit key bytes are cut from bits 35-41, 28-34, 21-27, 14-20, 7-13 and 0-6 of xor,
		// in that order. xorBytes[0] therefore comes from the highest group and xorBytes[5] from
		// the lowest.
		final int[] xorBytes = new int[6];
		for (int byteIndex = 0; byteIndex < 6; ++byteIndex) {
			final int shift = 5 - byteIndex;
			// Operator precedence makes this (xor >>> (shift * 7)) & 0x7F. Subtracting xorBase,
			// and adding 128 when the result is negative, keeps each key in 0 to 127. A group of
			// 100 with xorBase 27 gives 73; a group of 10 gives -17 and then 111. In the 5L << 46
			// example every low group is 0, so each key is 0 - 39 + 128 = 89.
			int v = (int) (xor >>> shift * 7 & 0x7F) - xorBase;
			if (v < 0)
				v += 128;

			xorBytes[byteIndex] = v;
		}

		// The cast holds because the instanceof test above has already returned for anything that
		// is not a String. toCharArray returns a new array, so the XOR below leaves the String
		// stored in encodedStrings unchanged.
		final char[] chars = ((String) ReflectCache.encodedStrings[stringIndex]).toCharArray();
		for (int charIndex = 0; charIndex < chars.length; ++charIndex) {
			// Keys repeat every six characters. Characters 0, 6 and 12 use xorBytes[0], characters
			// 1, 7 and 13 use xorBytes[1], and so on.
			final int key = xorBytes[charIndex % xorBytes.length];
			// A key is 0 when its 7-bit group equals xorBase. Decoding ends at the first character
			// that would use such a key, and every later character stays exactly as stored, even
			// where its own key is non-zero. With xorBytes[2] = 0, only characters 0 and 1 are
			// changed.
			if (key == 0)
				break;

			// Keys are at most 127, so only the low seven bits of each char can change. Higher
			// bits pass through untouched.
			chars[charIndex] ^= (char) key;
		}

		// Only decodedStrings receives the result. encodedStrings keeps the encoded String until a
		// resolve method overwrites that slot with the object it finds.
		ReflectCache.decodedStrings[stringIndex] = new String(chars);
		// The caller gets the slot number, not the text. It then reads decodedStrings or
		// encodedStrings itself, depending on whether the slot is already resolved.
		return stringIndex;
	}

    // Fills the shared constant table; primitive type slots also get an entry in decodedStrings.
    private static void populate(long subKey) {
        long keyA = -2706535396374391911L;
        long keyB = -4115725802970188927L;
        // keyC is the low 32 bits of subKey XORed with the long returned by the ef.a(keyA, keyB,
        // null).a(...) chain. keyA and keyB are used only in that call. Every decryptString call
        // below shares keyC, so a different subKey moves every entry to another slot of
        // encodedStrings2 and changes every starting key. Only the low 16 bits of keyC affect
        // either.
        int keyC = (int) ((ef.a(keyA, keyB, null).a(62535493290016L)) ^ subKey);

        // arr is another name for the shared static table, so each assignment below is visible to
        // decodeString and the resolve methods at once. Each stored entry is the interned text
        // that decryptString produces. decodeString removes its second layer later, on demand.
        Object[] arr = ReflectCache.encodedStrings;
        // The first argument chooses the encodedStrings2 slot; the second sets the starting keys.
        // A cast such as (char) -31421 turns a negative literal into its unsigned 16-bit value,
        // 34115, so this second argument is 1894878990 - 34115 = 1894844875. Forms such as
        // -1894878990 - -10011 are plain int arithmetic, and decryptString uses only their low 16
        // bits.
        arr[0] = ReflectCache.decryptString(1894878990 - 24270, 1894878990 - (char) -31421, keyC);
        // From arr[0] to arr[63] the subtracted constant falls by one per slot, from 24270 down to
        // 24207, so the first arguments are consecutive. XOR with the fixed keyC and 0x75b1 is
        // one-to-one, so consecutive first arguments always land in different encodedStrings2
        // slots.
        arr[1] = ReflectCache.decryptString(1894878990 - 24269, -1894878990 - -10011, keyC);
        arr[2] = ReflectCache.decryptString(1894878990 - 24268, -1894878990 - -29517, keyC);
        // Class.forName cannot load a primitive type by name, so these slots hold the Class object
        // itself. resolveClass then sees a non-String entry and returns it without any lookup.
        arr[3] = long.class;
        // The text goes straight into decodedStrings instead of passing through decodeString.
        // These slots therefore carry only the decryptString layer, and decodeString's cache exit
        // skips the second XOR for them.
        decodedStrings[3] = ReflectCache.decryptString(1894878990 - 24267, 1894878990 - 12283, keyC);
        arr[4] = ReflectCache.decryptString(1894878990 - 24266, 1894878990 - 8037, keyC);
        arr[5] = ReflectCache.decryptString(1894878990 - 24265, -1894878990 - -29046, keyC);
        arr[6] = ReflectCache.decryptString(1894878990 - 24264, -1894878990 - -16097, keyC);
        arr[7] = boolean.class;
        decodedStrings[7] = ReflectCache.decryptString(1894878990 - 24263, -1894878990 - -15699, keyC);
        arr[8] = short.class;
        decodedStrings[8] = ReflectCache.decryptString(1894878990 - 24262, -1894878990 - -20012, keyC);
        arr[9] = int.class;
        decodedStrings[9] = ReflectCache.decryptString(1894878990 - 24261, 1894878990 - (char) -32294, keyC);
        arr[10] = ReflectCache.decryptString(1894878990 - 24260, -1894878990 - -6360, keyC);
        arr[11] = ReflectCache.decryptString(1894878990 - 24259, -1894878990 - -12498, keyC);
        arr[12] = ReflectCache.decryptString(1894878990 - 24258, -1894878990 - -12053, keyC);
        // void.class is stored like the other primitives, so a method descriptor can name void as
        // its return type through the same base-36 key that resolveMethod passes to resolveClass.
        arr[13] = void.class;
        decodedStrings[13] = ReflectCache.decryptString(1894878990 - 24257, 1894878990 - 6236, keyC);
        arr[14] = ReflectCache.decryptString(1894878990 - 24256, -1894878990 - -22295, keyC);
        arr[15] = ReflectCache.decryptString(1894878990 - 24255, 1894878990 - (char) -32727, keyC);
        arr[16] = ReflectCache.decryptString(1894878990 - 24254, -1894878990 - -(char) -30215, keyC);
        arr[17] = ReflectCache.decryptString(1894878990 - 24253, -1894878990 - -26400, keyC);
        arr[18] = ReflectCache.decryptString(1894878990 - 24252, -1894878990 - -(char) -29469, keyC);
        arr[19] = ReflectCache.decryptString(1894878990 - 24251, -1894878990 - -9197, keyC);
        arr[20] = ReflectCache.decryptString(1894878990 - 24250, 1894878990 - 27827, keyC);
        arr[21] = ReflectCache.decryptString(1894878990 - 24249, -1894878990 - -5216, keyC);
        arr[22] = ReflectCache.decryptString(1894878990 - 24248, -1894878990 - -29525, keyC);
        arr[23] = ReflectCache.decryptString(1894878990 - 24247, 1894878990 - 30389, keyC);
        arr[24] = ReflectCache.decryptString(1894878990 - 24246, 1894878990 - 29929, keyC);
        arr[25] = ReflectCache.decryptString(1894878990 - 24245, -1894878990 - -(char) -32161, keyC);
        arr[26] = ReflectCache.decryptString(1894878990 - 24244, -1894878990 - -10044, keyC);
        arr[27] = ReflectCache.decryptString(1894878990 - 24243, -1894878990 - -16835, keyC);
        arr[28] = ReflectCache.decryptString(1894878990 - 24242, 1894878990 - 9691, keyC);
        arr[29] = ReflectCache.decryptString(1894878990 - 24241, -1894878990 - -22898, keyC);
        arr[30] = ReflectCache.decryptString(1894878990 - 24240, 1894878990 - 25381, keyC);
        arr[31] = ReflectCache.decryptString(1894878990 - 24239, -1894878990 - -25498, keyC);
        arr[32] = ReflectCache.decryptString(1894878990 - 24238, -1894878990 - -15018, keyC);
        arr[33] = ReflectCache.decryptString(1894878990 - 24237, -1894878990 - -30792, keyC);
        arr[34] = ReflectCache.decryptString(1894878990 - 24236, -1894878990 - -21507, keyC);
        arr[35] = ReflectCache.decryptString(1894878990 - 24235, 1894878990 - 7059, keyC);
        arr[36] = ReflectCache.decryptString(1894878990 - 24234, 1894878990 - 14110, keyC);
        arr[37] = ReflectCache.decryptString(1894878990 - 24233, 1894878990 - 11183, keyC);
        arr[38] = ReflectCache.decryptString(1894878990 - 24232, 1894878990 - (char) -31937, keyC);
        arr[39] = ReflectCache.decryptString(1894878990 - 24231, -1894878990 - -29076, keyC);
        arr[40] = ReflectCache.decryptString(1894878990 - 24230, -1894878990 - -13782, keyC);
        arr[41] = ReflectCache.decryptString(1894878990 - 24229, -1894878990 - -21584, keyC);
        arr[42] = ReflectCache.decryptString(1894878990 - 24228, -1894878990 - -27930, keyC);
        arr[43] = ReflectCache.decryptString(1894878990 - 24227, 1894878990 - 27067, keyC);
        arr[44] = ReflectCache.decryptString(1894878990 - 24226, -1894878990 - -5061, keyC);
        arr[45] = ReflectCache.decryptString(1894878990 - 24225, -1894878990 - -24883, keyC);
        arr[46] = ReflectCache.decryptString(1894878990 - 24224, -1894878990 - -28515, keyC);
        arr[47] = ReflectCache.decryptString(1894878990 - 24223, 1894878990 - 24190, keyC);
        arr[48] = ReflectCache.decryptString(1894878990 - 24222, 1894878990 - 27640, keyC);
        arr[49] = ReflectCache.decryptString(1894878990 - 24221, 1894878990 - 31185, keyC);
        arr[50] = ReflectCache.decryptString(1894878990 - 24220, 1894878990 - 29014, keyC);
        arr[51] = ReflectCache.decryptString(1894878990 - 24219, 1894878990 - 9805, keyC);
        arr[52] = ReflectCache.decryptString(1894878990 - 24218, 1894878990 - 13683, keyC);
        arr[53] = ReflectCache.decryptString(1894878990 - 24217, 1894878990 - 14769, keyC);
        arr[54] = ReflectCache.decryptString(1894878990 - 24216, 1894878990 - (char) -32628, keyC);
        arr[55] = ReflectCache.decryptString(1894878990 - 24215, -1894878990 - -27304, keyC);
        arr[56] = ReflectCache.decryptString(1894878990 - 24214, 1894878990 - 13733, keyC);
        arr[57] = ReflectCache.decryptString(1894878990 - 24213, 1894878990 - (char) -29811, keyC);
        arr[58] = ReflectCache.decryptString(1894878990 - 24212, 1894878990 - (char) -31634, keyC);
        arr[59] = ReflectCache.decryptString(1894878990 - 24211, 1894878990 - 11235, keyC);
        arr[60] = ReflectCache.decryptString(1894878990 - 24210, -1894878990 - -18766, keyC);
        arr[61] = ReflectCache.decryptString(1894878990 - 24209, -1894878990 - -(char) -30924, keyC);
        arr[62] = ReflectCache.decryptString(1894878990 - 24208, 1894878990 - 14932, keyC);
        arr[63] = ReflectCache.decryptString(1894878990 - 24207, -1894878990 - -11573, keyC);
        // The runs are not in order. arr[64] jumps back up to 24334, and the run falls to 24271 at
        // arr[127], just above the 24270 of arr[0]. Together, arr[0] to arr[127] cover 128
        // consecutive first arguments.
        arr[64] = ReflectCache.decryptString(1894878990 - 24334, 1894878990 - 4374, keyC);
        arr[65] = ReflectCache.decryptString(1894878990 - 24333, -1894878990 - -15906, keyC);
        arr[66] = ReflectCache.decryptString(1894878990 - 24332, 1894878990 - 15829, keyC);
        arr[67] = ReflectCache.decryptString(1894878990 - 24331, 1894878990 - (char) -30974, keyC);
        arr[68] = ReflectCache.decryptString(1894878990 - 24330, -1894878990 - -23673, keyC);
        arr[69] = ReflectCache.decryptString(1894878990 - 24329, 1894878990 - 21422, keyC);
        arr[70] = ReflectCache.decryptString(1894878990 - 24328, -1894878990 - -16248, keyC);
        arr[71] = ReflectCache.decryptString(1894878990 - 24327, 1894878990 - 25254, keyC);
        arr[72] = ReflectCache.decryptString(1894878990 - 24326, -1894878990 - -21119, keyC);
        arr[73] = ReflectCache.decryptString(1894878990 - 24325, -1894878990 - -27735, keyC);
        arr[74] = ReflectCache.decryptString(1894878990 - 24324, 1894878990 - 25239, keyC);
        arr[75] = ReflectCache.decryptString(1894878990 - 24323, -1894878990 - -5357, keyC);
        arr[76] = ReflectCache.decryptString(1894878990 - 24322, -1894878990 - -(char) -32197, keyC);
        arr[77] = ReflectCache.decryptString(1894878990 - 24321, -1894878990 - -10857, keyC);
        arr[78] = ReflectCache.decryptString(1894878990 - 24320, 1894878990 - 13900, keyC);
        arr[79] = ReflectCache.decryptString(1894878990 - 24319, -1894878990 - -24840, keyC);
        arr[80] = ReflectCache.decryptString(1894878990 - 24318, 1894878990 - 17846, keyC);
        arr[81] = ReflectCache.decryptString(1894878990 - 24317, 1894878990 - 21062, keyC);
        arr[82] = ReflectCache.decryptString(1894878990 - 24316, -1894878990 - -(char) -30918, keyC);
        arr[83] = ReflectCache.decryptString(1894878990 - 24315, -1894878990 - -7597, keyC);
        arr[84] = ReflectCache.decryptString(1894878990 - 24314, -1894878990 - -5307, keyC);
        arr[85] = ReflectCache.decryptString(1894878990 - 24313, 1894878990 - 9227, keyC);
        arr[86] = ReflectCache.decryptString(1894878990 - 24312, -1894878990 - -(char) -31905, keyC);
        arr[87] = ReflectCache.decryptString(1894878990 - 24311, -1894878990 - -13780, keyC);
        arr[88] = ReflectCache.decryptString(1894878990 - 24310, 1894878990 - 10567, keyC);
        arr[89] = ReflectCache.decryptString(1894878990 - 24309, 1894878990 - 19865, keyC);
        arr[90] = ReflectCache.decryptString(1894878990 - 24308, -1894878990 - -14048, keyC);
        arr[91] = ReflectCache.decryptString(1894878990 - 24307, -1894878990 - -9658, keyC);
        arr[92] = ReflectCache.decryptString(1894878990 - 24306, -1894878990 - -12275, keyC);
        arr[93] = ReflectCache.decryptString(1894878990 - 24305, -1894878990 - -15900, keyC);
        arr[94] = ReflectCache.decryptString(1894878990 - 24304, -1894878990 - -22598, keyC);
        arr[95] = ReflectCache.decryptString(1894878990 - 24303, 1894878990 - 28821, keyC);
        arr[96] = ReflectCache.decryptString(1894878990 - 24302, 1894878990 - 9999, keyC);
        arr[97] = ReflectCache.decryptString(1894878990 - 24301, 1894878990 - (char) -30514, keyC);
        arr[98] = ReflectCache.decryptString(1894878990 - 24300, -1894878990 - -5324, keyC);
        arr[99] = ReflectCache.decryptString(1894878990 - 24299, -1894878990 - -17018, keyC);
        arr[100] = ReflectCache.decryptString(1894878990 - 24298, -1894878990 - -15792, keyC);
        arr[101] = ReflectCache.decryptString(1894878990 - 24297, -1894878990 - -5272, keyC);
        arr[102] = ReflectCache.decryptString(1894878990 - 24296, 1894878990 - 12742, keyC);
        arr[103] = ReflectCache.decryptString(1894878990 - 24295, 1894878990 - (char) -31918, keyC);
        arr[104] = ReflectCache.decryptString(1894878990 - 24294, -1894878990 - -(char) -30116, keyC);
        arr[105] = ReflectCache.decryptString(1894878990 - 24293, -1894878990 - -30651, keyC);
        arr[106] = ReflectCache.decryptString(1894878990 - 24292, 1894878990 - 32028, keyC);
        arr[107] = ReflectCache.decryptString(1894878990 - 24291, -1894878990 - -(char) -29098, keyC);
        arr[108] = ReflectCache.decryptString(1894878990 - 24290, -1894878990 - -27892, keyC);
        arr[109] = ReflectCache.decryptString(1894878990 - 24289, -1894878990 - -15440, keyC);
        arr[110] = ReflectCache.decryptString(1894878990 - 24288, -1894878990 - -13941, keyC);
        arr[111] = ReflectCache.decryptString(1894878990 - 24287, -1894878990 - -13456, keyC);
        arr[112] = ReflectCache.decryptString(1894878990 - 24286, -1894878990 - -32750, keyC);
        arr[113] = ReflectCache.decryptString(1894878990 - 24285, 1894878990 - 10897, keyC);
        arr[114] = ReflectCache.decryptString(1894878990 - 24284, -1894878990 - -32094, keyC);
        arr[115] = ReflectCache.decryptString(1894878990 - 24283, 1894878990 - 27803, keyC);
        arr[116] = ReflectCache.decryptString(1894878990 - 24282, -1894878990 - -7121, keyC);
        arr[117] = ReflectCache.decryptString(1894878990 - 24281, -1894878990 - -17355, keyC);
        arr[118] = ReflectCache.decryptString(1894878990 - 24280, 1894878990 - 31949, keyC);
        arr[119] = ReflectCache.decryptString(1894878990 - 24279, -1894878990 - -27925, keyC);
        arr[120] = ReflectCache.decryptString(1894878990 - 24278, -1894878990 - -14598, keyC);
        arr[121] = ReflectCache.decryptString(1894878990 - 24277, 1894878990 - 16965, keyC);
        arr[122] = ReflectCache.decryptString(1894878990 - 24276, -1894878990 - -5284, keyC);
        arr[123] = ReflectCache.decryptString(1894878990 - 24275, -1894878990 - -8066, keyC);
        arr[124] = ReflectCache.decryptString(1894878990 - 24274, 1894878990 - 11942, keyC);
        arr[125] = ReflectCache.decryptString(1894878990 - 24273, -1894878990 - -29525, keyC);
        arr[126] = ReflectCache.decryptString(1894878990 - 24272, 1894878990 - 4851, keyC);
        arr[127] = ReflectCache.decryptString(1894878990 - 24271, 1894878990 - 19731, keyC);
        // arr[128] to arr[191] use 24142 down to 24079. The next run starts higher again, so each
        // pair of 64-entry runs fills one unbroken range of first arguments.
        arr[128] = ReflectCache.decryptString(1894878990 - 24142, -1894878990 - -14231, keyC);
        arr[129] = ReflectCache.decryptString(1894878990 - 24141, 1894878990 - 19061, keyC);
        arr[130] = ReflectCache.decryptString(1894878990 - 24140, 1894878990 - 16012, keyC);
        arr[131] = ReflectCache.decryptString(1894878990 - 24139, 1894878990 - 29920, keyC);
        arr[132] = ReflectCache.decryptString(1894878990 - 24138, -1894878990 - -4764, keyC);
        arr[133] = ReflectCache.decryptString(1894878990 - 24137, 1894878990 - 25037, keyC);
        arr[134] = ReflectCache.decryptString(1894878990 - 24136, -1894878990 - -15923, keyC);
        arr[135] = ReflectCache.decryptString(1894878990 - 24135, -1894878990 - -8756, keyC);
        arr[136] = ReflectCache.decryptString(1894878990 - 24134, -1894878990 - -14395, keyC);
        arr[137] = ReflectCache.decryptString(1894878990 - 24133, -1894878990 - -26235, keyC);
        arr[138] = ReflectCache.decryptString(1894878990 - 24132, 1894878990 - 28167, keyC);
        arr[139] = ReflectCache.decryptString(1894878990 - 24131, 1894878990 - (char) -29864, keyC);
        arr[140] = ReflectCache.decryptString(1894878990 - 24130, 1894878990 - 7901, keyC);
        arr[141] = ReflectCache.decryptString(1894878990 - 24129, -1894878990 - -5844, keyC);
        arr[142] = ReflectCache.decryptString(1894878990 - 24128, 1894878990 - 9224, keyC);
        arr[143] = ReflectCache.decryptString(1894878990 - 24127, -1894878990 - -27746, keyC);
        arr[144] = ReflectCache.decryptString(1894878990 - 24126, -1894878990 - -(char) -32705, keyC);
        arr[145] = ReflectCache.decryptString(1894878990 - 24125, 1894878990 - 9321, keyC);
        arr[146] = ReflectCache.decryptString(1894878990 - 24124, 1894878990 - 27057, keyC);
        arr[147] = ReflectCache.decryptString(1894878990 - 24123, -1894878990 - -25039, keyC);
        arr[148] = ReflectCache.decryptString(1894878990 - 24122, -1894878990 - -4083, keyC);
        arr[149] = ReflectCache.decryptString(1894878990 - 24121, -1894878990 - -19723, keyC);
        arr[150] = ReflectCache.decryptString(1894878990 - 24120, 1894878990 - 21908, keyC);
        arr[151] = ReflectCache.decryptString(1894878990 - 24119, -1894878990 - -28793, keyC);
        arr[152] = ReflectCache.decryptString(1894878990 - 24118, -1894878990 - -30611, keyC);
        arr[153] = ReflectCache.decryptString(1894878990 - 24117, -1894878990 - -(char) -28952, keyC);
        arr[154] = ReflectCache.decryptString(1894878990 - 24116, -1894878990 - -14875, keyC);
        arr[155] = ReflectCache.decryptString(1894878990 - 24115, -1894878990 - -30836, keyC);
        arr[156] = ReflectCache.decryptString(1894878990 - 24114, 1894878990 - 6183, keyC);
        arr[157] = ReflectCache.decryptString(1894878990 - 24113, 1894878990 - 20262, keyC);
        arr[158] = ReflectCache.decryptString(1894878990 - 24112, 1894878990 - 21290, keyC);
        arr[159] = ReflectCache.decryptString(1894878990 - 24111, 1894878990 - 13524, keyC);
        arr[160] = ReflectCache.decryptString(1894878990 - 24110, 1894878990 - 7527, keyC);
        arr[161] = ReflectCache.decryptString(1894878990 - 24109, -1894878990 - -11960, keyC);
        arr[162] = ReflectCache.decryptString(1894878990 - 24108, -1894878990 - -29808, keyC);
        arr[163] = ReflectCache.decryptString(1894878990 - 24107, -1894878990 - -13366, keyC);
        arr[164] = ReflectCache.decryptString(1894878990 - 24106, 1894878990 - 30272, keyC);
        arr[165] = ReflectCache.decryptString(1894878990 - 24105, 1894878990 - 19126, keyC);
        arr[166] = ReflectCache.decryptString(1894878990 - 24104, -1894878990 - -(char) -32542, keyC);
        arr[167] = ReflectCache.decryptString(1894878990 - 24103, -1894878990 - -32427, keyC);
        arr[168] = ReflectCache.decryptString(1894878990 - 24102, -1894878990 - -16438, keyC);
        arr[169] = ReflectCache.decryptString(1894878990 - 24101, -1894878990 - -(char) -30822, keyC);
        arr[170] = ReflectCache.decryptString(1894878990 - 24100, -1894878990 - -6748, keyC);
        arr[171] = ReflectCache.decryptString(1894878990 - 24099, 1894878990 - 28934, keyC);
        arr[172] = ReflectCache.decryptString(1894878990 - 24098, -1894878990 - -22151, keyC);
        arr[173] = ReflectCache.decryptString(1894878990 - 24097, -1894878990 - -6975, keyC);
        arr[174] = ReflectCache.decryptString(1894878990 - 24096, 1894878990 - (char) -29199, keyC);
        arr[175] = ReflectCache.decryptString(1894878990 - 24095, -1894878990 - -31688, keyC);
        arr[176] = ReflectCache.decryptString(1894878990 - 24094, 1894878990 - 9547, keyC);
        arr[177] = ReflectCache.decryptString(1894878990 - 24093, -1894878990 - -25504, keyC);
        arr[178] = ReflectCache.decryptString(1894878990 - 24092, 1894878990 - 12952, keyC);
        arr[179] = ReflectCache.decryptString(1894878990 - 24091, 1894878990 - 29847, keyC);
        arr[180] = ReflectCache.decryptString(1894878990 - 24090, 1894878990 - 22155, keyC);
        arr[181] = ReflectCache.decryptString(1894878990 - 24089, -1894878990 - -19372, keyC);
        arr[182] = ReflectCache.decryptString(1894878990 - 24088, -1894878990 - -11027, keyC);
        arr[183] = ReflectCache.decryptString(1894878990 - 24087, 1894878990 - 14720, keyC);
        arr[184] = ReflectCache.decryptString(1894878990 - 24086, -1894878990 - -27649, keyC);
        arr[185] = ReflectCache.decryptString(1894878990 - 24085, -1894878990 - -9133, keyC);
        arr[186] = ReflectCache.decryptString(1894878990 - 24084, -1894878990 - -30550, keyC);
        arr[187] = ReflectCache.decryptString(1894878990 - 24083, -1894878990 - -26342, keyC);
        arr[188] = ReflectCache.decryptString(1894878990 - 24082, 1894878990 - 30223, keyC);
        arr[189] = ReflectCache.decryptString(1894878990 - 24081, -1894878990 - -14367, keyC);
        arr[190] = ReflectCache.decryptString(1894878990 - 24080, 1894878990 - (char) -29626, keyC);
        arr[191] = ReflectCache.decryptString(1894878990 - 24079, 1894878990 - 15614, keyC);
        // This run, from 24206 down to 24143, meets the arr[0] run at 24207. arr[0] to arr[255]
        // therefore use the 256 values from 24079 to 24334, with no value repeated.
        arr[192] = ReflectCache.decryptString(1894878990 - 24206, 1894878990 - 10497, keyC);
        arr[193] = ReflectCache.decryptString(1894878990 - 24205, 1894878990 - 12186, keyC);
        arr[194] = ReflectCache.decryptString(1894878990 - 24204, 1894878990 - 27938, keyC);
        arr[195] = ReflectCache.decryptString(1894878990 - 24203, -1894878990 - -25904, keyC);
        arr[196] = ReflectCache.decryptString(1894878990 - 24202, 1894878990 - 27774, keyC);
        arr[197] = ReflectCache.decryptString(1894878990 - 24201, -1894878990 - -14755, keyC);
        arr[198] = ReflectCache.decryptString(1894878990 - 24200, 1894878990 - 23488, keyC);
        arr[199] = ReflectCache.decryptString(1894878990 - 24199, 1894878990 - 31235, keyC);
        arr[200] = ReflectCache.decryptString(1894878990 - 24198, 1894878990 - 19423, keyC);
        arr[201] = ReflectCache.decryptString(1894878990 - 24197, -1894878990 - -17574, keyC);
        arr[202] = ReflectCache.decryptString(1894878990 - 24196, -1894878990 - -(char) -29611, keyC);
        arr[203] = ReflectCache.decryptString(1894878990 - 24195, 1894878990 - 5293, keyC);
        arr[204] = ReflectCache.decryptString(1894878990 - 24194, 1894878990 - 7696, keyC);
        arr[205] = ReflectCache.decryptString(1894878990 - 24193, -1894878990 - -30258, keyC);
        arr[206] = ReflectCache.decryptString(1894878990 - 24192, -1894878990 - -25072, keyC);
        arr[207] = ReflectCache.decryptString(1894878990 - 24191, -1894878990 - -(char) -32527, keyC);
        arr[208] = ReflectCache.decryptString(1894878990 - 24190, 1894878990 - 16470, keyC);
        arr[209] = ReflectCache.decryptString(1894878990 - 24189, 1894878990 - 27642, keyC);
        arr[210] = ReflectCache.decryptString(1894878990 - 24188, -1894878990 - -30649, keyC);
        arr[211] = ReflectCache.decryptString(1894878990 - 24187, 1894878990 - 19231, keyC);
        arr[212] = ReflectCache.decryptString(1894878990 - 24186, -1894878990 - -24541, keyC);
        arr[213] = ReflectCache.decryptString(1894878990 - 24185, -1894878990 - -32653, keyC);
        arr[214] = ReflectCache.decryptString(1894878990 - 24184, -1894878990 - -(char) -30531, keyC);
        arr[215] = ReflectCache.decryptString(1894878990 - 24183, -1894878990 - -31615, keyC);
        arr[216] = ReflectCache.decryptString(1894878990 - 24182, 1894878990 - (char) -32101, keyC);
        arr[217] = ReflectCache.decryptString(1894878990 - 24181, 1894878990 - 31135, keyC);
        arr[218] = ReflectCache.decryptString(1894878990 - 24180, 1894878990 - 16622, keyC);
        arr[219] = ReflectCache.decryptString(1894878990 - 24179, -1894878990 - -12742, keyC);
        arr[220] = ReflectCache.decryptString(1894878990 - 24178, 1894878990 - 26930, keyC);
        arr[221] = ReflectCache.decryptString(1894878990 - 24177, -1894878990 - -(char) -31716, keyC);
        arr[222] = ReflectCache.decryptString(1894878990 - 24176, 1894878990 - 27438, keyC);
        arr[223] = ReflectCache.decryptString(1894878990 - 24175, 1894878990 - 27855, keyC);
        arr[224] = ReflectCache.decryptString(1894878990 - 24174, -1894878990 - -14235, keyC);
        arr[225] = ReflectCache.decryptString(1894878990 - 24173, 1894878990 - 21954, keyC);
        arr[226] = ReflectCache.decryptString(1894878990 - 24172, -1894878990 - -7278, keyC);
        arr[227] = ReflectCache.decryptString(1894878990 - 24171, 1894878990 - (char) -29618, keyC);
        // This second argument equals the one used for arr[10]. The repeat does no harm: the slot
        // depends only on the first argument, and the second only seeds the keys.
        arr[228] = ReflectCache.decryptString(1894878990 - 24170, -1894878990 - -6360, keyC);
        arr[229] = ReflectCache.decryptString(1894878990 - 24169, -1894878990 - -24827, keyC);
        arr[230] = ReflectCache.decryptString(1894878990 - 24168, -1894878990 - -28072, keyC);
        arr[231] = ReflectCache.decryptString(1894878990 - 24167, -1894878990 - -24921, keyC);
        arr[232] = ReflectCache.decryptString(1894878990 - 24166, -1894878990 - -32635, keyC);
        arr[233] = ReflectCache.decryptString(1894878990 - 24165, 1894878990 - 27397, keyC);
        arr[234] = ReflectCache.decryptString(1894878990 - 24164, -1894878990 - -31758, keyC);
        arr[235] = ReflectCache.decryptString(1894878990 - 24163, -1894878990 - -13834, keyC);
        arr[236] = ReflectCache.decryptString(1894878990 - 24162, -1894878990 - -23043, keyC);
        arr[237] = ReflectCache.decryptString(1894878990 - 24161, 1894878990 - 12216, keyC);
        arr[238] = ReflectCache.decryptString(1894878990 - 24160, -1894878990 - -(char) -31044, keyC);
        arr[239] = ReflectCache.decryptString(1894878990 - 24159, -1894878990 - -8497, keyC);
        arr[240] = ReflectCache.decryptString(1894878990 - 24158, -1894878990 - -26291, keyC);
        arr[241] = ReflectCache.decryptString(1894878990 - 24157, -1894878990 - -4101, keyC);
        arr[242] = ReflectCache.decryptString(1894878990 - 24156, 1894878990 - 10770, keyC);
        arr[243] = ReflectCache.decryptString(1894878990 - 24155, 1894878990 - 15788, keyC);
        arr[244] = ReflectCache.decryptString(1894878990 - 24154, -1894878990 - -31594, keyC);
        arr[245] = ReflectCache.decryptString(1894878990 - 24153, 1894878990 - 11178, keyC);
        arr[246] = ReflectCache.decryptString(1894878990 - 24152, 1894878990 - 12218, keyC);
        arr[247] = ReflectCache.decryptString(1894878990 - 24151, 1894878990 - 19122, keyC);
        arr[248] = ReflectCache.decryptString(1894878990 - 24150, 1894878990 - 24715, keyC);
        arr[249] = ReflectCache.decryptString(1894878990 - 24149, 1894878990 - 4050, keyC);
        arr[250] = ReflectCache.decryptString(1894878990 - 24148, -1894878990 - -(char) -30568, keyC);
        arr[251] = ReflectCache.decryptString(1894878990 - 24147, -1894878990 - -12841, keyC);
        arr[252] = ReflectCache.decryptString(1894878990 - 24146, -1894878990 - -13921, keyC);
        arr[253] = ReflectCache.decryptString(1894878990 - 24145, -1894878990 - -10739, keyC);
        arr[254] = ReflectCache.decryptString(1894878990 - 24144, 1894878990 - 11700, keyC);
        arr[255] = ReflectCache.decryptString(1894878990 - 24143, 1894878990 - 17114, keyC);
        // arr[256] to arr[319] use 24014 down to 23951, and arr[320] to arr[383] use 24078 down to
        // 24015. Together they extend the covered range down to 23951 without overlap.
        arr[256] = ReflectCache.decryptString(1894878990 - 24014, -1894878990 - -11863, keyC);
        arr[257] = ReflectCache.decryptString(1894878990 - 24013, 1894878990 - 4180, keyC);
        arr[258] = ReflectCache.decryptString(1894878990 - 24012, -1894878990 - -12087, keyC);
        arr[259] = ReflectCache.decryptString(1894878990 - 24011, -1894878990 - -24446, keyC);
        arr[260] = ReflectCache.decryptString(1894878990 - 24010, -1894878990 - -32048, keyC);
        arr[261] = ReflectCache.decryptString(1894878990 - 24009, -1894878990 - -30452, keyC);
        arr[262] = ReflectCache.decryptString(1894878990 - 24008, -1894878990 - -21672, keyC);
        arr[263] = ReflectCache.decryptString(1894878990 - 24007, 1894878990 - 32521, keyC);
        arr[264] = ReflectCache.decryptString(1894878990 - 24006, -1894878990 - -(char) -32578, keyC);
        arr[265] = ReflectCache.decryptString(1894878990 - 24005, -1894878990 - -4985, keyC);
        arr[266] = ReflectCache.decryptString(1894878990 - 24004, -1894878990 - -30051, keyC);
        arr[267] = ReflectCache.decryptString(1894878990 - 24003, -1894878990 - -10290, keyC);
        arr[268] = ReflectCache.decryptString(1894878990 - 24002, -1894878990 - -17890, keyC);
        arr[269] = ReflectCache.decryptString(1894878990 - 24001, -1894878990 - -32165, keyC);
        arr[270] = ReflectCache.decryptString(1894878990 - 24000, -1894878990 - -17350, keyC);
        arr[271] = ReflectCache.decryptString(1894878990 - 23999, 1894878990 - 24226, keyC);
        arr[272] = ReflectCache.decryptString(1894878990 - 23998, -1894878990 - -(char) -30164, keyC);
        arr[273] = ReflectCache.decryptString(1894878990 - 23997, 1894878990 - 4984, keyC);
        arr[274] = ReflectCache.decryptString(1894878990 - 23996, -1894878990 - -27467, keyC);
        arr[275] = ReflectCache.decryptString(1894878990 - 23995, -1894878990 - -14691, keyC);
        arr[276] = ReflectCache.decryptString(1894878990 - 23994, -1894878990 - -19072, keyC);
        arr[277] = ReflectCache.decryptString(1894878990 - 23993, 1894878990 - (char) -31559, keyC);
        arr[278] = ReflectCache.decryptString(1894878990 - 23992, 1894878990 - 30118, keyC);
        arr[279] = ReflectCache.decryptString(1894878990 - 23991, 1894878990 - 22506, keyC);
        arr[280] = ReflectCache.decryptString(1894878990 - 23990, 1894878990 - 17450, keyC);
        arr[281] = ReflectCache.decryptString(1894878990 - 23989, -1894878990 - -4662, keyC);
        arr[282] = ReflectCache.decryptString(1894878990 - 23988, -1894878990 - -23510, keyC);
        arr[283] = ReflectCache.decryptString(1894878990 - 23987, 1894878990 - 5447, keyC);
        arr[284] = ReflectCache.decryptString(1894878990 - 23986, -1894878990 - -27087, keyC);
        arr[285] = ReflectCache.decryptString(1894878990 - 23985, 1894878990 - 7156, keyC);
        arr[286] = ReflectCache.decryptString(1894878990 - 23984, 1894878990 - 18721, keyC);
        arr[287] = ReflectCache.decryptString(1894878990 - 23983, -1894878990 - -7220, keyC);
        arr[288] = ReflectCache.decryptString(1894878990 - 23982, 1894878990 - 19237, keyC);
        arr[289] = ReflectCache.decryptString(1894878990 - 23981, -1894878990 - -26430, keyC);
        arr[290] = ReflectCache.decryptString(1894878990 - 23980, 1894878990 - 12810, keyC);
        arr[291] = ReflectCache.decryptString(1894878990 - 23979, 1894878990 - 23825, keyC);
        arr[292] = ReflectCache.decryptString(1894878990 - 23978, 1894878990 - 20794, keyC);
        arr[293] = ReflectCache.decryptString(1894878990 - 23977, 1894878990 - 17203, keyC);
        arr[294] = ReflectCache.decryptString(1894878990 - 23976, 1894878990 - (char) -31612, keyC);
        arr[295] = ReflectCache.decryptString(1894878990 - 23975, -1894878990 - -9584, keyC);
        arr[296] = ReflectCache.decryptString(1894878990 - 23974, 1894878990 - (char) -32720, keyC);
        arr[297] = ReflectCache.decryptString(1894878990 - 23973, -1894878990 - -15389, keyC);
        arr[298] = ReflectCache.decryptString(1894878990 - 23972, -1894878990 - -24124, keyC);
        arr[299] = ReflectCache.decryptString(1894878990 - 23971, 1894878990 - 4818, keyC);
        arr[300] = ReflectCache.decryptString(1894878990 - 23970, 1894878990 - 24636, keyC);
        arr[301] = ReflectCache.decryptString(1894878990 - 23969, -1894878990 - -7367, keyC);
        arr[302] = ReflectCache.decryptString(1894878990 - 23968, 1894878990 - 7426, keyC);
        arr[303] = ReflectCache.decryptString(1894878990 - 23967, -1894878990 - -17191, keyC);
        arr[304] = ReflectCache.decryptString(1894878990 - 23966, -1894878990 - -16085, keyC);
        arr[305] = ReflectCache.decryptString(1894878990 - 23965, -1894878990 - -12807, keyC);
        arr[306] = ReflectCache.decryptString(1894878990 - 23964, -1894878990 - -29986, keyC);
        arr[307] = ReflectCache.decryptString(1894878990 - 23963, -1894878990 - -23753, keyC);
        arr[308] = ReflectCache.decryptString(1894878990 - 23962, -1894878990 - -4892, keyC);
        arr[309] = ReflectCache.decryptString(1894878990 - 23961, 1894878990 - 26372, keyC);
        arr[310] = ReflectCache.decryptString(1894878990 - 23960, -1894878990 - -25912, keyC);
        arr[311] = ReflectCache.decryptString(1894878990 - 23959, 1894878990 - 13389, keyC);
        arr[312] = ReflectCache.decryptString(1894878990 - 23958, 1894878990 - 13747, keyC);
        arr[313] = ReflectCache.decryptString(1894878990 - 23957, -1894878990 - -(char) -30193, keyC);
        arr[314] = ReflectCache.decryptString(1894878990 - 23956, 1894878990 - 26574, keyC);
        arr[315] = ReflectCache.decryptString(1894878990 - 23955, 1894878990 - 16986, keyC);
        arr[316] = ReflectCache.decryptString(1894878990 - 23954, -1894878990 - -16000, keyC);
        arr[317] = ReflectCache.decryptString(1894878990 - 23953, -1894878990 - -24750, keyC);
        arr[318] = ReflectCache.decryptString(1894878990 - 23952, -1894878990 - -3968, keyC);
        arr[319] = ReflectCache.decryptString(1894878990 - 23951, -1894878990 - -15508, keyC);
        arr[320] = ReflectCache.decryptString(1894878990 - 24078, -1894878990 - -12280, keyC);
        arr[321] = ReflectCache.decryptString(1894878990 - 24077, -1894878990 - -11963, keyC);
        arr[322] = ReflectCache.decryptString(1894878990 - 24076, -1894878990 - -15148, keyC);
        arr[323] = ReflectCache.decryptString(1894878990 - 24075, -1894878990 - -4020, keyC);
        arr[324] = ReflectCache.decryptString(1894878990 - 24074, -1894878990 - -24653, keyC);
        arr[325] = ReflectCache.decryptString(1894878990 - 24073, 1894878990 - 14427, keyC);
        arr[326] = ReflectCache.decryptString(1894878990 - 24072, -1894878990 - -30544, keyC);
        arr[327] = ReflectCache.decryptString(1894878990 - 24071, 1894878990 - 24311, keyC);
        arr[328] = ReflectCache.decryptString(1894878990 - 24070, -1894878990 - -(char) -29596, keyC);
        arr[329] = ReflectCache.decryptString(1894878990 - 24069, 1894878990 - 20819, keyC);
        arr[330] = ReflectCache.decryptString(1894878990 - 24068, -1894878990 - -31147, keyC);
        arr[331] = ReflectCache.decryptString(1894878990 - 24067, -1894878990 - -25212, keyC);
        arr[332] = ReflectCache.decryptString(1894878990 - 24066, 1894878990 - 23256, keyC);
        arr[333] = ReflectCache.decryptString(1894878990 - 24065, 1894878990 - 7368, keyC);
        arr[334] = ReflectCache.decryptString(1894878990 - 24064, 1894878990 - 11527, keyC);
        arr[335] = ReflectCache.decryptString(1894878990 - 24063, -1894878990 - -4137, keyC);
        arr[336] = ReflectCache.decryptString(1894878990 - 24062, 1894878990 - 31432, keyC);
        arr[337] = ReflectCache.decryptString(1894878990 - 24061, -1894878990 - -24232, keyC);
        arr[338] = ReflectCache.decryptString(1894878990 - 24060, 1894878990 - 20025, keyC);
        arr[339] = ReflectCache.decryptString(1894878990 - 24059, -1894878990 - -10589, keyC);
        arr[340] = ReflectCache.decryptString(1894878990 - 24058, 1894878990 - 29657, keyC);
        arr[341] = ReflectCache.decryptString(1894878990 - 24057, 1894878990 - 14669, keyC);
        arr[342] = ReflectCache.decryptString(1894878990 - 24056, -1894878990 - -24184, keyC);
        arr[343] = ReflectCache.decryptString(1894878990 - 24055, -1894878990 - -25226, keyC);
        arr[344] = ReflectCache.decryptString(1894878990 - 24054, -1894878990 - -23736, keyC);
        arr[345] = ReflectCache.decryptString(1894878990 - 24053, 1894878990 - 19538, keyC);
        arr[346] = ReflectCache.decryptString(1894878990 - 24052, -1894878990 - -(char) -29664, keyC);
        arr[347] = ReflectCache.decryptString(1894878990 - 24051, 1894878990 - (char) -30142, keyC);
        arr[348] = ReflectCache.decryptString(1894878990 - 24050, 1894878990 - 31185, keyC);
        arr[349] = ReflectCache.decryptString(1894878990 - 24049, -1894878990 - -6885, keyC);
        arr[350] = ReflectCache.decryptString(1894878990 - 24048, -1894878990 - -22809, keyC);
        arr[351] = ReflectCache.decryptString(1894878990 - 24047, -1894878990 - -26689, keyC);
        arr[352] = ReflectCache.decryptString(1894878990 - 24046, -1894878990 - -28007, keyC);
        arr[353] = ReflectCache.decryptString(1894878990 - 24045, 1894878990 - 12919, keyC);
        arr[354] = ReflectCache.decryptString(1894878990 - 24044, 1894878990 - 17397, keyC);
        arr[355] = ReflectCache.decryptString(1894878990 - 24043, -1894878990 - -17238, keyC);
        arr[356] = ReflectCache.decryptString(1894878990 - 24042, 1894878990 - 6176, keyC);
        arr[357] = ReflectCache.decryptString(1894878990 - 24041, 1894878990 - 21311, keyC);
        arr[358] = ReflectCache.decryptString(1894878990 - 24040, -1894878990 - -19997, keyC);
        arr[359] = ReflectCache.decryptString(1894878990 - 24039, -1894878990 - -5201, keyC);
        arr[360] = ReflectCache.decryptString(1894878990 - 24038, -1894878990 - -8542, keyC);
        arr[361] = ReflectCache.decryptString(1894878990 - 24037, 1894878990 - 5941, keyC);
        arr[362] = ReflectCache.decryptString(1894878990 - 24036, -1894878990 - -31001, keyC);
        arr[363] = ReflectCache.decryptString(1894878990 - 24035, -1894878990 - -21174, keyC);
        arr[364] = ReflectCache.decryptString(1894878990 - 24034, 1894878990 - 18317, keyC);
        arr[365] = ReflectCache.decryptString(1894878990 - 24033, -1894878990 - -9780, keyC);
        arr[366] = ReflectCache.decryptString(1894878990 - 24032, 1894878990 - 7567, keyC);
        arr[367] = ReflectCache.decryptString(1894878990 - 24031, 1894878990 - 7873, keyC);
        arr[368] = ReflectCache.decryptString(1894878990 - 24030, -1894878990 - -9283, keyC);
        arr[369] = ReflectCache.decryptString(1894878990 - 24029, -1894878990 - -18248, keyC);
        arr[370] = ReflectCache.decryptString(1894878990 - 24028, -1894878990 - -27613, keyC);
        arr[371] = ReflectCache.decryptString(1894878990 - 24027, 1894878990 - 12818, keyC);
        arr[372] = ReflectCache.decryptString(1894878990 - 24026, -1894878990 - -18433, keyC);
        arr[373] = ReflectCache.decryptString(1894878990 - 24025, 1894878990 - 23171, keyC);
        arr[374] = ReflectCache.decryptString(1894878990 - 24024, -1894878990 - -17792, keyC);
        arr[375] = ReflectCache.decryptString(1894878990 - 24023, 1894878990 - 5995, keyC);
        arr[376] = ReflectCache.decryptString(1894878990 - 24022, 1894878990 - 26661, keyC);
        arr[377] = ReflectCache.decryptString(1894878990 - 24021, 1894878990 - 22328, keyC);
        arr[378] = ReflectCache.decryptString(1894878990 - 24020, -1894878990 - -5074, keyC);
        arr[379] = ReflectCache.decryptString(1894878990 - 24019, 1894878990 - 14711, keyC);
        arr[380] = ReflectCache.decryptString(1894878990 - 24018, -1894878990 - -11079, keyC);
        arr[381] = ReflectCache.decryptString(1894878990 - 24017, -1894878990 - -26492, keyC);
        arr[382] = ReflectCache.decryptString(1894878990 - 24016, -1894878990 - -31631, keyC);
        arr[383] = ReflectCache.decryptString(1894878990 - 24015, 1894878990 - 31950, keyC);
        // arr[384] to arr[447] use 23886 down to 23823, and arr[448] to arr[511] use 23950 down to
        // 23887. They join the earlier range at 23951.
        arr[384] = ReflectCache.decryptString(1894878990 - 23886, 1894878990 - 27806, keyC);
        arr[385] = ReflectCache.decryptString(1894878990 - 23885, -1894878990 - -27459, keyC);
        arr[386] = ReflectCache.decryptString(1894878990 - 23884, 1894878990 - 5139, keyC);
        arr[387] = ReflectCache.decryptString(1894878990 - 23883, -1894878990 - -18861, keyC);
        arr[388] = ReflectCache.decryptString(1894878990 - 23882, -1894878990 - -9806, keyC);
        arr[389] = ReflectCache.decryptString(1894878990 - 23881, -1894878990 - -5759, keyC);
        arr[390] = ReflectCache.decryptString(1894878990 - 23880, -1894878990 - -(char) -31899, keyC);
        arr[391] = ReflectCache.decryptString(1894878990 - 23879, -1894878990 - -24194, keyC);
        arr[392] = ReflectCache.decryptString(1894878990 - 23878, -1894878990 - -11314, keyC);
        arr[393] = ReflectCache.decryptString(1894878990 - 23877, 1894878990 - 23035, keyC);
        arr[394] = ReflectCache.decryptString(1894878990 - 23876, -1894878990 - -10300, keyC);
        arr[395] = ReflectCache.decryptString(1894878990 - 23875, -1894878990 - -15089, keyC);
        arr[396] = ReflectCache.decryptString(1894878990 - 23874, 1894878990 - (char) -31451, keyC);
        arr[397] = ReflectCache.decryptString(1894878990 - 23873, 1894878990 - (char) -30189, keyC);
        arr[398] = ReflectCache.decryptString(1894878990 - 23872, 1894878990 - 26684, keyC);
        arr[399] = ReflectCache.decryptString(1894878990 - 23871, -1894878990 - -31250, keyC);
        arr[400] = ReflectCache.decryptString(1894878990 - 23870, -1894878990 - -23948, keyC);
        arr[401] = ReflectCache.decryptString(1894878990 - 23869, -1894878990 - -16161, keyC);
        arr[402] = ReflectCache.decryptString(1894878990 - 23868, 1894878990 - 19517, keyC);
        arr[403] = ReflectCache.decryptString(1894878990 - 23867, -1894878990 - -14122, keyC);
        arr[404] = ReflectCache.decryptString(1894878990 - 23866, 1894878990 - 17342, keyC);
        arr[405] = ReflectCache.decryptString(1894878990 - 23865, -1894878990 - -29970, keyC);
        arr[406] = ReflectCache.decryptString(1894878990 - 23864, -1894878990 - -13365, keyC);
        arr[407] = ReflectCache.decryptString(1894878990 - 23863, 1894878990 - 16669, keyC);
        arr[408] = ReflectCache.decryptString(1894878990 - 23862, -1894878990 - -22299, keyC);
        arr[409] = ReflectCache.decryptString(1894878990 - 23861, -1894878990 - -19446, keyC);
        arr[410] = ReflectCache.decryptString(1894878990 - 23860, 1894878990 - 18902, keyC);
        arr[411] = ReflectCache.decryptString(1894878990 - 23859, 1894878990 - 8003, keyC);
        arr[412] = ReflectCache.decryptString(1894878990 - 23858, -1894878990 - -8321, keyC);
        arr[413] = ReflectCache.decryptString(1894878990 - 23857, -1894878990 - -(char) -31369, keyC);
        arr[414] = ReflectCache.decryptString(1894878990 - 23856, 1894878990 - 14887, keyC);
        arr[415] = ReflectCache.decryptString(1894878990 - 23855, -1894878990 - -27991, keyC);
        arr[416] = ReflectCache.decryptString(1894878990 - 23854, 1894878990 - 13003, keyC);
        arr[417] = ReflectCache.decryptString(1894878990 - 23853, -1894878990 - -8327, keyC);
        arr[418] = ReflectCache.decryptString(1894878990 - 23852, 1894878990 - 32698, keyC);
        arr[419] = ReflectCache.decryptString(1894878990 - 23851, -1894878990 - -16428, keyC);
        arr[420] = ReflectCache.decryptString(1894878990 - 23850, 1894878990 - 17251, keyC);
        arr[421] = ReflectCache.decryptString(1894878990 - 23849, -1894878990 - -10640, keyC);
        arr[422] = ReflectCache.decryptString(1894878990 - 23848, 1894878990 - 8796, keyC);
        arr[423] = ReflectCache.decryptString(1894878990 - 23847, 1894878990 - (char) -32709, keyC);
        arr[424] = ReflectCache.decryptString(1894878990 - 23846, 1894878990 - 14812, keyC);
        arr[425] = ReflectCache.decryptString(1894878990 - 23845, 1894878990 - 4640, keyC);
        arr[426] = ReflectCache.decryptString(1894878990 - 23844, -1894878990 - -29760, keyC);
        arr[427] = ReflectCache.decryptString(1894878990 - 23843, -1894878990 - -(char) -30914, keyC);
        arr[428] = ReflectCache.decryptString(1894878990 - 23842, 1894878990 - (char) -32153, keyC);
        arr[429] = ReflectCache.decryptString(1894878990 - 23841, -1894878990 - -26807, keyC);
        arr[430] = ReflectCache.decryptString(1894878990 - 23840, -1894878990 - -26921, keyC);
        arr[431] = ReflectCache.decryptString(1894878990 - 23839, -1894878990 - -8680, keyC);
        arr[432] = ReflectCache.decryptString(1894878990 - 23838, 1894878990 - 31278, keyC);
        arr[433] = ReflectCache.decryptString(1894878990 - 23837, -1894878990 - -(char) -30564, keyC);
        arr[434] = ReflectCache.decryptString(1894878990 - 23836, 1894878990 - 11006, keyC);
        arr[435] = ReflectCache.decryptString(1894878990 - 23835, -1894878990 - -10110, keyC);
        arr[436] = ReflectCache.decryptString(1894878990 - 23834, 1894878990 - 11462, keyC);
        arr[437] = ReflectCache.decryptString(1894878990 - 23833, 1894878990 - 12618, keyC);
        arr[438] = ReflectCache.decryptString(1894878990 - 23832, -1894878990 - -4585, keyC);
        arr[439] = ReflectCache.decryptString(1894878990 - 23831, 1894878990 - 15390, keyC);
        arr[440] = ReflectCache.decryptString(1894878990 - 23830, -1894878990 - -9432, keyC);
        arr[441] = ReflectCache.decryptString(1894878990 - 23829, -1894878990 - -(char) -30290, keyC);
        arr[442] = ReflectCache.decryptString(1894878990 - 23828, 1894878990 - 23186, keyC);
        arr[443] = ReflectCache.decryptString(1894878990 - 23827, -1894878990 - -28437, keyC);
        arr[444] = ReflectCache.decryptString(1894878990 - 23826, 1894878990 - 26830, keyC);
        arr[445] = ReflectCache.decryptString(1894878990 - 23825, -1894878990 - -31790, keyC);
        arr[446] = ReflectCache.decryptString(1894878990 - 23824, 1894878990 - 29765, keyC);
        arr[447] = ReflectCache.decryptString(1894878990 - 23823, 1894878990 - 6625, keyC);
        arr[448] = ReflectCache.decryptString(1894878990 - 23950, -1894878990 - -22513, keyC);
        arr[449] = ReflectCache.decryptString(1894878990 - 23949, 1894878990 - 7186, keyC);
        arr[450] = ReflectCache.decryptString(1894878990 - 23948, 1894878990 - 14657, keyC);
        arr[451] = ReflectCache.decryptString(1894878990 - 23947, 1894878990 - 5742, keyC);
        arr[452] = ReflectCache.decryptString(1894878990 - 23946, -1894878990 - -7314, keyC);
        arr[453] = ReflectCache.decryptString(1894878990 - 23945, -1894878990 - -11693, keyC);
        arr[454] = ReflectCache.decryptString(1894878990 - 23944, -1894878990 - -29443, keyC);
        arr[455] = ReflectCache.decryptString(1894878990 - 23943, -1894878990 - -17571, keyC);
        arr[456] = ReflectCache.decryptString(1894878990 - 23942, -1894878990 - -32100, keyC);
        arr[457] = ReflectCache.decryptString(1894878990 - 23941, -1894878990 - -10731, keyC);
        arr[458] = ReflectCache.decryptString(1894878990 - 23940, -1894878990 - -28662, keyC);
        arr[459] = ReflectCache.decryptString(1894878990 - 23939, 1894878990 - (char) -30470, keyC);
        arr[460] = ReflectCache.decryptString(1894878990 - 23938, 1894878990 - 27769, keyC);
        arr[461] = ReflectCache.decryptString(1894878990 - 23937, -1894878990 - -8550, keyC);
        arr[462] = ReflectCache.decryptString(1894878990 - 23936, -1894878990 - -13463, keyC);
        arr[463] = ReflectCache.decryptString(1894878990 - 23935, 1894878990 - 5899, keyC);
        arr[464] = ReflectCache.decryptString(1894878990 - 23934, -1894878990 - -(char) -29105, keyC);
        arr[465] = ReflectCache.decryptString(1894878990 - 23933, -1894878990 - -32041, keyC);
        arr[466] = ReflectCache.decryptString(1894878990 - 23932, -1894878990 - -20260, keyC);
        arr[467] = ReflectCache.decryptString(1894878990 - 23931, -1894878990 - -(char) -32567, keyC);
        arr[468] = ReflectCache.decryptString(1894878990 - 23930, -1894878990 - -17384, keyC);
        arr[469] = ReflectCache.decryptString(1894878990 - 23929, -1894878990 - -(char) -31797, keyC);
        arr[470] = ReflectCache.decryptString(1894878990 - 23928, -1894878990 - -(char) -29775, keyC);
        arr[471] = ReflectCache.decryptString(1894878990 - 23927, -1894878990 - -31331, keyC);
        arr[472] = ReflectCache.decryptString(1894878990 - 23926, -1894878990 - -23962, keyC);
        arr[473] = ReflectCache.decryptString(1894878990 - 23925, -1894878990 - -15238, keyC);
        arr[474] = ReflectCache.decryptString(1894878990 - 23924, 1894878990 - (char) -32311, keyC);
        arr[475] = ReflectCache.decryptString(1894878990 - 23923, 1894878990 - 16250, keyC);
        arr[476] = ReflectCache.decryptString(1894878990 - 23922, 1894878990 - (char) -29043, keyC);
        arr[477] = ReflectCache.decryptString(1894878990 - 23921, -1894878990 - -11255, keyC);
        arr[478] = ReflectCache.decryptString(1894878990 - 23920, -1894878990 - -17340, keyC);
        arr[479] = ReflectCache.decryptString(1894878990 - 23919, 1894878990 - 22495, keyC);
        arr[480] = ReflectCache.decryptString(1894878990 - 23918, -1894878990 - -10647, keyC);
        arr[481] = ReflectCache.decryptString(1894878990 - 23917, -1894878990 - -4615, keyC);
        arr[482] = ReflectCache.decryptString(1894878990 - 23916, -1894878990 - -(char) -29878, keyC);
        arr[483] = ReflectCache.decryptString(1894878990 - 23915, 1894878990 - 4818, keyC);
        arr[484] = ReflectCache.decryptString(1894878990 - 23914, -1894878990 - -24228, keyC);
        arr[485] = ReflectCache.decryptString(1894878990 - 23913, 1894878990 - 30469, keyC);
        arr[486] = ReflectCache.decryptString(1894878990 - 23912, 1894878990 - 15526, keyC);
        arr[487] = ReflectCache.decryptString(1894878990 - 23911, 1894878990 - 6081, keyC);
        arr[488] = ReflectCache.decryptString(1894878990 - 23910, -1894878990 - -18442, keyC);
        arr[489] = ReflectCache.decryptString(1894878990 - 23909, -1894878990 - -29890, keyC);
        arr[490] = ReflectCache.decryptString(1894878990 - 23908, -1894878990 - -(char) -30561, keyC);
        arr[491] = ReflectCache.decryptString(1894878990 - 23907, 1894878990 - 13727, keyC);
        arr[492] = ReflectCache.decryptString(1894878990 - 23906, -1894878990 - -8269, keyC);
        arr[493] = ReflectCache.decryptString(1894878990 - 23905, -1894878990 - -(char) -32616, keyC);
        arr[494] = ReflectCache.decryptString(1894878990 - 23904, -1894878990 - -22627, keyC);
        arr[495] = ReflectCache.decryptString(1894878990 - 23903, -1894878990 - -11602, keyC);
        arr[496] = ReflectCache.decryptString(1894878990 - 23902, 1894878990 - 23039, keyC);
        arr[497] = ReflectCache.decryptString(1894878990 - 23901, 1894878990 - 10962, keyC);
        arr[498] = ReflectCache.decryptString(1894878990 - 23900, -1894878990 - -19258, keyC);
        arr[499] = ReflectCache.decryptString(1894878990 - 23899, 1894878990 - 17439, keyC);
        arr[500] = ReflectCache.decryptString(1894878990 - 23898, -1894878990 - -5428, keyC);
        arr[501] = ReflectCache.decryptString(1894878990 - 23897, 1894878990 - 17216, keyC);
        arr[502] = ReflectCache.decryptString(1894878990 - 23896, 1894878990 - 22075, keyC);
        arr[503] = ReflectCache.decryptString(1894878990 - 23895, -1894878990 - -20188, keyC);
        arr[504] = ReflectCache.decryptString(1894878990 - 23894, 1894878990 - 8766, keyC);
        arr[505] = ReflectCache.decryptString(1894878990 - 23893, -1894878990 - -25576, keyC);
        arr[506] = ReflectCache.decryptString(1894878990 - 23892, 1894878990 - 11220, keyC);
        arr[507] = ReflectCache.decryptString(1894878990 - 23891, -1894878990 - -5149, keyC);
        arr[508] = ReflectCache.decryptString(1894878990 - 23890, 1894878990 - 20058, keyC);
        arr[509] = ReflectCache.decryptString(1894878990 - 23889, -1894878990 - -12553, keyC);
        arr[510] = ReflectCache.decryptString(1894878990 - 23888, 1894878990 - 31671, keyC);
        arr[511] = ReflectCache.decryptString(1894878990 - 23887, -1894878990 - -9864, keyC);
        // arr[512] to arr[575] use 23758 down to 23695. The last run, from arr[576], uses 23822
        // down to 23801, leaving 23759 to 23800 unused. All 598 first arguments are distinct and
        // lie within a span far smaller than 65536, so every entry gets its own slot in
        // encodedStrings2.
        arr[512] = ReflectCache.decryptString(1894878990 - 23758, -1894878990 - -13547, keyC);
        arr[513] = ReflectCache.decryptString(1894878990 - 23757, -1894878990 - -(char) -29566, keyC);
        arr[514] = ReflectCache.decryptString(1894878990 - 23756, -1894878990 - -17125, keyC);
        arr[515] = ReflectCache.decryptString(1894878990 - 23755, -1894878990 - -(char) -31537, keyC);
        arr[516] = ReflectCache.decryptString(1894878990 - 23754, -1894878990 - -6400, keyC);
        arr[517] = ReflectCache.decryptString(1894878990 - 23753, 1894878990 - 28919, keyC);
        arr[518] = ReflectCache.decryptString(1894878990 - 23752, 1894878990 - 32677, keyC);
        arr[519] = ReflectCache.decryptString(1894878990 - 23751, 1894878990 - 28677, keyC);
        arr[520] = ReflectCache.decryptString(1894878990 - 23750, 1894878990 - 9667, keyC);
        arr[521] = ReflectCache.decryptString(1894878990 - 23749, -1894878990 - -(char) -30281, keyC);
        arr[522] = ReflectCache.decryptString(1894878990 - 23748, 1894878990 - 31738, keyC);
        arr[523] = ReflectCache.decryptString(1894878990 - 23747, 1894878990 - 20558, keyC);
        arr[524] = ReflectCache.decryptString(1894878990 - 23746, 1894878990 - 30901, keyC);
        arr[525] = ReflectCache.decryptString(1894878990 - 23745, -1894878990 - -17210, keyC);
        arr[526] = ReflectCache.decryptString(1894878990 - 23744, 1894878990 - 12694, keyC);
        arr[527] = ReflectCache.decryptString(1894878990 - 23743, -1894878990 - -15118, keyC);
        arr[528] = ReflectCache.decryptString(1894878990 - 23742, -1894878990 - -21615, keyC);
        arr[529] = ReflectCache.decryptString(1894878990 - 23741, -1894878990 - -10153, keyC);
        arr[530] = ReflectCache.decryptString(1894878990 - 23740, -1894878990 - -8531, keyC);
        arr[531] = ReflectCache.decryptString(1894878990 - 23739, 1894878990 - 6289, keyC);
        arr[532] = ReflectCache.decryptString(1894878990 - 23738, -1894878990 - -32193, keyC);
        arr[533] = ReflectCache.decryptString(1894878990 - 23737, -1894878990 - -26878, keyC);
        arr[534] = ReflectCache.decryptString(1894878990 - 23736, 1894878990 - 9433, keyC);
        arr[535] = ReflectCache.decryptString(1894878990 - 23735, -1894878990 - -31637, keyC);
        arr[536] = ReflectCache.decryptString(1894878990 - 23734, 1894878990 - 15628, keyC);
        arr[537] = ReflectCache.decryptString(1894878990 - 23733, 1894878990 - 27690, keyC);
        arr[538] = ReflectCache.decryptString(1894878990 - 23732, 1894878990 - 29908, keyC);
        arr[539] = ReflectCache.decryptString(1894878990 - 23731, 1894878990 - 6868, keyC);
        arr[540] = ReflectCache.decryptString(1894878990 - 23730, -1894878990 - -18948, keyC);
        arr[541] = ReflectCache.decryptString(1894878990 - 23729, -1894878990 - -8578, keyC);
        arr[542] = ReflectCache.decryptString(1894878990 - 23728, 1894878990 - 18811, keyC);
        arr[543] = ReflectCache.decryptString(1894878990 - 23727, 1894878990 - 14566, keyC);
        arr[544] = ReflectCache.decryptString(1894878990 - 23726, -1894878990 - -12095, keyC);
        arr[545] = ReflectCache.decryptString(1894878990 - 23725, -1894878990 - -26753, keyC);
        arr[546] = ReflectCache.decryptString(1894878990 - 23724, -1894878990 - -5712, keyC);
        arr[547] = ReflectCache.decryptString(1894878990 - 23723, 1894878990 - (char) -31144, keyC);
        arr[548] = ReflectCache.decryptString(1894878990 - 23722, 1894878990 - 26913, keyC);
        arr[549] = ReflectCache.decryptString(1894878990 - 23721, -1894878990 - -(char) -31607, keyC);
        arr[550] = ReflectCache.decryptString(1894878990 - 23720, -1894878990 - -11873, keyC);
        arr[551] = ReflectCache.decryptString(1894878990 - 23719, 1894878990 - 15441, keyC);
        arr[552] = ReflectCache.decryptString(1894878990 - 23718, 1894878990 - 4872, keyC);
        arr[553] = ReflectCache.decryptString(1894878990 - 23717, 1894878990 - 17223, keyC);
        arr[554] = ReflectCache.decryptString(1894878990 - 23716, -1894878990 - -5815, keyC);
        arr[555] = ReflectCache.decryptString(1894878990 - 23715, 1894878990 - 19487, keyC);
        arr[556] = ReflectCache.decryptString(1894878990 - 23714, 1894878990 - 31005, keyC);
        arr[557] = ReflectCache.decryptString(1894878990 - 23713, -1894878990 - -15156, keyC);
        arr[558] = ReflectCache.decryptString(1894878990 - 23712, 1894878990 - 17427, keyC);
        arr[559] = ReflectCache.decryptString(1894878990 - 23711, -1894878990 - -10642, keyC);
        arr[560] = ReflectCache.decryptString(1894878990 - 23710, -1894878990 - -7184, keyC);
        arr[561] = ReflectCache.decryptString(1894878990 - 23709, 1894878990 - 14521, keyC);
        arr[562] = ReflectCache.decryptString(1894878990 - 23708, 1894878990 - 24233, keyC);
        arr[563] = ReflectCache.decryptString(1894878990 - 23707, -1894878990 - -(char) -32472, keyC);
        arr[564] = ReflectCache.decryptString(1894878990 - 23706, -1894878990 - -21425, keyC);
        arr[565] = ReflectCache.decryptString(1894878990 - 23705, -1894878990 - -28540, keyC);
        arr[566] = ReflectCache.decryptString(1894878990 - 23704, 1894878990 - 31637, keyC);
        arr[567] = ReflectCache.decryptString(1894878990 - 23703, 1894878990 - (char) -31695, keyC);
        arr[568] = ReflectCache.decryptString(1894878990 - 23702, 1894878990 - 12869, keyC);
        arr[569] = ReflectCache.decryptString(1894878990 - 23701, 1894878990 - 26008, keyC);
        arr[570] = ReflectCache.decryptString(1894878990 - 23700, -1894878990 - -24213, keyC);
        arr[571] = ReflectCache.decryptString(1894878990 - 23699, -1894878990 - -26897, keyC);
        arr[572] = ReflectCache.decryptString(1894878990 - 23698, -1894878990 - -9175, keyC);
        arr[573] = ReflectCache.decryptString(1894878990 - 23697, -1894878990 - -10062, keyC);
        arr[574] = ReflectCache.decryptString(1894878990 - 23696, 1894878990 - 28207, keyC);
        arr[575] = ReflectCache.decryptString(1894878990 - 23695, 1894878990 - 18570, keyC);
        arr[576] = ReflectCache.decryptString(1894878990 - 23822, 1894878990 - 6025, keyC);
        arr[577] = ReflectCache.decryptString(1894878990 - 23821, -1894878990 - -19214, keyC);
        arr[578] = ReflectCache.decryptString(1894878990 - 23820, -1894878990 - -29768, keyC);
        arr[579] = ReflectCache.decryptString(1894878990 - 23819, -1894878990 - -19903, keyC);
        arr[580] = ReflectCache.decryptString(1894878990 - 23818, 1894878990 - (char) -30834, keyC);
        arr[581] = ReflectCache.decryptString(1894878990 - 23817, -1894878990 - -19955, keyC);
        arr[582] = ReflectCache.decryptString(1894878990 - 23816, -1894878990 - -11733, keyC);
        arr[583] = ReflectCache.decryptString(1894878990 - 23815, 1894878990 - 5158, keyC);
        arr[584] = ReflectCache.decryptString(1894878990 - 23814, 1894878990 - 11014, keyC);
        arr[585] = ReflectCache.decryptString(1894878990 - 23813, -1894878990 - -29202, keyC);
        arr[586] = ReflectCache.decryptString(1894878990 - 23812, 1894878990 - 25445, keyC);
        arr[587] = ReflectCache.decryptString(1894878990 - 23811, 1894878990 - (char) -31023, keyC);
        arr[588] = ReflectCache.decryptString(1894878990 - 23810, 1894878990 - 32688, keyC);
        arr[589] = ReflectCache.decryptString(1894878990 - 23809, -1894878990 - -20450, keyC);
        arr[590] = ReflectCache.decryptString(1894878990 - 23808, 1894878990 - 20408, keyC);
        arr[591] = ReflectCache.decryptString(1894878990 - 23807, 1894878990 - 28613, keyC);
        arr[592] = ReflectCache.decryptString(1894878990 - 23806, 1894878990 - 26280, keyC);
        arr[593] = ReflectCache.decryptString(1894878990 - 23805, -1894878990 - -23854, keyC);
        arr[594] = ReflectCache.decryptString(1894878990 - 23804, -1894878990 - -26393, keyC);
        arr[595] = ReflectCache.decryptString(1894878990 - 23803, 1894878990 - 8496, keyC);
        arr[596] = ReflectCache.decryptString(1894878990 - 23802, -1894878990 - -32612, keyC);
        // arr[597] is the last slot of the 598-entry table. Each index from 0 to 597 is written
        // exactly once above.
        arr[597] = ReflectCache.decryptString(1894878990 - 23801, 1894878990 - 19108, keyC);
    }

    /**
     * Returns the Class for the slot chosen by i1 and i2. On first use it loads the class by its
     * decoded name and stores the Class back into encodedStrings, so later calls skip
     * Class.forName. The field and method resolvers call it with i2 = 0 and a base-36 key from
     * their descriptor as i1.
     */
    private static Class resolveClass(long i1, long i2) {
        int index = decodeString(i1, i2);
        Object o = encodedStrings[index];
        try {
            // Only a String entry needs loading. A Class, including the five primitives that
            // populate stores, is returned as it is, and a null slot yields null. A slot already
            // resolved to a Field or Method makes the cast below throw ClassCastException.
            if (o instanceof String) {
                // Class.forName(String) uses the loader that defined ReflectCache and initializes
                // the class it loads. The name must be the binary name that the decoded text
                // spells.
                o = Class.forName(decodedStrings[index]);
                encodedStrings[index] = o;
            }
        } catch (Exception e) {
            // Checked failures such as ClassNotFoundException surface as an unchecked
            // RuntimeException that carries only the toString text of the original, not the
            // original exception or its stack trace. Errors such as NoClassDefFoundError are not
            // caught here and propagate unchanged.
            throw new RuntimeException(e.toString());
        }
        return (Class) o;
    }

    /**
     * Looks only at fields declared directly on clazz, at any access level. It matches the name
     * and the exact declared type by identity, so an int field is not found when type is Integer,
     * and a subtype does not match. Returns null when nothing matches. At most one field can
     * match, because a class cannot declare two fields with the same name and type.
     */
    private static Field findDeclaredField(Class clazz, String name, Class type) {
        Field[] f = clazz.getDeclaredFields();
        for (int i = 0; i < f.length; i++) {
            if (f[i].getName().equals(name)) {
                if (f[i].getType() == type) {
                    return f[i];
                }
            }
        }
        return null;
    }

    /**
     * Tries clazz's own fields first, then each interface it implements or extends, in declaration
     * order, recursing depth-first, so a constant in a super-interface is found. It does not walk
     * superclasses: resolveField does that and calls this method only for interfaces.
     */
    private static Field findField(Class clazz, String name, Class type) {
        Field f = findDeclaredField(clazz, name, type);
        if (f != null) {
            return f;
        }
        // getInterfaces returns an empty array when there are none, so the recursion ends at
        // interfaces that extend nothing.
        Class[] i = clazz.getInterfaces();
        if (i != null) {
            for (int j = 0; j < i.length; j++) {
                f = findField(i[j], name, type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Returns the Field described by the slot's text, resolving it once and caching the Field in
     * encodedStrings. The text has the form ownerKey '\b' fieldName '\b' typeKey. Each key is a
     * base-36 number passed to resolveClass with 0 as the second seed.
     */
    public static Field resolveField(long i1, long i2) {
        int index = decodeString(i1, i2);
        Object o = encodedStrings[index];
        if (o instanceof String) {
            String s = decodedStrings[index];
            int i = 0;
            // indexOf returns -1 when the separator is missing, and substring(0, -1) then throws
            // StringIndexOutOfBoundsException, so a malformed descriptor fails here.
            int j = s.indexOf('\b');
            String k = s.substring(i, j);
            // With radix 36, "abc" parses to 10·1296 + 11·36 + 12 = 13368. resolveClass passes it
            // on with 0 as the second seed, so its slot is 13368 >>> 46 = 0. Any key below 2^46
            // therefore reaches slot 0, and a key too large for a long throws
            // NumberFormatException.
            Class ownerClass = resolveClass(Long.parseLong(k, 36), (long) 0);
            i = j + 1;
            // The second separator is searched from just past the first. The field name is the
            // text between the two separators; it may be empty but cannot contain '\b'.
            j = s.indexOf('\b', i);
            String fieldName = s.substring(i, j);
            i = j + 1;
            // Everything after the second separator is the type key. Unlike the method form, no
            // trailing separator is expected, and a trailing one would make parseLong throw.
            String k2 = s.substring(i);
            Class fieldClass = resolveClass(Long.parseLong(k2, 36), (long) 0);
            // ownerClass stays fixed for the error message while ownerClass2 walks up the
            // hierarchy.
            Class ownerClass2 = ownerClass;
            while (true) {
                // At each level, the class's own fields are tried before its interfaces, and both
                // before the superclass. A field declared lower down hides a matching one higher
                // up, and a constant from a class's interface wins over a field of its superclass.
                Field f = findDeclaredField(ownerClass2, fieldName, fieldClass);
                if (f != null) {
                    // Replacing the String with the Field means the next call for this slot skips
                    // all parsing and returns through the else branch. decodedStrings keeps the
                    // text.
                    encodedStrings[index] = f;
                    return f;
                }
                Class[] i2a = ownerClass2.getInterfaces();
                if (i2a != null) {
                    for (int j2 = 0; j2 < i2a.length; j2++) {
                        f = findField(i2a[j2], fieldName, fieldClass);
                        if (f != null) {
                            encodedStrings[index] = f;
                            return f;
                        }
                    }
                }
                // The walk stops by name at java.lang.Object, after Object's own fields and
                // interfaces have been checked. It then reports the owner, type and name in a
                // RuntimeException.
                if (ownerClass2.getName().equals("java.lang.Object")) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("NoSuchFieldException in ").append(ownerClass.getName()).append(' ').append(fieldClass.getName()).append(
                            ' ').append(fieldName);
                    throw new RuntimeException(sb.toString());
                }
                // getSuperclass is null for an interface or a primitive owner, where the name test
                // above never matches. In that case the loop continues from the class resolved
                // from the fixed key below.
                ownerClass2 = ownerClass2.getSuperclass();
                if (ownerClass2 == null) {
                    ownerClass2 = resolveClass(1306383920740362L, (long) 0);
                }
            }
        } else {
            // A resolved slot is returned directly. A slot holding a Class or Method from another
            // resolver makes this cast throw ClassCastException, and an unfilled null slot returns
            // null.
            return (Field) o;
        }
    }

    /**
     * Matches a method declared directly on clazz by name, exact return type and exact parameter
     * types in order, all by identity; returns null if none fits. A class file cannot hold two
     * methods with the same name and descriptor, so at most one candidate can match, and the order
     * of getDeclaredMethods does not matter. Constructors are never returned, because
     * getDeclaredMethods excludes them.
     */
    private static Method findDeclaredMethod(Class clazz, String name, Class type, int count, Class[] types) {
        Method[] m = clazz.getDeclaredMethods();
        for (int i = 0; i < m.length; ++i) {
            if (m[i].getName().equals(name)) {
                if (m[i].getReturnType() == type) {
                    Class[] j = m[i].getParameterTypes();
                    // Checking the length first keeps j[k] and types[k] in range for k below
                    // count. With count 0, the loop below returns at once, so any no-argument
                    // method with that name and return type matches.
                    if (j.length == count) {
                        int k = 0;
                        while (true) {
                            if (k >= count) {
                                return m[i];
                            }
                            // A single mismatch drops this candidate and the outer loop tries the
                            // next method. A subtype or a boxed type in types is never accepted in
                            // place of the declared type.
                            if (j[k] != types[k]) {
                                break;
                            }
                            k++;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Works like findField: clazz's own methods first, then each interface in declaration order,
     * recursing depth-first. Superclasses are left to resolveMethod.
     */
    private static Method findMethod(Class clazz, String name, Class type, int count, Class[] types) {
        Method m = findDeclaredMethod(clazz, name, type, count, types);
        if (m != null) {
            return m;
        }
        Class[] i = clazz.getInterfaces();
        if (i != null) {
            for (int j = 0; j < i.length; j++) {
                m = findMethod(i[j], name, type, count, types);
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Returns the Method described by the slot's text and caches it in encodedStrings. The text
     * reads ownerKey '\b' name '\b', then one base-36 key per parameter and finally the
     * return-type key, each followed by its own '\b'.
     */
    public static Method resolveMethod(long i1, long i2) {
        int index = decodeString(i1, i2);
        Object o = encodedStrings[index];
        if (o instanceof String) {
            String s = decodedStrings[index];
            int i = 0;
            int j = s.indexOf('\b');
            String k = s.substring(i, j);
            Class ownerClass = resolveClass(Long.parseLong(k, 36), (long) 0);
            i = j + 1;
            j = s.indexOf('\b', i);
            String methodName = s.substring(i, j);
            Class returnType = null;
            // Count the '\b'-terminated type entries after the name: the parameters, then the return type
            int count = -1;
            int p = j;
            do {
                count++;
                p++;
            } while ((p = s.indexOf('\b', p)) > -1);
            // For "O\bm\bP\bR\b" the scan starts at the separator after m and finds two more, so
            // count is 2: one parameter P and the return type R. With "O\bm\bR\b", count is 1 and
            // paramTypes is empty. A descriptor with no type after the name gives count 0, and new
            // Class[-1] throws NegativeArraySizeException.
            Class[] paramTypes = new Class[count - 1];
            i = j + 1;
            // Each pass resolves one key. returnType is overwritten every time, so after the loop
            // it holds the class of the last key, the return type, while the earlier keys fill
            // paramTypes in order. Every key, the last included, needs its trailing '\b';
            // otherwise indexOf gives -1 and substring throws.
            for (int c = 0; c < count; c++) {
                j = s.indexOf('\b', i);
                String l = s.substring(i, j);
                returnType = resolveClass(Long.parseLong(l, 36), (long) 0);
                if (c < count - 1) {
                    paramTypes[c] = returnType;
                }
                i = j + 1;
            }
            // The first pass checks only methods declared on the owner and its superclasses, up to
            // and including java.lang.Object, before any interface is tried. Unlike the field
            // search, a superclass method therefore wins over a method from an interface of the
            // owner.
            Class ownerClass2 = ownerClass;
            while (true) {
                Method m = findDeclaredMethod(ownerClass2, methodName, returnType, count - 1, paramTypes);
                if (m != null) {
                    encodedStrings[index] = m;
                    return m;
                }
                // Object's own methods have been checked by this point, so ending here moves the
                // search on to interfaces.
                if (ownerClass2.getName().equals("java.lang.Object")) {
                    break;
                }
                ownerClass2 = ownerClass2.getSuperclass();
                if (ownerClass2 == null) {
                    // For an interface or primitive owner, getSuperclass gives null. This call
                    // resolves and caches the slot of the fixed key, but its result is not used,
                    // and the class walk ends.
                    resolveClass(1306383920740362L, (long) 0);
                    break;
                }
            }
            // The second pass restarts from the owner. At each level it searches that class's
            // interfaces recursively through findMethod, then climbs to the superclass until the
            // Object check.
            ownerClass2 = ownerClass;
            while (true) {
                Class[] i2a = ownerClass2.getInterfaces();
                if (i2a != null) {
                    for (int j2 = 0; j2 < i2a.length; j2++) {
                        Method m = findMethod(i2a[j2], methodName, returnType, count - 1, paramTypes);
                        if (m != null) {
                            encodedStrings[index] = m;
                            return m;
                        }
                    }
                }
                // Reaching Object with no match throws a RuntimeException naming the owner, return
                // type, method name and parameter list. For example: "NoSuchMethodException in
                // pkg.Owner int m(java.lang.String, long)".
                if (ownerClass2.getName().equals("java.lang.Object")) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("NoSuchMethodException in ").append(ownerClass.getName()).append(' ').append(returnType.getName()).append(' ').append(
                            methodName).append('(');
                    for (int i3 = 0; i3 < count - 1; i3++) {
                        sb.append(paramTypes[i3].getName());
                        // The separator goes only between parameter names, not after the last one,
                        // and an empty list prints as "()".
                        if (i3 + 1 < count - 1) {
                            sb.append(", ");
                        }
                    }
                    sb.append(')');
                    throw new RuntimeException(sb.toString());
                }
                ownerClass2 = ownerClass2.getSuperclass();
                // When the owner is an interface its superclass is null. The walk continues from
                // the class resolved from the fixed key, so that class's interfaces are searched
                // before the Object check ends the loop.
                if (ownerClass2 == null) {
                    ownerClass2 = resolveClass(1306383920740362L, 0L);
                }
            }
        } else {
            // A cached Method is returned directly. A slot resolved by another resolver makes this
            // cast throw ClassCastException.
            return (Method) o;
        }
    }

    /**
     * Returns a new empty array on every call, for a method that takes no arguments.
     */
    public static Object[] packArgs() {
        return new Object[0];
    }

    /**
     * new Long always allocates a fresh wrapper instead of reusing a cached one. Identity
     * comparisons between packed values therefore fail even for equal numbers; use equals.
     */
    public static Object[] packArgs(long l1) {
        return new Object[]{new Long(l1)};
    }

    /**
     * Elements follow the parameter order: the boxed long first, then o1 unchanged, with null kept
     * as null.
     */
    public static Object[] packArgs(long l1, Object o1) {
        return new Object[]{new Long(l1), o1};
    }

    /**
     * Two Short wrappers and an Integer, in that order. Reflective invocation can unbox them back
     * to short, short and int.
     */
    public static Object[] packArgs(short s1, short s2, int i1) {
        return new Object[]{new Short(s1), new Short(s2), new Integer(i1)};
    }

    /**
     * References go in exactly as passed; the array holds the same objects, not copies.
     */
    public static Object[] packArgs(Object o1, Object o2) {
        return new Object[]{o1, o2};
    }

    public static Object[] packArgs(Object o1) {
        return new Object[]{o1};
    }

    /**
     * Each call makes a fresh Boolean rather than using Boolean.TRUE or Boolean.FALSE, so compare
     * with equals, not ==.
     */
    public static Object[] packArgs(boolean b1) {
        return new Object[]{new Boolean(b1)};
    }

    /**
     * A reference, a boxed long, then a second reference, keeping the caller's order.
     */
    public static Object[] packArgs(Object o1, long l1, Object o2) {
        return new Object[]{o1, new Long(l1), o2};
    }

    public static Object[] packArgs(int i1) {
        return new Object[]{new Integer(i1)};
    }

    /**
     * Three Boolean wrappers followed by an Integer, in argument order, giving an array of length
     * four.
     */
    public static Object[] packArgs(boolean b1, boolean b2, boolean b3, int i1) {
        return new Object[]{new Boolean(b1), new Boolean(b2), new Boolean(b3), new Integer(i1)};
    }

    public static Object[] packArgs(int i1, Object o1) {
        return new Object[]{new Integer(i1), o1};
    }

    public static Object[] packArgs(boolean b1, boolean b2) {
        return new Object[]{new Boolean(b1), new Boolean(b2)};
    }

    public static Object[] packArgs(Object o1, Object o2, Object o3) {
        return new Object[]{o1, o2, o3};
    }

    public static Object[] packArgs(Object o1, Object o2, Object o3, Object o4) {
        return new Object[]{o1, o2, o3, o4};
    }

    /**
     * The two longs become separate Long objects between the two references, giving an array of
     * length four.
     */
    public static Object[] packArgs(Object o1, long l1, long l2, Object o2) {
        return new Object[]{o1, new Long(l1), new Long(l2), o2};
    }

    public static Object[] packArgs(Object o1, int i1) {
        return new Object[]{o1, new Integer(i1)};
    }

    public static Object[] packArgs(int i1, int i2) {
        return new Object[]{new Integer(i1), new Integer(i2)};
    }

    public static Object[] packArgs(Object o1, int i1, Object o2) {
        return new Object[]{o1, new Integer(i1), o2};
    }

    /**
     * The widest overload, six references in the order passed.
     */
    public static Object[] packArgs(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
        return new Object[]{o1, o2, o3, o4, o5, o6};
    }

    public static Object[] packArgs(Object o1, boolean b1) {
        return new Object[]{o1, new Boolean(b1)};
    }

    /**
     * Holds the same first three elements as the short, short, int overload, with a reference
     * appended, so the two overloads give arrays of length three and four.
     */
    public static Object[] packArgs(short s1, short s2, int i1, Object o1) {
        return new Object[]{new Short(s1), new Short(s2), new Integer(i1), o1};
    }

    // Decodes the string at the given index once and caches the interned result
    private static String decryptString(int n, int i, int j) {
        // Only the low 16 bits of n ^ j ^ 0x75b1 pick the slot, so with j fixed, distinct n values
        // within any 65536-wide span map to distinct slots. For instance, if j ^ 0x75b1 has low
        // bits 0x0001, then n = 0x10 gives slot 0x11 and n = 0x11 gives slot 0x10.
        int k = (n ^ j ^ 0x75b1) & 0xffff;
        // After the first call for a slot, its cached String is returned and i is ignored. A slot
        // reached again with another second argument is not decoded a second time.
        if (decodedStrings2[k] == null) {
            // The slot must hold text, or toCharArray throws NullPointerException. The array is a
            // copy, so encodedStrings2 keeps its encoded form.
            char[] c = encodedStrings2[k].toCharArray();
            int key;
            // The low byte of the first encoded character picks a subtrahend from this 256-entry
            // table. That byte is read before any decoding, and the loop below then decodes the
            // first character like all the others.
            switch (c[0] & 0xff) {
                case 0:
                    key = 41;
                    break;
                case 1:
                    key = 46;
                    break;
                case 2:
                    key = 130;
                    break;
                case 3:
                    key = 181;
                    break;
                case 4:
                    key = 45;
                    break;
                case 5:
                    key = 24;
                    break;
                case 6:
                    key = 105;
                    break;
                case 7:
                    key = 226;
                    break;
                case 8:
                    key = 157;
                    break;
                case 9:
                    key = 140;
                    break;
                case 10:
                    key = 141;
                    break;
                case 11:
                    key = 12;
                    break;
                case 12:
                    key = 96;
                    break;
                case 13:
                    key = 122;
                    break;
                case 14:
                    key = 40;
                    break;
                case 15:
                    key = 252;
                    break;
                case 16:
                    key = 151;
                    break;
                case 17:
                    key = 57;
                    break;
                case 18:
                    key = 13;
                    break;
                case 19:
                    key = 103;
                    break;
                case 20:
                    key = 160;
                    break;
                case 21:
                    key = 135;
                    break;
                case 22:
                    key = 38;
                    break;
                case 23:
                    key = 120;
                    break;
                case 24:
                    key = 158;
                    break;
                case 25:
                    key = 225;
                    break;
                case 26:
                    key = 63;
                    break;
                case 27:
                    key = 132;
                    break;
                case 28:
                    key = 213;
                    break;
                case 29:
                    key = 33;
                    break;
                case 30:
                    key = 166;
                    break;
                case 31:
                    key = 123;
                    break;
                case 32:
                    key = 106;
                    break;
                case 33:
                    key = 152;
                    break;
                case 34:
                    key = 234;
                    break;
                case 35:
                    key = 235;
                    break;
                case 36:
                    key = 147;
                    break;
                case 37:
                    key = 255;
                    break;
                case 38:
                    key = 188;
                    break;
                case 39:
                    key = 6;
                    break;
                case 40:
                    key = 102;
                    break;
                case 41:
                    key = 59;
                    break;
                case 42:
                    key = 186;
                    break;
                case 43:
                    key = 168;
                    break;
                case 44:
                    key = 50;
                    break;
                case 45:
                    key = 176;
                    break;
                case 46:
                    key = 89;
                    break;
                case 47:
                    key = 51;
                    break;
                case 48:
                    key = 116;
                    break;
                case 49:
                    key = 232;
                    break;
                case 50:
                    key = 15;
                    break;
                case 51:
                    key = 182;
                    break;
                case 52:
                    key = 88;
                    break;
                case 53:
                    key = 253;
                    break;
                case 54:
                    key = 137;
                    break;
                case 55:
                    key = 169;
                    break;
                case 56:
                    key = 207;
                    break;
                case 57:
                    key = 136;
                    break;
                case 58:
                    key = 129;
                    break;
                case 59:
                    key = 227;
                    break;
                case 60:
                    key = 203;
                    break;
                case 61:
                    key = 69;
                    break;
                case 62:
                    key = 239;
                    break;
                case 63:
                    key = 101;
                    break;
                case 64:
                    key = 26;
                    break;
                case 65:
                    key = 246;
                    break;
                case 66:
                    key = 87;
                    break;
                case 67:
                    key = 115;
                    break;
                case 68:
                    key = 65;
                    break;
                case 69:
                    key = 164;
                    break;
                case 70:
                    key = 42;
                    break;
                case 71:
                    key = 187;
                    break;
                case 72:
                    key = 237;
                    break;
                case 73:
                    key = 159;
                    break;
                case 74:
                    key = 223;
                    break;
                case 75:
                    key = 9;
                    break;
                case 76:
                    key = 236;
                    break;
                case 77:
                    key = 193;
                    break;
                case 78:
                    key = 43;
                    break;
                case 79:
                    key = 153;
                    break;
                case 80:
                    key = 248;
                    break;
                case 81:
                    key = 210;
                    break;
                case 82:
                    key = 163;
                    break;
                case 83:
                    key = 195;
                    break;
                case 84:
                    key = 185;
                    break;
                case 85:
                    key = 209;
                    break;
                case 86:
                    key = 56;
                    break;
                case 87:
                    key = 224;
                    break;
                case 88:
                    key = 222;
                    break;
                case 89:
                    key = 14;
                    break;
                case 90:
                    key = 70;
                    break;
                case 91:
                    key = 55;
                    break;
                case 92:
                    key = 149;
                    break;
                case 93:
                    key = 194;
                    break;
                case 94:
                    key = 208;
                    break;
                case 95:
                    key = 126;
                    break;
                case 96:
                    key = 148;
                    break;
                case 97:
                    key = 197;
                    break;
                case 98:
                    key = 84;
                    break;
                case 99:
                    key = 86;
                    break;
                case 100:
                    key = 172;
                    break;
                case 101:
                    key = 8;
                    break;
                case 102:
                    key = 113;
                    break;
                case 103:
                    key = 217;
                    break;
                case 104:
                    key = 16;
                    break;
                case 105:
                    key = 20;
                    break;
                case 106:
                    key = 3;
                    break;
                case 107:
                    key = 121;
                    break;
                case 108:
                    key = 31;
                    break;
                case 109:
                    key = 240;
                    break;
                case 110:
                    key = 54;
                    break;
                case 111:
                    key = 134;
                    break;
                case 112:
                    key = 178;
                    break;
                case 113:
                    key = 221;
                    break;
                case 114:
                    key = 144;
                    break;
                case 115:
                    key = 204;
                    break;
                case 116:
                    key = 189;
                    break;
                case 117:
                    key = 73;
                    break;
                case 118:
                    key = 184;
                    break;
                case 119:
                    key = 10;
                    break;
                case 120:
                    key = 183;
                    break;
                case 121:
                    key = 104;
                    break;
                case 122:
                    key = 91;
                    break;
                case 123:
                    key = 99;
                    break;
                case 124:
                    key = 215;
                    break;
                case 125:
                    key = 66;
                    break;
                case 126:
                    key = 216;
                    break;
                case 127:
                    key = 0;
                    break;
                case 128:
                    key = 30;
                    break;
                case 129:
                    key = 37;
                    break;
                case 130:
                    key = 128;
                    break;
                case 131:
                    key = 174;
                    break;
                case 132:
                    key = 117;
                    break;
                case 133:
                    key = 247;
                    break;
                case 134:
                    key = 17;
                    break;
                case 135:
                    key = 161;
                    break;
                case 136:
                    key = 190;
                    break;
                case 137:
                    key = 44;
                    break;
                case 138:
                    key = 22;
                    break;
                case 139:
                    key = 85;
                    break;
                case 140:
                    key = 83;
                    break;
                case 141:
                    key = 202;
                    break;
                case 142:
                    key = 61;
                    break;
                case 143:
                    key = 228;
                    break;
                case 144:
                    key = 1;
                    break;
                case 145:
                    key = 112;
                    break;
                case 146:
                    key = 62;
                    break;
                case 147:
                    key = 108;
                    break;
                case 148:
                    key = 230;
                    break;
                case 149:
                    key = 93;
                    break;
                case 150:
                    key = 219;
                    break;
                case 151:
                    key = 60;
                    break;
                case 152:
                    key = 150;
                    break;
                case 153:
                    key = 75;
                    break;
                case 154:
                    key = 2;
                    break;
                case 155:
                    key = 171;
                    break;
                case 156:
                    key = 49;
                    break;
                case 157:
                    key = 214;
                    break;
                case 158:
                    key = 156;
                    break;
                case 159:
                    key = 71;
                    break;
                case 160:
                    key = 32;
                    break;
                case 161:
                    key = 23;
                    break;
                case 162:
                    key = 242;
                    break;
                case 163:
                    key = 200;
                    break;
                case 164:
                    key = 53;
                    break;
                case 165:
                    key = 21;
                    break;
                case 166:
                    key = 170;
                    break;
                case 167:
                    key = 4;
                    break;
                case 168:
                    key = 118;
                    break;
                case 169:
                    key = 243;
                    break;
                case 170:
                    key = 92;
                    break;
                case 171:
                    key = 67;
                    break;
                case 172:
                    key = 241;
                    break;
                case 173:
                    key = 97;
                    break;
                case 174:
                    key = 206;
                    break;
                case 175:
                    key = 254;
                    break;
                case 176:
                    key = 72;
                    break;
                case 177:
                    key = 173;
                    break;
                case 178:
                    key = 205;
                    break;
                case 179:
                    key = 74;
                    break;
                case 180:
                    key = 36;
                    break;
                case 181:
                    key = 39;
                    break;
                case 182:
                    key = 233;
                    break;
                case 183:
                    key = 231;
                    break;
                case 184:
                    key = 165;
                    break;
                case 185:
                    key = 238;
                    break;
                case 186:
                    key = 138;
                    break;
                case 187:
                    key = 52;
                    break;
                case 188:
                    key = 199;
                    break;
                case 189:
                    key = 249;
                    break;
                case 190:
                    key = 35;
                    break;
                case 191:
                    key = 114;
                    break;
                case 192:
                    key = 177;
                    break;
                case 193:
                    key = 25;
                    break;
                case 194:
                    key = 142;
                    break;
                case 195:
                    key = 119;
                    break;
                case 196:
                    key = 218;
                    break;
                case 197:
                    key = 18;
                    break;
                case 198:
                    key = 81;
                    break;
                case 199:
                    key = 124;
                    break;
                case 200:
                    key = 180;
                    break;
                case 201:
                    key = 175;
                    break;
                case 202:
                    key = 98;
                    break;
                case 203:
                    key = 48;
                    break;
                case 204:
                    key = 78;
                    break;
                case 205:
                    key = 76;
                    break;
                case 206:
                    key = 79;
                    break;
                case 207:
                    key = 212;
                    break;
                case 208:
                    key = 229;
                    break;
                case 209:
                    key = 29;
                    break;
                case 210:
                    key = 28;
                    break;
                case 211:
                    key = 90;
                    break;
                case 212:
                    key = 110;
                    break;
                case 213:
                    key = 111;
                    break;
                case 214:
                    key = 11;
                    break;
                case 215:
                    key = 19;
                    break;
                case 216:
                    key = 191;
                    break;
                case 217:
                    key = 64;
                    break;
                case 218:
                    key = 7;
                    break;
                case 219:
                    key = 68;
                    break;
                case 220:
                    key = 94;
                    break;
                case 221:
                    key = 27;
                    break;
                case 222:
                    key = 100;
                    break;
                case 223:
                    key = 220;
                    break;
                case 224:
                    key = 251;
                    break;
                case 225:
                    key = 109;
                    break;
                case 226:
                    key = 80;
                    break;
                case 227:
                    key = 162;
                    break;
                case 228:
                    key = 192;
                    break;
                case 229:
                    key = 146;
                    break;
                case 230:
                    key = 145;
                    break;
                case 231:
                    key = 155;
                    break;
                case 232:
                    key = 198;
                    break;
                case 233:
                    key = 245;
                    break;
                case 234:
                    key = 154;
                    break;
                case 235:
                    key = 127;
                    break;
                case 236:
                    key = 139;
                    break;
                case 237:
                    key = 107;
                    break;
                case 238:
                    key = 58;
                    break;
                case 239:
                    key = 34;
                    break;
                case 240:
                    key = 5;
                    break;
                case 241:
                    key = 82;
                    break;
                case 242:
                    key = 201;
                    break;
                case 243:
                    key = 250;
                    break;
                case 244:
                    key = 131;
                    break;
                case 245:
                    key = 143;
                    break;
                case 246:
                    key = 47;
                    break;
                case 247:
                    key = 167;
                    break;
                case 248:
                    key = 95;
                    break;
                case 249:
                    key = 211;
                    break;
                case 250:
                    key = 179;
                    break;
                case 251:
                    key = 244;
                    break;
                case 252:
                    key = 125;
                    break;
                case 253:
                    key = 133;
                    break;
                case 254:
                    key = 196;
                    break;
                // Only 255 reaches the default branch: the masked value runs from 0 to 255, and
                // cases 0 to 254 are listed.
                default:
                    key = 77;
                    break;
            }
            // i and j are combined once. The low byte seeds the key for even positions and the
            // next byte seeds the key for odd positions, so bits above 15 of either argument have
            // no effect.
            int mixed = i ^ j;
            // Subtract, then wrap into 0 to 255. A low byte of 48 with subtrahend 41 gives 7; with
            // subtrahend 130 it gives 48 - 130 + 256 = 174.
            int evenKey = (mixed & 0xff) - key;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The same rule applies to bits 8 to 15. For mixed = 0x1230, the odd key starts from
            // 0x12 = 18 minus the subtrahend, wrapped into 0 to 255.
            int oddKey = ((mixed & 0xffff) >>> 8) - key;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions run two separate 8-bit key streams. Characters 0, 2 and 4
            // affect only each other's keys, and characters 1, 3 and 5 likewise.
            for (int l2 = 0; l2 < c.length; l2++) {
                if (l2 % 2 == 0) {
                    c[l2] = (char) (c[l2] ^ evenKey);
                    // The key is rotated right by three bits within eight, then XORed with the
                    // character just decoded. Each later key thus depends on the plain text before
                    // it, so characters must be decoded strictly in order. From 0x81 the rotation
                    // gives 0x30, and a decoded 0x41 makes the next even key 0x71.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ c[l2]) & 0xff;
                } else {
                    // Keys stay within 0 to 255, so only the low byte of each char changes.
                    c[l2] = (char) (c[l2] ^ oddKey);
                    // Same rotation and feedback as the even stream, kept separately in oddKey.
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ c[l2]) & 0xff;
                }
            }
            // intern makes equal decoded strings share one instance across the JVM, so two entries
            // that decode to the same text are the same object.
            decodedStrings2[k] = new String(c).intern();
        }
        // Returns the cached instance. populate stores this same object in encodedStrings, or in
        // decodedStrings for the primitive slots.
        return decodedStrings2[k];
    }
}
