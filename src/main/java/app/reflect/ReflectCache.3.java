package app.reflect;

import com.intellij.ide.V.C.ef;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectCache {
    // Entry per lookup index: still a String until resolved, then the cached Class, Field or Method
    private static final Object[] encodedStrings;
    /**
     * Indexed in parallel with encodedStrings. An entry is read only while the matching
     * encodedStrings slot is still a String.
     */
    private static final String[] decodedStrings;
    private static final long seed = ef.a(-2949951436733184419L, -2706535396372292711L, null).a(245600161888423L);
    private static final String[] encodedStrings2;
    private static final String[] decodedStrings2;

    /**
     * Resolves the class named in the decoded text at the lookup index and caches it in place of
     * the String. Later calls return the cached Class without a new lookup.
     */
    private static Class resolveClass(long i1, long i2) {
        int index = getStringIndex(i1, i2);
        Object o = encodedStrings[index];
        try {
            if (o instanceof String) {
                // decodedStrings holds the class name; the slot in encodedStrings is only used as
                // the "still unresolved" marker.
                o = Class.forName(decodedStrings[index]);
                encodedStrings[index] = o;
            }
        } catch (Exception e) {
            // Only the exception's text survives; the original exception is not attached as a
            // cause.
            throw new RuntimeException(e.toString());
        }
        return (Class) o;
    }

    /**
     * Returns the first field declared directly on clazz whose name equals name and whose type is
     * exactly type, or null if there is none. Inherited fields are not considered, and a subtype
     * of type does not match.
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
     * Searches clazz's own fields, then its interfaces depth-first in declaration order, but never
     * its superclass. Walking superclasses is left to the caller.
     */
    private static Field findField(Class clazz, String name, Class type) {
        Field f = findDeclaredField(clazz, name, type);
        if (f != null) {
            return f;
        }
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
     * Resolves the field described by the decoded text at the lookup index and caches the Field in
     * place of the String. A later call returns the cached Field directly.
     */
    public static Field resolveField(long i1, long i2) {
        int index = getStringIndex(i1, i2);
        Object o = encodedStrings[index];
        if (o instanceof String) {
            String s = decodedStrings[index];
            int i = 0;
            // The decoded text has the form ownerKey '\b' fieldName '\b' typeKey, with both keys
            // in base 36. For "1a\bcount\b2z" the owner key is 46 and the type key is 2*36 + 35 =
            // 107. A missing '\b' makes indexOf return -1 and substring throw.
            int j = s.indexOf('\b');
            String k = s.substring(i, j);
            // Class keys are always looked up with a second argument of 0.
            Class ownerClass = resolveClass(Long.parseLong(k, 36), (long) 0);
            i = j + 1;
            j = s.indexOf('\b', i);
            String fieldName = s.substring(i, j);
            i = j + 1;
            String k2 = s.substring(i);
            Class fieldClass = resolveClass(Long.parseLong(k2, 36), (long) 0);
            Class ownerClass2 = ownerClass;
            // At each level, declared fields are searched first, then that class's interfaces
            // depth-first, then the superclass. The first match is stored in the slot so later
            // calls skip the search.
            while (true) {
                Field f = findDeclaredField(ownerClass2, fieldName, fieldClass);
                if (f != null) {
                    // Writes to the slot are not synchronized. Two threads may both resolve the
                    // same slot, and each stores its own result.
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
                // The check comes after java.lang.Object's own fields and interfaces have been
                // searched. Reaching it means no match exists anywhere in the hierarchy.
                if (ownerClass2.getName().equals("java.lang.Object")) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("NoSuchFieldException in ").append(ownerClass.getName()).append(' ').append(fieldClass.getName()).append(
                            ' ').append(fieldName);
                    throw new RuntimeException(sb.toString());
                }
                ownerClass2 = ownerClass2.getSuperclass();
                // A null superclass, as for an interface owner, continues the walk from the class
                // resolved by this fixed key. The loop ends only by returning or by reaching
                // java.lang.Object.
                if (ownerClass2 == null) {
                    ownerClass2 = resolveClass(1306383920740362L, (long) 0);
                }
            }
        } else {
            return (Field) o;
        }
    }

    /**
     * Matches a method declared directly on clazz by name, exact return type, and exactly count
     * parameters of identical types in order. types must hold at least count entries. With count
     * 0, any no-argument method with that name and return type matches.
     */
    private static Method findDeclaredMethod(Class clazz, String name, Class type, int count, Class[] types) {
        Method[] m = clazz.getDeclaredMethods();
        for (int i = 0; i < m.length; ++i) {
            if (m[i].getName().equals(name)) {
                if (m[i].getReturnType() == type) {
                    Class[] j = m[i].getParameterTypes();
                    if (j.length == count) {
                        int k = 0;
                        while (true) {
                            if (k >= count) {
                                return m[i];
                            }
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
     * Searches the methods declared on clazz, then its interfaces depth-first, but never its
     * superclass.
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
     * Resolves the method described by the decoded text at the lookup index and caches it in place
     * of the String. The text has the form ownerKey '\b' name '\b', followed by each parameter
     * type key and then the return type key, each ending in '\b', with all keys in base 36.
     */
    public static Method resolveMethod(long i1, long i2) {
        int index = getStringIndex(i1, i2);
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
            // This counts every '\b' after the one ending the name, and each marks the end of one
            // type entry, so the text must end with '\b'. For "…\bname\bA\bB\bR\b" count is 3,
            // with 2 parameters and R as the return type. If no '\b' follows the name, count is 0
            // and the next line throws NegativeArraySizeException.
            int p = j;
            do {
                count++;
                p++;
            } while ((p = s.indexOf('\b', p)) > -1);
            Class[] paramTypes = new Class[count - 1];
            i = j + 1;
            // returnType is overwritten on every pass, so the last entry becomes the return type.
            // Only the earlier count - 1 entries are stored as parameters.
            for (int c = 0; c < count; c++) {
                j = s.indexOf('\b', i);
                String l = s.substring(i, j);
                returnType = resolveClass(Long.parseLong(l, 36), (long) 0);
                if (c < count - 1) {
                    paramTypes[c] = returnType;
                }
                i = j + 1;
            }
            Class ownerClass2 = ownerClass;
            while (true) {
                // The first pass looks only at methods declared on the owner and its superclasses.
                // Interfaces are searched in a second pass, so a class method always wins over an
                // interface method with the same signature.
                Method m = findDeclaredMethod(ownerClass2, methodName, returnType, count - 1, paramTypes);
                if (m != null) {
                    encodedStrings[index] = m;
                    return m;
                }
                if (ownerClass2.getName().equals("java.lang.Object")) {
                    break;
                }
                ownerClass2 = ownerClass2.getSuperclass();
                if (ownerClass2 == null) {
                    // When getSuperclass returns null, as it does for an interface owner, the
                    // superclass pass ends here. The interface pass below then starts again from
                    // the owner.
                    resolveClass(1306383920740362L, (long) 0);
                    break;
                }
            }
            ownerClass2 = ownerClass;
            // At each level, the interfaces of that class are searched depth-first before moving
            // to its superclass. The loop ends only by returning or by reaching a class named
            // java.lang.Object, so the class resolved from the fixed key below must lead to it.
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
                if (ownerClass2.getName().equals("java.lang.Object")) {
                    StringBuffer sb = new StringBuffer();
                    // The message has the form "NoSuchMethodException in Owner R name(A, B)", with
                    // the parameters separated by ", " and none listed for a no-argument method.
                    sb.append("NoSuchMethodException in ").append(ownerClass.getName()).append(' ').append(returnType.getName()).append(' ').append(
                            methodName).append('(');
                    for (int i3 = 0; i3 < count - 1; i3++) {
                        sb.append(paramTypes[i3].getName());
                        if (i3 + 1 < count - 1) {
                            sb.append(", ");
                        }
                    }
                    sb.append(')');
                    throw new RuntimeException(sb.toString());
                }
                ownerClass2 = ownerClass2.getSuperclass();
                if (ownerClass2 == null) {
                    // A null superclass, as for an interface owner, continues the walk from the
                    // class resolved by this fixed key rather than ending it.
                    ownerClass2 = resolveClass(1306383920740362L, 0L);
                }
            }
        } else {
            return (Method) o;
        }
    }

    /**
     * Each overload boxes its primitive arguments and keeps their order in a new array. Using new
     * always yields a fresh wrapper object, never a shared cached one. The no-argument form
     * returns a new empty array on each call.
     */
    public static Object[] packArgs() {
        return new Object[0];
    }

    public static Object[] packArgs(long l1) {
        return new Object[]{new Long(l1)};
    }

    public static Object[] packArgs(long l1, Object o1) {
        return new Object[]{new Long(l1), o1};
    }

    public static Object[] packArgs(short s1, short s2, int i1) {
        return new Object[]{new Short(s1), new Short(s2), new Integer(i1)};
    }

    public static Object[] packArgs(Object o1, Object o2) {
        return new Object[]{o1, o2};
    }

    public static Object[] packArgs(Object o1) {
        return new Object[]{o1};
    }

    public static Object[] packArgs(boolean b1) {
        return new Object[]{new Boolean(b1)};
    }

    public static Object[] packArgs(Object o1, long l1, Object o2) {
        return new Object[]{o1, new Long(l1), o2};
    }

    public static Object[] packArgs(int i1) {
        return new Object[]{new Integer(i1)};
    }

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

    public static Object[] packArgs(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
        return new Object[]{o1, o2, o3, o4, o5, o6};
    }

    public static Object[] packArgs(Object o1, boolean b1) {
        return new Object[]{o1, new Boolean(b1)};
    }

    public static Object[] packArgs(short s1, short s2, int i1, Object o1) {
        return new Object[]{new Short(s1), new Short(s2), new Integer(i1), o1};
    }

    // Decodes the string at the given index once and caches the interned result
    private static String decryptString(int n, int i, int j) {
        // The slot depends only on n and j; i does not affect it. For example, n = 0x75b3 and j =
        // 0x0001 give 0x75b2 ^ 0x75b1 = 3. Both string arrays must have room for any slot up to
        // 0xffff.
        int k = (n ^ j ^ 0x75b1) & 0xffff;
        // The first call for a slot decodes it and caches the result. Later calls return that
        // cached text even if they pass a different i, so every caller of a slot must use the same
        // i.
        if (decodedStrings2[k] == null) {
            // The stored text must be non-empty because c[0] selects the key. Its first char is
            // then decoded along with the rest, so it stays part of the result.
            char[] c = encodedStrings2[k].toCharArray();
            int key;
            // Only the low byte of the first char picks the table entry. Every byte value has a
            // case except 255, which falls through to default.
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
                default:
                    key = 77;
                    break;
            }
            // Two starting keys are taken from i ^ j. The low byte feeds even positions and the
            // next byte feeds odd positions, each minus the table key, wrapped into 0..255. For
            // example, mixed = 0x1234 with a table key of 80 gives even 52 - 80 + 256 = 228 and
            // odd 18 - 80 + 256 = 194.
            int mixed = i ^ j;
            int evenKey = (mixed & 0xff) - key;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - key;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Each position is XORed with an 8-bit key, so a char's high byte passes through
            // unchanged.
            for (int l2 = 0; l2 < c.length; l2++) {
                if (l2 % 2 == 0) {
                    c[l2] = (char) (c[l2] ^ evenKey);
                    // The key is rotated right by 3 within 8 bits and then XORed with the
                    // just-decoded char. Each decoded char therefore depends on all earlier chars
                    // of the same parity, and one altered stored char corrupts every later char of
                    // that parity.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ c[l2]) & 0xff;
                } else {
                    c[l2] = (char) (c[l2] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ c[l2]) & 0xff;
                }
            }
            // Interning makes equal decoded texts share one instance across slots.
            decodedStrings2[k] = new String(c).intern();
        }
        return decodedStrings2[k];
    }
}
