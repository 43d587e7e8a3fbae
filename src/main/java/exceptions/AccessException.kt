/*
 * Wraps an IllegalAccessException in a general Exception, keeping it as the cause.
 */
package exceptions

class AccessException(cause: IllegalAccessException) : Exception(cause)
