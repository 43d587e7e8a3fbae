package app.deactivation

import app.account2.ApiErrorsBase

/**
 * The answer to deactivating the account; callers never read its body.
 */
class DeactivateResponse : ApiErrorsBase()
