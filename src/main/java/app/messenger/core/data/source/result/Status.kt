/*
 * Defines a two-value Status and a Result data class that carries one of them.
 */
package app.messenger.core.data.source.result

enum class Status { SUCCESS, FAILED }

data class Result(val status: Status)
