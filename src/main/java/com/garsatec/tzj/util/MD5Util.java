/*
 * Hashes a string's bytes, in the platform default charset, with MD5 and returns the digest as
 * lowercase hex, or an empty string if MD5 is unavailable.
 */
package com.garsatec.tzj.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * @param str 需要加密的字符串
     * @return md5值
     */
    public static String MD5(String str) {
        MessageDigest md5 = null;
        String strDes = "";
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            byte[] bytes = md5.digest();
            int i = 0;
            StringBuffer stringBuffer = new StringBuffer("");
            for (int offset = 0; offset < bytes.length; offset++) {
                // Java bytes are signed, so adding 256 maps them onto 0..255, and a leading zero
                // keeps two digits each: byte -1 becomes 255 and "ff", byte 10 becomes "0a",
                // giving 32 characters for the 16-byte digest.
                i = bytes[offset];
                if (i < 0) i += 256;
                if (i < 16) stringBuffer.append("0");
                stringBuffer.append(Integer.toHexString(i));
            }
            strDes = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            System.out.println(e);
        }
        return strDes;
    }


}
