/*
 * Pairs a key pair with its creation time and gives Base64 string forms of the public and private
 * keys. Equality and hashing both rest on the two keys and the time.
 */
package instanceid.internal;

import android.util.Base64;

import java.security.KeyPair;

import common.ObjectHashes;

public final class InstanceIdKeyPair {
    private final long creationTime;
    private final KeyPair keyPair;

    public InstanceIdKeyPair(KeyPair keyPair, long creationTime) {
        this.keyPair = keyPair;
        this.creationTime = creationTime;
    }

    private final String encodePublicKey() {
        // Flag 11 is NO_WRAP (2), URL_SAFE (8) and NO_PADDING (1) combined, so the encoded key
        // comes out as one unpadded URL-safe line.
        return Base64.encodeToString(this.keyPair.getPublic().getEncoded(), 11);
    }

    private final String encodePrivateKey() {
        return Base64.encodeToString(this.keyPair.getPrivate().getEncoded(), 11);
    }

    /**
     * These static helpers give callers outside the class access to the private encoders and the
     * creation time.
     */
    public static String getPublicKeyString(InstanceIdKeyPair keyPair) {
        return keyPair.encodePublicKey();
    }

    public static String getPrivateKeyString(InstanceIdKeyPair keyPair) {
        return keyPair.encodePrivateKey();
    }

    public static long getCreationTimeOf(InstanceIdKeyPair keyPair) {
        return keyPair.creationTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof InstanceIdKeyPair)) {
            return false;
        }
        InstanceIdKeyPair keyPair = (InstanceIdKeyPair) o;
        // Keys are compared with their own equals methods; a null argument or an object of another
        // type fails the instanceof test and gives false.
        return this.creationTime == keyPair.creationTime
                && this.keyPair.getPublic().equals(keyPair.keyPair.getPublic())
                && this.keyPair.getPrivate().equals(keyPair.keyPair.getPrivate());
    }

    public final long getCreationTime() {
        return this.creationTime;
    }

    public final KeyPair getKeyPair() {
        return this.keyPair;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, so equal pairs always produce equal
        // hash codes.
        return ObjectHashes.hashCode(this.keyPair.getPublic(), this.keyPair.getPrivate(), Long.valueOf(this.creationTime));
    }
}
