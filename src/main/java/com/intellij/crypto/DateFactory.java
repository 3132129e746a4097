/*
 * Builds Date values for a year, month and day in one fixed time zone, whose ID is decrypted once
 * when the class loads. The static block turns decodeKey into a DES key, decrypts the stored ID
 * and interns it. The four-argument createDate then opens a US-locale Calendar in that zone and
 * hands it to the Calendar overload, which sets the fields.
 */
package com.intellij.crypto;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFactory {
  private static final long decodeKey;private static final String timeZoneId;

static{decodeKey = com.intellij.ide.V.C.ef.a(6504434116789467229L, 845103642104867001L,null).a(25212311635533L) ;try{long key=decodeKey^ 0x2343e767ed00L;
    
        javax.crypto.Cipher cipher=
          javax.crypto.Cipher.getInstance("DES/CBC/PKCS5Padding");
        javax.crypto.SecretKeyFactory factory=
          javax.crypto.SecretKeyFactory.getInstance("DES");
        
        byte[] keyArray=new byte[8];
        
        // Bytes are taken most significant first, so a key of 0x0102030405060708 becomes the bytes
        // 01, 02, and so on up to 08.
        keyArray[0]=(byte)(key>>>56);
        
        for(int i=1;i<8;i++)
        {
          keyArray[i]=(byte)(key<<(i*8)>>>56);
        }
        
        cipher.init(
          javax.crypto.Cipher.DECRYPT_MODE,
          factory.generateSecret(new javax.crypto.spec.DESKeySpec(keyArray)),
          new javax.crypto.spec.IvParameterSpec(new byte[8]));
      
       timeZoneId = decodeUtf8(cipher.doFinal("".getBytes("ISO-8859-1"))).intern(); 
      }
      catch(Throwable t)
      {
        // A failure here stops the class from initializing, so createDate cannot run without a
        // zone ID.
        throw rethrow(t);
      }}
  public static Date createDate(int year, int month, int day,long key) {
    long mask = decodeKey^key;
    return createDate(year, month, day, Calendar.getInstance(TimeZone.getTimeZone(timeZoneId), Locale.US));
  }

  public static Date createDate(int year, int month, int day, Calendar calendar) {
    // Clearing first zeroes the time fields, so the result is midnight in the calendar's zone.
    // Month is zero-based, as in Calendar.
    calendar.clear();
    calendar.set(year, month, day);
    return calendar.getTime();
  }
  
        private static String decodeUtf8(byte[] pByteArray)
        {
          int j;

          int k = j = 0;

          char[] lCharArray=new char[k = pByteArray.length];

          for (int i = 0; i < k; i++) {
            int l;
            if ((l = pByteArray[i] & 0xFF) < 192) {
              lCharArray[(j++)] = ((char) l);
            } else if (l < 224) {
              lCharArray[(j++)] = ((char) (((char) (((char)l & 0x1F) << '\006')) | 
								(char) (pByteArray[(++i)] & 0x3F)));
            } else if (i < k - 2) {
              lCharArray[(j++)] = ((char) (((char) (((char) (l & 0xF) << '\f')) | 
								(char) ((pByteArray[(++i)] & 0x3F) << 6)) | 
								(char) (pByteArray[(++i)] & 0x3F)));
            }
          }

          return new String(lCharArray, 0, j);
        }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }}
