// Stand-in for QMUI's message dialog, for up to three actions.
package com.qmuiteam.qmui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class QMUIDialog extends AlertDialog {
    QMUIDialog(Context context) {
        super(context);
    }

    public static class a {
        private final QMUIDialog dialog;
        private int actions;

        public a(Context context) {
            dialog = new QMUIDialog(context);
        }

        public a u(String title) {
            dialog.setTitle(title);
            return this;
        }

        public a B(String text) {
            dialog.setMessage(text);
            return this;
        }

        // The first three actions go to the neutral, negative and positive buttons.
        public a c(String text, b.b_2 listener) {
            int index = actions++;
            dialog.setButton(BUTTON_NEUTRAL + index, text, (d, which) -> listener.a(dialog, index));
            return this;
        }

        public QMUIDialog v() {
            dialog.show();
            return dialog;
        }
    }
}
