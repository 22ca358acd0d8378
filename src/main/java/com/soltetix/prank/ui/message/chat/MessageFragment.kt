/*
 * Drives one conversation screen. It builds the message view model keyed by the chat id from the
 * navigation arguments, inflates the data-bound layout and routes the composer, toolbar and header
 * buttons to onClick. Message lists flow from the view model's messagesState LiveData into the
 * adapter, and every non-idle update also empties the composer and drops any staged attachment. A
 * staged photo or voice message waits in pendingMessage until it is sent, dismissed or discarded
 * by back. Sending first runs checkAutoBot: a non-null result sends the message as outgoing, while
 * a null result opens a send/receive popup instead.
 */
package com.soltetix.prank.ui.message.chat

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import sdk.core.base.callback.AdResultCallback
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.type.MessageType
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.MessageModel
import com.soltetix.prank.data.repository.listener.QueryFirstAutoBotMessageListener
import app.binding.layout.FragmentMessageBinding
import app.binding.listener.HeaderClickListener
import com.soltetix.prank.listener.TimeSelectedListener
import app.messenger.core.ui.dialog.FriendListDialog
import com.soltetix.prank.ui.dialog.StickerDialog
import com.soltetix.prank.ui.dialog.TimeDivideDialog
import chat.messages.adapter.MessageAdapter
import com.soltetix.prank.ui.message.base.BaseChatFragment
import com.soltetix.prank.ui.message.state.MessageState
import com.soltetix.prank.ui.message.state.MessageStateType
import app.chat.ui.ChatBubbleUtils
import com.soltetix.prank.utils.Constants as CommonConstants
import app.message.chat.nav.MessageFragmentArgs
import app.message.chat.nav.ChatVideoCallDelegate as VoiceCallDelegate
import app.message.chat.nav.VideoCallDelegate
import app.message.chat.nav.FriendAndGroupInfoAction
import pub.devrel.easypermissions.EasyPermissions
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date

/**
 * Registers itself as the click listener for the buttons wired in onCreateView. messageViewModel,
 * adApplication, mainActivity, gson and layoutManager are used here but declared outside this
 * class.
 */
class MessageFragment : BaseChatFragment(), View.OnClickListener {

    /**
     * Created in onCreate, so any read before onCreate throws
     * UninitializedPropertyAccessException. The chatAdapter getter returns this same instance.
     */
    lateinit var messageChatAdapter: MessageAdapter
    /**
     * The arguments are resolved on the first read of value. onCreate reads friendChat.id from
     * them to key the view model factory, so the fragment must be opened with these arguments.
     */
    val navArgsLazy: NavArgsLazy<MessageFragmentArgs> = NavArgsLazy(MessageFragmentArgs::class, ArgumentsLookup(this))
    /**
     * Null until onCreateView assigns it. Most calls use ?. and silently do nothing without a
     * view, but hideKeyboard, bindChatModel and the messagesState observer dereference it with !!
     * and so need the view to exist.
     */
    var binding: FragmentMessageBinding? = null
    /**
     * Initial length of a new staged voice message. It is written both as the message content (the
     * string "10") and as the seek bar progress, so the two start out in agreement.
     */
    val defaultVoiceSeconds = 10

    // Message 0 clears the typing flag once the input is empty; typingCheckWhat resets the input state.
    val handler = object : Handler() {
        // After handling a message, the handler removes any other queued message with the same
        // what code, so several posts of one code collapse into a single run. For code 0 the
        // typing flag is cleared only if the input is empty at that moment.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                if (binding?.myEditTextType?.editableText.toString().isEmpty()) {
                    binding?.setTyping(false)
                }
            } else if (msg.what == typingCheckWhat) {
                resetInputState()
            }
            removeMessages(msg.what)
        }
    }

    val typingDelayMillis = 4_000L
    /**
     * Second what code, distinct from 0. resetInputState removes queued messages of both codes.
     */
    val typingCheckWhat = 1

    /**
     * Staged attachment, set by onMediaSelected (photo) or by the voice button. Null means nothing
     * is staged. The dismiss button, the back press and every non-idle messagesState update set it
     * back to null.
     */
    var pendingMessage: MessageModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model comes from the fragment's own viewModelStore, so it is shared by later
        // lookups in this fragment. The factory receives the chat id from the navigation arguments
        // along with adApplication.
        messageViewModel = ViewModelProvider(viewModelStore,
            ChatViewModelFactory(
                navArgsLazy.value.friendChat.id,
                adApplication
            )
        ).get(MessageViewModel::class.java)
        // The header listener opens a per-row popup. Its menu and anchor depend on the direction
        // of the message at pos in the current messagesState list.
        messageChatAdapter = MessageAdapter(mainActivity, adApplication.screenSize, object : HeaderClickListener {
            override fun onItemClick(view: View?, pos: Int) {
                // Position 0 gets no menu. The return comes before any index into messagesState
                // data.
                if (pos == 0)
                    return
                view!!
                hideKeyboard()
                // Rows with direction 2 get the delete-time menu anchored on the row itself. Other
                // rows get the edit menu, anchored on the status icon when direction is 0 and on
                // the avatar view otherwise. For example, tapping a row with direction 0 pops the
                // menu at myImageViewMessageStatus.
                val deleteMenu = if ((messageViewModel as MessageViewModel).messagesState.value!!.data[pos].direction == 2) {
                    PopupMenu(ContextThemeWrapper(context, R.style.PopupMenuTheme), view).apply {
                        inflate(R.menu.menu_delete_time)
                    }
                } else {
                    val targetView = if ((messageViewModel as MessageViewModel).messagesState.value!!.data[pos].direction == 0)
                        view.findViewById<View>(R.id.myImageViewMessageStatus)
                    else
                        view.findViewById<View>(R.id.myLayoutAvatar)

                    PopupMenu(ContextThemeWrapper(context, R.style.PopupMenuTheme), targetView).apply {
                        inflate(R.menu.menu_edit_message)
                    }.apply {
                        // For a message flagged removed, the remove and update actions are hidden,
                        // leaving only the menu's other items.
                        if ((messageViewModel as MessageViewModel).messagesState.value!!.data[pos].removed) {
                            menu.findItem(R.id.action_remove_message).isVisible = false
                            menu.findItem(R.id.action_update_message).isVisible = false
                        } else {
                            menu.findItem(R.id.action_remove_message).isVisible = true
                            menu.findItem(R.id.action_update_message).isVisible = true
                        }
                    }
                }

                // The listener is given pos, so the chosen action targets the same index that was
                // used to build the menu.
                deleteMenu.setOnMenuItemClickListener(ItemMenuListener(this@MessageFragment, pos))
                deleteMenu.show()
            }
        }).apply {
            // Tapping the avatar or the item view leads to the same ad-gated openChatInfo as the
            // header avatar button.
            avatarClickListener = View.OnClickListener {
                openChatInfo()
            }
            itemClickListener = object : View.OnClickListener {
                override fun onClick(view: View?) {
                    openChatInfo()
                }
            }
        }

        (messageViewModel as MessageViewModel).messagesState.observe(this, object : Observer<MessageState> {
            // Null and IDLE states are ignored. For any other state, members and seenIndex are
            // pushed into the adapter before setMessages hands over the new list.
            override fun onChanged(messageState: MessageState?) {
                if (messageState == null || messageState.state == MessageStateType.IDLE)
                    return

                chatAdapter.users = (messageViewModel as MessageViewModel).chatModelLiveData.value!!.members
                chatAdapter.seenIndex = (messageViewModel as MessageViewModel).seenIndex
                chatAdapter.setMessages(messageState.data)

                // These resets run for every non-idle state, not only after a send. Any refresh
                // therefore discards typed text and a staged photo or voice message, and returns
                // the button to like mode.
                pendingMessage = null
                binding?.myEditTextType?.setText("")
                binding!!.setLikeMode(true)
                binding!!.myLayoutImagePreview.visibility = View.GONE
                // Only REFRESH and NEW_MESSAGE jump to the last item; other non-idle states keep
                // the current scroll position.
                if (messageState.state == MessageStateType.REFRESH || messageState.state == MessageStateType.NEW_MESSAGE) {
                    binding?.myRecycleViewMessages?.scrollToPosition(chatAdapter.itemCount - 1)
                }
            }
        })

        // Tied to the fragment's lifecycle. With an attachment staged, the first back press only
        // discards it and restores like mode; the next press navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                pendingMessage?.let {
                    pendingMessage = null
                    binding?.myLayoutImagePreview?.visibility = View.GONE
                    binding?.setLikeMode(true)
                } ?: let {
                    findNavController().navigateUp()
                }
            }
        })
    }

    /**
     * Fills the block banner texts with the chat name. The notification banner is turned on only
     * when the device is not in landscape and chatModel.isNotify is true; for example, in
     * landscape setTurnOn(false) is used whatever isNotify holds. The method then hands the model
     * to the adapter and launches updateBlockState.
     */
    override fun bindChatModel(chatModel: ChatModel) {
        val blockTitle = String.format(
            getString(R.string.block_title),
            chatModel.name
        )
        val unBlockText = String.format(getString(R.string.action_unblock), chatModel.name)
        binding?.myTextViewBlockTitle?.text = blockTitle
        binding?.myButtonUnBlock?.text = unBlockText
        binding?.setTurnOn(resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE && chatModel.isNotify)
        // Each view is passed with !!, so this throws NullPointerException if bindChatModel runs
        // before onCreateView has set binding.
        ChatBubbleUtils.bindGroupAvatars(
            binding?.myLayoutGroup!!,
            binding?.myImageViewFriendIcon!!,
            binding?.myImageViewMember1!!,
            binding?.myImageViewMember2!!,
            chatModel,
            gson
        )
        chatAdapter.chatModel = chatModel
        val viewModel = messageViewModel as MessageViewModel
        viewModel.viewModelScope.launch {
            viewModel.updateBlockState()
        }
    }

    /**
     * container!! requires a parent container. Inflation is done with attachToRoot false, so the
     * returned root is attached by the fragment machinery.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container!!, false)
        super.setupBaseViews()

        binding?.lifecycleOwner = this
        binding?.setViewModel(messageViewModel as MessageViewModel)

        // Touch on the input, global layout changes on the root, and text edits are each handled
        // by separate listener classes that receive this fragment.
        binding?.myEditTextType?.setOnTouchListener(MessageTouchListener(this))

        binding?.root?.viewTreeObserver!!.addOnGlobalLayoutListener(KeyboardLayoutListener(this))

        binding?.myEditTextType?.addTextChangedListener(MessageTextWatcher(this))
        binding?.setLikeMode(true)
        binding?.myButtonDismiss?.setOnClickListener(this)
        binding?.myButtonLikeOrSend?.setOnClickListener(this)
        binding?.myButtonVoice?.setOnClickListener(this)
        binding?.myButtonSticker?.setOnClickListener(this)
        binding?.myButtonUnBlock?.setOnClickListener(this)
        binding?.myButtonPhoto?.setOnClickListener(this)
        binding?.myButtonCall?.setOnClickListener(this)
        binding?.myButtonVideoCall?.setOnClickListener(this)
        binding?.myButtonMoreOption?.setOnClickListener(this)
        binding?.myButtonInfo?.setOnClickListener(this)
        binding?.myButtonTakeScreenShot?.setOnClickListener(this)
        binding?.myTextViewTurnNotification?.setOnClickListener(this)
        binding?.myButtonBack?.setOnClickListener(this)
        binding?.myLayoutAvatar?.setOnClickListener(this)

        binding?.mySeekBarVoiceMessage?.setOnSeekBarChangeListener(VoiceSeekBarListener(this))

        // stackFromEnd keeps a short list pinned to the bottom near the composer. Because the
        // layout is not reversed, adapter index 0 is at the top and itemCount - 1 is the bottom
        // row used by every scrollToPosition call here.
        layoutManager = LinearLayoutManager(mainActivity).apply {
            stackFromEnd = true
            setReverseLayout(false)
        }
        binding?.myRecycleViewMessages?.layoutManager = layoutManager
        binding?.myRecycleViewMessages?.adapter = messageChatAdapter

        val viewModel = messageViewModel as MessageViewModel
        // Launched in viewModelScope, so the load is tied to the view model's lifetime rather than
        // this view's. Results arrive through the messagesState observer.
        viewModel.viewModelScope.launch {
            viewModel.loadInitialData()
        }
        return binding?.root
    }

    /**
     * Stages a photo by storing the picked path as the message content along with ratio. It swaps
     * the preview area to the image bubble, hides the voice layout and leaves like mode, so the
     * next send tap posts this attachment.
     */
    override fun onMediaSelected(path: String, ratio: String, messageType: MessageType) {
        pendingMessage = MessageModel(
            messageViewModel.chatModelLiveData.value!!.id,
            3,
            Date().time,
            -1,
            0,
            path,
            ratio
        )

        binding?.myLayoutImagePreview?.visibility = View.VISIBLE
        binding?.myPendingVoiceLayoutMessage?.visibility = View.GONE
        binding?.myPendingImageViewMessageBubble?.visibility = View.VISIBLE
        // Picasso loads the staged file straight from the path held in content.
        Picasso.get().load(File(pendingMessage!!.content)).into(binding?.myPendingImageViewMessageBubble)

        binding?.setLikeMode(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
    }

    /**
     * Fire-and-forget: nothing is returned. The outcome shows up through messagesState, whose
     * observer then clears the composer.
     */
    fun sendMessage(messageModel: MessageModel) {
        val viewModel = messageViewModel as MessageViewModel
        viewModel.viewModelScope.launch {
            viewModel.sendMessage(messageModel)
        }
    }

    val chatAdapter: MessageAdapter
        get() {
            return messageChatAdapter
        }

    /**
     * Shows an interstitial and then opens the info screen: after 50 ms when the callback reports
     * success, immediately when it does not. Both branches navigate only while the current
     * destination is still messageFragment. This guard matters because navigating an action from
     * another destination makes the Navigation component throw IllegalArgumentException.
     */
    fun openChatInfo () {
        val callback: AdResultCallback = object : AdResultCallback {
            override fun onResult(success: Boolean) {
                if (success) {
                   Handler().postDelayed({
                        val dest = findNavController().currentDestination
                        if (dest!!.id == R.id.messageFragment) {
                            val action =
                                FriendAndGroupInfoAction(
                                    messageViewModel.chatModelLiveData.value!!.isGroup,
                                    messageViewModel.chatModelLiveData.value!!.id
                                )
                            findNavController().navigate(action)
                        }
                    }, 50)
                } else {
                    val dest = findNavController().currentDestination
                    if (dest!!.id == R.id.messageFragment) {
                        val action =
                            FriendAndGroupInfoAction(
                                messageViewModel.chatModelLiveData.value!!.isGroup,
                                messageViewModel.chatModelLiveData.value!!.id
                            )
                        findNavController().navigate(action)
                    }
                }
            }
        }
        adApplication.showAdInterstitial(callback)
    }

    /**
     * The itemCount > 0 check avoids calling scrollToPosition(-1) on an empty list.
     */
    override fun onResume() {
        super.onResume()
        if (messageChatAdapter.itemCount > 0) {
            binding?.myRecycleViewMessages?.scrollToPosition(messageChatAdapter.itemCount - 1)
        }
    }

    /**
     * v!! requires a non-null view. Each branch matches one of the ids registered in onCreateView.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.myButtonBack -> {
                hideKeyboard()
                NavHostFragment.findNavController(this).navigateUp()
            }
            R.id.myLayoutAvatar -> {
                hideKeyboard()
                openChatInfo()
            }
            R.id.myButtonPhoto -> {
                mainActivity.pickPhoto()
            }
            // Mutates the current chat model in place, setting isNotify to false, and passes that
            // same object to updateChat.
            R.id.myTextViewTurnNotification -> {
                val viewModel = messageViewModel as MessageViewModel
                viewModel.chatModelLiveData.value!!.let {
                    it.isNotify = false
                    viewModel.updateChat(it, true)
                }
            }
            // Same in-place pattern: isBlocked is cleared on the live chat model before
            // updateChat.
            R.id.myButtonUnBlock -> {
                val viewModel = messageViewModel as MessageViewModel
                viewModel.chatModelLiveData.value!!.let {
                    it.isBlocked = false
                    viewModel.updateChat(it, true)
                }
            }
            // Discards the staged attachment, matching the back-press path, but also hides the
            // keyboard.
            R.id.myButtonDismiss -> {
                hideKeyboard()
                pendingMessage = null
                binding?.myLayoutImagePreview?.visibility = View.GONE
                binding?.setLikeMode(true)
            }
            // Stages a voice message whose content is the default length as text. The seek bar
            // progress and the duration label are set from the same value, so all three read 10 at
            // first. The preview then shows the voice layout instead of the image bubble.
            R.id.myButtonVoice -> {
                val message = MessageModel(
                    messageViewModel.chatModelLiveData.value!!.id,
                    4,
                    Date().time,
                    -1,
                    0,
                    defaultVoiceSeconds.toString()
                )
                pendingMessage = message
                binding?.mySeekBarVoiceMessage?.progress = defaultVoiceSeconds
                binding?.myTextViewSecondVoiceMessage?.text =
                    ChatBubbleUtils.formatDuration(defaultVoiceSeconds)
                binding?.myLayoutImagePreview?.visibility = View.VISIBLE
                binding?.myPendingVoiceLayoutMessage?.visibility = View.VISIBLE
                binding?.myPendingImageViewMessageBubble?.visibility = View.GONE

                binding?.setLikeMode(false)
            }
            // The chosen sticker is delivered to StickerSelectionHandler, which is given this
            // fragment.
            R.id.myButtonSticker -> {
                val stickerDialog = StickerDialog()
                stickerDialog.setOnStickerSelected(StickerSelectionHandler(this))
                stickerDialog.show(parentFragmentManager, "Select_Sticker")
            }
            // Voice and video calls both wait behind an interstitial. Each delegate receives this
            // fragment as the ad callback.
            R.id.myButtonCall -> {
                adApplication.showAdInterstitial(VoiceCallDelegate(this))
            }
            R.id.myButtonVideoCall -> {
                adApplication.showAdInterstitial(VideoCallDelegate(this))
            }
            // MenuPopupHelper is used instead of PopupMenu.show so that icons are forced visible
            // and the popup aligns to the end edge of the button.
            R.id.myButtonInfo -> {
                val menuInfo = PopupMenu(ContextThemeWrapper(context, R.style.PopupMenuTheme), v).apply {
                    inflate(R.menu.menu_more_option_message)
                }
                menuInfo.setOnMenuItemClickListener(MoreOptionMenuListener(this))
                val menuPopup = MenuPopupHelper(mainActivity, menuInfo.menu as MenuBuilder, v).apply {
                    setForceShowIcon(true)
                    gravity = Gravity.END
                }
                menuPopup.show()
            }
            // While typing, this button only resets the input state and returns. Otherwise it
            // behaves like myButtonTakeScreenShot: it captures myLayoutRoot if every entry in
            // PERMISSIONS is granted, or else requests storage permission with request code 124.
            R.id.myButtonMoreOption -> {
                if (binding?.typing != null && binding?.typing!!) {
                    resetInputState()
                    return
                }

                if (EasyPermissions.hasPermissions(
                        mainActivity,
                        *CommonConstants.PERMISSIONS
                    )
                ) {
                    mainActivity.takeScreenShot(binding?.myLayoutRoot!!, false)
                } else {
                    mainActivity.requestStoragePermission(124)
                }
            }
            R.id.myButtonTakeScreenShot -> {
                if (EasyPermissions.hasPermissions(
                        mainActivity,
                        *CommonConstants.PERMISSIONS
                    )
                )
                    mainActivity.takeScreenShot(binding?.myLayoutRoot!!, false)
                else mainActivity.requestStoragePermission(124)
            }
            // The message is chosen in this order. In like mode it is a new message with empty
            // content. Outside like mode with empty input, it is the staged pendingMessage, or
            // nothing if none is staged. Otherwise it is a new message whose content is the input
            // text trimmed, so " hi " becomes "hi". The checkAutoBot result then decides whether
            // the message is sent or offered in the send/receive menu.
            R.id.myButtonLikeOrSend -> {
                val viewModel = messageViewModel as MessageViewModel
                val chatId = messageViewModel.chatModelLiveData.value!!.id
                viewModel.viewModelScope.launch {
                    viewModel.checkAutoBot(chatId,
                        QueryFirstAutoBotMessageListener {
                            // With a non-null result the message is marked direction 0 and sent at
                            // once. The staged pendingMessage is mutated in place before sending.
                            if (it != null) {
                                if (binding?.likeMode!!) {
                                    val message = MessageModel(
                                        messageViewModel.chatModelLiveData.value!!.id,
                                        2,
                                        Date().time,
                                        -1,
                                        0,
                                        ""
                                    )
                                    message.direction=0
                                    sendMessage(message)
                                } else {
                                    if (binding?.myEditTextType?.editableText.toString().isEmpty()) {
                                        if (pendingMessage != null) {
                                            pendingMessage!!.direction=0
                                            sendMessage(pendingMessage!!)
                                        }
                                    } else {
                                        val content = binding?.myEditTextType?.editableText.toString()
                                        val message = MessageModel(
                                            messageViewModel.chatModelLiveData.value!!.id,
                                            1,
                                            Date().time,
                                            -1,
                                            0,
                                            content.trim()
                                        )
                                        message.direction=0
                                        sendMessage(message)
                                    }
                                }
                            } else {
                                if (binding?.likeMode!!) {
                                    val message = MessageModel(
                                        messageViewModel.chatModelLiveData.value!!.id,
                                        2,
                                        Date().time,
                                        -1,
                                        0,
                                        ""
                                    )
                                    showMessageMenu(v,message)
                                } else {
                                    if (binding?.myEditTextType?.editableText.toString().isEmpty()) {
                                        if (pendingMessage != null) {
                                            showMessageMenu(v,pendingMessage!!)
                                        }
                                    } else {
                                        val content = binding?.myEditTextType?.editableText.toString()
                                        val message = MessageModel(
                                            messageViewModel.chatModelLiveData.value!!.id,
                                            1,
                                            Date().time,
                                            -1,
                                            0,
                                            content.trim()
                                        )
                                        showMessageMenu(v,message)
                                    }
                                }
                            }
                        })
                    }
            }
        }
    }

    /**
     * Launches a refresh in viewModelScope. The new list reaches the adapter through
     * messagesState.
     */
    internal fun refreshMessages() {
        val viewModel = messageViewModel as MessageViewModel
        viewModel.viewModelScope.launch {
            viewModel.refreshMessages()
        }
    }

    /**
     * The detail screen waits behind an interstitial. MessageDetailCallback receives this fragment
     * and the message.
     */
    internal fun showMessageDetail(message: MessageModel) {
        adApplication.showAdInterstitial(MessageDetailCallback(this, message))
    }

    /**
     * An empty members list is routed to onGroupMembersEmpty. Otherwise the whole chat model is
     * passed as a Parcelable under "Data", and the picked member is delivered to
     * MemberSelectedListener together with message.
     */
    internal fun showMemberDialog(message: MessageModel) {
        if (messageViewModel.chatModelLiveData.value!!.members.isEmpty()) {
            onGroupMembersEmpty()
        } else {
            val friendListDialog = FriendListDialog()
            val bundle = Bundle()
            bundle.putParcelable("Data", messageViewModel.chatModelLiveData.value!!)
            friendListDialog.arguments = bundle
            friendListDialog.onFriendSelectedListener = MemberSelectedListener(this, message)
            friendListDialog.show(parentFragmentManager, "frommember")
        }
    }

    /**
     * Reapplies the same banner rule as bindChatModel for the new orientation, then scrolls to the
     * last message. Both steps read LiveData values with !!, so they need the chat and messages to
     * be loaded.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding?.setTurnOn(resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE && messageViewModel.chatModelLiveData.value!!.isNotify)
        binding?.myRecycleViewMessages?.scrollToPosition((messageViewModel as MessageViewModel).messagesState.value!!.data.size - 1)
    }

    /**
     * Removing both what codes stops a queued typing check from firing after the reset. The input
     * then returns to single-line mode with typing set to false.
     */
    fun resetInputState() {
        handler.removeMessages(0)
        handler.removeMessages(typingCheckWhat)
        binding?.setTyping(false)
        binding?.myEditTextType?.setSingleLine(true)
    }

    /**
     * Uses the input field's window token, so it needs binding to be set.
     */
    fun hideKeyboard() {
        val imm: InputMethodManager =
            mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding!!.myEditTextType.windowToken, 0)
    }

    /**
     * When timeMsg is given, it is passed to the dialog as a Serializable under "Data"; otherwise
     * the bundle stays empty. The dialog's result has its chatId overwritten with the current chat
     * id before it is sent.
     */
    fun showTimeDivideDialog(timeMsg: MessageModel? = null) {
        hideKeyboard()
        val timeDivideDialog = TimeDivideDialog()
        val bundle = Bundle()
        if (timeMsg != null)
            bundle.putSerializable("Data", timeMsg)
        timeDivideDialog.arguments = bundle
        timeDivideDialog.onTimeSelectedListener = object : TimeSelectedListener {
            override fun onTimeSelected(messageModel: MessageModel) {
                messageModel.chatId = messageViewModel.chatModelLiveData.value!!.id
                sendMessage(messageModel)
            }
        }
        timeDivideDialog.show(parentFragmentManager, "Time_Divide")
    }

    /**
     * The popup is anchored on the given view. SendReceiveMenuListener receives the message and
     * carries out the chosen action.
     */
    internal fun showMessageMenu(view: View, message: MessageModel) {
        val sendReceiveMenu = PopupMenu(
            ContextThemeWrapper(
                this.context,
                R.style.PopupMenuTheme
            ), view
        ).apply {
            inflate(R.menu.menu_send_receive_action)
        }
        sendReceiveMenu.setOnMenuItemClickListener(SendReceiveMenuListener(this, message))
        sendReceiveMenu.show()
    }
}
