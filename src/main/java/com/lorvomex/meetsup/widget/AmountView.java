/*
 * Holds an integer count and keeps it in step with the text field, taking changes from the two
 * buttons and from typing. Button changes go through setAmount, which rewrites the field while the
 * text watcher is detached, and then notify once. Typed changes arrive through afterTextChanged
 * and notify there. The listener receives this view, the new count and the previous one.
 */
package com.lorvomex.meetsup.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorvomex.meetsup.R;

/**
 * Count picker: minus and plus buttons around a number field. It starts at 0 and never goes
 * below it. Every change by the user reaches the listener with the new and the old count;
 * setAmount changes the count without telling the listener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * This is the count the view reports; the field's text only displays it.
     */
    private int amount = 0;
    private OnAmountChangeListener mListener;
    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);
        // Written before the watcher is attached, so the initial 0 raises no change.
        etAmount.setText(String.valueOf(amount));
        etAmount.addTextChangedListener(this);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
        showAmount();
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Saved before setAmount so the listener can get both values, for example 5 and 4 after a
        // plus tap from 4.
        int oldAmount = amount;
        if (v.getId() == R.id.btnDecrease) {
            // A minus tap at 0 changes nothing and tells no one.
            if (amount > 0) {
                setAmount(amount - 1);
                notifyChange(oldAmount);
            }
        } else if (v.getId() == R.id.btnIncrease) {
            setAmount(amount + 1);
            notifyChange(oldAmount);
        }
    }

    /**
     * The field takes digits only and at most four of them; an empty field counts as 0.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Example: the field changing from "4" to "45" gives 45, which differs from 4, so the
        // listener gets 45 and 4; clearing the field gives 0.
        int value = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
        // Equal values are skipped, so a rewrite that yields the same number raises no notice.
        if (value != amount) {
            int oldAmount = amount;
            amount = value;
            notifyChange(oldAmount);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    private void notifyChange(int oldAmount) {
        if (mListener != null) {
            mListener.onAmountChange(this, amount, oldAmount);
        }
    }

    private void showAmount() {
        // The watcher is off while the field is rewritten, so afterTextChanged does not run for
        // text the code itself set.
        etAmount.removeTextChangedListener(this);
        etAmount.setText(String.valueOf(amount));
        // Puts the cursor after the last digit so that further typing appends to the number.
        etAmount.setSelection(etAmount.getText().length());
        etAmount.addTextChangedListener(this);
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount, int oldNum);
    }
}
