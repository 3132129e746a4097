/*
 * Decrypts a table of ten strings on demand and caches each result. At class load, decodeKey is
 * set from an outside call, and the static block decrypts length-prefixed chunks of two embedded
 * texts into strings. getString packs its three key arguments into one long and picks an ordinal
 * and a per-string key for the requested number. decryptString turns these into an array index,
 * decrypts strings[index] again with DES using a cipher kept per thread in threadCiphers, and
 * stores the text in decodedCache.
 */
package com.intellij.crypto;

import java.util.HashMap;
import java.util.Map;

public class StringDecryptor {
  private static final long decodeKey;static{decodeKey = com.intellij.ide.V.C.ef.a(5846771268982702548L, -3593797307380109427L,null).a(96771219020991L) ;}

  private static final String[] strings;static{try{long key=decodeKey^ 0x3b4ee1a8bebbL;
      
          javax.crypto.Cipher cipher=
            javax.crypto.Cipher.getInstance("DES/CBC/PKCS5Padding");
          javax.crypto.SecretKeyFactory factory=
            javax.crypto.SecretKeyFactory.getInstance("DES");
            
          byte[] keyArray=new byte[8];
          
          // Key bytes are taken most significant first, so 0x0102030405060708 gives the bytes 01
          // through 08 in order.
          keyArray[0]=(byte)(key>>>56);
          
          for(int i=1;i<8;i++)
          {
            keyArray[i]=(byte)(key<<(i*8)>>>56);
          }
          
          cipher.init(
            javax.crypto.Cipher.DECRYPT_MODE, 
            factory.generateSecret(new javax.crypto.spec.DESKeySpec(keyArray)), 
            new javax.crypto.spec.IvParameterSpec(new byte[8]));
          
          String[] lStringArray=new String[10];
          
          // each chunk after the first is preceded by a char holding its length
          int pianoIndex=0;{String byteArray="";
            
            int l=0;
            int k=0;
            int j=-1;
            
            k=byteArray.length();
            l=(char)16;{while(true){j++;
              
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
            l=(char)16;{while(true){j++;
              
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
    
  private static final String[] decodedCache = new String[10];
  private static final Map threadCiphers = new HashMap(13);

  
  public static String getString(short shortKey, int number, short shortKey2, int i32Key2)
  {
    // shortKey fills bits 48 to 63, shortKey2 fills bits 32 to 47 and i32Key2 fills bits 0 to 31,
    // and the unsigned shifts keep sign bits out of the other fields. For the arguments 1, 2 and 3
    // the packed value is 0x0001000200000003 before the XOR with decodeKey.
    long key=(
      ((long)shortKey)<<(3*16)|
      ((((long)shortKey2<<48)>>>(1*16)))|
      ((((long)i32Key2)<<32)>>>(1*32))
      )^decodeKey;
    
    
      try{switch(number)
        {
          // Each case XORs its own constant into key, so one set of call arguments yields a
          // different DES key for every string number.
          case 1: return decryptString(29130,(0x6584bc050ffd21b5L^key));
          case 4: return decryptString(31230,(0x3297a97b37dc2980L^key));
          case 5: return decryptString(12014,(0x342cd47c82147e93L^key));
          case 6: return decryptString(31500,(0x29b5ae3b527dab70L^key));
          case 7: return decryptString(21674,(0x3c9f9ff2675e84d1L^key));
          case 8: return decryptString(18112,(0x14789f8c95fa16baL^key));
          case 9: return decryptString(3759,(0xdf0c935ac2bded6L^key));
          case 10: return decryptString(23425,(0x36d856341eba8bf9L^key));
          case 11: return decryptString(11258,(0x51384d64b0a07b8dL^key));
        }
      }catch(IllegalArgumentException x){throw unwrap(x);}
    // Numbers without a case, such as 0, 2 or 3, reach this line. The message is a decrypted
    // prefix followed by the number.
    throw new IllegalArgumentException(
      decryptString(5175,(0x65ed87b9889f4441L^key))+number);
  }
    
    /**
     * Returns its argument unchanged, so the catch above rethrows the same exception object.
     */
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
          // Bytes below 192 become chars of the same value. Lead bytes from 192 to 223 combine
          // with one following byte, and higher lead bytes combine with two. For example, C3 A9
          // gives (3<<6)|0x29 = 0xE9. A three-byte lead in the last two positions is dropped. j
          // counts the chars written, and the result is cut to that length.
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
          // The ordinal, the low 15 bits of key and the fixed mask must combine to an index from 0
          // to 9, which matches the size of strings and decodedCache. For example, ordinal 0x4ca3
          // with low bits of 0 gives index 3.
          int index = ((int)(ordinal ^ (key & 0x7FFF))^0x4ca0);
            
            if (decodedCache[index] == null) { 
                Object[] lvTuple = null;
              try{
                  // A Cipher keeps state between init and doFinal, so each thread id maps to its
                  // own Cipher, key factory and zero IV. These are created on first use and reused
                  // afterwards.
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
              
                java.security.Key key0 = ((javax.crypto.SecretKeyFactory)(lvTuple[1])).generateSecret(secretKey);
                ((javax.crypto.Cipher)(lvTuple[0])).init(
                  javax.crypto.Cipher.DECRYPT_MODE,
                  key0,
                  (javax.crypto.spec.IvParameterSpec)(lvTuple[2]));
                
              byte[] lEncB = (strings[index]).getBytes("ISO-8859-1");
             
          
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
    throw (T) thrown;
  }
       
}
