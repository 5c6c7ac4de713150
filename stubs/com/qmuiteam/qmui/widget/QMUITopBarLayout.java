// Stand-in for QMUI's top bar: a centred title, buttons at the sides.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class QMUITopBarLayout extends RelativeLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = add(new TextView(context), CENTER_IN_PARENT);
        title.setGravity(Gravity.CENTER);
    }

    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    public Button addLeftBackImageButton() {
        // Text button here; QMUI adds a back-arrow image button.
        return add(button("返回", NO_ID), ALIGN_PARENT_LEFT);
    }

    public QMUIAlphaImageButton addLeftImageButton(int imageRes, int id) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext(), null);
        button.setImageResource(imageRes);
        button.setId(id);
        return add(button, ALIGN_PARENT_LEFT);
    }

    public Button addRightTextButton(String text, int id) {
        return add(button(text, id), ALIGN_PARENT_RIGHT);
    }

    private Button button(String text, int id) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setId(id);
        return button;
    }

    /**
     * Views on one side overlap here; QMUI places each beside the previous one.
     */
    private <V extends View> V add(V view, int rule) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        addView(view, params);
        return view;
    }
}
