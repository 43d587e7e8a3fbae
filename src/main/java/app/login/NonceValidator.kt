package app.login

object NonceValidator {
  @JvmStatic
  fun isValidNonce(nonce: String?): Boolean {
    if (nonce.isNullOrEmpty()) {
      // Nonce should be more than 0 characters.
      return false
    }
    // Any non-empty string passes unless it contains a space character.
    return (nonce.indexOf(' ') < 0)
  }
}
