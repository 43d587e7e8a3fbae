package datasource

import sp.Source
import t2.DataSource

/**
 * @property source this dataSource result refers to.
 * @property mimeType this dataSource result is.
 * @property dataSource obtained from source.
 */
data class SourceResult(val source: Source, val mimeType: String?, val dataSource: DataSource) : Result()
