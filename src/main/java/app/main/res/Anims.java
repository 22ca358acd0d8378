/*
 * Exposes three animation resource ids from R as constants in this package.
 */
package app.main.res;

import com.chat.conversation.mockchat.messenger.R;

public final class Anims {
    public static final int anim_alpha = R.anim.anim_alpha, anim_jewelry = R.anim.anim_jewelry, anim_box = R.anim.anim_box;
}
