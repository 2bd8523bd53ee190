// Stand-in for getActivity's TitleBar (com.github.getActivity:TitleBar, not served): a bar with a left, a centre
// and a right text view; only the members that the project calls.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    /**
     * XML attributes such as a title or icons are not read here and take effect only through the
     * setters, while the real TitleBar applies them from the layout.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = addText(Gravity.CENTER);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    private TextView addText(int gravity) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setLeftTitle(CharSequence text) { leftView.setText(text); return this; }

    public TitleBar setLeftIcon(int id) { leftView.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0); return this; }

    public TitleBar setRightTitle(CharSequence text) { rightView.setText(text); return this; }

    public TitleBar setRightIcon(int id) { rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0); return this; }

    public TitleBar setTitle(CharSequence text) { titleView.setText(text); return this; }

    public TextView getTitleView() { return titleView; }

    public TextView getLeftView() { return leftView; }

    public TextView getRightView() { return rightView; }
}
