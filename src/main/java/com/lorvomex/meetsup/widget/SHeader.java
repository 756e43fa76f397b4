/*
 * A reusable top bar: it inflates s_header_layout into itself and offers setters that show, hide
 * and rewire a back area, a title, three right-side icons or toggles, a right button and a right
 * text area. Both constructors run init, which binds the views and hides the title, back text and
 * back icon until a setter shows them. Image arguments use -1 to mean "hide"; a null listener
 * keeps the one already attached. The default back action finishes the hosting Activity.
 */
package com.lorvomex.meetsup.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvomex.meetsup.R;

public class SHeader extends LinearLayout implements View.OnClickListener {

    private RelativeLayout rlGeneralHead;
    private RelativeLayout rlBack;
    private RelativeLayout rlJustBack;
    private RelativeLayout rlRightMenu;
    private ImageView ivBack;
    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvRightMenuOnBg;
    private ImageView ivRightMenu;
    private ImageView ivRightMenuTwo;
    private CheckBox ivRightMenuSecond;
    private Button btnRight;

    /**
     * The setters use these fields without null checks, so init must run first, which both
     * constructors ensure. btnRight and ivRightMenu also get this class as their listener, but
     * onClick handles only the back ids, so they do nothing until setRightMenu replaces the
     * listener.
     */
    private void assignViews(View view) {
        rlGeneralHead = view.findViewById(R.id.rlGeneralHead);
        rlBack = view.findViewById(R.id.rlBack);
        rlJustBack = view.findViewById(R.id.rlJustBack);
        rlRightMenu = view.findViewById(R.id.rlRightMenu);
        ivBack = view.findViewById(R.id.ivBack);
        tvBack = view.findViewById(R.id.tvBack);
        tvTitle = view.findViewById(R.id.tv_title);
        tvRightMenuOnBg = view.findViewById(R.id.tvRightMenuOnBg);
        btnRight = view.findViewById(R.id.btn_right);
        ivRightMenu = view.findViewById(R.id.ivRightMenu);
        ivRightMenuTwo = view.findViewById(R.id.ivRightMenuTwo);
        ivRightMenuSecond = view.findViewById(R.id.ivRightMenuSecond);

        rlBack.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        ivRightMenu.setOnClickListener(this);
    }

    public SHeader(Context context) {
        super(context);
        init();
    }

    public SHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With this as root, the layout is attached to the header itself, so the findViewById
        // calls in assignViews search its new children.
        View view = inflater.inflate(R.layout.s_header_layout, this);
        assignViews(view);
        tvTitle.setVisibility(View.GONE);
        tvBack.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlBack:
            case R.id.rlJustBack:
                ((Activity) getContext()).finish();
                break;
        }
    }

    public void setBackButton(int imgRes, OnClickListener clickListener) {
        // -1 hides the icon and leaves its old image; any other value is used as a drawable id. A
        // non-null listener replaces the default finish action on rlBack.
        ivBack.setVisibility(imgRes != -1 ? View.VISIBLE : View.GONE);
        if (imgRes != -1) {
            ivBack.setImageResource(imgRes);
        }
        if (clickListener != null) {
            rlBack.setOnClickListener(clickListener);
        }
    }

    public void setBackButtonWithText(int imgRes, String text, OnClickListener clickListener) {
        // Example: (-1, "Back", null) shows just the label "Back", hides the icon and keeps the
        // current click handler.
        tvBack.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        ivBack.setVisibility(imgRes == -1 ? View.GONE : View.VISIBLE);
        if (imgRes != -1) {
            ivBack.setImageResource(imgRes);
        }
        if (clickListener != null) {
            rlBack.setOnClickListener(clickListener);
        }
        tvBack.setText(text);
    }

    public void showBackButton(OnClickListener clickListener) {
        // Swaps the full back area for rlJustBack; the given listener is its only handler, so null
        // leaves it without a click action.
        rlBack.setVisibility(View.GONE);
        rlJustBack.setVisibility(View.VISIBLE);
        rlJustBack.setOnClickListener(clickListener);
    }

    public void setBackButtonWithText(int imgRes, String text,boolean flag, OnClickListener clickListener) {
        tvBack.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        ivBack.setVisibility(imgRes == -1 ? View.GONE : View.VISIBLE);
        if (imgRes != -1) {
            // With flag true, the resource becomes the label's background instead of the icon's
            // image; ivBack is still shown but keeps its previous image.
            if(flag) {
                tvBack.setBackgroundResource(imgRes);
            }else{
                ivBack.setImageResource(imgRes);
            }
        }
        if (clickListener != null) {
            rlBack.setOnClickListener(clickListener);
        }
        tvBack.setText(text);
    }
    public void setTitle(String text) {
        tvTitle.setText(text);
        tvTitle.setVisibility(View.VISIBLE);
    }


    public void setRightMenu(int imgRes, OnClickListener clickListener) {
        ivRightMenu.setVisibility(imgRes != -1 ? View.VISIBLE : View.GONE);
        if (imgRes != -1) {
            ivRightMenu.setImageResource(imgRes);
        }
        if (clickListener != null) {
            ivRightMenu.setOnClickListener(clickListener);
        }
    }
    public void setRightMenuSecond(int imgRes,boolean isCheck, CompoundButton.OnCheckedChangeListener clickListener) {
        ivRightMenuSecond.setVisibility(imgRes != -1 ? View.VISIBLE : View.GONE);
        // The state is set before the new listener is attached, so the new listener is not
        // notified; a listener from an earlier call still fires.
        ivRightMenuSecond.setChecked(isCheck);
        if (imgRes != -1) {
            ivRightMenuSecond.setButtonDrawable(imgRes);
        }
        if (clickListener != null) {
            ivRightMenuSecond.setOnCheckedChangeListener(clickListener);
        }
    }

    public void setRightMenuTwo(int imgRes, OnClickListener clickListener) {
        ivRightMenuTwo.setVisibility(imgRes != -1 ? View.VISIBLE : View.GONE);
        if (imgRes != -1) {
            ivRightMenuTwo.setImageResource(imgRes);
        }
        if (clickListener != null) {
            ivRightMenuTwo.setOnClickListener(clickListener);
        }
    }

    public void setRightMenu(int imgRes, String text, OnClickListener clickListener) {
        // Unlike the icon setters, this always shows btnRight; -1 only gives it a transparent
        // background, so it shows as plain text.
        if (imgRes != -1) {
            btnRight.setBackgroundResource(imgRes);
        } else {
            btnRight.setBackgroundResource(android.R.color.transparent);
        }
        btnRight.setText(text);
        if (clickListener != null) {
            btnRight.setOnClickListener(clickListener);
        }
        btnRight.setVisibility(View.VISIBLE);
    }

    public void setTextOnRightMenu(String text, OnClickListener clickListener) {
        // Null or empty text hides the area and leaves its listener alone; otherwise the given
        // listener, even null, replaces the old one.
        if (!TextUtils.isEmpty(text)) {
            rlRightMenu.setVisibility(View.VISIBLE);
            tvRightMenuOnBg.setText(text);
            rlRightMenu.setOnClickListener(clickListener);
        } else {
            rlRightMenu.setVisibility(View.GONE);
        }

    }

    public void setHeadBackGround(int color) {
        rlGeneralHead.setBackgroundColor(color);
    }

    /**
     * Returns the icon, not btnRight; getRightMenuButton gives the button.
     */
    public View getRightMenu() {
        return ivRightMenu;
    }

    public void setBackButtonColor(int color){

        tvBack.setTextColor(color);
    }

    public void setTitleTextColorGrey(){
        // RGB 102,102,102 is hex 666666, applied to the title and the right button alike.
        tvTitle.setTextColor(Color.rgb(102, 102, 102));
        btnRight.setTextColor(Color.rgb(102, 102, 102));
    }

    public Button getRightMenuButton(){
        return btnRight;
    }
}
