package com.soltetix.prank.data.model.type

// ordinals 0..7 are the MessageModel.type codes; Time, Date and Year also name a date divider's format (MessageModel.extra)
enum class MessageType { Header, Normal, Like, Photo, Voice, Sticker, Time, Typing, Date, Year }
