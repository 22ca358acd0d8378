/*
 * Builds the navigation directions for leaving the main screen. Each function wraps one action id
 * in an ActionOnlyNavDirections, so none of these moves carries arguments.
 */
package com.soltetix.prank.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.chat.conversation.mockchat.messenger.R

object MainFragmentDirections {
    fun actionMainFragmentToHelpFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_helpFragment2)
    fun actionMainFragmentToNavHomeChat(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_nav_home_chat)
    fun actionMainFragmentToGarleryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_garleryFragment)
}
