package lantevik.voxradio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.fetch.LoadAbout;
import app.settings.AppConfig;
import div.core.ApiClient;
import lantevik.voxradio.activity.PlayerService;
import voxserver.Main;

/**
 * What the app finds on a device and not under Robolectric: the stand-in server on this machine (ApiClient's
 * address set to it) and an "AndroidKeyStore" provider for the prefs cipher (keys kept in memory).
 */
public final class TestEnvironment {
    private static HttpServer server;

    private TestEnvironment() {
    }

    public static synchronized void setUp() {
        // A fresh server (its data as shipped) for each caller, so no test class sees another's accounts,
        // favourites or counts.
        if (server != null) {
            server.stop(0);
        }
        try {
            server = Main.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ApiClient.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The app keeps its play queue and player in statics, which outlive a test class in one JVM: start as a
        // fresh process would (a queue left over names the last server's streams).
        AppConfig.playQueue.clear();
        AppConfig.region = "";
        AppConfig.queuePosition = 0;
        AppConfig.playbackStarted = false;
        AppConfig.sessionActive = true;
        AppConfig.queueChanged = false;
        PlayerService.exoPlayer = null;
        PlayerService.playerService = null;
        EventBus.getDefault().removeAllStickyEvents();
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.insertProviderAt(new KeyStoreProvider(), 1);
        }
    }

    /** setUp on a copy of the shipped data as change leaves it. */
    public static void setUp(Consumer<JsonObject> change) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data.json"))).getAsJsonObject();
        change.accept(data);
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data.toString());
        System.setProperty("voxserver.data", file.toString());
        try {
            setUp();
        } finally {
            System.clearProperty("voxserver.data");
            Files.delete(file);
        }
    }

    /**
     * Per test: gives the device an internet connection (Robolectric's default network lacks the INTERNET
     * capability) and creates Picasso's provider.
     */
    public static void online() {
        online(true);
        // Robolectric creates the manifest's providers only when asked; Picasso.get() needs its provider's context.
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    /**
     * The device's network: with or without internet, which ItemListener.isNetworkAvailable asks for. Online, the
     * app's details are loaded as its start loads them (LoadAbout), so the ad settings of the server's data (ads on,
     * as shipped) hold for whatever screen behind the licence check a test starts.
     */
    public static void online(boolean internet) {
        android.net.ConnectivityManager cm = org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        if (internet) {
            new LoadAbout(RuntimeEnvironment.getApplication(), null).convert(null);
        }
    }

    /**
     * After a test that plays: the service's player runs on (it stops only through its stop action) and would post
     * its events into the next test.
     */
    public static void stopPlayer() {
        if (PlayerService.exoPlayer != null) {
            PlayerService.exoPlayer.release();
        }
    }

    /** Runs the main looper until the condition holds (requests end on a worker thread, then post back). */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    static final class KeyStoreProvider extends Provider {
        KeyStoreProvider() {
            super("AndroidKeyStore", "1.0", "keys in memory for tests");
            putService(new Service(this, "KeyStore", "AndroidKeyStore", MemoryKeyStore.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new MemoryKeyStore();
                }
            });
            putService(new Service(this, "KeyGenerator", "AES", AesKeyGenerator.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new AesKeyGenerator();
                }
            });
            putService(new Service(this, "Cipher", "AES/CBC/PKCS7Padding", AesCbcCipher.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new AesCbcCipher();
                }
            });
        }
    }

    static final class AesKeyGenerator extends KeyGeneratorSpi {
        private String alias = "";

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(256);
                SecretKey key = new SecretKeySpec(generator.generateKey().getEncoded(), "AES");
                KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final class AesCbcCipher extends CipherSpi {
        private final Cipher cipher;

        AesCbcCipher() {
            try {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected void engineSetMode(String mode) {
        }

        @Override
        protected void engineSetPadding(String padding) {
        }

        @Override
        protected int engineGetBlockSize() {
            return cipher.getBlockSize();
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return cipher.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return cipher.getIV();
        }

        @Override
        protected java.security.AlgorithmParameters engineGetParameters() {
            return cipher.getParameters();
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws java.security.InvalidKeyException {
            cipher.init(opmode, key, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            cipher.init(opmode, key, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, java.security.AlgorithmParameters params, SecureRandom random)
                throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            cipher.init(opmode, key, params, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int offset, int len) {
            return cipher.update(input, offset, len);
        }

        @Override
        protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException {
            return cipher.update(input, offset, len, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int offset, int len)
                throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return cipher.doFinal(input, offset, len);
        }

        @Override
        protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return cipher.doFinal(input, offset, len, output, outputOffset);
        }
    }

    static final class MemoryKeyStore extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            KEYS.put(alias, new SecretKeySpec(key, "AES"));
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(java.io.OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(java.io.InputStream stream, char[] password) {
        }
    }
}
