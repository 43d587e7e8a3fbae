/*
 * Declares the lookup that maps a JavaElement to its SourceFileElement.
 */
package sourcelookup

import xm.JavaElement

interface SourceResolver {
    fun source(element: JavaElement): SourceFileElement
}
