/*
 * Profile screen that shows the stored avatar with a delete control, plus switches for dark mode
 * and SMS display backed by themeManager. onCreateView sends clicks on five views to onClick and
 * sets each switch from its stored flag, and onResume redraws the avatar. Each click writes to
 * themeManager first and then updates the view from the stored value.
 */
package com.soltetix.prank.ui.owner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.chat.conversation.mockchat.messenger.R
import com.squareup.picasso.Picasso
import app.binding.layout.FragmentProfileBinding
import com.soltetix.prank.ui.BaseFragment
import java.io.File

class ProfileFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentProfileBinding

    /**
     * An empty path shows the default icon and hides the delete layout. Otherwise Picasso loads
     * the file and shows the default icon while it loads or if loading fails.
     */
    private fun refreshAvatar() {
        if (themeManager.avatarPath().isEmpty()) {
            binding.myLayoutDelete.visibility = View.GONE
            binding.myImageViewAvatar.setImageResource(R.drawable.ic_user_default)
        } else {
            Picasso.get().load(File(themeManager.avatarPath()))
                .noFade()
                .placeholder(R.drawable.ic_user_default)
                .error(R.drawable.ic_user_default)
                .into(binding.myImageViewAvatar, null)
            binding.myLayoutDelete.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentProfileBinding>(inflater, R.layout.fragment_profile, container!!, false)!!

        binding.myButtonBack.setOnClickListener(this)
        binding.myImageViewAvatar.setOnClickListener(this)
        binding.myImageViewDelete.setOnClickListener(this)
        binding.myLayoutDarkMode.setOnClickListener(this)
        binding.myLayoutSms.setOnClickListener(this)

        // The switches start from the stored flags, and onClick reads each flag back after writing
        // it.
        binding.mySwitchDarkMode.isChecked = themeManager.isDarkMode

        binding.mySwitchShowSms.isChecked = themeManager.isShowSms

        return binding.root
    }



    override fun onResume() {
        super.onResume()
        // The avatar is redrawn on every resume, so a path stored while this fragment was away
        // shows up on return.
        refreshAvatar()

        binding.myImageViewBackground.setImageResource(R.drawable.bg_feature_small)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.myButtonBack -> {
                findNavController().navigateUp()
            }
            R.id.myImageViewAvatar -> {
                hostActivity().openAvatarPicker()
            }
            R.id.myImageViewDelete -> {
                // An empty path means no custom avatar is set
                themeManager.sharedPreferences.edit().putString("KEY_avatar", "").commit()
                refreshAvatar()
            }
            R.id.myLayoutDarkMode -> {
                // This flips the stored flag, shows it on the switch, and then recreates the host
                // activity, whose rebuilt fragment reads the flag again in onCreateView.
                themeManager.putBoolean("KEY_DarkMode", !themeManager.isDarkMode)
                binding.mySwitchDarkMode.isChecked = themeManager.isDarkMode
                hostActivity().recreate()
            }
            R.id.myLayoutSms -> {
                // This is the same flip-and-read-back as dark mode, but it does not recreate the
                // activity.
                themeManager.putBoolean("KEY_HideSms", !themeManager.isShowSms)
                binding.mySwitchShowSms.isChecked = themeManager.isShowSms
            }
        }
    }

}
