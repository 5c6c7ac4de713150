// Stand-in for QMUI's message dialog, for up to three actions.
package com.qmuiteam.qmui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class QMUIDialog extends AlertDialog {
    QMUIDialog(Context context) {
        super(context);
    }

    public static class MessageDialogBuilder {
        private final QMUIDialog dialog;
        private int actions;

        public MessageDialogBuilder(Context context) {
            dialog = new QMUIDialog(context);
        }

        public void setTitle(String title) {
            dialog.setTitle(title);
        }

        public void setMessage(String text) {
            dialog.setMessage(text);
        }

        // The first three actions go to the neutral, negative and positive buttons.
        public void addAction(String text, QMUIDialogAction.ActionListener listener) {
            int index = actions++;
            dialog.setButton(BUTTON_NEUTRAL + index, text, (d, which) -> listener.onClick(dialog, index));
        }

        public void show() {
            dialog.show();
        }
    }
}
