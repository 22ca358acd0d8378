/*
 * Connection status for the splash check, wrapped in a Resource.
 */
package lib.chat.app.data.remote.status

enum class Status { READY, NO_CONNECTION }

class Resource(val status: Status)
