package security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES/CBC/PKCS7 with the key from the key store (see TypedDelegate(Context)). The stored text is
 * Base64 of the IV followed by the cipher text; the empty text, which prefs give for a value never
 * saved, stands for the empty value.
 */
public final class CipherHelper {
    private static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    public final int kind;

    public CipherHelper(int kind) {
        this.kind = kind;
    }

    public String encrypt(String text, SecretKey key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] iv = cipher.getIV();
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String text, SecretKey key) throws Exception {
        byte[] data = Base64.decode(text, Base64.NO_WRAP);
        if (data.length == 0) {
            return "";
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        int ivLength = cipher.getBlockSize();
        if (data.length <= ivLength) {
            throw new IllegalArgumentException("no cipher text");
        }
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(data, ivLength)));
        byte[] plain = cipher.doFinal(data, ivLength, data.length - ivLength);
        return new String(plain, StandardCharsets.UTF_8);
    }
}
