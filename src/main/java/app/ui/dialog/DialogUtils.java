/*
 * Builds and shows alert dialogs that the user cannot cancel. createBuilder attaches the positive
 * and negative buttons, and showDialog adds the title and message, blocks dismissal by outside
 * taps and by the back key, then shows the dialog.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.log.Logger;

public class DialogUtils {

    /**
     * A button is added only when its label is non-empty and its listener is non-null. For
     * example, the label "OK" with a null listener gives no positive button.
     */
    public static AlertDialog.Builder createBuilder(Context context, String title,
                                                    String posNegativeStr, DialogInterface.OnClickListener negativeClickListener, String posPositiveStr,
                                                    DialogInterface.OnClickListener positiveClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(posPositiveStr) && positiveClickListener != null) {
            builder.setPositiveButton(posPositiveStr, positiveClickListener);
        }
        if (!TextUtils.isEmpty(posNegativeStr) && negativeClickListener != null) {
            builder.setNegativeButton(posNegativeStr, negativeClickListener);
        }
        return builder;
    }

    public static Dialog showDialog(final Context context, String title, String content,
                                    String posNegativeStr, DialogInterface.OnClickListener negativeClickListener, String posPositiveStr,
                                    DialogInterface.OnClickListener positiveClickListener) {
        AlertDialog.Builder builder = createBuilder(context, title, posNegativeStr, negativeClickListener,
                posPositiveStr, positiveClickListener);
        builder.setTitle(title);
        builder.setMessage(content);
        Dialog dialog = builder.create();
        // Taps outside do not cancel the dialog. Together with the key listener below, this leaves
        // the buttons, or a dismiss call from code, as the only way to close it.
        dialog.setCanceledOnTouchOutside(false);
        // Consume the back key so the dialog cannot be dismissed with it
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Returning true for every BACK event, both down and up, marks it handled, so the
                // dialog is not cancelled. All other keys fall through to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    return true;
                else
                    return false;
            }
        });

        // If show() throws, the error is only logged and the dialog is still returned, so callers
        // cannot assume it is visible.
        try {
            dialog.show();
        } catch (Throwable e) {
            Logger.d("mspl", "showDialog ", e);
        }
        return dialog;
    }
}
