package support;

/**
 * Holds a TrustedWebToken across calls. Implementations decide where it is kept.
 */
public interface TokenStore {

    /**
     * Return a stored token.
     */
    TrustedWebToken load();

    /**
     * Store the given token.
     */
    void store(TrustedWebToken token);
}
