/*
 * Shows meeting rooms in a RecyclerView, one card per MeetEntity in data, or five placeholder
 * cards while data is null. With real data, taps on a row's close button, member icon or card go
 * to the OnAdapterOperateListener with operation codes 2, 3 and 4 and the row position. In
 * placeholder mode the same taps act on their own: they open the member manager or room detail
 * screen through Starter with null arguments, or show a bottom close dialog. Whether serverInfo is
 * null decides if each row shows its server header. The setters only swap references, so callers
 * must notify the adapter afterwards.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;

import java.util.List;

import per.goweii.anylayer.AnyLayer;

public class MeetingRoomAdapter extends RecyclerView.Adapter<MeetingRoomAdapter.MeetingRoomViewHolder> {

    private String TAG;
    /**
     * Null is a mode, not an error: getItemCount then reports five rows and onBindViewHolder wires
     * placeholder actions instead of reading entities.
     */
    private List<MeetEntity> data;
    private Context context;
    private OnAdapterOperateListener mListener;
    /**
     * Only its nullness is read. Non-null hides each row's header block, and the server name, id
     * and state views are then left unset.
     */
    private MyDeviceEntity serverInfo;

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Only the reference is replaced. RecyclerView redraws nothing until one of the adapter's
     * notify methods is called.
     */
    public void setData(List<MeetEntity> data) {
        this.data = data;
    }

    public void setServerInfo(MyDeviceEntity serverInfo) {
        this.serverInfo = serverInfo;
    }

    /**
     * Leaves every field null, so the adapter shows five placeholder rows until setData is called.
     * setContext must be called before a placeholder tap, because Starter and AnyLayer both take
     * that context.
     */
    public MeetingRoomAdapter() {
    }

    public MeetingRoomAdapter(List<MeetEntity> data, Context context, OnAdapterOperateListener listener) {
        super();
        this.data = data;
        this.context = context;
        this.mListener = listener;
    }

    public void setOnAdapterOperateListener(OnAdapterOperateListener listener) {
        this.mListener = listener;
    }

    @Override
    public MeetingRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The
        // parent's context is used here, so inflation works even if setContext was never called.
        return new MeetingRoomViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.meetingroom_listitem, parent, false));
    }

    @Override
    public void onBindViewHolder(MeetingRoomViewHolder holder, final int pos) {

        if (data != null) {
            // pos is always below data.size(), because getItemCount returns that size whenever
            // data is non-null.
            MeetEntity entity = data.get(pos);
            String userName = entity.getUserName();
            // Both branches write hostName and host so a recycled holder never keeps a previous
            // row's text. For example, name "admin" with account "1001" shows "admin" and " /
            // 1001", while a null name shows "" and "1001".
            if (userName != null) {
                holder.hostName.setText(userName);
                holder.host.setText(" / " + entity.getUserAccount());
            } else {
                holder.hostName.setText("");
                holder.host.setText(entity.getUserAccount());
            }
            holder.createTime.setText(entity.getCreatedTime());
            holder.members.setText(String.valueOf(entity.getMeetnum()));
            holder.roomName.setText(entity.getName());

            // Only whether serverInfo is set matters here. When it is set, the header is hidden
            // and its three views are skipped.
            if (serverInfo != null) {
                holder.listHead.setVisibility(View.GONE);
            } else {
                holder.serverName.setText(entity.getDeviceName());
                holder.serverId.setText(entity.getMid());
                // setImageLevel picks the drawable level, so the entity's state number maps to a
                // level of the state icon resource.
                holder.roomState.setImageLevel(entity.getState());
            }

            // pos is captured when the row is bound, and rebinding replaces each listener. The
            // codes follow OnAdapterOperateListener: 2 closes a meeting, 3 manages members, 4
            // opens room details. Taps do nothing while mListener is null.
            holder.close.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onOperate(pos, 2);
                }
            });
            holder.membersIcon.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onOperate(pos, 3);
                }
            });
            holder.roomCard.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onOperate(pos, 4);
                }
            });
        } else {
            // Placeholder rows call the Starter screens directly with null arguments and never
            // touch mListener.
            holder.membersIcon.setOnClickListener(v -> {
                Starter.startMeetingMemberManagerActivity(context, null, null);
            });
            holder.roomCard.setOnClickListener(v -> {
                Starter.startRoomDetailActivity(context, null, null);
            });
            holder.close.setOnClickListener(v -> {
                // Builds a bottom dialog that closes when touched outside. Both of its buttons
                // only dismiss it, so nothing is reported back.
                AnyLayer.dialog(context)
                        .contentView(R.layout.dialog_close_meeting)
                        .gravity(Gravity.BOTTOM)
                        .cancelableOnTouchOutside(true)
                        .backgroundColorRes(R.color.dialog_bg)
                        .bindData(layer -> {
                            layer.getView(R.id.btnCancel).setOnClickListener(v1 -> {
                                layer.dismiss();
                            });
                            layer.getView(R.id.btnSubmit).setOnClickListener(v12 -> {
                                layer.dismiss();
                            });
                        })
                        .show();

            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields five placeholder rows, while an empty list yields zero rows.
        return data == null ? 5 : data.size();
    }

    /**
     * Looks up each row's views once, when the row is inflated, so onBindViewHolder only sets
     * values on cached references.
     */
    static class MeetingRoomViewHolder extends RecyclerView.ViewHolder {
        ImageView roomState;
        TextView serverName;
        TextView serverId;
        TextView roomName;
        TextView host;
        TextView members;
        TextView createTime;
        Button close;
        ImageView membersIcon;
        CardView roomCard;
        RelativeLayout listHead;
        TextView hostName;

        public MeetingRoomViewHolder(View itemView) {
            super(itemView);
            roomState = itemView.findViewById(R.id.meetingroom_state);
            serverName = itemView.findViewById(R.id.server_name);
            serverId = itemView.findViewById(R.id.server_id);
            roomName = itemView.findViewById(R.id.room_name);
            host = itemView.findViewById(R.id.host_value);
            members = itemView.findViewById(R.id.members_value);
            createTime = itemView.findViewById(R.id.createtime_value);
            close = itemView.findViewById(R.id.btn_close);
            membersIcon = itemView.findViewById(R.id.members_icon);
            roomCard = itemView.findViewById(R.id.meetingroom_card);
            listHead = itemView.findViewById(R.id.list_head);
            hostName = itemView.findViewById(R.id.host_name);
        }
    }
}
