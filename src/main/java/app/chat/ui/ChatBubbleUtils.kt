/*
 * Binds the chat list and message bubbles: avatars, online dots, seen markers, typefaces, time
 * labels, photo sizes, corner radii and padding. It works from ChatModel, MessageModel and User
 * data. getBorderType decides from a message's neighbours whether its bubble is Single, Top,
 * Middle or Bottom of a run. applyCornerRadii and applyBubblePadding then turn that position into
 * corners and spacing, and isMediaMessage lets certain different types still join one run. Image
 * loading goes through Picasso with the same fit, center-crop and default-avatar placeholder and
 * error images each time. Each function acts only on its arguments and the views passed to it.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chat.conversation.mockchat.messenger.R
import com.google.gson.Gson
import com.joooonho.SelectableRoundedImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.MessageModel
import com.soltetix.prank.data.model.User

import app.chat.main.data.model.bubble.BubblePosition
import app.chat.main.data.model.bubble.BubblePosition.Bottom
import app.chat.main.data.model.bubble.BubblePosition.Midle as Middle
import app.chat.main.data.model.bubble.BubblePosition.Single
import app.chat.main.data.model.bubble.BubblePosition.Top

import com.squareup.picasso.Picasso

import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.math.min

/**
 * Holds no fields, so callers can use any function on its own in any order; the one order that
 * matters is calling getBorderType before applyCornerRadii and applyBubblePadding, which take its
 * result.
 */
object ChatBubbleUtils {

    /**
     * Fills an avatar layout that must contain myImageViewFriendIcon and myImageViewOnline. In a
     * group it shows the message sender's avatar and name; otherwise it shows the chat's own
     * avatar and activity.
     */
    fun bindAvatar(
        chatModel: ChatModel,
        members: List<User>,
        avatarLayout: View,
        viewText: TextView?,
        senderId: Int
    ) {
        val imageFriendIcon = avatarLayout.findViewById<RoundedImageView>(R.id.myImageViewFriendIcon)
        val onlineStatusImageView = avatarLayout.findViewById<RoundedImageView>(R.id.myImageViewOnline)

        // With an empty member list or a negative senderId nothing is changed, so the views keep
        // whatever they showed before.
        if (chatModel.isGroup) {
            if (members.isNotEmpty() && senderId >= 0) {
                // An id that matches no member also returns early, leaving the views untouched.
                val sender = members.firstOrNull { it.id == senderId } ?: return
                // The online dot needs both flags: a member who is online but has not seen the
                // chat gets no dot.
                if (sender.isOnline && sender.seen) {
                    onlineStatusImageView.visibility = View.VISIBLE
                } else {
                    onlineStatusImageView.visibility = View.GONE
                }
                viewText?.text = sender.name
                if (sender.avatarPath!!.isNotEmpty()) {
                    // The file is scaled to the view bounds and center-cropped; the default avatar
                    // shows while loading and stays if the file fails to load.
                    val request = Picasso.get().load(File(sender.avatarPath))
                    request.fit()
                    request.centerCrop()
                    request.placeholder(R.drawable.ic_user_default)
                    request.error(R.drawable.ic_user_default)
                    request.into(imageFriendIcon, null)
                } else {
                    imageFriendIcon.setImageResource(R.drawable.ic_user_default)
                }
            }

        } else {
            // A one-to-one chat has no sender lookup: the dot follows chatModel.isActive, and
            // viewText is left unchanged.
            if (chatModel.isActive) {
                onlineStatusImageView.visibility = View.VISIBLE
            } else {
                onlineStatusImageView.visibility = View.GONE
            }

            if (chatModel.avatarPath!!.isNotEmpty()) {
                val request = Picasso.get().load(File(chatModel.avatarPath))
                request.fit()
                request.centerCrop()
                request.placeholder(R.drawable.ic_user_default)
                request.error(R.drawable.ic_user_default)
                request.into(imageFriendIcon, null)
            } else {
                imageFriendIcon.setImageResource(R.drawable.ic_user_default)
            }
        }
    }

    /**
     * Sets the status icon and the seen-by row for the message at index. lastSeenIndex splits the
     * list: status 0 and 1 icons appear only after it, and status 2 markers only at it. Status
     * values other than 0, 1 and 2 leave both views as they were.
     */
    fun bindSeenStatus(
        index: Int,
        messages: List<MessageModel>,
        chatModel: ChatModel,
        members: List<User>,
        memberView: LinearLayout,
        imageView: RoundedImageView,
        lastSeenIndex:Int
    ) {
        // Status 0 and 1 show an icon on newer messages, status 2 shows who has seen the message
        when (messages[index].status) {
            // The row is emptied as well as hidden so that rebinding the same memberView does not
            // keep avatars from an earlier call. Example: with lastSeenIndex 5, index 7 shows the
            // outline icon and index 3 shows none.
            0 -> {
                memberView.visibility = View.GONE
                memberView.removeAllViews()
                if (index > lastSeenIndex) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.checkbox_blank_circle_outline)
                } else {
                    // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                    imageView.visibility = View.INVISIBLE
                }
            }

            1 -> {
                memberView.visibility = View.GONE
                memberView.removeAllViews()
                if (index > lastSeenIndex) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.check_circle)
                } else {
                    imageView.visibility = View.INVISIBLE
                }
            }

            // A seen message shows markers only when it is the one at lastSeenIndex; every other
            // index hides both views.
            2 -> {
                if (index == lastSeenIndex) {
                    // One-to-one: the single image view shows the chat's avatar as the seen
                    // marker, and the member row stays hidden.
                    if (!chatModel.isGroup) {
                        imageView.visibility = View.VISIBLE
                        memberView.visibility = View.GONE
                        memberView.removeAllViews()
                        if (!chatModel.avatarPath.isNullOrEmpty()) {
                            val request = Picasso.get().load(File(chatModel.avatarPath))
                            request.placeholder(R.drawable.ic_user_default)
                            request.error(R.drawable.ic_user_default)
                            request.fit()
                            request.centerCrop()
                            request.into(imageView, null)
                        } else {
                            imageView.setImageResource(R.drawable.ic_user_default)
                        }
                    } else {
                        // Group: the single icon is hidden and the row is rebuilt from scratch
                        // with the members whose seen flag is set, in list order.
                        memberView.removeAllViews()
                        imageView.visibility = View.INVISIBLE
                        if (members.isNotEmpty()) {
                            val seenList = ArrayList<User>()
                            for (m in members.indices) {
                                if (members[m].seen) {
                                    seenList.add(members[m])
                                }
                            }
                            if (seenList.isNotEmpty()) {
                                memberView.visibility = View.VISIBLE
                                // Dimension resources come back in pixels for the current density
                                // and are truncated to whole pixels.
                                val avatarSize = memberView.context.resources.getDimension(
                                    R.dimen.home_mesage_status
                                ).toInt()
                                val avatarMargin = memberView.context.resources.getDimension(
                                    R.dimen.message_member_seen_margin
                                ).toInt()
                                val moreMemberMargin = memberView.context.resources.getDimension(
                                    R.dimen.message_more_member_seen_margin
                                ).toInt()
                                // Past ten viewers only ten avatars are drawn, and a "+N" label is
                                // added first so it sits at the row's start. Example: 13 seen
                                // members gives "+3" followed by 10 avatars.
                                if (seenList.size > 10) {
                                    val remain = seenList.size - 10
                                    val remainView = TextView(memberView.context)
                                    remainView.text = "+$remain"
                                    remainView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                                    val params = LinearLayout.LayoutParams(
                                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    params.setMargins(
                                        avatarMargin,
                                        avatarMargin,
                                        avatarMargin,
                                        avatarMargin
                                    )
                                    remainView.setPadding(
                                        moreMemberMargin,
                                        0,
                                        moreMemberMargin,
                                        0
                                    )
                                    remainView.setBackgroundResource(R.drawable.bg_friend_message_rectangle_single)
                                    memberView.addView(remainView, params)
                                }
                                // coerceAtMost caps the loop at ten, matching the count left out
                                // of the "+N" label.
                                val memberSize = seenList.size.coerceAtMost(10)
                                for (m in 0 until memberSize) {
                                    val avatar = RoundedImageView(memberView.context)
                                    avatar.setOval(true)
                                    val params =
                                        LinearLayout.LayoutParams(
                                            avatarSize,
                                            avatarSize
                                        )
                                    params.setMargins(
                                        avatarMargin,
                                        avatarMargin,
                                        avatarMargin,
                                        avatarMargin
                                    )
                                    memberView.addView(avatar, params)
                                    // Each avatar is added to the row before its image request
                                    // starts, so Picasso loads into a view that is already
                                    // attached.
                                    if (seenList[m].avatarPath != null && !seenList[m].avatarPath.isNullOrEmpty()) {
                                        val request = Picasso.get().load(File(seenList[m].avatarPath))
                                        request.placeholder(R.drawable.ic_user_default)
                                        request.error(R.drawable.ic_user_default)
                                        request.fit()
                                        request.centerCrop()
                                        request.into(avatar, null)
                                    } else {
                                        avatar.setImageResource(R.drawable.ic_user_default)
                                    }

                                }
                            } else {
                                memberView.visibility = View.GONE
                                memberView.removeAllViews()
                            }
                        } else {
                            memberView.visibility = View.GONE
                            memberView.removeAllViews()
                        }
                    }
                } else {
                    // Seen messages other than the last seen one show no marker at all.
                    imageView.visibility = View.INVISIBLE
                    memberView.visibility = View.GONE
                    memberView.removeAllViews()
                }
            }
        }
    }

    // Formats a duration in seconds as minutes:seconds
    fun formatDuration(durationSeconds: Int): String {
        // Integer division splits the seconds. Example: 125 gives 2 minutes and 5 seconds, and
        // %02d pads this to "2:05".
        val minutes = durationSeconds / 60
        val seconds = durationSeconds % 60
        return String.format("%d:%02d", minutes, seconds)
    }


    /**
     * Builds a label for a message timestamp relative to the device's current date, using the
     * default time zone and locale.
     */
    fun formatMessageTime(timestampMillis: Long): String {
        val currentDate = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.time = Date(timestampMillis)

        // A new SimpleDateFormat is made on each call, so no formatter is shared between threads.
        // Example: a timestamp from today gives "14:30", one from earlier this year gives "Jan
        // 15", and one from another year gives "Jan 15,2023".
        val formatter = when {
            // Same day - show time (e.g., "14:30")
            calendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) &&
                    calendar.get(Calendar.DAY_OF_MONTH) == currentDate.get(Calendar.DAY_OF_MONTH) -> {
                SimpleDateFormat("HH:mm")
            }

            // Same year - show month and day (e.g., "Jan 15")
            calendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) -> {
                SimpleDateFormat("MMM dd")
            }

            // Different year - show month, day and year
            else -> {
                SimpleDateFormat("MMM dd,yyyy")
            }
        }

        return formatter.format(calendar.time)
    }

    /**
     * Linear scan that returns the first member with a matching id. When ids repeat, later
     * duplicates are never returned, and an empty list gives null.
     */
    fun findMemberById(members: List<User>, userId: Int): User? {
        for (member in members) {
            if (member.id == userId) {
                return member
            }
        }
        return null
    }

    /**
     * Picks the name shown above a message. In a group it is the sender's shortened name;
     * otherwise it is the chat's shortened name. The gson argument is not read.
     */
    fun getSenderName(
        context: Context,
        chatModel: ChatModel,
        messageModel: MessageModel,
        gson: Gson
    ): String {

        if (chatModel.isGroup) {
            val members = ArrayList<User>()
            members.addAll(chatModel.members)
            return if (members.isNotEmpty()) {
                // A negative senderId falls back to the generic "your friend" string, as does an
                // empty member list.
                if (messageModel.senderId < 0 || members.size <= 0) {
                    context.getString(R.string.your_friend)
                } else {
                    val sender = findMemberById(members, messageModel.senderId)
                    // A senderId that matches no member yields an empty name, which shortenName
                    // returns as "".
                    val senderName = if (sender != null) sender.name else ""
                    shortenName(senderName!!)
                }
            } else {
                context.getString(R.string.your_friend)
            }
        } else {
            // Shortened like group names. Example: "Jo Ann Lee" becomes "Jo Ann".
            return shortenName(chatModel.name)
        }
    }

    /**
     * Classifies the bubble at position by comparing it with its neighbours at position - 1 and
     * position + 1. Two bubbles join only when they have the same direction and sender and either
     * the same type or both pass isMediaMessage. Position 0 always yields Single, and position 1
     * is treated as the first bubble. Example: indices 2, 3 and 4 with the same direction, sender
     * and type give Middle at 3.
     */
    fun getBorderType(
        position: Int,
        messages: List<MessageModel>,
        direction: Int
    ): BubblePosition {

        // First message
        if (position == 1) {
            // When the list holds no more than two items there is no next bubble to join, so the
            // first one stays Single.
            if (messages.size > 2) {
                // First message when next message is from same user
                if (messages[position + 1].direction == direction && messages[position + 1].senderId == messages[position].senderId) {
                    return if (messages[position].type == messages[position + 1].type) {
                        BubblePosition.Top
                    } else if (isMediaMessage(messages[position]) && isMediaMessage(
                            messages[position + 1]
                        )) {
                        BubblePosition.Top
                    } else {
                        Single
                    }
                }
            }
            return Single
        } else if (position == messages.size - 1) {
            // The last bubble can only be a Bottom, closing a run that started above it; it needs
            // the previous bubble to match direction and sender.
            if (messages.size > 2) {
                // Last message when previous message is from same user
                if (messages[position - 1].direction == direction && messages[position].senderId == messages[position - 1].senderId) {
                    return if (messages[position].type == messages[position - 1].type) {
                        BubblePosition.Bottom
                    } else if (isMediaMessage(messages[position]) && isMediaMessage(
                            messages[position - 1]
                        )) {
                        BubblePosition.Bottom
                    } else {
                        Single
                    }
                }
            }
            return Single
        } else if (position >= 1) {
            // Middle messages
            if (messages[position - 1].direction == direction && messages[position + 1].direction == direction) {


                // From here position + 1 is in range, because the first and last positions were
                // handled above. Example: the sender matches the previous bubble only, and the
                // types are equal, so the result is Bottom.
                if (messages[position - 1].senderId == messages[position].senderId ||
                    messages[position].senderId == messages[position + 1].senderId
                ) {

                    // Check if grouping is possible based on message types
                    if (messages[position].type == messages[position + 1].type &&
                        messages[position].type == messages[position - 1].type
                    ) {
                        // All three types are equal: the sender matches decide the result. Both
                        // neighbours matching gives Middle, only the previous gives Bottom, and
                        // otherwise only the next matches, which gives Top.
                        if (messages[position - 1].senderId == messages[position].senderId &&
                            messages[position].senderId == messages[position + 1].senderId
                        ) {
                            return BubblePosition.Midle

                        } else if (messages[position - 1].senderId == messages[position].senderId &&
                            messages[position].senderId != messages[position + 1].senderId
                        ) {
                            return BubblePosition.Bottom

                        } else {
                            return BubblePosition.Top
                        }
                    } else if (isMediaMessage(messages[position]) && isMediaMessage(messages[position + 1]) &&
                        isMediaMessage(messages[position - 1])
                    ) {
                        // Same sender rules as above when all three are media types of possibly
                        // different kinds, for example type 1 between types 4 and 7.
                        if (messages[position - 1].senderId == messages[position].senderId &&
                            messages[position].senderId == messages[position + 1].senderId
                        ) {
                            return BubblePosition.Midle

                        } else if (messages[position - 1].senderId == messages[position].senderId &&
                            messages[position].senderId != messages[position + 1].senderId
                        ) {
                            return BubblePosition.Bottom

                        } else {
                            return BubblePosition.Top
                        }
                    } else if (messages[position].type != messages[position + 1].type &&
                        messages[position].type == messages[position - 1].type
                    ) {
                        // Previous message matches but next doesn't, so this should be a bottom
                        if (messages[position].senderId == messages[position - 1].senderId) {
                            return BubblePosition.Bottom

                        } else {
                            return Single
                        }
                    } else if (messages[position].type == messages[position + 1].type &&
                        messages[position].type != messages[position - 1].type
                    ) {
                        // Next message matches but previous doesn't, so this should be a top
                        if (messages[position].senderId == messages[position + 1].senderId) {
                            return BubblePosition.Top

                        } else {
                            return Single
                        }
                    } else if (isMediaMessage(messages[position]) && isMediaMessage(messages[position + 1])) {
                        // Only the current and next bubbles are media, so the run can start here
                        // but not continue from above.
                        if (messages[position].senderId == messages[position + 1].senderId) {
                            return BubblePosition.Top

                        } else {
                            return Single
                        }
                    } else if (isMediaMessage(messages[position]) && isMediaMessage(messages[position - 1]) &&
                        messages[position].senderId == messages[position - 1].senderId
                    ) {
                        // Only the previous bubble is media and from the same sender, so this
                        // bubble closes that run.
                        return BubblePosition.Bottom
                    } else {
                        return Single
                    }
                } else {
                    return Single
                }
            } else {
                // Previous message has the same direction but next doesn't
                if (messages[position - 1].direction == direction && messages[position + 1].direction != direction) {
                    // The next bubble faces the other way, so this bubble can at most close a run
                    // with the previous one.
                    if (messages[position].type == messages[position - 1].type) {
                        if (messages[position].senderId == messages[position - 1].senderId) {
                            return BubblePosition.Bottom
                        } else {
                            return Single
                        }
                    } else if (isMediaMessage(messages[position]) && isMediaMessage(messages[position - 1])) {
                        if (messages[position].senderId == messages[position - 1].senderId) {
                            return BubblePosition.Bottom
                        } else {
                            return Single
                        }
                    } else {
                        return Single
                    }
                } else if (messages[position - 1].direction != direction && messages[position + 1].direction == direction) {
                    // Only the next message has the same direction, so this can be a top

                    if (messages[position].type == messages[position + 1].type) {
                        // The previous bubble faces the other way, so this bubble can at most open
                        // a run with the next one.
                        if (messages[position].senderId == messages[position + 1].senderId) {
                            return BubblePosition.Top
                        } else {
                            return Single
                        }
                    } else if (isMediaMessage(messages[position]) && isMediaMessage(messages[position + 1])) {

                        if (messages[position].senderId == messages[position + 1].senderId) {
                            return BubblePosition.Top
                        } else {
                            return Single
                        }
                    }
                } else {
                    return Single
                }
            }

        }
        // Also reached when only the next bubble shares the direction but neither the type check
        // nor the media check passes.
        return Single
    }

    /**
     * Reads one color attribute from the context's theme. It returns 0 when the attribute is
     * missing or has no color, and recycles the TypedArray because its storage is pooled.
     */
    fun resolveThemeColor(context: Context, attrId: Int): Int {
        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(attrId))
        val color = typedArray.getColor(0, 0)
        typedArray.recycle()
        return color
    }

    /**
     * A group counts as online when at least one member is both seen and online; an empty member
     * list or no seen members gives false. A one-to-one chat just reports isActive. The gson
     * argument is not read.
     */
    fun hasOnlineMember(chatModel: ChatModel, gson: Gson): Boolean {
        return if (chatModel.isGroup) {
            val members = ArrayList<User>()
            members.addAll(chatModel.members)

            if (members.isNotEmpty()) {
                val seenMembers = ArrayList<User>()
                if (members.size > 0) {
                    for (m in members.indices) {
                        if (members[m].seen) {
                            seenMembers.add(members[m])
                        }
                    }
                }
                if (seenMembers.isNotEmpty()) {
                    var hasOnline = false
                    for (mm in seenMembers.indices) {
                        if (seenMembers[mm].isOnline) {
                            hasOnline = true
                            break
                        }
                    }
                    hasOnline
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            chatModel.isActive
        }
    }

    /**
     * Styles a chat-list row by read state. typefaces needs at least three entries when hasNotRead
     * is true and at least two otherwise, because indices 2, 1 and 0 are used directly. Unread
     * rows get the primary text color, and read rows the secondary one.
     */
    fun applyTypefaces(
        context: Context,
        titleTv: TextView,
        messageTv: TextView,
        hasNotRead: Boolean,
        typefaces: List<Typeface>
    ) {
        if (hasNotRead) {
            titleTv.typeface = typefaces[2]
            messageTv.typeface = typefaces[1]
            messageTv.setTextColor(resolveThemeColor(context, android.R.attr.textColorPrimary))
        } else {
            titleTv.typeface = typefaces[1]
            messageTv.typeface = typefaces[0]
            messageTv.setTextColor(resolveThemeColor(context, android.R.attr.textColorSecondary))
        }
    }


    /**
     * Chooses between one main avatar and a two-image group layout for a chat-list row. A chat
     * with its own avatar path always uses the main avatar. Otherwise a group with seen members
     * shows the composite, and all other cases show the main view with the default image.
     */
    fun bindGroupAvatars(
        groupLayout: View,
        mainAvatar: ImageView,
        memberAvatar1: ImageView,
        memberAvatar2: ImageView,
        chatModel: ChatModel,
        gson: Gson
    ) {
        // groupLayout is hidden before the load starts, so only the main avatar is visible while
        // the image arrives.
        if (!chatModel.avatarPath.isNullOrEmpty()) {
            groupLayout.visibility = View.GONE
            mainAvatar.visibility = View.VISIBLE
            val request = Picasso.get().load(File(chatModel.avatarPath))
            request.fit()
            request.centerCrop()
            request.placeholder(R.drawable.ic_user_default)
            request.error(R.drawable.ic_user_default)
            request.into(mainAvatar, null)
        } else {
            mainAvatar.setImageResource(R.drawable.ic_user_default)
            if (chatModel.isGroup) {
                val members = ArrayList<User>()
                members.addAll(chatModel.members)

                if (members.isNotEmpty()) {
                    val seenMembers = ArrayList<User>()
                    if (members.size > 0) {
                        for (m in members.indices) {
                            if (members[m].seen) {
                                seenMembers.add(members[m])
                            }
                        }
                    }
                    // No seen members: the composite would have nothing to show, so the main view
                    // keeps the default image.
                    if (seenMembers.isEmpty()) {
                        mainAvatar.visibility = View.VISIBLE
                        groupLayout.visibility = View.GONE
                    } else {
                        mainAvatar.visibility = View.GONE
                        groupLayout.visibility = View.VISIBLE
                        // With exactly one seen member, memberAvatar1 shows the default image,
                        // because this branch runs only when the chat's avatarPath is null or
                        // empty. memberAvatar2 shows that member.
                        if (seenMembers.size < 2) {

                            if (!chatModel.avatarPath.isNullOrEmpty()) {
                                val request = Picasso.get().load(File(chatModel.avatarPath))
                                request.fit()
                                request.centerCrop()
                                request.placeholder(R.drawable.ic_user_default)
                                request.error(R.drawable.ic_user_default)
                                request.into(memberAvatar1, null)
                            } else {
                                memberAvatar1.setImageResource(R.drawable.ic_user_default)
                            }

                            if (seenMembers[0].avatarPath!!.isNotEmpty()) {
                                val request = Picasso.get().load(File(seenMembers[0].avatarPath))
                                request.fit()
                                request.centerCrop()
                                request.placeholder(R.drawable.ic_user_default)
                                request.error(R.drawable.ic_user_default)
                                request.into(memberAvatar2, null)
                            } else {
                                memberAvatar2.setImageResource(R.drawable.ic_user_default)
                            }


                        } else {
                            // With two or more seen members, the first two in list order fill the
                            // two slots and the rest are not shown.
                            if (seenMembers[0].avatarPath!!.isNotEmpty()) {
                                val request = Picasso.get().load(File(seenMembers[0].avatarPath))
                                request.fit()
                                request.centerCrop()
                                request.placeholder(R.drawable.ic_user_default)
                                request.error(R.drawable.ic_user_default)
                                request.into(memberAvatar1, null)
                            } else {
                                memberAvatar1.setImageResource(R.drawable.ic_user_default)
                            }


                            if (seenMembers[1].avatarPath!!.isNotEmpty()) {
                                val request = Picasso.get().load(File(seenMembers[1].avatarPath))
                                request.fit()
                                request.centerCrop()
                                request.placeholder(R.drawable.ic_user_default)
                                request.error(R.drawable.ic_user_default)
                                request.into(memberAvatar2, null)
                            } else {
                                memberAvatar2.setImageResource(R.drawable.ic_user_default)
                            }
                        }
                    }
                } else {
                    mainAvatar.visibility = View.VISIBLE
                    groupLayout.visibility = View.GONE
                }
            } else {
                groupLayout.visibility = View.GONE
                mainAvatar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sizes a photo bubble from a "width:height" string and the screen size. The view's
     * layoutParams must be ConstraintLayout.LayoutParams, and a part that is not an integer makes
     * toInt throw NumberFormatException. The base length is 65% of the shorter screen side.
     */
    fun applyPhotoRatio(photoImageView: SelectableRoundedImageView, ratio: String, screenSize: Point) {
        val ratioParts = ratio.split(":")
        val ratioWidth = ratioParts[0].toInt()
        val ratioHeight = ratioParts[1].toInt()
        // Wide enough images keep their own ratio. Example: "4:3" on a 1080x1920 screen gives a
        // base of 702 and a height of 0.75 * 702 = 526.
        if (ratioWidth.toFloat() / ratioHeight.toFloat() >= 0.65f) {
            val param = photoImageView.layoutParams as ConstraintLayout.LayoutParams
            param.height =
                (ratioHeight.toFloat() / ratioWidth.toFloat() * (min(screenSize.x, screenSize.y) * 0.65f)).toInt()
            param.dimensionRatio = ratio
            photoImageView.layoutParams = param
        } else {
            // Images narrower than 0.65 are shown at a fixed height with a 2:3 frame. Example:
            // "1:2" gives 0.5, so the height is 702 and the ratio "2:3".
            val param = photoImageView.layoutParams as ConstraintLayout.LayoutParams
            param.height = (min(screenSize.x, screenSize.y) * 0.65f).toInt()
            param.dimensionRatio = "2:3"
            photoImageView.layoutParams = param
        }
    }


    /**
     * Rounds a photo bubble's corners in dp: 16 for the outer corners and 4 for the corners that
     * touch a neighbour in the same run. Middle is the import alias of BubblePosition.Midle, the
     * value getBorderType returns.
     */
    @SuppressLint("UnsafeExperimentalUsageError")
    fun applyCornerRadii(imageView: SelectableRoundedImageView, messageModel: MessageModel, bubblePosition: BubblePosition) {
        var topStart = 4f
        var topEnd = 4f
        var bottomEnd = 4f
        var bottomStart = 4f
        val density = imageView.resources.displayMetrics.density
        when {
            // With direction 0 the start side is always 16, and only the end side changes.
            // Example: Top leaves bottom-end at 4, and Middle leaves both end corners at 4.
            messageModel.direction == 0 -> {
                when (bubblePosition) {
                    Single -> {
                        topStart = 16f
                        bottomStart = 16f
                        topEnd = 16f
                        bottomEnd = 16f
                    }

                    Top -> {
                        topStart = 16f
                        bottomStart = 16f
                        topEnd = 16f
                    }

                    Middle -> {
                        topStart = 16f
                        bottomStart = 16f
                    }

                    Bottom -> {
                        topStart = 16f
                        bottomEnd = 16f
                        bottomStart = 16f
                    }

                }
            }

            else -> {
                // Any other direction mirrors this: the end side stays 16, and the start corners
                // drop to 4 where the run continues. Example: Bottom leaves only top-start at 4.
                when (bubblePosition) {
                    Top -> {
                        topStart = 16f
                        bottomEnd = 16f
                        topEnd = 16f
                    }

                    Middle -> {
                        bottomEnd = 16f
                        topEnd = 16f
                    }

                    Bottom -> {
                        bottomEnd = 16f
                        topEnd = 16f
                        bottomStart = 16f
                    }

                    Single -> {
                        topStart = 16f
                        bottomStart = 16f
                        topEnd = 16f
                        bottomEnd = 16f
                    }
                }

            }
        }

        // Convert to pixels
        topStart = topStart * density
        topEnd = topEnd * density
        bottomEnd = bottomEnd * density
        bottomStart = bottomStart * density

        // Dividing by the same density undoes the conversion above, so setCornerRadiiDP receives
        // the 4 or 16 dp values unchanged, in the order top-start, top-end, bottom-start,
        // bottom-end.
        imageView.setCornerRadiiDP(topStart / density, topEnd / density, bottomStart / density, bottomEnd / density)
    }

    /**
     * Sets a 4 dp side padding and shrinks the top or bottom padding to 1 dp where a bubble meets
     * the next one in its run. Density comes from Resources.getSystem(), not from the view's own
     * context. Example: at density 2.75, 4 dp gives 11 px and 1 dp truncates to 2 px.
     */
    fun applyBubblePadding(view: View, bubblePosition: BubblePosition) {
        when (bubblePosition) {
            Single -> {
                val paddingStartEnd = (4 * Resources.getSystem().displayMetrics.density).toInt()
                val paddingTop = (4 * Resources.getSystem().displayMetrics.density).toInt()
                val paddingBottom = (4 * Resources.getSystem().displayMetrics.density).toInt()
                view.setPadding(
                    paddingStartEnd,
                    paddingTop,
                    paddingStartEnd,
                    paddingBottom
                )
            }

            Top -> {
                val paddingStartEnd = (4 * Resources.getSystem().displayMetrics.density).toInt()
                val paddingTop = (4 * Resources.getSystem().displayMetrics.density).toInt()
                val paddingBottom = (1 * Resources.getSystem().displayMetrics.density).toInt()
                view.setPadding(
                    paddingStartEnd,
                    paddingTop,
                    paddingStartEnd,
                    paddingBottom
                )
            }

            Middle -> {
                val paddingStartEnd = (4 * Resources.getSystem().displayMetrics.density).toInt()
                val paddingTop = (1 * Resources.getSystem().displayMetrics.density).toInt()
                val paddingBottom = (1 * Resources.getSystem().displayMetrics.density).toInt()
                view.setPadding(
                    paddingStartEnd,
                    paddingTop,
                    paddingStartEnd,
                    paddingBottom
                )
            }

            Bottom -> {
                val paddingStartEnd = (4 * Resources.getSystem().displayMetrics.density).toInt()
                val paddingTop = (1 * Resources.getSystem().displayMetrics.density).toInt()
                val paddingBottom = (4 * Resources.getSystem().displayMetrics.density).toInt()
                view.setPadding(
                    paddingStartEnd,
                    paddingTop,
                    paddingStartEnd,
                    paddingBottom
                )
            }
        }
    }

    /**
     * Shortens a display name by splitting on single spaces. One word is just trimmed, two words
     * keep only the first, and three or more keep the first two unless those exceed 12 characters.
     */
    fun shortenName(name: String): String {
        if (name.contains(" ")) {
            val nameLines = name.split(" ")
            return if (nameLines.size > 1) {
                // Example: "Anna Maria" gives "Anna".
                if (nameLines.size == 2) {
                    nameLines[0].trim()
                } else {
                    // Example: "Jo Ann Lee" gives "Jo Ann" (6 characters). "Christopher Alan
                    // Smith" gives "Christopher Alan", which at 16 characters is over 12, so only
                    // "Christopher" is kept.
                    val shortName = nameLines[0].trim() + " " + nameLines[1]

                    if (shortName.length > 12) {
                        nameLines[0].trim()
                    } else {
                        shortName
                    }
                }
            } else {
                name.trim()
            }
        }
        return name.trim()
    }

    // Message types whose bubbles group with each other even when the types differ
    fun isMediaMessage(message: MessageModel): Boolean {
        // Only types 1, 3, 4 and 7 return true; getBorderType consults this whenever a neighbour's
        // type differs.
        return (message.type == 1 ||
                message.type == 4 ||
                message.type == 3 ||
                message.type == 7)
    }
}
