/*
 * Binds ChannelEntity records into rows of the adapter_renew_channel layout and keeps the set of
 * chosen channel ids apart from the entities. switchCheckId and setChosedIdList change that set
 * and redraw every row. onBindViewHolder checks a row's box when its entity id is in the set, so
 * the boxes always follow the set, never the other way round. getChosedIdList hands out the live
 * list itself.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists channels for renewal with a check mark per row. The chosen ids are kept here; the row's
 * check box only shows the state, taps are handled by the list's item click.
 */
public class RenewChannelAdapter extends RecyclerView.Adapter<RenewChannelAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<ChannelEntity> mDataList;
    private LayoutInflater mInflater;
    private OnAdapterOperateListener mListener;
    /**
     * Starts empty and holds ids rather than positions, so a choice stays with its channel when
     * the list is reordered or refilled.
     */
    private ArrayList<String> chosedIdList = new ArrayList<>();

    public RenewChannelAdapter(Context context, ArrayList<ChannelEntity> list, OnAdapterOperateListener mListener) {
        mContext = context;
        mDataList = list;
        this.mListener = mListener;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Adds the id when it is not chosen yet, removes it otherwise.
     */
    public void switchCheckId(String id) {
        // remove returns true only when the id was present, so one call both detects and undoes a
        // choice; an id is added only when absent, so duplicates never arise here. Toggling the
        // same id twice, for example, leaves the list as it was.
        if (!chosedIdList.remove(id)) {
            chosedIdList.add(id);
        }
        // Redraws every row because the position of the toggled id is not known here.
        notifyDataSetChanged();
    }

    public ArrayList<String> getChosedIdList() {
        // Returns the field itself, so changes the caller makes to it alter the check marks on the
        // next bind.
        return chosedIdList;
    }

    public void setChosedIdList(List<String> idList) {
        // Copies the given list, so later changes to the caller's list do not affect the choice;
        // passing null throws here.
        chosedIdList = new ArrayList<>(idList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.adapter_renew_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChannelEntity entity = mDataList.get(position);
        // contains compares with equals, so the entity's id must equal a stored id string exactly
        // for the box to be checked.
        holder.cbChoose.setChecked(chosedIdList.contains(entity.getId()));
        holder.tvChannelName.setText(entity.getName());
        holder.tvLinkType.setText(entity.getLinkType());
        holder.tvEndTime.setText(entity.getEndTime());
        // timeState must be a valid index into app_channel_time_states, or binding throws.
        holder.tvTimeState.setText(mContext.getResources().getStringArray(R.array.app_channel_time_states)[entity.getTimeState()]);
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbChoose;
        TextView tvChannelName;
        TextView tvLinkType;
        TextView tvEndTime;
        TextView tvTimeState;

        public ViewHolder(View itemView) {
            super(itemView);
            cbChoose = itemView.findViewById(R.id.cbChoose);
            tvChannelName = itemView.findViewById(R.id.tvChannelName);
            tvLinkType = itemView.findViewById(R.id.tvLinkType);
            tvEndTime = itemView.findViewById(R.id.tvEndTime);
            tvTimeState = itemView.findViewById(R.id.tvTimeState);
        }
    }
}
