/*
 * Shows the privacy policy HTML from a string resource in a WebView. Tapping next records
 * acceptance, opens MainActivity and finishes this activity, so back does not return here.
 */
package com.soltetix.prank.ui

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.layout.ActivityPolicyBinding
import com.appbase.common.utils.ThemeManager
import com.chat.conversation.mockchat.messenger.R
import core.kit.view.base.BaseActivity

class PolicyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPolicyBinding>(this, R.layout.activity_policy)
        binding.myWebview.loadData(getString(R.string.privacy_policy_text), "text/html", "utf-8")
        binding.myButtonNext.setOnClickListener {
            // commit stores the flag synchronously before MainActivity starts.
            ThemeManager.getInstance(this).sharedPreferences.edit().putBoolean("key_AcceptPrivacy", true).commit()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
