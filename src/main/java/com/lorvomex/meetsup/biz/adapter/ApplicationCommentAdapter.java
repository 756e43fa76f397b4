/*
 * Binds CommentEntity records into rows of the adapter_comment layout: account, creation time, a
 * star rating and the comment text. onBindViewHolder reads each field from the entity at the
 * position and writes it into views the holder found once, at creation. The list belongs to the
 * caller, and a null list gives no rows.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.CommentEntity;

import java.util.ArrayList;

/**
 * Lists the comments on an application: who wrote it, when, the stars given and the text. The
 * listener is stored, but no row reports to it.
 */
public class ApplicationCommentAdapter extends RecyclerView.Adapter<ApplicationCommentAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<CommentEntity> mDataList;
    private LayoutInflater mInflater;
    private OnAdapterOperateListener mListener;

    public ApplicationCommentAdapter(Context context, ArrayList<CommentEntity> list, OnAdapterOperateListener listener) {
        mContext = context;
        mDataList = list;
        mListener = listener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.adapter_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentEntity entity = mDataList.get(position);
        holder.tvAccount.setText(entity.getUserAccount());
        // The time string is shown exactly as the entity holds it; this class does no formatting.
        holder.tvTime.setText(entity.getCreatedTime());
        // A comment without a score shows no stars.
        holder.ratingStars.setRating(entity.getScore() != null ? entity.getScore().floatValue() : 0F);
        holder.tvComment.setText(entity.getEval());
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        TextView tvTime;
        /**
         * The star count and step size come from the row layout, not from this class.
         */
        RatingBar ratingStars;
        TextView tvComment;

        ViewHolder(View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tvAccount);
            tvTime = itemView.findViewById(R.id.tvTime);
            ratingStars = itemView.findViewById(R.id.ratingStars);
            tvComment = itemView.findViewById(R.id.tvComment);
        }
    }
}
