// Stand-in for the device SDK's certificate helper: SHA-256 of signature bytes, and the app's signing certificate subject.
package com.welvarix.ssdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.welvarix.ssdk.device.SdkCore;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CertUtil {
    public static String hash(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static String cert() throws Exception {
        Context context = SdkCore.getInstance().context;
        byte[] signature = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(signature));
        return certificate.getSubjectX500Principal().getName();
    }
}
