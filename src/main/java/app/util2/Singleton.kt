/*
 * Declares an empty object with no members or state.
 */
package app.util2

object Singleton
