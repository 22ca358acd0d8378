/*
 * Exposes five color resource ids from R as int constants in this package, under their R names.
 */
package app.main.res;

import com.chat.conversation.mockchat.messenger.R;

public final class Colors {
    public static final int md_black_1000 = R.color.md_black_1000, md_grey_200 = R.color.md_grey_200,
            md_white_1000 = R.color.md_white_1000, transparent_fuck_white = R.color.transparent_fuck_white,
            shrimer_color = R.color.shrimer_color;
}
