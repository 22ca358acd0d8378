/*
 * Lets the user build and edit the list of automatic messages for one chat, then saves the list
 * when the user leaves with the system back action. The list lives in the view model's chatBots
 * LiveData. Every add, remove or reorder writes a list back into it, and its observer rebuilds the
 * adapter and resets the input bar. New items all pass through saveAutoBotModel, which numbers
 * them; in group chats it opens a member picker instead of adding at once. onCreate must run
 * before onCreateView, because onCreateView uses the view model and adapter that onCreate creates.
 */
package com.soltetix.prank.ui.message.bot

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.local.callback.OnInsertResponseListener
import com.soltetix.prank.data.model.AutoBotModel
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.type.MessageType
import app.binding.layout.FragmentAddChatbotBinding
import app.messenger.core.ui.dialog.FriendListDialog
import com.soltetix.prank.ui.dialog.StickerDialog
import com.soltetix.prank.ui.dialog.VoiceRecordDialog
import com.soltetix.prank.ui.message.adapter.ChatBotAdapter
import com.soltetix.prank.ui.message.base.BaseChatFragment
import app.message.chat.nav.MessageFragmentArgs
import app.chat.ui.ChatBubbleUtils

import kotlinx.coroutines.launch

import java.util.Date

/**
 * A single onClick serves every button and tells them apart by view id.
 */
class AddAutoBotMessageFragment : BaseChatFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; the observer and click code dereference it with !!, so they expect
     * the view to exist.
     */
    var binding: FragmentAddChatbotBinding? = null
    lateinit var chatBotAdapter: ChatBotAdapter
    /**
     * Read lazily from the fragment's arguments; friendChat.id keys both the view model and every
     * AutoBotModel created here.
     */
    val args by NavArgsLazy(MessageFragmentArgs::class, ArgumentsLookup(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is given the chat id and repository; the result is kept in the base class
        // field and cast to ChatBotViewModel wherever it is used.
        messageViewModel = ViewModelProvider(
            this, ChatBotViewModelFactory(args.friendChat.id, repository())
        )[ChatBotViewModel::class.java]
        chatBotAdapter = ChatBotAdapter(hostActivity())
        chatBotAdapter.listener = object : ChatBotAdapter.ItemActionListener {
            // The adapter and the LiveData list must hold items at the same indexes, since the
            // same position is removed from both. Reassigning the value then fires the observer,
            // which refills the adapter from the LiveData list.
            override fun onItemRemoved(position: Int) {
                chatBotAdapter.items.removeAt(position)
                chatBotAdapter.notifyItemRemoved(position)
                val chatBotViewModel = messageViewModel as ChatBotViewModel
                val chatBots = chatBotViewModel.chatBots.value!!
                chatBots.removeAt(position)
                chatBotViewModel.chatBots.value = chatBots
            }

            // Renumbers positions to match the new order, so an item dragged from index 2 to the
            // top gets position 0 and the items above it shift down by one.
            override fun onItemsMoved() {
                for (index in 0 until chatBotAdapter.items.size) {
                    chatBotAdapter.items[index].position = index
                }
                val chatBotViewModel = messageViewModel as ChatBotViewModel
                // The reordered items are copied into a new list, so the LiveData holds a list
                // object apart from the adapter's own list.
                val newArrangedList = ArrayList<AutoBotModel>()
                newArrangedList.addAll(chatBotAdapter.items)
                chatBotViewModel.chatBots.value = newArrangedList
            }
        }
        (messageViewModel as ChatBotViewModel).chatBots.observe(this) { data ->
            layoutManager.removeAllViews()
            // The observer assumes the value is never null; the view model must set a list before
            // any change is made.
            val chatBots = data!!
            chatBotAdapter.let { adapter ->
                adapter.items.clear()
                if (chatBots.isNotEmpty()) adapter.items.addAll(chatBots)
                adapter.notifyDataSetChanged()
            }
            // After any list change the input goes back to like mode with empty text. The list
            // then scrolls to its last index, which is 4 when there are five items.
            binding!!.isLike = true
            binding!!.myEditTextType.setText("")
            binding!!.recycleView.scrollToPosition(chatBotAdapter.itemCount.minus(1))
        }
        //------------------------------------------------------------------
        // Add event when pressing the back button on the screen.
        //------------------------------------------------------------------
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Leaving is delayed until the save finishes: navigateUp runs only when saveAndClose
            // calls onInserted.
            override fun handleOnBackPressed() {
                val chatBotViewModel = messageViewModel as ChatBotViewModel
                val onInsertResponseListener = object : OnInsertResponseListener {
                    override fun onInserted(id: Long) {
                        findNavController().navigateUp()
                    }
                }
                chatBotViewModel.viewModelScope.launch {
                    chatBotViewModel.saveAndClose(onInsertResponseListener)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is force-unwrapped, so the view has to be inflated into a parent.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_add_chatbot,
            container!!, false
        )
        super.setupBaseViews()
        //------------------------------------------------------------------
        // The purpose of creating a data binding class allowing writing code
        // directly in the view
        //------------------------------------------------------------------
        binding?.lifecycleOwner = this
        // Hands the view model to the layout's data binding expressions.
        binding?.viewModel = messageViewModel as ChatBotViewModel
        //------------------------------------------------------------------
        // Touch, layout and text listeners of the input field
        //------------------------------------------------------------------
        binding!!.myEditTextType.setOnTouchListener(EditTextTouchListener(this))
        binding!!.root.viewTreeObserver.addOnGlobalLayoutListener(RootLayoutListener(this))
        binding!!.myEditTextType.addTextChangedListener(MessageTextWatcher(this))
        binding!!.isLike = true
        //------------------------------------------------------------------
        // Danh sách các sự kiện được đăng ký một lần duy nhất.
        //------------------------------------------------------------------
        binding!!.myButtonBack.setOnClickListener(this)
        binding!!.myButtonDelete.setOnClickListener(this)
        binding!!.myLayoutContent.setOnClickListener(this)
        binding!!.myButtonPhoto.setOnClickListener(this)
        binding!!.myButtonLikeOrSend.setOnClickListener(this)
        binding!!.myButtonSticker.setOnClickListener(this)
        binding!!.myButtonVoice.setOnClickListener(this)
        //------------------------------------------------------------------
        // Layout manager of the auto message list.
        //------------------------------------------------------------------
        val manager = LinearLayoutManager(hostActivity())
        // Items are laid out top to bottom in list order, so new items appended at the end show
        // last.
        manager.setStackFromEnd(false)
        manager.setReverseLayout(false)
        layoutManager = manager
        binding!!.recycleView.layoutManager = layoutManager
        binding!!.recycleView.adapter = chatBotAdapter
        // The adapter's touch helper must already exist; it is attached to this RecyclerView.
        chatBotAdapter.itemTouchHelper!!.attachToRecyclerView(binding!!.recycleView)
        val chatBotViewModel = messageViewModel as ChatBotViewModel
        // Loading runs in the view model's scope; the loaded items reach the screen through the
        // chatBots observer.
        chatBotViewModel.viewModelScope.launch {
            chatBotViewModel.loadChatBots()
        }
        return binding!!.root
    }

    /**
     * Media items take the same path as text, with the file path as content and the ratio as the
     * extra field.
     */
    override fun onMediaSelected(path: String, ratio: String, messageType: MessageType) =
        saveAutoBotModel(AutoBotModel(args.friendChat.id, 3, Date().time, -1, path, ratio))

    /**
     * Sets up the header avatars from the chat model and gives the adapter the chat's members and
     * model, so it can show who sends each item.
     */
    override fun bindChatModel(chatModel: ChatModel) {
        ChatBubbleUtils.bindGroupAvatars(
            binding!!.myLayoutGroup,
            binding!!.myImageViewFriendIcon,
            binding!!.myImageViewMember1,
            binding!!.myImageViewMember2,
            chatModel,
            gson
        )
        chatBotAdapter.also {
            it.chatMembers.clear()
            // When the member list is null or empty, the adapter keeps an empty member list.
            if (!chatModel.members.isNullOrEmpty()) {
                it.chatMembers.addAll(chatModel.members)
            }
            it.chatModel = chatModel
        }
        // The chat model is then loaded through the view model; that result is not used in this
        // method.
        val chatBotViewModel = messageViewModel as ChatBotViewModel
        chatBotViewModel.viewModelScope.launch {
            chatBotViewModel.loadChatModel()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.myButtonBack -> {
                val inputMethodManager =
                    hostActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard and navigates up directly; unlike the system back callback,
                // this path does not call saveAndClose.
                inputMethodManager.hideSoftInputFromWindow(binding!!.myEditTextType.windowToken, 0)
                findNavController().navigateUp()
            }

            R.id.myButtonPhoto -> hostActivity().pickPhoto()
            R.id.myButtonDelete -> {
                // With an empty list the button does nothing; otherwise the user must confirm
                // before everything is deleted.
                if ((messageViewModel as ChatBotViewModel).chatBots.value!!.isNotEmpty()) {
                    val message =
                        getString(R.string.delete_all_auto_messages)
                    AlertDialog.Builder(
                        hostActivity(), if (appPreferences().isDarkMode()) {
                            R.style.AlertDialogDark
                        } else {
                            R.style.AlertDialogLight
                        }
                    ).apply {
                        setTitle(R.string.delete_all_message)
                        setMessage(message)
                        setCancelable(true)
                        setNegativeButton(R.string.cancel_str) { _, _ -> }
                        setPositiveButton(R.string.agree_str) { _, _ ->
                            deleteAllChatBots(this@AddAutoBotMessageFragment)
                        }
                        show()
                    }
                }
            }

            R.id.myButtonLikeOrSend -> {
                // In like mode the button adds a like item. Otherwise it adds the typed text, but
                // only if the text is not empty. Trimming applies only to the saved content, not
                // to the emptiness check.
                if (binding!!.isLike!!) {
                    saveAutoBotModel(
                        AutoBotModel(
                            args.friendChat.id,
                            MessageType.Like.ordinal,
                            Date().time,
                            -1,
                            "",
                            ""
                        )
                    )
                } else if (binding!!.myEditTextType.editableText.toString().isNotEmpty()) {
                    val message = binding!!.myEditTextType.editableText.toString()
                    saveAutoBotModel(
                        AutoBotModel(
                            args.friendChat.id,
                            MessageType.Normal.ordinal,
                            Date().time,
                            -1,
                            message.trim(),
                            ""
                        )
                    )
                }
            }

            R.id.myButtonSticker -> StickerDialog().let { modal ->
                modal.setOnStickerSelected(StickerSelectedListener(this))
                modal.show(parentFragmentManager, "Select_Sticker")
            }

            R.id.myButtonVoice -> VoiceRecordDialog().let { voiceRecorder ->
                voiceRecorder.show(parentFragmentManager, "Add_Voice")
                // The recorded-voice callback is wrapped so the result can be traced back to this
                // fragment.
                voiceRecorder.onVoiceRecorded = VoiceRecordedListener(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun clearFindViewByIdCache() {}

    /**
     * Appends to the current list object and reassigns it, which triggers the observer. Group
     * items go through the member picker first, so this should run only after that choice is made.
     */
    fun addAutoBotModel(autoBotModel: AutoBotModel) {
        val chatBotViewModel = messageViewModel as ChatBotViewModel
        val chatBots = chatBotViewModel.chatBots.value!!
        chatBots.add(autoBotModel)
        chatBotViewModel.chatBots.value = chatBots
    }

    fun saveAutoBotModel(autoBotModel: AutoBotModel) {
        val chatBots = (messageViewModel as ChatBotViewModel).chatBots.value!!
        // Each new item is numbered by the list's current size, so with three items it gets
        // position 3, the index the append will use.
        autoBotModel.position = chatBots.size
        if (args.friendChat.isGroup) {
            // A group chat with no members cannot assign a sender, so onGroupMembersEmpty is
            // called and nothing is added.
            if (messageViewModel.chatModelLiveData.value!!.members.isEmpty()) {
                onGroupMembersEmpty()
            } else {
                val chatModel = messageViewModel.chatModelLiveData.value!!
                val dialog = FriendListDialog()
                val bundle = Bundle()
                // The picker receives the chat model under the key "Data", and its listener
                // receives the pending item.
                bundle.putParcelable("Data", chatModel)
                dialog.arguments = bundle
                dialog.onFriendSelectedListener = MemberSelectedListener(this, autoBotModel)
                dialog.show(parentFragmentManager, "frommember")
            }
            // Group items return here; adding them is left to the member-selected listener.
            return
        }
        addAutoBotModel(autoBotModel)
    }

    companion object {
        /**
         * Starts deleting all auto messages through the fragment's view model.
         */
        @JvmStatic
        fun deleteAllChatBots(fragment: AddAutoBotMessageFragment) {
            // Static so the dialog's positive-button lambda can reach the view model through the
            // fragment; deletion runs in the view model's scope.
            val chatBotViewModel = fragment.messageViewModel as ChatBotViewModel
            chatBotViewModel.viewModelScope.launch {
                chatBotViewModel.deleteAllChatBots()
            }
        }
    }
}
