/*
 * Binds the divider dialog's controls: a date and a time, each with an edit button, a radio group
 * of three date-time formats, a time format switch and the add-or-update button.
 */
package app.binding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.chat.conversation.mockchat.messenger.R;

public class DialogAddDivideBinding extends LayoutBinding {
    public final TextView myTextViewDate;
    public final ImageButton myButtonEditDate;
    public final TextView myTextViewTime;
    public final ImageButton myButtonEditTime;
    public final RadioGroup myRadioGroupDateTime;
    public final RadioButton myRadioButtonTimeOnly;
    public final RadioButton myRadioButtonAddMonth;
    public final RadioButton myRadioButtonAddMonthAndYear;
    public final SwitchCompat mySwitchTimeFormat;
    public final Button myButtonAddOrUpdateDivide;

    public DialogAddDivideBinding(DataBindingComponent bindingComponent, View root) {
        // The ten ids are listed in the order the fields are assigned, from view(1) for the date
        // text to view(10) for the button.
        super(bindingComponent, root, R.id.myTextViewDate, R.id.myButtonEditDate, R.id.myTextViewTime, R.id.myButtonEditTime, R.id.myRadioGroupDateTime, R.id.myRadioButtonTimeOnly, R.id.myRadioButtonAddMonth, R.id.myRadioButtonAddMonthAndYear, R.id.mySwitchTimeFormat, R.id.myButtonAddOrUpdateDivide);
        myTextViewDate = view(1);
        myButtonEditDate = view(2);
        myTextViewTime = view(3);
        myButtonEditTime = view(4);
        // The radio group is filled at view(5) and its three buttons at view(6) to view(8), each
        // as its own field.
        myRadioGroupDateTime = view(5);
        myRadioButtonTimeOnly = view(6);
        myRadioButtonAddMonth = view(7);
        myRadioButtonAddMonthAndYear = view(8);
        mySwitchTimeFormat = view(9);
        myButtonAddOrUpdateDivide = view(10);
    }
}
