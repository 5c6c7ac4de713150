// Stand-in for QMUI's dialog action listener.
package com.qmuiteam.qmui.widget.dialog;

public class b {
    public interface b_2 {
        void a(QMUIDialog dialog, int index);
    }
}
