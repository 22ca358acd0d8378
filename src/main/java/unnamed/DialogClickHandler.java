/*
 * Runs one of two actions on a MainActivity when a dialog button is pressed, chosen by the mode
 * fixed at construction; the target is cast on every click, so it must be a MainActivity.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.dialog.action.ActionController;
import com.soltetix.prank.ui.MainActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // mode 0 dismisses the exit dialog, mode 1 closes the activity
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                ActionController controller = ((MainActivity) target).actionController;
                controller.proceed();
                break;
            }
            case 1: {
                ((MainActivity) target).finish();
                break;
            }
            default:
                // Any other mode throws a NullPointerException, because throwing null does so.
                throw null;
        }
    }
}
