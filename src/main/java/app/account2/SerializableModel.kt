/*
 * Marker interface that makes implementing types Java Serializable without adding members.
 */
package app.account2

import java.io.Serializable

interface SerializableModel : Serializable
