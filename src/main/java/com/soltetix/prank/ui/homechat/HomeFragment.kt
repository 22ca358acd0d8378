/*
 * Shows the home chat list and rebuilds it each time the view model's chat list changes. Each
 * rebuild sets a row of stories and an unread badge, then splits the chats into one or two adapter
 * sections. onCreate must set up the view model, adapter and onboarding texts before onCreateView
 * registers the observer, and onResume starts each reload through loadUserChats. Opening a chat,
 * creating one, editing the profile and updating chat info each store an ad callback on the app
 * and show an ad first; navigation happens in the callback whether or not the ad succeeded.
 * showcaseActive is shared between the step-by-step onboarding highlight and the back-press
 * handler.
 */
package com.soltetix.prank.ui.homechat

import android.app.Dialog
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.soltetix.prank.callback.OnChatTypeSelectedListener
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.StoryModel
import app.binding.layout.FragmentHomeChatBinding
import com.soltetix.prank.ui.BaseFragment
import com.soltetix.prank.ui.dialog.CreateNewChatDialog
import com.soltetix.prank.ui.dialog.EditFakeTitleDialog
import com.soltetix.prank.ui.homechat.section.ChatSection
import com.soltetix.prank.utils.Constants

import pub.devrel.easypermissions.EasyPermissions
import com.appbase.common.utils.ThemeManager
import com.chat.conversation.mockchat.messenger.R
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.squareup.picasso.Picasso
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import java.io.File

import sdk.core.base.callback.AdResultCallback

/**
 * Also the click listener for the header and bottom-bar views; onClick routes them by view id.
 */
class HomeFragment : BaseFragment(), View.OnClickListener {

    // Viewmodel
    private lateinit var homeViewModel: HomeViewModel

    // List of chat
    internal var chatList: MutableList<ChatModel> = mutableListOf()
    /**
     * The first entry is always a StoryModel with a null chat, so the visible people count is size
     * minus one.
     */
    private var peopleList: MutableList<StoryModel> = mutableListOf()

    // Adapter
    private lateinit var adapter: SectionedRecyclerViewAdapter

    // UnreadCounter
    private var unreadChatCount: Int = 0

    // Binding
    private var binding: FragmentHomeChatBinding? = null

    private lateinit var mLayoutManager: LinearLayoutManager

    // --- LOGIKA ONBOARDING ---
    private var showcaseTexts: Array<String>? = null
    /**
     * True while an onboarding highlight is on screen; it blocks back navigation and stops a
     * second highlight from stacking on top.
     */
    private var showcaseActive: Boolean = false

    /**
     * Only applies on API 21 and above, where view elevation exists; onCreateView starts the bar
     * flat.
     */
    fun setActionBarElevation(isHasElevation: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isHasElevation) {
                binding!!.myLayoutActionBar.elevation = resources.getDimension(R.dimen.actionbar_elevation)
            } else {
                binding!!.myLayoutActionBar.elevation = 0F
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment and built by a factory that receives the application, so it
        // lives across view recreation but not across the fragment.
        homeViewModel = ViewModelProvider(this, HomeViewModelFactory(getApp())).get(HomeViewModel::class.java)

        // Inisialisasi array teks onboarding dari resources
        showcaseTexts = resources.getStringArray(R.array.home_showcase)

        adapter = SectionedRecyclerViewAdapter()

        // Registered with the fragment as lifecycle owner, so it is removed with the fragment;
        // while a highlight is showing, the back press is swallowed instead of popping the stack.
        val callBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Cegah keluar aplikasi jika sedang onboarding
                if (!showcaseActive) {
                    findNavController().popBackStack()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callBack)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The non-null assertion on container means inflating without a parent throws here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_chat, container!!, false)

        // Tied to viewLifecycleOwner, so emissions only arrive while the view and binding exist;
        // every emission clears and rebuilds all lists and sections from scratch.
        homeViewModel.getUserChats().observe(viewLifecycleOwner, Observer { userConversation ->
            binding!!.setIsLoading(false) // Sembunyikan loading
            chatList.clear()
            // Sections are removed before new ones are added so repeated emissions do not stack
            // duplicate sections.
            adapter.removeAllSections()
            peopleList.clear()

            if (userConversation != null) {
                chatList.addAll(userConversation)
            }

            // Recounted from zero on each emission, because the loop below is the only source of
            // the count.
            unreadChatCount = 0

            // Item pertama daftar stories tanpa chat
            peopleList.add(StoryModel(null, R.layout.item_story))

            if (chatList.isNotEmpty()) {
                // Single, active chats each add a story entry; a chat counts as unread when its
                // last message has type 1 and a status other than 2. A null last message never
                // counts.
                for (pos in chatList.indices) {
                    if (!chatList[pos].isGroup && chatList[pos].isActive) {
                        peopleList.add(StoryModel(chatList[pos], R.layout.item_story))
                    }

                    if (chatList[pos].lastMessage != null) {
                        if (chatList[pos].lastMessage!!.type == 1 && chatList[pos].lastMessage!!.status != 2) {
                            unreadChatCount++
                        }
                    }
                }
            }

            // Atur visibilitas Header Stories
            if (peopleList.size <= 1) {
                // With only the placeholder story, the row is hidden and the count text becomes 0.
                // For example, three active single chats give a size of 4 and show "3".
                binding!!.myLayoutPeople.visibility = View.GONE
                binding!!.myTextViewTotalPeople.text = (peopleList.size - 1).toString()
            } else {
                binding!!.myLayoutPeople.visibility = View.VISIBLE
                binding!!.myTextViewTotalPeople.text = (peopleList.size - 1).toString()
            }

            // Atur visibilitas badge Unread
            if (unreadChatCount > 0) {
                binding!!.myTextViewTotalChats.text = unreadChatCount.toString()
                binding!!.myLayoutChats.visibility = View.VISIBLE
            } else {
                binding!!.myLayoutChats.visibility = View.GONE
            }

            // --- STRUKTUR UI: HEADER & IKLAN DI TENGAH ---
            val topChats = arrayListOf<ChatModel>()
            val bottomChats = arrayListOf<ChatModel>()

            // With five chats, indices 0 and 1 go to the top section and indices 2 to 4 go below
            // the ads header. Two or fewer chats skip the split entirely.
            if (chatList.size >= 3) {
                // Pisahkan list menjadi 2 bagian
                topChats.addAll(chatList.subList(0, 2))
                bottomChats.addAll(chatList.subList(2, chatList.size))

                // 1. Bagian header dengan dua chat teratas
                adapter.addSection(ChatSection(getMainActivity(), R.layout.item_home_header, topChats, peopleList,
                    TopChatsClickListener(this, topChats), TopChatsActionListener(this)))

                // 2. Bagian header iklan dengan sisa chat
                adapter.addSection(ChatSection(getMainActivity(), R.layout.item_my_ads_header, bottomChats, peopleList,
                    BottomChatsClickListener(this, bottomChats), BottomChatsActionListener(this)))

            } else {
                // Jika chat kurang dari 3, semua chat masuk satu bagian
                adapter.addSection(ChatSection(getMainActivity(), R.layout.item_home_header, chatList, peopleList,
                    ChatsClickListener(this), ChatsActionListener(this)))
            }

            // A full refresh, since the sections were replaced wholesale rather than edited.
            adapter.notifyDataSetChanged()

            // Panggil fitur onboarding bertahap
            showNextShowcase()
        })

        // Onclick listener
        binding!!.myImageViewAvatar.setOnClickListener(this)
        binding!!.myTextViewTitle.setOnClickListener(this)
        binding!!.myButtonHomeCamera.setOnClickListener(this)
        binding!!.myButtonHomeEdit.setOnClickListener(this)
        binding!!.myLayoutBottomChat.setOnClickListener(this)
        binding!!.myLayoutBottomPeople.setOnClickListener(this)

        // Kept as a field so it stays reachable after the view is built.
        mLayoutManager = LinearLayoutManager(getMainActivity())
        binding!!.recycleView.layoutManager = mLayoutManager
        binding!!.recycleView.adapter = adapter
        // The scroll listener receives the fragment itself, which gives it access to
        // setActionBarElevation.
        binding!!.recycleView.addOnScrollListener(HomeScrollListener(this))

        setActionBarElevation(false)
        return binding!!.root
    }

    /**
     * isDirect is true only from the onboarding step, which skips the ad. The bottom-bar path
     * shows an ad after a chat type is picked.
     */
    private fun showCreateChatDialog(isDirect: Boolean) {
        // Memunculkan Dialog Pilihan Tipe Chat
        val newChatDialog = CreateNewChatDialog()
        newChatDialog.listener = object : OnChatTypeSelectedListener {
            override fun onChatTypeSelected(isSingleChat: Int) {
                if (isDirect) {
                    // Navigation only runs while the home destination is current, so a late
                    // callback or double tap does not fire an action from another screen.
                    if (findNavController().currentDestination!!.id == R.id.nav_home_chat) {
                        // The first argument is true unless isSingleChat equals 1;
                        // navigateToChatInfo fills that slot with the group flag. -1L sits where
                        // that method passes an existing chat's id.
                        val action = CreateChatDirections(isSingleChat != 1, -1L)
                        findNavController().navigate(action)
                    }
                } else {
                    val app = getApp()
                    val adCallback = object : AdResultCallback {
                        override fun onResult(success: Boolean) {
                            if (success) {
                                // Jeda singkat sebelum berpindah layar
                                Handler().postDelayed({
                                    if (findNavController().currentDestination!!.id == R.id.nav_home_chat) {
                                        val action = CreateChatDirections(isSingleChat != 1, -1L)
                                        findNavController().navigate(action)
                                    }
                                }, 50)
                            } else {
                                if (findNavController().currentDestination!!.id == R.id.nav_home_chat) {
                                    val action = CreateChatDirections(isSingleChat != 1, -1L)
                                    findNavController().navigate(action)
                                }
                            }
                        }
                    }
                    // The callback is stored on the app before the ad is requested, and the same
                    // object is passed to showAd.
                    app.adCallback = adCallback
                    app.adManager.showAd(adCallback)
                }
            }
        }
        newChatDialog.show(parentFragmentManager, "CreateNewChat")
    }

    /**
     * Reuses the chat-creation destination with the existing chat's group flag and id; it
     * navigates only from the home destination.
     */
    fun navigateToChatInfo(item: ChatModel) {
        val navController = NavHostFragment.findNavController(this)
        if (navController.currentDestination!!.id == R.id.nav_home_chat) {
            val action = CreateChatDirections(item.isGroup, item.id)
            navController.navigate(action)
        }
    }

    /**
     * Every chat open goes through an ad first; the chat model is passed straight into the
     * destination's arguments.
     */
    fun openChat(chatModel: ChatModel) {
        val app = getApp()
        val adCallback = object : AdResultCallback {
            override fun onResult(success: Boolean) {
                if (success) {
                    Handler().postDelayed({
                        if (findNavController().currentDestination!!.id == R.id.nav_home_chat) {
                            val action = ChatDirections(chatModel)
                            findNavController().navigate(action)
                        }
                    }, 50)
                } else {
                    if (findNavController().currentDestination!!.id == R.id.nav_home_chat) {
                        val action = ChatDirections(chatModel)
                        findNavController().navigate(action)
                    }
                }
            }
        }
        app.adCallback = adCallback
        app.adManager.showAd(adCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases data binding on view teardown; the field still points at the old binding until
        // onCreateView replaces it.
        binding?.unbind()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Binding Profile
        if (EasyPermissions.hasPermissions(getMainActivity(), *Constants.PERMISSIONS)) {
            val avatarPath = getThemeManager().avatarPath()
            if (avatarPath.isEmpty()) {
                binding!!.myImageViewAvatar.setImageResource(R.drawable.ic_user_default)
            } else {
                // Picasso shows the default icon while loading and also if the file cannot be
                // decoded or found.
                Picasso.get().load(File(avatarPath))
                    .noFade()
                    .placeholder(R.drawable.ic_user_default)
                    .error(R.drawable.ic_user_default)
                    .into(binding!!.myImageViewAvatar)
            }
        } else {
            binding!!.myImageViewAvatar.setImageResource(R.drawable.ic_user_default)
        }

        binding!!.myTextViewTitle.text = getThemeManager().getFakeTitle()
        // The spinner only appears on the first load; on return visits the old list stays visible
        // until the observer replaces it and clears loading.
        if (chatList.isEmpty()) { binding!!.setIsLoading(true) }

        // Runs on every resume, so each return to this screen triggers a new emission to the
        // observer and a full rebuild.
        homeViewModel.loadUserChats()
    }

    override fun onClick(view: View?) {
        // The non-null assertion means a null view throws; only the ids registered in onCreateView
        // are expected.
        when (view!!.id) {
            R.id.myTextViewTitle -> {
                val editFakeTitle = EditFakeTitleDialog()
                editFakeTitle.arguments = Bundle()
                editFakeTitle.listener = EditTitleListener(this)
                editFakeTitle.show(parentFragmentManager, "EditFakeTitle")
            }

            R.id.myButtonHomeCamera -> {
                if (EasyPermissions.hasPermissions(getMainActivity(), *Constants.PERMISSIONS)) {
                    // Passes false here, while the onboarding camera step passes true.
                    getMainActivity().takeScreenShot(binding!!.myLayoutRoot, false)
                } else {
                    // Without permissions, the tap only asks for them and takes no screenshot.
                    getMainActivity().requestAppPermissions(124)
                }
            }
            // The avatar and the edit button share one path: an ad whose callback,
            // EditProfileAdCallback, receives this fragment.
            R.id.myButtonHomeEdit, R.id.myImageViewAvatar -> {
                val app = getApp()
                val adCallback = EditProfileAdCallback(this)
                app.adCallback = adCallback
                app.adManager.showAd(adCallback)
            }
            R.id.myLayoutBottomChat, R.id.myLayoutBottomPeople -> {
                showCreateChatDialog(false)
            }
        }
    }

    override fun clearFindViewByIdCache() {
    }

    /**
     * MESIN ONBOARDING:
     * Memeriksa preferences dan menampilkan highlight bertahap.
     */
    private fun showNextShowcase() {
        // Picks the first step whose preference flag is false. If steps 0 and 1 are set but 2 is
        // not, nextIndex is 2 and the camera button is highlighted; if all flags are set, it stays
        // -1 and nothing shows.
        var nextIndex = -1
        for (i in showcaseTexts!!.indices) {
            if (!getThemeManager().getBoolean("Key_showCase_Home_$i")) {
                nextIndex = i
                break
            }
        }

        // The observer can fire again while a highlight is up, so showcaseActive keeps a second
        // one from opening. Indexes 0, 1 and 2 each map to one view.
        if (nextIndex >= 0 && !showcaseActive) {
            showcaseActive = true
            when (nextIndex) {
                0 -> showShowcaseView(R.id.myImageViewAvatar, showcaseTexts!![0])
                1 -> showShowcaseView(R.id.myLayoutBottomPeople, showcaseTexts!![1])
                2 -> showShowcaseView(R.id.myButtonHomeCamera, showcaseTexts!![2])
            }
        }
    }

    private fun showShowcaseView(viewId: Int, text: String) {
        // The outer circle is white in dark mode and black otherwise, so it contrasts with the
        // current theme.
        val themeManager = ThemeManager.getInstance(getMainActivity())

        val outerCircleColorRes = if (themeManager.isDarkMode()) R.color.md_white_1000 else R.color.md_black_1000
        val focalView = binding!!.root.findViewById<View>(viewId)

        // The description is empty and cancelable is false, so tapping the target is the only way
        // out and onTargetClick is the only place showcaseActive is cleared.
        val tapTarget = TapTarget.forView(focalView, text, "")
            .outerCircleColor(outerCircleColorRes)
            .outerCircleAlpha(0.96f)
            .targetCircleColor(R.color.colorAccent)
            .titleTextSize(25)
            .titleTextColor(R.color.colorAccent)
            .descriptionTextSize(20)
            .descriptionTextColor(R.color.colorAccent)
            .textColor(R.color.colorAccent)
            .textTypeface(Typeface.SANS_SERIF)
            .dimColor(R.color.md_black_1000_75)
            .drawShadow(true).cancelable(false).tintTarget(false).transparentTarget(true).targetRadius(80)

        TapTargetView.showFor(activity, tapTarget, object : TapTargetView.Listener() {
            override fun onTargetClick(view: TapTargetView) {
                view.dismiss(true)
                // The next step is not shown from here; it appears on the next observer emission,
                // such as after onResume reloads the chats.
                showcaseActive = false

                when (viewId) {
                    R.id.myImageViewAvatar -> {
                        // Marks step 0 done through setShowcaseHome with the same index that
                        // showNextShowcase checks, then opens the profile.
                        getThemeManager().setShowcaseHome(0, true)
                        if (findNavController().currentDestination!!.id == R.id.nav_home_chat) {
                            val action = ActionOnlyNavDirections(R.id.action_nav_home_to_nav_profile)
                            findNavController().navigate(action)
                        }
                    }
                    R.id.myLayoutBottomPeople -> {
                        getThemeManager().setShowcaseHome(1, true)
                        // Opens the chat-type dialog in direct mode, so finishing this onboarding
                        // step shows no ad.
                        showCreateChatDialog(true) // Buka otomatis
                    }
                    R.id.myButtonHomeCamera -> {
                        // After this step, every index has been marked done, given three
                        // onboarding texts.
                        getThemeManager().setShowcaseHome(2, true) // Tahap terakhir Onboarding
                        if (EasyPermissions.hasPermissions(getMainActivity(), *Constants.PERMISSIONS)) {
                            getMainActivity().takeScreenShot(binding!!.myLayoutRoot, true) // Buka otomatis
                        } else {
                            getMainActivity().requestAppPermissions(124)
                        }
                    }
                }
            }
        })
    }

    /**
     * The popup uses a themed context wrapper so its style follows PopupMenuTheme rather than the
     * fragment's theme.
     */
    fun showChatPopupMenu(view: View, chatModel: ChatModel) {
        val popupMenu = PopupMenu(ContextThemeWrapper(requireContext(), R.style.PopupMenuTheme), view)
        popupMenu.inflate(R.menu.menu_home_conversation)
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.action_delete_message -> {
                        val alertDialogBuilder = AlertDialog.Builder(getMainActivity(),
                            if (getThemeManager().isDarkMode()) R.style.AlertDialogDark else R.style.AlertDialogLight
                        )
                        alertDialogBuilder.setCancelable(true)
                        alertDialogBuilder.setTitle(R.string.delete_conversation)
                        alertDialogBuilder.setMessage(R.string.delete_conversation_confirm)

                        alertDialogBuilder.setNegativeButton(R.string.cancel_str, CancelClickListener())
                        // Deletion only happens from the positive button, which receives the
                        // fragment and the chat; cancelling or dismissing leaves the chat
                        // untouched.
                        alertDialogBuilder.setPositiveButton(R.string.agree_str, DeleteChatClickListener(this@HomeFragment, chatModel))

                        val dialog: Dialog = alertDialogBuilder.create()
                        dialog.show()
                    }

                    R.id.action_update_info -> {
                        val app = getApp()
                        // Updating info goes through an ad, like opening a chat; the callback
                        // receives the chat to edit.
                        val adCallback = UpdateChatInfoAdCallback(this@HomeFragment, chatModel)
                        app.adCallback = adCallback
                        app.adManager.showAd(adCallback)
                    }
                }
                // Every item reports the click as unhandled; the actions above have already run by
                // this point.
                return false
            }
        })
        popupMenu.show()
    }
}
