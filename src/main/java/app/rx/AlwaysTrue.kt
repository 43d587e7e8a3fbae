/*
 * Single predicate object that returns true whether called with no argument or one.
 */
package app.rx

object AlwaysTrue : () -> Boolean, (Any) -> Boolean {
    override fun invoke(): Boolean = true
    override fun invoke(ignored: Any): Boolean = true
}
