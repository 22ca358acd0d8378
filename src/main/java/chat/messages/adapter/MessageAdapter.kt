/*
 * Binds one chat's message list into a RecyclerView by mapping each MessageModel's integer type to
 * one of eight row layouts and filling that layout for the message. setMessages replaces the list
 * the adapter owns, and getItemViewType returns each message's type. onCreateViewHolder then
 * inflates the matching data-binding layout, and onBindViewHolder casts the holder back and fills
 * it: direction 0 draws the owner side and any other value draws the friend side. Every bind reads
 * the shared chatModel, users, seenIndex and theme color array, so chatModel must be assigned and
 * users kept non-null before the first row binds. ChatBubbleUtils supplies bubble shape, avatar,
 * seen status and padding, driven by the BubblePosition it returns for a row's place in the list.
 */
package chat.messages.adapter

import android.content.Context
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.chat.conversation.mockchat.messenger.R
import com.google.gson.Gson
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.MessageModel
import com.soltetix.prank.data.model.User

import app.binding.layout.ItemMessageDateTimeDevideBinding as DateTimeItemBinding
import app.binding.layout.ItemMessageHeaderBinding as HeaderItemBinding
import app.binding.layout.ItemMessageLikeBinding as LikeItemBinding
import app.binding.layout.ItemMessagePhotoBinding as PhotoItemBinding
import app.binding.layout.ItemMessageStickerBinding as StickerItemBinding
import app.binding.layout.ItemMessageTextBinding as TextItemBinding
import app.binding.layout.ItemMessageTypingBinding as TypingItemBinding
import app.binding.layout.ItemMessageVoiceBinding as VoiceItemBinding

import app.chat.ui.ChatBubbleUtils

import com.soltetix.prank.data.model.type.MessageType
import app.chat.main.data.model.bubble.BubblePosition
import app.binding.listener.HeaderClickListener
import com.appbase.common.utils.ThemeManager
import com.squareup.picasso.Picasso
import unnamed.ViewClickRouter

import java.io.File
import java.text.SimpleDateFormat

/**
 * Adapter for displaying the messages of one chat in a RecyclerView.
 *
 * The view type of a row is [MessageModel.viewType]:
 * - 0 header
 * - 1 text message (owner / friend)
 * - 2 like message
 * - 3 photo message (loaded from a file)
 * - 4 voice message
 * - 5 sticker message (loaded from the app assets)
 * - 6 date-time divider
 * - 7 typing indicator
 *
 * [context]    -> used for resource access and strings.
 * [screenSize] -> size passed on when sizing photo messages.
 * [listener]   -> receives clicks on the message rows.
 * [chatModel]  -> the current chat model; must be set before rows are bound.
 * [users]      -> chat members, used for avatars and seen status.
 * [seenIndex]  -> passed on for the seen-status display.
 */
class MessageAdapter(
    val context: Context,
    val screenSize: Point,
    val listener: HeaderClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every bind reads this for the chat name, group flag, bio and themeIndex. As a lateinit
     * property, reading it before assignment throws UninitializedPropertyAccessException, so it
     * has to be assigned before any row is bound.
     */
    lateinit var chatModel: ChatModel
    var selectionListener: HeaderClickListener? = null
    @JvmField var itemClickListener: View.OnClickListener? = null
    lateinit var avatarClickListener: View.OnClickListener
    /**
     * Passed with !! to ChatBubbleUtils on every text, like, photo, voice, sticker and typing
     * bind, so setting this to null makes the next such bind throw a NullPointerException. The
     * empty-list default keeps binding possible before members are known.
     */
    var users: List<User>? = ArrayList()
    /**
     * Forwarded unchanged to ChatBubbleUtils.bindSeenStatus for owner-side rows only. -1 is the
     * value used until a caller assigns another.
     */
    var seenIndex = -1

    /**
     * Single shared instance, handed to ChatBubbleUtils.getSenderName when a friend's removed
     * message is labelled with the sender's name.
     */
    val gson = Gson()

    /**
     * Backing list owned by the adapter. Positions given to RecyclerView, to
     * ChatBubbleUtils.getBorderType and to the click listeners all index into this list, so it
     * must only change through setMessages or with a matching notify call.
     */
    val messages = mutableListOf<MessageModel>()
    /**
     * Loaded once from the integer array resource. chatModel.themeIndex is a direct index into it
     * for the bubble tint, the like icon filter and the header edit text color, so the index must
     * lie inside the array or binding throws ArrayIndexOutOfBoundsException.
     */
    var themeColors: Array<Int> = context.resources.getIntArray(R.array.themes)!!.toTypedArray()

    /**
     * Loaded once at construction and reused on every bind. Text rows switch between this and
     * italicFont depending on whether the message was removed, so both must be set on each bind.
     */
    var regularFont: Typeface? = ResourcesCompat.getFont(context, R.font.roboto_regular)
    var italicFont: Typeface? = ResourcesCompat.getFont(context, R.font.roboto_italic)

    /**
     * Copies the entries into the adapter's own list rather than keeping the caller's list, so
     * later changes to that list stay hidden until this is called again. notifyDataSetChanged
     * rebinds every row, which matters here because getBorderType receives the whole list, not
     * just one message.
     */
    fun setMessages(list: List<MessageModel>) {
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Row count equals the message count. An empty list shows no rows, not even the header,
     * because the header is itself a message of type 0.
     */
    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * The stored type integer is the view type here and the switch key in both onCreateViewHolder
     * and onBindViewHolder. The holder cast in onBindViewHolder succeeds only while these three
     * agree on the same value.
     */
    override fun getItemViewType(position: Int): Int {
        return messages[position].type
    }

    /**
     * Reads the type from the list again instead of from holder.itemViewType, then casts the
     * holder to the class onCreateViewHolder built for that value. Because holders are recycled,
     * each branch sets both side layouts' visibility and every text attribute it touches, so
     * nothing leaks from the row the view showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = messages[position].type
        when (type) {
            0 -> {
                val headerHolder = holder as HeaderViewHolder
                headerHolder.binding.setIsGroup(chatModel.isGroup)
                headerHolder.binding.myTextViewTitle.setText(chatModel.name)
                // Groups show created_group formatted with an owner label and use groupName as the
                // subtitle. One-to-one chats instead put groupName in the name view and bio in the
                // subtitle.
                if (chatModel.isGroup) {
                    val fmt = headerHolder.binding.getRoot().getContext()
                        .getString(R.string.created_group)
                    // A null or empty bio falls back to the literal "You". Any non-empty bio is
                    // passed to String.format as it is.
                    val ownerName = chatModel.bio?.takeIf { it.isNotEmpty() } ?: "You"
                    headerHolder.binding.myTextViewName.setText(String.format(fmt, ownerName))
                    headerHolder.binding.myTextViewSubtitle.setText(chatModel.groupName)
                } else {
                    headerHolder.binding.myTextViewName.setText(chatModel.groupName)
                    headerHolder.binding.myTextViewSubtitle.setText(chatModel.bio)
                }
                // The edit text gets a ViewClickRouter built with 0 and the holder; the info
                // layout below gets one built with 1. Both are attached again on every bind.
                headerHolder.binding.myTextViewEdit.setOnClickListener(ViewClickRouter(0, headerHolder))
                // Edit text color follows the chat theme, so changing themeIndex and rebinding
                // recolors the header.
                headerHolder.binding.myTextViewEdit.setTextColor(themeColors[chatModel.themeIndex])
                // Receives the group layout, the single friend icon, two member images, the chat
                // model and a newly created Gson.
                ChatBubbleUtils.bindGroupAvatars(
                    headerHolder.binding.myLayoutGroup,
                    headerHolder.binding.myImageViewFriendIcon,
                    headerHolder.binding.myImageViewMember1,
                    headerHolder.binding.myImageViewMember2,
                    chatModel,
                    Gson()
                )
                headerHolder.binding.myLayoutInfo.setOnClickListener(ViewClickRouter(1, headerHolder))
            }

            1 -> {
                val textHolder = holder as TextViewHolder
                val item = messages[position]
                val border: BubblePosition
                // direction 0 selects the owner layout. Every other value, not only 1, falls into
                // the friend branch below.
                if (item.direction == 0) {
                    textHolder.binding.myLayoutFriend.setVisibility(View.GONE)
                    textHolder.binding.myLayoutOwner.setVisibility(View.VISIBLE)
                    // The third argument 0 asks for the owner-side position. The returned
                    // BubblePosition picks one of four drawables here and is reused for padding
                    // after the branch.
                    border = ChatBubbleUtils.getBorderType(position, messages, 0)
                    when (border) {
                        // Each of the four positions has a removed and a normal drawable. The
                        // removed flag chooses between them, and the position chooses the shape.
                        BubblePosition.Single -> textHolder.binding.myTextViewMessageOwner.setBackgroundResource(
                            if (item.removed) R.drawable.bg_owner_removed_message_rectangle_single
                            else R.drawable.bg_owner_message_rectangle_single
                        )
                        BubblePosition.Top -> textHolder.binding.myTextViewMessageOwner.setBackgroundResource(
                            if (item.removed) R.drawable.bg_owner_removed_message_rectangle_multiple_top
                            else R.drawable.bg_owner_message_rectangle_multiple_top
                        )
                        BubblePosition.Midle -> textHolder.binding.myTextViewMessageOwner.setBackgroundResource(
                            if (item.removed) R.drawable.bg_owner_removed_message_rectangle_multiple_midle
                            else R.drawable.bg_owner_message_rectangle_multiple_midle
                        )
                        BubblePosition.Bottom -> textHolder.binding.myTextViewMessageOwner.setBackgroundResource(
                            if (item.removed) R.drawable.bg_owner_removed_message_rectangle_multiple_bottom
                            else R.drawable.bg_owner_message_rectangle_multiple_bottom
                        )
                    }
                    // setBackgroundResource installs a new drawable, so the tint has to come after
                    // it or it would be lost. Removed bubbles skip the tint and keep the removed
                    // drawable's own colors.
                    if (!item.removed) {
                        DrawableCompat.setTint(textHolder.binding.myTextViewMessageOwner.background,
                            themeColors[chatModel.themeIndex])
                    }
                    // Seen status is bound only on the owner side. It receives the position, the
                    // whole list, the chat, the members and seenIndex.
                    ChatBubbleUtils.bindSeenStatus(position, messages, chatModel, users!!,
                        textHolder.binding.myLayoutMemberSeen, textHolder.binding.myImageViewMessageStatus, seenIndex)
                    // A removed owner message shows user_removed_a_message formatted with "You",
                    // in italic at the removed size and color. The else branch restores the
                    // regular font, normal size and white. Sizes use COMPLEX_UNIT_PX because
                    // getDimension already returns pixels, and any other unit would scale them a
                    // second time.
                    if (item.removed) {
                        val fmt = context.getString(R.string.user_removed_a_message)
                        textHolder.binding.myTextViewMessageOwner
                            .setText(String.format(fmt, "You"))
                        textHolder.binding.myTextViewMessageOwner.setTypeface(italicFont)
                        textHolder.binding.myTextViewMessageOwner.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.getResources().getDimension(R.dimen.message_removed_text_size)
                        )
                        textHolder.binding.myTextViewMessageOwner.setTextColor(
                            ContextCompat.getColor(context, R.color.color_removed_message)
                        )
                    } else {
                        textHolder.binding.myTextViewMessageOwner.setText(item.content)
                        textHolder.binding.myTextViewMessageOwner.setTypeface(regularFont)
                        textHolder.binding.myTextViewMessageOwner.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.getResources().getDimension(R.dimen.message_text_size)
                        )
                        textHolder.binding.myTextViewMessageOwner.setTextColor(
                            ContextCompat.getColor(context, R.color.md_white_1000)
                        )
                    }
                } else {
                    textHolder.binding.myLayoutOwner.setVisibility(View.GONE)
                    textHolder.binding.myLayoutFriend.setVisibility(View.VISIBLE)
                    // The third argument 1 asks for the friend-side position of this row.
                    border = ChatBubbleUtils.getBorderType(position, messages, 1)
                    when (border) {
                        BubblePosition.Single -> {
                            textHolder.binding.myTextViewMessageFriend.setBackgroundResource(
                                if (item.removed) R.drawable.bg_friend_removed_message_rectangle_single
                                else R.drawable.bg_friend_message_rectangle_single
                            )
                            // Avatars are VISIBLE for Single and Bottom and INVISIBLE for Top and
                            // Midle. INVISIBLE keeps the avatar's space, so the bubbles in a run
                            // stay aligned. The sender name shows only in group chats, and only
                            // for Single and Top.
                            textHolder.binding.myLayoutAvatar.setVisibility(View.VISIBLE)
                            textHolder.binding.myTextViewFriendName
                                .setVisibility(if (chatModel.isGroup) View.VISIBLE else View.GONE)
                        }
                        BubblePosition.Top -> {
                            textHolder.binding.myTextViewMessageFriend.setBackgroundResource(
                                if (item.removed) R.drawable.bg_friend_removed_message_rectangle_multiple_top
                                else R.drawable.bg_friend_message_rectangle_multiple_top
                            )
                            textHolder.binding.myLayoutAvatar.setVisibility(View.INVISIBLE)
                            textHolder.binding.myTextViewFriendName
                                .setVisibility(if (chatModel.isGroup) View.VISIBLE else View.GONE)
                        }
                        BubblePosition.Midle -> {
                            textHolder.binding.myTextViewMessageFriend.setBackgroundResource(
                                if (item.removed) R.drawable.bg_friend_removed_message_rectangle_multiple_midle
                                else R.drawable.bg_friend_message_rectangle_multiple_midle
                            )
                            textHolder.binding.myLayoutAvatar.setVisibility(View.INVISIBLE)
                            textHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                        BubblePosition.Bottom -> {
                            textHolder.binding.myTextViewMessageFriend.setBackgroundResource(
                                if (item.removed) R.drawable.bg_friend_removed_message_rectangle_multiple_bottom
                                else R.drawable.bg_friend_message_rectangle_multiple_bottom
                            )
                            textHolder.binding.myLayoutAvatar.setVisibility(View.VISIBLE)
                            textHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                    }
                    // The senderId decides which member's avatar and name are bound into the
                    // avatar layout and name view.
                    ChatBubbleUtils.bindAvatar(chatModel, users!!,
                        textHolder.binding.myLayoutAvatar,
                        textHolder.binding.myTextViewFriendName, item.senderId)
                    if (item.removed) {
                        val fmt = context.getString(R.string.user_removed_a_message)
                        textHolder.binding.myTextViewMessageFriend.setText(fmt)
                        // The label is user_removed_a_message formatted with the sender name that
                        // getSenderName builds from the chat model, the message and the shared
                        // gson. This replaces the raw format string set just above.
                        textHolder.binding.myTextViewMessageFriend.setText(
                            String.format(fmt, ChatBubbleUtils.getSenderName(context, chatModel, item, gson))
                        )
                        textHolder.binding.myTextViewMessageFriend.setTypeface(italicFont)
                        textHolder.binding.myTextViewMessageFriend.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.getResources().getDimension(R.dimen.message_removed_text_size)
                        )
                        textHolder.binding.myTextViewMessageFriend.setTextColor(
                            ContextCompat.getColor(context, R.color.color_removed_message)
                        )
                    } else {
                        textHolder.binding.myTextViewMessageFriend.setText(item.content)
                        textHolder.binding.myTextViewMessageFriend.setTypeface(regularFont)
                        textHolder.binding.myTextViewMessageFriend.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.getResources().getDimension(R.dimen.message_text_size)
                        )
                        // Friend text color depends on ThemeManager: white in dark mode, black
                        // otherwise. Owner text is always white because it sits on the
                        // theme-tinted bubble.
                        val friendTextColorRes = if (ThemeManager.getInstance(context).isDarkMode())
                            R.color.md_white_1000 else R.color.md_black_1000
                        textHolder.binding.myTextViewMessageFriend
                            .setTextColor(ContextCompat.getColor(context, friendTextColorRes))
                    }
                }
                // Runs after either branch. border is declared without an initializer and assigned
                // in both branches, so the compiler guarantees it is set here.
                ChatBubbleUtils.applyBubblePadding(textHolder.binding.myLayoutRoot, border)
                // A new RowClickListener is built with the holder and the bind-time position on
                // every bind.
                textHolder.binding.myLayoutRoot.setOnClickListener(RowClickListener(textHolder, position))
            }

            2 -> {
                val likeHolder = holder as LikeViewHolder
                val item = messages[position]
                val border: BubblePosition
                // Like rows get no bubble background; only the side, seen status, avatar and icon
                // color are bound.
                if (item.direction == 0) {
                    likeHolder.binding.myLayoutFriend.setVisibility(View.GONE)
                    likeHolder.binding.myLayoutOwner.setVisibility(View.VISIBLE)
                    border = ChatBubbleUtils.getBorderType(position, messages, 0)
                    ChatBubbleUtils.bindSeenStatus(position, messages, chatModel, users!!,
                        likeHolder.binding.myLayoutMemberSeen,
                        likeHolder.binding.myImageViewMessageStatus, seenIndex)
                    // SRC_IN keeps the icon's shape and replaces its colors with the theme color,
                    // so the icon follows themeIndex.
                    likeHolder.binding.ownerLikeIcon
                        .setColorFilter(themeColors[chatModel.themeIndex], PorterDuff.Mode.SRC_IN)
                } else {
                    likeHolder.binding.myLayoutOwner.setVisibility(View.GONE)
                    likeHolder.binding.myLayoutFriend.setVisibility(View.VISIBLE)
                    border = ChatBubbleUtils.getBorderType(position, messages, 1)
                    // All four positions hide the sender name for likes, even in groups. The
                    // avatar follows the same rule as text rows: visible for Single and Bottom,
                    // INVISIBLE for Top and Midle.
                    when (border) {
                        BubblePosition.Single -> {
                            likeHolder.binding.myLayoutAvatar.setVisibility(View.VISIBLE)
                            likeHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                        BubblePosition.Top -> {
                            likeHolder.binding.myLayoutAvatar.setVisibility(View.INVISIBLE)
                            likeHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                        BubblePosition.Midle -> {
                            likeHolder.binding.myLayoutAvatar.setVisibility(View.INVISIBLE)
                            likeHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                        BubblePosition.Bottom -> {
                            likeHolder.binding.myLayoutAvatar.setVisibility(View.VISIBLE)
                            likeHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                    }
                    ChatBubbleUtils.bindAvatar(chatModel, users!!,
                        likeHolder.binding.myLayoutAvatar,
                        likeHolder.binding.myTextViewFriendName, item.senderId)
                    likeHolder.binding.friendLikeIcon
                        .setColorFilter(themeColors[chatModel.themeIndex], PorterDuff.Mode.SRC_IN)
                }
                ChatBubbleUtils.applyBubblePadding(likeHolder.binding.myLayoutRoot, border)
                likeHolder.binding.myLayoutRoot.setOnClickListener(RowClickListener(likeHolder, position))
            }

            // Photo rows have no removed variant. The friend side also decides whether the edit
            // icon appears, based on the image's computed height.
            3 -> {
                val photoHolder = holder as PhotoViewHolder
                val item = messages[position]
                val border: BubblePosition
                if (item.direction == 0) {
                    photoHolder.binding.myLayoutFriend.setVisibility(View.GONE)
                    photoHolder.binding.myLayoutOwner.setVisibility(View.VISIBLE)
                    border = ChatBubbleUtils.getBorderType(position, messages, 0)
                    ChatBubbleUtils.bindSeenStatus(position, messages, chatModel, users!!,
                        photoHolder.binding.myLayoutMemberSeen,
                        photoHolder.binding.myImageViewMessageStatus, seenIndex)
                    // content is used as a file path. Picasso's fit() resizes the image to the
                    // ImageView's bounds, which delays the request until the view has been laid
                    // out. The null callback means load results are not observed.
                    val request = Picasso.get().load(File(item.content))
                    request.fit()
                    request.into(photoHolder.binding.myImageViewOwnerPhoto, null)
                    ChatBubbleUtils.applyCornerRadii(photoHolder.binding.myImageViewOwnerPhoto, item, border)
                    // extra holds a width:height ratio string, and an empty extra uses the default
                    // ratio resource instead. A null extra makes !! throw before any fallback.
                    val ratio = if (item.extra!!.isNotEmpty()) item.extra!!
                                else context.getString(R.string.photo_ratio_format_default)
                    ChatBubbleUtils.applyPhotoRatio(photoHolder.binding.myImageViewOwnerPhoto, ratio, screenSize)
                } else {
                    photoHolder.binding.myLayoutOwner.setVisibility(View.GONE)
                    photoHolder.binding.myLayoutFriend.setVisibility(View.VISIBLE)
                    border = ChatBubbleUtils.getBorderType(position, messages, 1)
                    when (border) {
                        BubblePosition.Single -> {
                            photoHolder.binding.myLayoutAvatar.setVisibility(View.VISIBLE)
                            // As in text rows, the sender name shows only in groups and only for
                            // Single and Top, and the avatar hides for Top and Midle.
                            photoHolder.binding.myTextViewFriendName
                                .setVisibility(if (chatModel.isGroup) View.VISIBLE else View.GONE)
                        }
                        BubblePosition.Top -> {
                            photoHolder.binding.myLayoutAvatar.setVisibility(View.INVISIBLE)
                            photoHolder.binding.myTextViewFriendName
                                .setVisibility(if (chatModel.isGroup) View.VISIBLE else View.GONE)
                        }
                        BubblePosition.Midle -> {
                            photoHolder.binding.myLayoutAvatar.setVisibility(View.INVISIBLE)
                            photoHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                        BubblePosition.Bottom -> {
                            photoHolder.binding.myLayoutAvatar.setVisibility(View.VISIBLE)
                            photoHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                    }
                    ChatBubbleUtils.bindAvatar(chatModel, users!!,
                        photoHolder.binding.myLayoutAvatar,
                        photoHolder.binding.myTextViewFriendName, item.senderId)
                    val request = Picasso.get().load(File(item.content))
                    request.fit()
                    request.into(photoHolder.binding.myImageViewFriendPhoto, null)
                    ChatBubbleUtils.applyCornerRadii(photoHolder.binding.myImageViewFriendPhoto, item, border)
                    val ratio = if (item.extra!!.isNotEmpty()) item.extra!!
                                else context.getString(R.string.photo_ratio_format_default)
                    ChatBubbleUtils.applyPhotoRatio(photoHolder.binding.myImageViewFriendPhoto, ratio, screenSize)
                    // Splits the ratio on ':' and computes height from the fixed photo width,
                    // using integer arithmetic with the multiplication first. For example, ratio
                    // 3:4 with a 200 px width gives 4*200/3 = 266 px. A string without ':' makes
                    // parts[1] throw IndexOutOfBoundsException, and a 0 width part throws
                    // ArithmeticException.
                    val parts = ratio.split(":")
                    val photoWidth = context.getResources().getDimensionPixelSize(R.dimen.message_item_photo_width)
                    val imageHeight = parts[1].toInt() * photoWidth / parts[0].toInt()
                    // The threshold is 2.5 friend-icon sizes as a float. For example, a 40 px icon
                    // gives 100.0, so the 266 px photo above shows the edit icon, while a 16:9
                    // ratio at 200 px gives 112 px and also shows it.
                    val threshold = context.getResources().getDimensionPixelOffset(R.dimen.message_friend_icon_size) * 2.5f
                    if (imageHeight > threshold) {
                        photoHolder.binding.myImageViewEdit.setVisibility(View.VISIBLE)
                    } else {
                        photoHolder.binding.myImageViewEdit.setVisibility(View.GONE)
                    }
                }
                // Padding uses the border from whichever side ran, and the click listener is
                // rebuilt with the bind-time position.
                ChatBubbleUtils.applyBubblePadding(photoHolder.binding.myLayoutRoot, border)
                photoHolder.binding.myLayoutRoot.setOnClickListener(RowClickListener(photoHolder, position))
            }

            4 -> {
                val voiceHolder = holder as VoiceViewHolder
                val item = messages[position]
                // content holds the clip length in seconds as text. For example, "12.7" gives
                // 12.7f for the guideline and 12 for formatDuration after toInt(). Non-numeric
                // text throws NumberFormatException, and a null content throws at !!.
                val durationSec = item.content!!.toFloat()
                // Guideline position grows with the clip length in seconds, one minute spanning the whole range
                val seekFraction = (voiceHolder.startPercent - voiceHolder.endPercent) * (durationSec / 60f) + voiceHolder.endPercent
                val border: BubblePosition
                if (item.direction == 0) {
                    voiceHolder.binding.myLayoutFriend.setVisibility(View.GONE)
                    voiceHolder.binding.myLayoutOwner.setVisibility(View.VISIBLE)
                    border = ChatBubbleUtils.getBorderType(position, messages, 0)
                    // Voice bubbles have no removed variants, and the owner bubble is always
                    // tinted with the theme color below.
                    when (border) {
                        BubblePosition.Single -> voiceHolder.binding.myLayoutMessageOwner
                            .setBackgroundResource(R.drawable.bg_owner_message_rectangle_single)
                        BubblePosition.Top -> voiceHolder.binding.myLayoutMessageOwner
                            .setBackgroundResource(R.drawable.bg_owner_message_rectangle_multiple_top)
                        BubblePosition.Midle -> voiceHolder.binding.myLayoutMessageOwner
                            .setBackgroundResource(R.drawable.bg_owner_message_rectangle_multiple_midle)
                        BubblePosition.Bottom -> voiceHolder.binding.myLayoutMessageOwner
                            .setBackgroundResource(R.drawable.bg_owner_message_rectangle_multiple_bottom)
                    }
                    DrawableCompat.setTint(voiceHolder.binding.myLayoutMessageOwner.background,
                        themeColors[chatModel.themeIndex])
                    ChatBubbleUtils.bindSeenStatus(position, messages, chatModel, users!!,
                        voiceHolder.binding.myLayoutMemberSeen,
                        voiceHolder.binding.myImageViewMessageStatus, seenIndex)
                    // The owner side mirrors the friend side by using 1 − seekFraction. A 30 s
                    // clip gives 0.25*0.5+0.60 = 0.725, so the owner guideline sits at 0.275 and
                    // the friend guideline at 0.725.
                    voiceHolder.binding.myGuideline.setGuidelinePercent(1f - seekFraction)
                    // The same truncated seconds feed the owner and friend duration texts; only
                    // the view differs.
                    voiceHolder.binding.myTextViewDurationOwner
                        .setText(ChatBubbleUtils.formatDuration(durationSec.toInt()))
                } else {
                    voiceHolder.binding.myLayoutOwner.setVisibility(View.GONE)
                    voiceHolder.binding.myLayoutFriend.setVisibility(View.VISIBLE)
                    border = ChatBubbleUtils.getBorderType(position, messages, 1)
                    when (border) {
                        BubblePosition.Single -> {
                            voiceHolder.binding.myLayoutMessageFriend
                                .setBackgroundResource(R.drawable.bg_friend_message_rectangle_single)
                            voiceHolder.binding.myLayoutAvatar.setVisibility(View.VISIBLE)
                            voiceHolder.binding.myTextViewFriendName
                                .setVisibility(if (chatModel.isGroup) View.VISIBLE else View.GONE)
                        }
                        BubblePosition.Top -> {
                            voiceHolder.binding.myLayoutMessageFriend
                                .setBackgroundResource(R.drawable.bg_friend_message_rectangle_multiple_top)
                            voiceHolder.binding.myLayoutAvatar.setVisibility(View.INVISIBLE)
                            voiceHolder.binding.myTextViewFriendName
                                .setVisibility(if (chatModel.isGroup) View.VISIBLE else View.GONE)
                        }
                        BubblePosition.Midle -> {
                            voiceHolder.binding.myLayoutMessageFriend
                                .setBackgroundResource(R.drawable.bg_friend_message_rectangle_multiple_midle)
                            voiceHolder.binding.myLayoutAvatar.setVisibility(View.INVISIBLE)
                            voiceHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                        BubblePosition.Bottom -> {
                            voiceHolder.binding.myLayoutMessageFriend
                                .setBackgroundResource(R.drawable.bg_friend_message_rectangle_multiple_bottom)
                            voiceHolder.binding.myLayoutAvatar.setVisibility(View.VISIBLE)
                            voiceHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                    }
                    ChatBubbleUtils.bindAvatar(chatModel, users!!,
                        voiceHolder.binding.myLayoutAvatar,
                        voiceHolder.binding.myTextViewFriendName, item.senderId)
                    voiceHolder.binding.myTextViewDurationFriend
                        .setText(ChatBubbleUtils.formatDuration(durationSec.toInt()))
                    // The friend side uses seekFraction directly. 0 s gives endPercent 0.60 and 60
                    // s gives startPercent 0.85. Longer clips give values above 0.85 because the
                    // formula does not clamp.
                    voiceHolder.binding.myGuideline.setGuidelinePercent(seekFraction)
                }
                ChatBubbleUtils.applyBubblePadding(voiceHolder.binding.myLayoutRoot, border)
                voiceHolder.binding.myLayoutRoot.setOnClickListener(RowClickListener(voiceHolder, position))
            }

            5 -> {
                val stickerHolder = holder as StickerViewHolder
                val item = messages[position]
                val stickerUri = "file:///android_asset/" + item.content
                val border: BubblePosition
                if (item.direction == 0) {
                    stickerHolder.binding.myLayoutFriend.setVisibility(View.GONE)
                    stickerHolder.binding.myLayoutOwner.setVisibility(View.VISIBLE)
                    border = ChatBubbleUtils.getBorderType(position, messages, 0)
                    ChatBubbleUtils.bindSeenStatus(position, messages, chatModel, users!!,
                        stickerHolder.binding.myLayoutMemberSeen,
                        stickerHolder.binding.myImageViewMessageStatus, seenIndex)
                    // fit() plus centerCrop() fills the view and crops any overflow. Picasso
                    // accepts centerCrop only together with a resize or fit.
                    val request = Picasso.get().load(stickerUri)
                    request.fit()
                    request.centerCrop()
                    request.into(stickerHolder.binding.myImageViewOwnerSticker, null)
                } else {
                    stickerHolder.binding.myLayoutOwner.setVisibility(View.GONE)
                    stickerHolder.binding.myLayoutFriend.setVisibility(View.VISIBLE)
                    border = ChatBubbleUtils.getBorderType(position, messages, 1)
                    // The sender name is hidden at every position for stickers, as for likes. The
                    // avatar shows only for Single and Bottom.
                    when (border) {
                        BubblePosition.Single -> {
                            stickerHolder.binding.myLayoutAvatar.setVisibility(View.VISIBLE)
                            stickerHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                        BubblePosition.Top -> {
                            stickerHolder.binding.myLayoutAvatar.setVisibility(View.INVISIBLE)
                            stickerHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                        BubblePosition.Midle -> {
                            stickerHolder.binding.myLayoutAvatar.setVisibility(View.INVISIBLE)
                            stickerHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                        BubblePosition.Bottom -> {
                            stickerHolder.binding.myLayoutAvatar.setVisibility(View.VISIBLE)
                            stickerHolder.binding.myTextViewFriendName.setVisibility(View.GONE)
                        }
                    }
                    ChatBubbleUtils.bindAvatar(chatModel, users!!,
                        stickerHolder.binding.myLayoutAvatar,
                        stickerHolder.binding.myTextViewFriendName, item.senderId)
                    val request = Picasso.get().load(stickerUri)
                    request.fit()
                    request.centerCrop()
                    request.into(stickerHolder.binding.myImageViewFriendSticker, null)
                }
                ChatBubbleUtils.applyBubblePadding(stickerHolder.binding.myLayoutRoot, border)
                stickerHolder.binding.myLayoutRoot.setOnClickListener(RowClickListener(stickerHolder, position))
            }

            6 -> {
                val dateHolder = holder as DateTimeViewHolder
                val item = messages[position]
                val textView = dateHolder.binding.myTextViewMessage
                val textCtx = textView.getContext()
                // formattedDate stays null unless a Date or Year type is parsed. A null or empty
                // date shows the time alone below.
                var formattedDate: String? = null
                var formattedTime: String?
                try {
                    // content is parsed as epoch milliseconds and extra as a MessageType constant
                    // name. A failure in either, including a null caught by !!, jumps to the catch
                    // block.
                    val timestampMillis = item.content!!.toLong()
                    // valueOf matches the exact constant name and throws IllegalArgumentException
                    // for any other string, which the catch below handles.
                    val msgType = MessageType.valueOf(item.extra!!)
                    // Date formats month and day, and Year adds a comma and the year. Any other
                    // MessageType leaves formattedDate null, so only the time is shown.
                    when (msgType) {
                        MessageType.Date -> formattedDate = SimpleDateFormat("MMM dd").format(timestampMillis)
                        MessageType.Year -> formattedDate = SimpleDateFormat("MMM dd,yyyy").format(timestampMillis)
                        else -> {}
                    }
                    // timeFormat 1 gives 24-hour time and any other value gives 12-hour time with
                    // a marker; for example, 14:05 versus 2:05 PM. SimpleDateFormat uses the
                    // device's default locale and time zone here.
                    formattedTime = (if (item.timeFormat == 1) SimpleDateFormat("HH:mm")
                                     else SimpleDateFormat("h:mm a"))
                        .format(timestampMillis)
                } catch (e: Exception) {
                    // On any exception, extra is shown as the time and content as the date,
                    // unchanged, so already formatted text still displays.
                    formattedTime = item.extra
                    formattedDate = item.content
                }
                // With a non-empty date, date_at_time receives the date first and the time second.
                // Otherwise the time string is shown on its own.
                if (formattedDate != null && formattedDate.isNotEmpty()) {
                    val timeFmt = textCtx.getString(R.string.date_at_time)
                    textView.setText(String.format(timeFmt, formattedDate, formattedTime))
                } else {
                    textView.setText(formattedTime!!)
                }
                // The click listener goes on the text view, not on a root layout as in the other
                // message rows.
                dateHolder.binding.myTextViewMessage.setOnClickListener(RowClickListener(dateHolder, position))
            }

            7 -> {
                val typingHolder = holder as TypingViewHolder
                // The typing row binds inside its holder, which reads messages, chatModel and
                // users through the inner-class reference to this adapter.
                typingHolder.bindFriendMessage(messages[position], position)
            }
        }
    }

    /**
     * Each type inflates its layout through DataBindingUtil with attachToParent false, because
     * RecyclerView attaches rows itself. Any viewType outside 0 to 7 falls back to the date-time
     * divider layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == 0 ->
                HeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_message_header, parent, false))
            viewType == 1 ->
                TextViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_message_text, parent, false))
            viewType == 2 ->
                LikeViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_message_like, parent, false))
            viewType == 3 ->
                PhotoViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_message_photo, parent, false))
            viewType == 4 ->
                VoiceViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_message_voice, parent, false))
            viewType == 5 ->
                StickerViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_message_sticker, parent, false))
            viewType == 6 ->
                DateTimeViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_message_date_time_devide, parent, false))
            viewType == 7 ->
                TypingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_message_typing, parent, false))
            else ->
                DateTimeViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_message_date_time_devide, parent, false))
        }
    }

    open inner class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val adapter = this@MessageAdapter
    }

    inner class HeaderViewHolder(@JvmField val binding: HeaderItemBinding)
        : MessageHolder(binding.root)

    inner class TextViewHolder(val binding: TextItemBinding)
        : MessageHolder(binding.root)

    inner class LikeViewHolder(val binding: LikeItemBinding)
        : MessageHolder(binding.root)

    inner class PhotoViewHolder(val binding: PhotoItemBinding)
        : MessageHolder(binding.root)

    inner class VoiceViewHolder(val binding: VoiceItemBinding)
        : MessageHolder(binding.root) {

        /* Fixed voice bubble layout percentages */
        val startPercent = 0.85f
        /**
         * In the voice formula, endPercent is the guideline value for a 0 s clip and startPercent
         * the value for a 60 s clip. The 0.25 gap is the range a one-minute clip spans.
         */
        val endPercent   = 0.60f
    }

    inner class StickerViewHolder(val binding: StickerItemBinding)
        : MessageHolder(binding.root)

    inner class DateTimeViewHolder(val binding: DateTimeItemBinding)
        : MessageHolder(binding.root)

    inner class TypingViewHolder(val binding: TypingItemBinding)
        : MessageHolder(binding.root) {

        /**
         * Only the friend layout is made visible, and getBorderType is called with 1 as for other
         * friend rows. The removed flag still chooses between the normal and removed bubble
         * drawables.
         */
        fun bindFriendMessage(message: MessageModel, position: Int) : Unit {
            binding.myLayoutFriend.setVisibility(View.VISIBLE)
            val border = ChatBubbleUtils.getBorderType(position, messages, 1)
            when (border) {
                BubblePosition.Single -> {
                    binding.myLayoutMessageFriend.setBackgroundResource(
                        if (message.removed) R.drawable.bg_friend_removed_message_rectangle_single
                        else R.drawable.bg_friend_message_rectangle_single
                    )
                    // The avatar is VISIBLE for Single and Bottom and INVISIBLE for Top and Midle,
                    // matching text rows, and no sender name view is shown.
                    binding.myLayoutAvatar.setVisibility(View.VISIBLE)
                }
                BubblePosition.Top -> {
                    binding.myLayoutMessageFriend.setBackgroundResource(
                        if (message.removed) R.drawable.bg_friend_removed_message_rectangle_multiple_top
                        else R.drawable.bg_friend_message_rectangle_multiple_top
                    )
                    binding.myLayoutAvatar.setVisibility(View.INVISIBLE)
                }
                BubblePosition.Midle -> {
                    binding.myLayoutMessageFriend.setBackgroundResource(
                        if (message.removed) R.drawable.bg_friend_removed_message_rectangle_multiple_midle
                        else R.drawable.bg_friend_message_rectangle_multiple_midle
                    )
                    binding.myLayoutAvatar.setVisibility(View.INVISIBLE)
                }
                BubblePosition.Bottom -> {
                    binding.myLayoutMessageFriend.setBackgroundResource(
                        if (message.removed) R.drawable.bg_friend_removed_message_rectangle_multiple_bottom
                        else R.drawable.bg_friend_message_rectangle_multiple_bottom
                    )
                    binding.myLayoutAvatar.setVisibility(View.VISIBLE)
                }
            }
            // null is passed for the name view, so only the avatar layout is bound for the
            // senderId.
            ChatBubbleUtils.bindAvatar(chatModel, users!!,
                binding.myLayoutAvatar, null, message.senderId)
            // Padding follows the same BubblePosition rule as the other rows, so a typing bubble
            // joins a run of friend bubbles the same way.
            ChatBubbleUtils.applyBubblePadding(binding.myLayoutRoot, border)
            // Clicks go straight to the constructor's listener with the position captured at bind
            // time, not through a RowClickListener as in the other message rows.
            binding.myLayoutRoot.setOnClickListener { view ->
                listener.onItemClick(view, position)
            }
        }
    }
}
