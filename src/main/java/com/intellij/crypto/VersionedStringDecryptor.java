/*
 * Serves a table of nine encrypted strings by number, decrypting each one the first time it is
 * asked for. Loading the class sets decodeKey through an outside call and fills strings with the
 * decrypted chunks of two embedded texts, whose first chunks are 24 and 32 chars long. getString
 * maps the numbers 0 to 7, plus an error message, to an ordinal and a key. decryptString derives a
 * slot from them, decrypts that slot with a per-thread DES cipher and keeps the text in
 * decodedCache for later calls.
 */
package com.intellij.crypto;

import java.util.HashMap;
import java.util.Map;

public class VersionedStringDecryptor {
  private static final long decodeKey;static{decodeKey = com.intellij.ide.V.C.ef.a(-3372302178276305556L, -9164824030939270639L,null).a(62558668387609L) ;}

  private static final String[] strings;static{try{long key=decodeKey^ 0x2149503420bfL;
      
          javax.crypto.Cipher cipher=
            javax.crypto.Cipher.getInstance("DES/CBC/PKCS5Padding");
          javax.crypto.SecretKeyFactory factory=
            javax.crypto.SecretKeyFactory.getInstance("DES");
            
          byte[] keyArray=new byte[8];
          
          keyArray[0]=(byte)(key>>>56);
          
          for(int i=1;i<8;i++)
          {
            keyArray[i]=(byte)(key<<(i*8)>>>56);
          }
          
          cipher.init(
            javax.crypto.Cipher.DECRYPT_MODE, 
            factory.generateSecret(new javax.crypto.spec.DESKeySpec(keyArray)), 
            new javax.crypto.spec.IvParameterSpec(new byte[8]));
          
          String[] lStringArray=new String[9];
          
          // each chunk after the first is preceded by a char holding its length
          int pianoIndex=0;{String byteArray="";
            
            int l=0;
            int k=0;
            int j=-1;
            
            k=byteArray.length();
            // The first chunk has the fixed length l. After each chunk, j steps past it; if text
            // remains, the char at j gives the next length and the j++ at the top skips over it.
            // With a first length of 24, the second chunk starts at index 25.
            l=(char)24;{while(true){j++;
              
              lStringArray[((pianoIndex++))]=(
								decodeUtf8(cipher.doFinal( 
										byteArray.substring(j,j+l).getBytes("ISO-8859-1")))).intern()
                ;
              if((j+=l)>=k)break;
              l=byteArray.charAt(j);}
				}}{String byteArray="";
            
            int l=0;
            int k=0;
            int j=-1;
            
            k=byteArray.length();
            // This block keeps filling lStringArray from where pianoIndex stopped, so both texts
            // together must yield at most nine chunks.
            l=(char)32;{while(true){j++;
              
              lStringArray[((pianoIndex++))]=(
								decodeUtf8(cipher.doFinal( 
										byteArray.substring(j,j+l).getBytes("ISO-8859-1")))).intern()
                ;
              if((j+=l)>=k)break;
              l=byteArray.charAt(j);}
				}}
          
          
          strings = lStringArray;
          
      }catch(Throwable t){
        throw rethrow(t);
    }}
    
  private static final String[] decodedCache = new String[9];
  private static final Map threadCiphers = new HashMap(13);

  public static String getString(short shortKey, int number, short shortKey2, int i32Key2)
  {
    // The arguments are packed as 16, 16 and 32 bits from the top down, and the result is then
    // XORed with decodeKey.
    long key=(
      ((long)shortKey)<<(3*16)|
      ((((long)shortKey2<<48)>>>(1*16)))|
      ((((long)i32Key2)<<32)>>>(1*32))
      )^decodeKey;
    
    
      try{switch(number)
        {
          case 1: return decryptString(2542,(0x6fbd0ec727d0a338L^key));
          case 2: return decryptString(16613,(0x75b9fe154c586a34L^key));
          case 3: return decryptString(27032,(0x22c84050bd96434cL^key));
          case 4: return decryptString(23491,(0x3a05c9436c597113L^key));
          case 5: return decryptString(20225,(0x7e4c99d6fb5165d6L^key));
          case 6: return decryptString(22967,(0x34ad825f982f364L^key));
          case 7: return decryptString(30569,(0x103b4bc4a2c5dbbL^key));
          // Unlike StringDecryptor, number 0 is a valid case here. Any number outside 0 to 7 falls
          // through to the exception below.
          case 0: return decryptString(5737,(0x626f6cedddb7bcbcL^key));
        }
      }catch(IllegalArgumentException x){throw unwrap(x);}
    throw new IllegalArgumentException(
      decryptString(13762,(0x6d53d214ead59f1fL^key))+number);
  }
    
    private static IllegalArgumentException unwrap(IllegalArgumentException x)
    {
        return x;
    }
    
  private static String decodeUtf8(byte[] pByteArray){
    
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

  private static String decryptString(int ordinal, long key) {

     try{
          // The result must fall from 0 to 8 to address strings and decodedCache. For example,
          // ordinal 0x4b95 with low key bits of 0 gives index 7.
          int index = ((int)(ordinal ^ (key & 0x7FFF))^0x4b92);
            
            if (decodedCache[index] == null) { 
                Object[] lvTuple = null;
              try{
                  Long threadid = Long.valueOf(Thread.currentThread().getId());
                  lvTuple = (Object[])threadCiphers.get(threadid);
                  
                  if (lvTuple == null){
                    lvTuple = new Object[3];
                    
                    lvTuple[0] = javax.crypto.Cipher.getInstance("DES/CBC/PKCS5Padding");
                    lvTuple[1] = javax.crypto.SecretKeyFactory.getInstance("DES");
                    lvTuple[2] = new javax.crypto.spec.IvParameterSpec(new byte[8]);
                    
                    threadCiphers.put(threadid,lvTuple);
                  }
              }catch(Exception x){
                   throw new RuntimeException("",x);
              }
                byte[] keyArray=new byte[8];
                
                keyArray[0]=(byte)(key>>>56);
                
                for(int i=1;i<8;i++)
                {
                  keyArray[i]=(byte)(key<<(i*8)>>>56);
                }
              
                javax.crypto.spec.DESKeySpec secretKey = new javax.crypto.spec.DESKeySpec(keyArray);
              
                // The per-thread cipher is shared by every string decrypted on that thread, so it
                // is initialized again with this string's key on each cache miss.
                java.security.Key key0 = ((javax.crypto.SecretKeyFactory)(lvTuple[1])).generateSecret(secretKey);
                ((javax.crypto.Cipher)(lvTuple[0])).init(
                  javax.crypto.Cipher.DECRYPT_MODE,
                  key0,
                  (javax.crypto.spec.IvParameterSpec)(lvTuple[2]));
                
              byte[] lEncB = (strings[index]).getBytes("ISO-8859-1");
             
          
              // Once a slot is filled, later calls return it without touching the cipher.
              decodedCache[index] = decodeUtf8(
                  ((javax.crypto.Cipher)(lvTuple[0])).doFinal(lEncB));
            }
      return decodedCache[index];
     }catch(Throwable t){
        throw rethrow(t);
     }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased at runtime, so the original throwable propagates as is. The
    // RuntimeException return type lets callers write throw rethrow(t).
    throw (T) thrown;
  }
       
}
