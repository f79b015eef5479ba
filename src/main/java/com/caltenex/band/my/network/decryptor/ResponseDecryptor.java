package com.caltenex.band.my.network.decryptor;

import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the band service's bodies: AES-128/CBC/PKCS5Padding, the 16-byte IV first, the key the
 * first 16 bytes of SHA-256 of the shared secret (setting "api_secret", which the server shares).
 */
public class ResponseDecryptor {

    public static final String KEY_API_SECRET = "api_secret";
    public static final String DEFAULT_SECRET = "band-api-secret";

    public byte[] decrypt(byte[] body) throws IOException {
        if (body.length < 16) {
            throw new IOException("body too short to hold the IV");
        }
        try {
            String secret = SharedPreferencesHelper.getInstance().getString(KEY_API_SECRET, DEFAULT_SECRET);
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                    .digest(secret.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(body, 0, 16));
            return cipher.doFinal(body, 16, body.length - 16);
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot decrypt the body", e);
        }
    }
}
