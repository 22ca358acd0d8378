/*
 * Edits one chat, either a friend or a group: its name, bio, avatar, active, blocked and notify
 * switches, last-active text, theme and group members. onCreate builds a ChatViewModel from the
 * navigation args, registers observers on its chat, friendList, saveResult and members LiveData,
 * and creates the member adapter that onCreateView later attaches. onCreateView inflates the
 * binding, wires every clickable view to onClick and asks the view model to load with getData().
 * Edits are written into the chat object held by viewModel.chat only when Save is pressed, and a
 * SUCCESS save result navigates back. Back presses always go through a discard-confirmation
 * dialog.
 */
package com.soltetix.prank.ui.owner

import android.app.AlertDialog
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.User
import com.soltetix.prank.data.model.type.MessageType
import app.messenger.core.listener.FriendSelectionListener
import app.binding.layout.ChatInfoBindingBase as FragmentAddNewChatBinding
import com.soltetix.prank.ui.BaseFragment
import app.messenger.core.ui.chat.ChatViewModel
import app.messenger.core.ui.chat.ChatViewModelFactory
import app.messenger.core.ui.chat.adapter.MemberAdapter
import app.messenger.core.ui.dialog.FriendListDialog
import app.messenger.core.ui.dialog.ThemeDialog
import app.messenger.core.ui.info.FriendPickListener
import app.messenger.core.ui.info.InforArgs
import app.messenger.core.ui.info.NameTextWatcher
import app.messenger.core.ui.info.ThemeSelectListener
import app.binding.listener.HeaderClickListener
import app.messenger.core.data.source.result.Status
import com.appbase.common.utils.ThemeManager
import java.io.File
import java.util.Date
import com.squareup.picasso.Picasso
import androidx.navigation.NavArgsLazy

/**
 * Acts as the click listener for every header control and as the FriendSelectionListener that
 * receives picked users, picked media and friend-list updates from the dialogs it opens.
 */
class FriendAndGroupInforFragment : BaseFragment(), View.OnClickListener, FriendSelectionListener {
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        binding.myLayoutToolbar.setImageResource(R.drawable.bg_feature_small)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory receives chatId and isGroup from the navigation args, so args must be
        // readable as early as onCreate.
        val factory = ChatViewModelFactory(args.chatId, args.isGroup, getRepository())
        viewModel = ViewModelProvider(this, factory)[ChatViewModel::class.java]

        // These observers are tied to the fragment lifecycle, so they deliver only once it is
        // started, after onCreateView has assigned binding. Each chat emission refreshes the title
        // and avatar and clears any earlier name error.
        viewModel.chat.observe(this) {
            updateHeader(chat = it)
            updateAvatar()
            binding.myTextInputLayout.isErrorEnabled = false
            binding.myTextInputLayout.error = null
        }


        // The list is copied into an ArrayList because showFriendList stores it in a Bundle with
        // putParcelableArrayList. A null or empty list shows a toast instead of the dialog.
        viewModel.friendList.observe(this) { list ->
            if (list != null && list.isNotEmpty()) {
                showFriendList(ArrayList<ChatModel>().apply { addAll(list) })
            } else {
                Toast.makeText(getMainActivity(), getString(R.string.empty_friend_list), Toast.LENGTH_SHORT)
                    .show()
            }

        }

        // SUCCESS leaves the screen, FAILED flags the name field with invalid_name, and any other
        // status changes nothing.
        viewModel.saveResult.observe(this) {
            it?.let {

                when (it.status) {

                    Status.SUCCESS -> {
                        NavHostFragment.findNavController(this).navigateUp()
                    }
                    Status.FAILED -> {
                        Toast.makeText(requireActivity(), getString(R.string.invalid_name), Toast.LENGTH_SHORT)
                            .show()
                        binding.myTextInputLayout.also { textInputLayout ->
                            textInputLayout.isErrorEnabled = true
                            textInputLayout.error = getString(R.string.invalid_name)
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        // The emitted value is not used directly: buildMemberList rereads members.value, and the
        // adapter's items are then replaced as a whole.
        viewModel.members.observe(this) {
            val list = buildMemberList()
            memberAdapter.apply {

                items.clear()
                if (list.isNotEmpty()) {
                    items.addAll(list)
                }
                notifyDataSetChanged()
            }
        }

        // Adapter position 0 is the add-member header, so the member at adapter position p is
        // members index p - 1. For example, tapping delete on row 3 removes members[2] and adapter
        // item 3.
        memberAdapter = MemberAdapter(getMainActivity(), object : HeaderClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (position == 0) {
                    // -1 marks a pick that adds a new member. It is handed to
                    // viewModel.updateMember in onUserSelected, while a tap on an existing row
                    // stores that row's adapter position instead.
                    selectedPosition = -1
                    openFriendList(null, this@FriendAndGroupInforFragment)
                } else {

                    when (view!!.id) {
                        R.id.myImageButtonDelete -> {
                            // The member is recorded in removedMembers before it is removed,
                            // because the removal shifts the indices of the list.
                            viewModel.removedMembers.add((viewModel.members.value!![position - 1]))
                            viewModel.members.value!!.removeAt(position - 1)
                            memberAdapter.items.removeAt(position)
                            memberAdapter.notifyDataSetChanged()
                        }
                        R.id.myLayoutRoot -> {
                            selectedPosition = position
                            openFriendList(memberAdapter.items[position], this@FriendAndGroupInforFragment)
                        }
                    }
                }

            }
        })

        // Registered with this fragment as owner, so while the fragment is alive every back press
        // opens the discard dialog instead of popping directly.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showDiscardDialog()
            }

        })
    }

    /**
     * The args are parsed from the fragment arguments on first access and cached after that.
     */
    private val argsDelegate = NavArgsLazy(InforArgs::class, ArgumentsLookup(this))
    val args get() = argsDelegate.value
    lateinit var binding: FragmentAddNewChatBinding
    /**
     * Adapter position of the member row being replaced, or -1 when the next pick adds a member.
     */
    private var selectedPosition = -1
    lateinit var memberAdapter: MemberAdapter
    lateinit var viewModel: ChatViewModel
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * A non-empty avatarPath is loaded from the file by Picasso, with the default avatar as
     * placeholder and error image, and the delete control is shown. A null or empty path shows the
     * default avatar and hides the delete control. This requires chat.value to be non-null.
     */
    private fun updateAvatar() {
        viewModel.chat.value!!.also {
            if (it.avatarPath?.isNotEmpty() == true) {
                val creator = Picasso.get().load(File(it.avatarPath!!))
                creator.noFade()
                // sets the default avatar as placeholder and error image
                creator.placeholder(R.drawable.ic_user_default).error(R.drawable.ic_user_default)
                creator.into(binding.myImageViewAvatar, null)
                binding.myLayoutDelete.visibility = View.VISIBLE
            } else {
                binding.myImageViewAvatar.setImageResource(R.drawable.ic_user_default)
                binding.myLayoutDelete.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewModel and memberAdapter must already exist from onCreate, because both are used
        // below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_chat, container, false)

        // Setting the lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        binding.myEditTextFriendName.addTextChangedListener(NameTextWatcher(this))
        binding.myButtonBack.setOnClickListener(this)
        binding.myImageViewAvatar.setOnClickListener(this)
        binding.myLayoutActive.setOnClickListener(this)
        binding.myLayoutMute.setOnClickListener(this)
        binding.myLayoutBlock.setOnClickListener(this)
        binding.myLayoutTheme.setOnClickListener(this)
        binding.myButtonSave.setOnClickListener(this)
        binding.myImageViewDelete.setOnClickListener(this)

        mLayoutManager =
            LinearLayoutManager(getMainActivity()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        binding.recycleView.also {
            it.layoutManager = mLayoutManager
            it.setHasFixedSize(true)
            it.adapter = memberAdapter

        }

        // Loading starts each time the view is created, and the results reach the screen through
        // the observers registered in onCreate.
        viewModel.getData()

        return binding.root
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.myImageViewDelete -> {
                // An empty path fails the isNotEmpty check in updateAvatar, so the default avatar
                // appears and the delete control hides.
                viewModel.chat.value!!.avatarPath = ""
                updateAvatar()
            }
            R.id.myButtonBack -> showDiscardDialog()
            R.id.myLayoutTheme -> {
                // The current theme index is passed to the dialog under the key "THEME", and the
                // choice comes back through ThemeSelectListener.
                val selectedTheme = viewModel.chat.value!!.themeIndex

                ThemeDialog().also {
                    it.setArguments(Bundle().also { bundle ->
                        bundle.putInt("THEME", selectedTheme)
                    })

                    it.listener = ThemeSelectListener(this)
                }.show(parentFragmentManager, "Theme")
            }
            R.id.myLayoutMute -> {
                binding.mySwitchNotification.isChecked = !binding.mySwitchNotification.isChecked
            }
            R.id.myLayoutBlock -> {
                binding.mySwitchBlock.isChecked = !binding.mySwitchBlock.isChecked
            }
            // The last-active field is shown only when the toggle leaves the active switch off.
            R.id.myLayoutActive -> {
                binding.mySwitchActive.isChecked = !binding.mySwitchActive.isChecked

                if (!binding.mySwitchActive.isChecked) {
                    binding.myEditTextLastActive.visibility = View.VISIBLE
                } else {
                    binding.myEditTextLastActive.visibility = View.GONE
                }
            }
            R.id.myImageViewAvatar -> {
                getMainActivity().pickImage()
            }
            // Save requires a name that is non-empty after trimming. It copies the switches and
            // texts into the current chat object, stamps updatedTime with the current epoch
            // milliseconds, then calls save(). The outcome arrives through the saveResult
            // observer.
            R.id.myButtonSave -> {
                val name = binding.myEditTextFriendName.editableText.toString()
                val userName = name.trim()
                if (userName.isNotEmpty()) {
                    val now = Date()
                    viewModel.chat.value!!.also {

                        it.isActive = binding.mySwitchActive.isChecked
                        it.isBlocked = binding.mySwitchBlock.isChecked
                        it.isNotify = binding.mySwitchNotification.isChecked


                        it.updatedTime = now.time
                        it.name = name.trim()
                        it.bio = binding.myEditTextFriendAdditional.editableText.toString().trim()
                        // Unlike the name and bio, lastActive is stored without trimming.
                        it.lastActive = binding.myEditTextLastActive.editableText.toString()
                    }

                    if (args.isGroup) {
                        // Groups also get groupName built from the default_create_group format
                        // string and the trimmed name.
                        viewModel.chat.value!!.groupName = String.format(getString(R.string.default_create_group), name.trim())
                    }
                    viewModel.save()
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.name_can_not_be_null), Toast.LENGTH_SHORT)
                        .show()
                    binding.myTextInputLayout.also { textInputLayout ->
                        textInputLayout.isErrorEnabled = true
                        textInputLayout.error = getString(R.string.name_can_not_be_null)
                    }
                }
            }
        }
    }


    /**
     * An existing chat (chatId > 0) picks an update title from the loaded chat's isGroup flag. A
     * new chat (chatId <= 0) uses args.isGroup instead, so chatId 0 with isGroup true shows
     * add_new_group. The member section is visible only for groups.
     */
    private fun updateHeader(chat: ChatModel) {
        if (args.chatId > 0) {
            // update
            if (chat.isGroup) {
                binding.myTextTitle.setText(R.string.update_group_info)
                binding.myLayoutMember.visibility = View.VISIBLE
            } else {
                binding.myTextTitle.setText(R.string.update_friend_info)
                binding.myLayoutMember.visibility = View.GONE
            }
        } else {
            if (args.isGroup) {
                binding.myTextTitle.setText(R.string.add_new_group)
                binding.myLayoutMember.visibility = View.VISIBLE
            } else {
                binding.myTextTitle.setText(R.string.add_new_friend)
                binding.myLayoutMember.visibility = View.GONE
            }
        }
    }

    /**
     * The list always starts with a placeholder User(-1, ...) labelled add_member, followed by the
     * members whose isSelected is true, in their original order. With no selected members, only
     * the add row remains.
     */
    private fun buildMemberList(): java.util.ArrayList<User> {
        val list = ArrayList<User>()
        list.add(User(-1, "", getString(R.string.add_member), true, true))

        viewModel.members.value!!.also {
            if (it.isNotEmpty()) {
                for (index in it.indices) {
                    if (viewModel.members.value!![index].isSelected)
                        list.add(viewModel.members.value!![index])
                }
            }
        }

        return list
    }

    /**
     * The dialog gets the friends under "Data" and IsChatting false. FriendPickListener is given
     * this fragment, the dialog and the same list.
     */
    private fun showFriendList(chatModels: java.util.ArrayList<ChatModel>) {
        FriendListDialog().also {
            val argument = Bundle()
            argument.putParcelableArrayList("Data", chatModels)
            argument.putBoolean("IsChatting", false)
            it.setArguments(argument)

            it.onFriendSelectedListener = FriendPickListener(this, it, chatModels)
        }.show(parentFragmentManager, "FriendList")
    }

    /**
     * The message fills the format string with "Group" or "User", and the dialog style follows
     * ThemeManager's dark-mode flag. Discard navigates up without saving, while Cancel has no
     * listener and only dismisses.
     */
    private fun showDiscardDialog() {
        String
            .format(
                getString(R.string.msg_discard_changes_for_user),
                if (viewModel.chat.value!!.isGroup) "Group" else "User"
            ).also { message ->
                AlertDialog.Builder(
                    getMainActivity(),
                    if (ThemeManager.getInstance(getMainActivity()).isDarkMode()) R.style.AlertDialogDark
                    else R.style.AlertDialogLight
                ).also {
                    it.setMessage(message)
                    it.setNegativeButton(R.string.cancel_str, null)
                    it.setPositiveButton(
                        R.string.discard_str
                    ) { _, _ ->
                        NavHostFragment.findNavController(this).navigateUp()
                    }.create().show()
                }
            }
    }

    override fun onUserSelected(user: User) {
        // The stored position is forwarded unchanged: -1 for the add row, otherwise the adapter
        // position of the tapped member.
        viewModel.updateMember(selectedPosition, user)
    }

    override fun onMediaSelected(path: String, ratio: String, messageType: MessageType) {
        // The picked path becomes the avatar at once, but it is stored only if Save later
        // succeeds.
        viewModel.chat.value!!.avatarPath = path
        updateAvatar()
    }

    override fun initData() {
    }

    override fun onFriendListUpdated() {
        viewModel.refreshMembers()
    }
}
