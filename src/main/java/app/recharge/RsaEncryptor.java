/*
 * Encrypts a string with the RSA public key bundled as a raw resource and returns it in Base64. It
 * follows the same steps as AppUtils.encryptWithPublicKey, but keeps its Context in a field.
 */
package app.recharge;

import android.content.Context;
import android.util.Base64;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import galrerel.teletalkretailerapp.R;

public class RsaEncryptor {
    private Context context;

    public RsaEncryptor(Context context){
        this.context = context;
    }
    public String encrypt(String data){
        // The key stream is opened on each call and closed when the call ends, even on a failure.
        try (InputStream publicKeyStream = context.getResources().openRawResource(R.raw.public_key)) {
            //read the public key
            byte[] keyBytes = new byte[publicKeyStream.available()];
            publicKeyStream.read(keyBytes);
            publicKeyStream.close();

            // The resource must hold the key in X.509 form, and the whole stream is read using the
            // size from available().
            X509EncodedKeySpec encodedKeySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey encryptPublicKey = keyFactory.generatePublic(encodedKeySpec);
            // OAEP limits the plaintext to a single block smaller than the key. Longer data fails
            // in doFinal and ends in the catch.
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.ENCRYPT_MODE, encryptPublicKey);

            byte[] encryptedBytes = cipher.doFinal(data.getBytes());
            // Base64.DEFAULT inserts line breaks into long output.
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
