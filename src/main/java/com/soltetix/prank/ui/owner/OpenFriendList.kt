/*
 * Loads the friend list for user, which may be null, through the fragment's view model.
 */
package com.soltetix.prank.ui.owner

import com.soltetix.prank.data.model.User

fun openFriendList(user: User?, fragment: FriendAndGroupInforFragment) = fragment.viewModel.loadFriendList(user)
