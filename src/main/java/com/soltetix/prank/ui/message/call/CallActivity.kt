/*
 * Shows a call screen for the ChatModel passed as the "chatModel" extra, with its name, its avatar
 * and an end button that finishes the activity. The two subclasses only choose the layout.
 */
package com.soltetix.prank.ui.message.call

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.ChatModel
import com.squareup.picasso.Picasso
import java.io.File

open class CallActivity(private val layout: Int) : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
        // The extra is required; without it the !! throws.
        val chat = intent.getParcelableExtra<ChatModel>("chatModel")!!
        findViewById<TextView>(R.id.myTextViewFriendName).text = chat.name
        val avatar = findViewById<ImageView>(R.id.myImageViewFriendIcon)
        if (chat.avatarPath.isNullOrEmpty()) avatar.setImageResource(R.drawable.ic_user_default)
        else Picasso.get().load(File(chat.avatarPath!!)).placeholder(R.drawable.ic_user_default).into(avatar)
        findViewById<android.view.View>(R.id.myButtonEndCall).setOnClickListener { finish() }
    }
}

/**
 * Each layout given here must contain all three view ids that onCreate looks up.
 */
class VideoCallActivity : CallActivity(R.layout.activity_video_call)

class VocieCallActivity : CallActivity(R.layout.activity_vocie_call)
