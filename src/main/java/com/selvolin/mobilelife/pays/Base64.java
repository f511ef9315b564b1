package com.selvolin.mobilelife.pays;

/**
 * The Base64 form SignUtils signs with: the key comes in as text, the signature goes out as text.
 */
public final class Base64 {
    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
