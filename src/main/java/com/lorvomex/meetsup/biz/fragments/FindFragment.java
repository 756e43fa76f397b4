/*
 * Tab fragment that shows a header and two cards, each of which starts another screen when tapped.
 * newInstance stores two strings in the argument bundle and onCreate reads them back. onCreateView
 * inflates and binds the layout and keeps the Unbinder, onViewCreated attaches the click handlers
 * once binding is done, and onDestroyView releases the bindings. showMessage leaves out one
 * specific message instead of showing it.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.SHeader;
import com.seltefen.base.ui.SFragment;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FindFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FindFragment extends SFragment {
  /**
   * Keys under which newInstance stores the two strings and onCreate reads them back.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  @BindView(R.id.sHeader)
  SHeader header;
  @BindView(R.id.app_luluchain)
  CardView luluChain;
  @BindView(R.id.app_meeting)
  CardView meeting;

  /**
   * Returned by ButterKnife.bind in onCreateView; onDestroyView needs it to clear the view fields,
   * and it is null before the view is created.
   */
  Unbinder unbinder;

  private String mParam1;
  private String mParam2;


  public FindFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment FindFragment.
   */
  public static FindFragment newInstance(String param1, String param2) {
    // Arguments go in a Bundle rather than a constructor, so the system can recreate the fragment
    // through the empty constructor with the same values.
    FindFragment fragment = new FindFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, for example when the fragment is created through the empty constructor
    // directly, both params stay null.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_find_pa, container, false);
    unbinder = ButterKnife.bind(this, view);
    // header is usable here only because bind ran on the line above.
    header.setTitle(getString(R.string.tab_find));
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    meeting.setClickable(true);
    // getContext is called when the card is tapped, so the fragment's current host is the one
    // passed to Starter.
    meeting.setOnClickListener(v -> Starter.startMeetingManagerActivity(getContext()));
    luluChain.setClickable(true);
    luluChain.setOnClickListener(v -> Starter.startLuLuChainApplicationActivity(getContext()));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding after every view teardown is required; calling unbind twice on the same Unbinder
    // throws.
    unbinder.unbind();
  }

  @Override
  public void showMessage(String msg) {
    // Any message equal to the tip_illeagle_request string is dropped silently. msg must be
    // non-null, and a context must be attached when this is called.
    if (!msg.equals(getContext().getString(R.string.tip_illeagle_request)))
      Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
  }
}
