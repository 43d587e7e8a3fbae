// Stand-in for androidx.security:security-crypto (not served here): only the members this app calls.
package androidx.security.crypto;

public final class MasterKeys {
    /** Names the key specification; the stand-in keeps no key, so the name is all there is. */
    public static final String AES256_GCM_SPEC = "_androidx_security_master_key_";

    private MasterKeys() {
    }

    /** Returns the alias under which the master key is kept. */
    public static String getOrCreate(String keySpec) {
        return keySpec;
    }
}
