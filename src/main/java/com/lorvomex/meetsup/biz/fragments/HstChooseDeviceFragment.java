package com.lorvomex.meetsup.biz.fragments;

/**
 * ChooseDeviceFragment under the name its shipped ViewBinding uses: the same three bound fields,
 * layout and presenter (one or two device types).
 */
public class HstChooseDeviceFragment extends ChooseDeviceFragment {
}
