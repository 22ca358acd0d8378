/*
 * Binds the voice clip dialog's time seek bar, clip time label and update button.
 */
package app.binding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.chat.conversation.mockchat.messenger.R;

public class DialogAddAutoChatVoiceBinding extends LayoutBinding {
    public final SeekBar mySeekBarVoiceTime;
    public final TextView myTextViewVoiceClipTime;
    public final Button myButtonUpdate;

    public DialogAddAutoChatVoiceBinding(DataBindingComponent bindingComponent, View root) {
        // The fields are filled by view(1) to view(3) in the order these ids are listed.
        super(bindingComponent, root, R.id.mySeekBarVoiceTime, R.id.myTextViewVoiceClipTime, R.id.myButtonUpdate);
        mySeekBarVoiceTime = view(1);
        myTextViewVoiceClipTime = view(2);
        myButtonUpdate = view(3);
    }
}
