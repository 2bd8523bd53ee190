/*
 * Supplies the download API's UI through DownloadUiFactory: toasts show only their text, and alert
 * dialogs are built from a DownloadAlertDialogInfo. The built dialog forwards positive, negative
 * and cancel events to the config's dialogStatusChangedListener and reports each button click to
 * SensorsDataAutoTrackHelper.
 */
package com.ss.android.download.api.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.download.api.config.DownloadUiFactory;
import com.ss.android.download.api.download.DownloadModel;

public class DownloadDialogProvider implements DownloadUiFactory {
    /**
     * 只显示 Toast 提示文本
     */
    @Override
    public void showToast(int type, @Nullable Context context, DownloadModel model,
                                      String text, Drawable icon, int titleResId) {
        // Only context and text are used; type, model, icon and titleResId are ignored.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Dialog showAlertDialog(@NonNull final com.ss.android.download.api.model.DownloadAlertDialogInfo config) {
        return buildDialog(config);
    }

    private static Dialog buildDialog(final com.ss.android.download.api.model.DownloadAlertDialogInfo config) {
        // A null config yields a null dialog rather than an exception.
        if (config == null) {
            return null;
        }

        AlertDialog dialog = new AlertDialog.Builder(config.context)
                .setTitle(config.title)
                .setMessage(config.message)
                .setPositiveButton(config.positiveBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is read from config at click time, so one assigned after
                        // the dialog is built is still called; a null listener skips straight to
                        // tracking.
                        final com.ss.android.download.api.model.DownloadAlertDialogInfo.OnDialogStatusChangedListener listener = config.dialogStatusChangedListener;
                        if (listener != null) {
                            listener.onPositiveBtnClick(dialog);
                        }

                        // Tracking runs after the listener whether or not one exists.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(config.negativeBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        final com.ss.android.download.api.model.DownloadAlertDialogInfo.OnDialogStatusChangedListener listener = config.dialogStatusChangedListener;
                        if (listener != null) {
                            listener.onNegativeBtnClick(dialog);
                        }

                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
        dialog.setCanceledOnTouchOutside(config.isCanceledOnTouchOutside);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling, for example by back press or by an outside touch when allowed,
                // reaches only onCancel, not the button callbacks.
                final com.ss.android.download.api.model.DownloadAlertDialogInfo.OnDialogStatusChangedListener listener = config.dialogStatusChangedListener;
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            }
        });

        // A null icon leaves the dialog without one.
        if (config.icon != null) {
            dialog.setIcon(config.icon);
        }

        return dialog;
    }
}
