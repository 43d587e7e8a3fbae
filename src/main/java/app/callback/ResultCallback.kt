/*
 * Single-method callback that receives one result value of type T.
 */
package app.callback

interface ResultCallback<T> {
  fun onResult(result: T)
}
