/*
 * Pairs an optional chat with the layout resource that its story row inflates.
 */
package com.soltetix.prank.data.model

class StoryModel(val chat: ChatModel?, val layoutRes: Int)
