package security;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Opens the key stores that hold the prefs cipher's AES key: the Android key store, and a
 * password-protected key store file in the app's files folder for releases without it.
 */
public final class KeyStoreHelper {
    public final File keyStoreFile;
    public final char[] password;

    public KeyStoreHelper(Context context) {
        keyStoreFile = new File(context.getFilesDir(), "prefs.keystore");
        password = context.getPackageName().toCharArray();
    }

    /** The key store file, empty if it was never written. */
    public KeyStore loadFileKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        if (keyStoreFile.exists()) {
            try (InputStream in = new FileInputStream(keyStoreFile)) {
                keyStore.load(in, password);
            }
        } else {
            keyStore.load(null, password);
        }
        return keyStore;
    }

    /** Throws KeyStoreException where no "AndroidKeyStore" provider is installed. */
    public KeyStore loadAndroidKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }
}
