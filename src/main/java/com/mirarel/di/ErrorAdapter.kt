/*
 * Converts Error to and from a bare JSON string of its message, written as empty when the message
 * is null.
 */
package com.mirarel.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object ErrorAdapter {
    @FromJson
    fun fromJson(string: String):Error = Error(string)

    @ToJson
    fun toJson(value: Error): String {
        return value.message.orEmpty()
    }
}
