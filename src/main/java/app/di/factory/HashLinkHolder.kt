/*
 * Holds one optional hash link string, which clear resets to null.
 */
package app.di.factory

class HashLinkHolder {
    var hashLink: String? = null

    fun clear() {
        hashLink = null
    }
}
