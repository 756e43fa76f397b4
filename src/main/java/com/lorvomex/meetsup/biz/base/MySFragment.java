package com.lorvomex.meetsup.biz.base;

import com.seltefen.base.ui.SFragment;

/**
 * App fragment base.
 */
public class MySFragment extends SFragment {
}
