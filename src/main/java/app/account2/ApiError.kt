/*
 * Defines an unchecked exception that carries a numeric response code and an optional message, and
 * compares by value over both.
 */
package app.account2

open class ApiError : RuntimeException {
    val responseCode: Int
    var errorMessage: String?
  constructor() : this( -1, null) {}
  constructor(errorMessage: String?) : this( -1, errorMessage) {}
  constructor(responseCode: Int, errorMessage: String?) {
    this.responseCode = responseCode
    this.errorMessage = errorMessage
  }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val apiError = other as ApiError
        // Errors are equal only when class, code and message all match, so an error never equals
        // an instance of a different subclass.
        return if (responseCode != apiError.responseCode) false else errorMessage == apiError.errorMessage
  }
  fun hasErrorMessage(): Boolean = errorMessage != null
    override fun hashCode(): Int {
        var result = responseCode
        // A null message adds 0, in line with equals, so equal errors hash alike.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
  }
  override fun toString(): String {
    return "ApiError{" +
      "responseCode=" + responseCode +
      ", errorMessage='" + errorMessage + '\'' +
      '}'
  }
}
