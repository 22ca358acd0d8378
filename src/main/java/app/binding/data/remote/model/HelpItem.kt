/*
 * A help entry with an optional title and an optional URL.
 */
package app.binding.data.remote.model

data class HelpItem(val title: String?, val url: String?)
