/*
 * Checking a purchase runs in three steps: verifyPurchase rejects empty input, generatePublicKey
 * turns the Base64 X.509 key text into an RSA PublicKey, and verify runs the signature check over
 * the signed text's bytes. Failures are split by kind. A missing algorithm is rethrown unchecked,
 * a key that can't be decoded becomes IOException, and a garbled or mismatched signature becomes
 * false with a log line.
 */
package com.dralevo.billing;

import android.text.TextUtils;
import android.util.Base64;

import com.dralevo.log.NbbLog;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature against the app's RSA public key (SHA1withRSA, as the store
 * signs purchase data).
 */
public class Security {
    private static final String TAG = "IABUtil/Security";
    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    /**
     * False when any input is empty or the signature does not match. A key that can't be decoded
     * throws IOException.
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        // TextUtils.isEmpty treats null and "" alike. An empty key therefore returns false here
        // instead of reaching the IOException that a malformed key gets below.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            NbbLog.e(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        return verify(generatePublicKey(base64PublicKey), signedData, signature);
    }

    private static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            // Base64.decode throws IllegalArgumentException on malformed Base64. The catch below
            // turns that into IOException, together with bytes that are not a valid X.509 key
            // encoding.
            return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // The caller cannot recover from a missing RSA key factory, so it surfaces as an
            // unchecked exception instead of a false result.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            throw new IOException("Invalid key specification: " + e);
        }
    }

    private static boolean verify(PublicKey publicKey, String signedData, String signature) {
        try {
            byte[] signatureBytes = Base64.decode(signature, Base64.DEFAULT);
            Signature signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM);
            signatureAlgorithm.initVerify(publicKey);
            // getBytes() uses the default charset, which is UTF-8 on Android, so the signature
            // must have been made over that encoding of the text.
            signatureAlgorithm.update(signedData.getBytes());
            return signatureAlgorithm.verify(signatureBytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException | IllegalArgumentException e) {
            NbbLog.e(TAG, "Signature verification failed: " + e);
            return false;
        }
    }
}
