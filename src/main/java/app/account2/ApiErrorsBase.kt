/*
 * Gives the library's APIErrors type an open local subclass for others to extend.
 */
package app.account2

import com.mirarel.data.model.APIErrors

open class ApiErrorsBase : APIErrors()
