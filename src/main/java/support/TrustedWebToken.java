package support;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.browser.trusted.PackageIdentityUtils;
import androidx.browser.trusted.TokenContents;

import java.io.IOException;
import java.util.List;

/**
 * Token identifying an app by its package name and signing certificate fingerprints.
 */
public final class TrustedWebToken {

    private static final String TAG = "Token";

    private final TokenContents mContents;


    /**
     * Creates a token from the package's signing certificate fingerprints, or returns null
     * if they can't be read or the token can't be built.
     */
    public static TrustedWebToken create(String packageName, PackageManager packageManager) {
        // Null means the signing fingerprints for this package could not be read.
        List<byte[]> signingCertificates =
                PackageIdentityUtils.getFingerprintsForPackage(packageName, packageManager);
        if (signingCertificates == null) {
            return null;
        }
        try {
            // TokenContents.create can throw IOException. It is logged and mapped to null, like
            // the missing-fingerprint case.
            return new TrustedWebToken(
                    TokenContents.create(packageName, signingCertificates));
        } catch (IOException e) {
            Log.e(TAG, "Exception when creating token.", e);
            return null;
        }
    }

    /**
     * Unlike create, this catches nothing. The bytes are expected to come from serialize().
     */
    public static TrustedWebToken deserialize(byte[] serialized) {
        return new TrustedWebToken(TokenContents.deserialize(serialized));
    }

    /**
     * Tokens are built only through create or deserialize.
     */
    private TrustedWebToken(TokenContents contents) {
        this.mContents = contents;
    }

    /**
     * Returns whether given package name and signing certificates match this token.
     */
    public boolean matches(String packageName, PackageManager packageManager) {
        // Checks the package's current signatures against the stored fingerprints, not those from
        // when the token was made.
        return PackageIdentityUtils.packageMatchesToken(packageName, packageManager, mContents);
    }

    public byte[] serialize() {
        return mContents.serialize();
    }
}
