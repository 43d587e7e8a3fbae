/*
 * Declares a source-file element that also exposes its matching JavaElement and overrides
 * containingFile with the SourceFile type.
 */
package sourcelookup

import hm.SourceFile
import hm.u0_2
import xm.JavaElement

interface SourceFileElement : u0_2 {
    val javaElement: JavaElement
    override val containingFile: SourceFile
}
