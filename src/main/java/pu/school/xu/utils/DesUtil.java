package pu.school.xu.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES (CBC, PKCS5 padding) for the texts of the app's QR codes: the QR code shows encrypt(text),
 * the scanner reads decrypt(scanned). Cipher texts are Base64.
 */
public class DesUtil {
    /**
     * The app's 8-byte DES key, Base64. It is also the IV.
     */
    private static final String KEY = "shV53QRrydA=";
    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";

    private static Cipher cipher(int mode) throws Exception {
        byte[] key = Base64.decode(KEY, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)), new IvParameterSpec(key));
        return cipher;
    }

    /**
     * The Base64 cipher text of the text; "" when it can't be encrypted.
     */
    public static String encrypt(String text) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The plain text of a Base64 cipher text made by encrypt; "" when it is not one.
     */
    public static String decrypt(String cipherText) {
        try {
            byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
