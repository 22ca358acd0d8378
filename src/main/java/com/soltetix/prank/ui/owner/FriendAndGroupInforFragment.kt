package com.soltetix.prank.ui.owner

import android.app.AlertDialog
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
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
import app.messenger.core.listener.FriendSelectionListener
import app.messenger.core.databinding.FragmentAddNewChatBinding
import app.messenger.core.ui.base.BaseFragment
import app.messenger.core.ui.chat.ChatViewModel
import app.messenger.core.ui.chat.ChatViewModelFactory
import app.messenger.core.ui.chat.adapter.MemberAdapter
import app.messenger.core.ui.dialog.FriendListDialog
import app.messenger.core.ui.dialog.ThemeDialog
import app.messenger.core.ui.info.FriendPickListener
import app.messenger.core.ui.info.InforArgs
import app.messenger.core.ui.info.NameTextWatcher
import app.messenger.core.ui.info.ThemeSelectListener
import app.messenger.core.listener.HeaderClickListener
import app.messenger.core.data.source.result.Status
import app.settings.theme.prefs.ThemePreferences
import java.io.File
import java.util.Date
import e.n.b.u
import h.v.f_2
import j.a.a.e_2

class FriendAndGroupInforFragment : BaseFragment(), View.OnClickListener, FriendSelectionListener {
    override fun W() {
        super.W()
    }

    override fun g0() {
        super.g0()

        binding.myLayoutToolbar.e(R.drawable.bg_feature_small, null)
    }

    override fun Q(savedInstanceState: Bundle?) {
        super.Q(savedInstanceState)
        val factory = ChatViewModelFactory(args.chatId, args.isGroup, getRepository())
        viewModel = ViewModelProvider(this, factory)[ChatViewModel::class.java]

        viewModel.chat.e(this) {
            updateHeader(chat = it)
            updateAvatar()
            binding.myTextInputLayout.isErrorEnabled = false
            binding.myTextInputLayout.error = null
        }


        viewModel.friendList.e(this) { list ->
            if (list != null && list.isNotEmpty()) {
                showFriendList(ArrayList<ChatModel>().apply { addAll(list) })
            } else {
                e_2.c(getMainActivity(), getString(R.string.empty_friend_list), Toast.LENGTH_SHORT)
                    .show()
            }

        }

        viewModel.saveResult.e(this) {
            it?.let {

                when (it.status) {

                    Status.SUCCESS -> {
                        MediaSessionCompat.V(this).g()
                    }
                    Status.FAILED -> {
                        e_2.c(requireActivity(), getString(R.string.invalid_name), Toast.LENGTH_SHORT)
                            .show()
                        binding.myTextInputLayout.also { textInputLayout ->
                            val str = getString(R.string.invalid_name)
                            textInputLayout.isErrorEnabled = true
                            textInputLayout.error = str
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        viewModel.members.e(this) {
            val list = buildMemberList()
            memberAdapter.apply {

                items.clear()
                if (list.isNotEmpty()) {
                    items.addAll(list)
                }
                notifyDataSetChanged()
            }
        }

        memberAdapter = MemberAdapter(getMainActivity(), object : HeaderClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (position == 0) {
                    selectedPosition = -1
                    openFriendList(null, this@FriendAndGroupInforFragment)
                } else {

                    when (view!!.id) {
                        R.id.myImageButtonDelete -> {
                            viewModel.removedMembers.add((viewModel.members.d()!![position - 1]))
                            viewModel.members.d()!!.removeAt(position - 1)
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

        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showDiscardDialog()
            }

        })
    }

    private val viewModelDelegate = f_2(InforArgs::class, ArgumentsLookup(this))
    val args get() = viewModelDelegate.value
    lateinit var binding: FragmentAddNewChatBinding
    private var selectedPosition = -1
    lateinit var memberAdapter: MemberAdapter
    lateinit var viewModel: ChatViewModel
    private lateinit var mLayoutManager: LinearLayoutManager

    private fun updateAvatar() {
        viewModel.chat.d()!!.also {
            if (it.avatarPath?.isNotEmpty() == true) {
                val creator = u.d().e(File(it.avatarPath!!))
                creator.c = true
                // sets the default avatar as placeholder and error image
                e.b.b.a.a.F(creator, R.drawable.ic_user_default, R.drawable.ic_user_default)
                creator.e(binding.myImageViewAvatar, null)
                binding.myLayoutDelete.visibility = View.VISIBLE
            } else {
                binding.myImageViewAvatar.setImageResource(R.drawable.ic_user_default)
                binding.myLayoutDelete.visibility = View.GONE
            }
        }
    }

    override fun T(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_chat, container, false)

        binding.n(this)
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

        viewModel.getData()

        return binding.root
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.myImageViewDelete -> {
                viewModel.chat.d()!!.avatarPath = ""
                updateAvatar()
            }
            R.id.myButtonBack -> showDiscardDialog()
            R.id.myLayoutTheme -> {
                val selectedTheme = viewModel.chat.d()!!.theme

                ThemeDialog().also {
                    it.w0(Bundle().also { bundle ->
                        bundle.putInt("THEME", selectedTheme)
                    })

                    it.listener = ThemeSelectListener(this)
                }.J0(p(), "Theme")
            }
            R.id.myLayoutMute -> {
                binding.mySwitchNotification.isChecked = !binding.mySwitchNotification.isChecked
            }
            R.id.myLayoutBlock -> {
                binding.mySwitchBlock.isChecked = !binding.mySwitchBlock.isChecked
            }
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
            R.id.myButtonSave -> {
                val name = binding.myEditTextFriendName.editableText.toString()
                val userName = name.trim()
                if (userName.isNotEmpty()) {
                    val now = Date()
                    viewModel.chat.d()!!.also {

                        it.isActive = binding.mySwitchActive.isChecked
                        it.isBlocked = binding.mySwitchBlock.isChecked
                        it.isNotificationOn = binding.mySwitchNotification.isChecked


                        it.updatedTime = now.time
                        it.name = name.trim()
                        it.bio = binding.myEditTextFriendAdditional.editableText.toString().trim()
                        it.lastActive = binding.myEditTextLastActive.editableText.toString()
                    }

                    if (args.isGroup) {
                        viewModel.chat.d()!!.groupName = String.format(getString(R.string.default_create_group), name.trim())
                    }
                    viewModel.save()
                } else {
                    e_2.c(requireActivity(), getString(R.string.name_can_not_be_null), Toast.LENGTH_SHORT)
                        .show()
                    binding.myTextInputLayout.also { textInputLayout ->
                        val str = getString(R.string.name_can_not_be_null)
                        textInputLayout.isErrorEnabled = true
                        textInputLayout.error = str
                    }
                }
            }
        }
    }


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

    private fun buildMemberList(): java.util.ArrayList<User> {
        val list = ArrayList<User>()
        list.add(User(-1, "", getString(R.string.add_member), true, true))

        viewModel.members.d()!!.also {
            if (it.isNotEmpty()) {
                for (element in it.indices) {
                    if (viewModel.members.d()!![element].isSelected)
                        list.add(viewModel.members.d()!![element])
                }
            }
        }

        return list
    }

    private fun showFriendList(chatModels: java.util.ArrayList<ChatModel>) {
        FriendListDialog().also {
            val argument = Bundle()
            argument.putParcelableArrayList("Data", chatModels)
            argument.putBoolean("IsChatting", false)
            it.w0(argument)

            it.setListener(FriendPickListener(this, it, chatModels))
        }.J0(p(), "FriendList")
    }

    private fun showDiscardDialog() {
        String
            .format(
                getString(R.string.msg_discard_changes_for_user),
                if (viewModel.chat.d()!!.isGroup) "Group" else "User"
            ).also { message ->
                AlertDialog.Builder(
                    getMainActivity(),
                    if (ThemePreferences.getInstance(getMainActivity()).isDarkMode()) R.style.AlertDialogDark
                    else R.style.AlertDialogLight
                ).also {
                    it.setMessage(message)
                    it.setNegativeButton(R.string.cancel_str, null)
                    it.setPositiveButton(
                        R.string.discard_str
                    ) { _, _ ->
                        MediaSessionCompat.V(this).g()
                    }.create().show()
                }
            }
    }

    override fun onUserSelected(user: User) {
        viewModel.updateMember(selectedPosition, user)
    }

    override fun initData() {
    }

    override fun onFriendListUpdated() {
        viewModel.refreshMembers()
    }
}
