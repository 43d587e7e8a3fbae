package app.api

import java.io.IOException

/**
 * Marker class representing network exception
 */
class NetworkException : IOException()
