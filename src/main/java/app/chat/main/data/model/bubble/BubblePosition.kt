/*
 * Lists four bubble positions: Single, Top, Midle and Bottom.
 */
package app.chat.main.data.model.bubble

enum class BubblePosition { Single, Top, Midle, Bottom }
