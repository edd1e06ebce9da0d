/*
 * Renders a feed of posts from many authors. It combines a list of DataBean posts with six string
 * lists passed in through setData, holding per-row values such as author name, avatar, hot tag,
 * like state and follow state. The lists are read by the same adapter position, so each list read
 * during binding must be at least as long as the post list, or binding throws
 * IndexOutOfBoundsException. onBindViewHolder fills a row and wires its taps. Detail, image,
 * login, author-page and share taps are handled here. Like, collect and follow taps go to
 * listeners that receive this row's views to restyle. No rows appear until setData runs, because a
 * null post list counts as zero rows.
 */
package com.ixvitix.kuaisou.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.Cursor.CollapsibleTextView;
import com.ixvitix.kuaisou.Cursor.MultiImageView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.activity.DetailsActivity;
import com.ixvitix.kuaisou.activity.LoginActivity;
import com.ixvitix.kuaisou.activity.PicInfoActivity;
import com.ixvitix.kuaisou.bean.DataBean;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;

import java.util.ArrayList;
import java.util.List;

public class RecommendTabAdapter extends RecyclerView.Adapter<RecommendTabAdapter.RecommendViewHolder> {
    private static final String TAG = "RecommendTabAdapter";
    private Context mContext;

    /**
     * Replaced by a new list on every bind that has images, so each grid keeps its own list rather
     * than one shared instance.
     */
    private ArrayList<String> mImgList;
    private String mSplit[];
    private String mNow;
    private String mHotName;
    /**
     * Only the context is taken here; rows arrive later through setData.
     */
    public RecommendTabAdapter(Context context) {
        mContext=context;
    }

    /**
     * Replaces all seven lists by reference and redraws every row. The lists are index-aligned:
     * entry i of each belongs to post i.
     */
    public void setData(List<DataBean> dataBeans, List<String> listName, List<String> listIcon, List<String> listHottag, List<String> is, List<String> sc,List<String> gz) {
        mDataBeans = dataBeans;
        mListName = listName;
        mListIcon = listIcon;
        mListHottag = listHottag;
        mIs = is;
        mSc = sc;
        mGz = gz;
        notifyDataSetChanged();

    }

    /**
     * Null until setData is called, which getItemCount reports as zero rows.
     */
    private List<DataBean> mDataBeans;
    private List<String> mListName = new ArrayList<>();
    private List<String> mListIcon = new ArrayList<>();
    private List<String> mListHottag = new ArrayList<>();
    private List<String> mIs = new ArrayList<>();
    private List<String> mSc = new ArrayList<>();
    private List<String> mGz = new ArrayList<>();
    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed only for LayoutParams; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recommend_item_view, viewGroup, false);
        return new RecommendViewHolder(view);
    }
    /**
     * Binds post i together with entry i of the parallel lists. The like state in mIs only sets
     * the count's text color ("0" grey, "1" red); any other value leaves the color the recycled
     * row had.
     */
    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder recommendViewHolder, final int i) {
        //赞 0,我没打赞 1打赞后
        if (mIs.get(i).equals("0")) {
            recommendViewHolder.mImageViewDzs.setTextColor(mContext.getResources().getColor(R.color.color_999));
        } else if (mIs.get(i).equals("1")) {
            recommendViewHolder.mImageViewDzs.setTextColor(mContext.getResources().getColor(R.color.themRed));
        }

        // Zero supports shows the word 赞; any other count shows the number, e.g. 3 gives "3".
        if (mDataBeans.get(i).getSupports()==0){
            recommendViewHolder.mImageViewDzs.setText("赞");
        }else {
            recommendViewHolder.mImageViewDzs.setText(""+mDataBeans.get(i).getSupports());
        }


        final DataBean dataBean = mDataBeans.get(i);
        final String logo = dataBean.getLogo();
        recommendViewHolder.mTextViewName.setText(mListName.get(i));

        String content = mDataBeans.get(i).getContent();//正文
        recommendViewHolder.mTextViewComent.setDesc(content, TextView.BufferType.NORMAL);
        String created_at = mDataBeans.get(i).getCreated_at();//时间
        recommendViewHolder.mTextViewTime.setText(created_at);
        //关注 0,未关注 1已关注
        recommendViewHolder.mTextViewGz.setText(mGz.get(i).equals("1") ? "取消关注" : "+关注");


        // The avatar comes from mListIcon at the same index. Tapping it opens the author's page,
        // set up further down.
        recommendViewHolder.mSimpleDraweeView.setImageURI(mListIcon.get(i));
        FrescoUtil.FrescoPipeline();


        // No logo hides the grid. Otherwise each comma-separated piece becomes one image, e.g.
        // "a,b,c" gives three. Trailing empty pieces are dropped by String.split.
        if (logo == null) {
            recommendViewHolder.mGridView.setVisibility(View.GONE);
        } else {
            recommendViewHolder.mGridView.setVisibility(View.VISIBLE);
            mSplit = logo.split(",");
            mImgList = new ArrayList<>();
            for (int i1 = 0; i1 < mSplit.length; i1++) {
                mImgList.add(mSplit[i1]);
            }
            recommendViewHolder.mGridView.setList(mImgList);
        }

        // Row taps and the mP area send identical extras to DetailsActivity: the post id, and this
        // row's name, avatar, hot tag and like state.
        recommendViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailsActivity.class);
                intent.putExtra("id", dataBean.getId());
                intent.putExtra("name", mListName.get(i));
                intent.putExtra("icon", mListIcon.get(i));
                intent.putExtra("hottag", mListHottag.get(i));
                intent.putExtra("is", mIs.get(i));
                mContext.startActivity(intent);
            }
        });

        //详情跳转
        recommendViewHolder.mP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailsActivity.class);
                intent.putExtra("id",  dataBean.getId());
                intent.putExtra("name", mListName.get(i));
                intent.putExtra("icon", mListIcon.get(i));
                intent.putExtra("hottag", mListHottag.get(i));
                intent.putExtra("is", mIs.get(i));
                mContext.startActivity(intent);
            }
        });

        // A long press on the comment icon opens LoginActivity. Returning false leaves the long
        // press unconsumed, so the view can still deliver a click when the finger lifts.
        recommendViewHolder.mImageViewPl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);


                return false;
            }
        });

        // The viewer receives the full comma-separated logo string and the tapped index. The cast
        // means the context must be an Activity, and the result returns under
        // MainConstant.REQUEST_CODE_MAIN.
        recommendViewHolder.mGridView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list", logo);
                intents.putExtra("position", position);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);
            }
        });


        //点赞
        recommendViewHolder.mD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener gets this row's icon and count views to restyle directly, plus the
                // like count read at tap time, less the user's own like. With no listener set, the
                // tap is ignored.
                if (mOnGreatClick != null) {
                    // Example: 8 supports with mIs "1" sends 7, and with "0" sends 8. The position
                    // i is the one captured when this row was bound.
                    mOnGreatClick.onGreatClicke(i,mDataBeans.get(i).getId(),recommendViewHolder.mImageViewDz,recommendViewHolder.mImageViewDzs,mDataBeans.get(i).getSupports() - (mIs.get(i).equals("1") ? 1 : 0));//发回
                }

            }
        });

        //收藏
        recommendViewHolder.mS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row position, the post id, and this row's collect icon and count
                // views so the listener can restyle them.
                mOnScClick.onSc(i, dataBean.getId(), recommendViewHolder.mImageViewSc, recommendViewHolder.mImageViewScs);
            }
        });

        //关注
        recommendViewHolder.mTextViewGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQxClicked != null) {
                    // Sends the author's user id as a string, not the post id, along with the
                    // follow label view. The listener can then switch the label between +关注 and
                    // 取消关注.
                    mQxClicked.onQx(i, "" + dataBean.getUser_id(), recommendViewHolder.mTextViewGz);
                }
            }
        });

        recommendViewHolder.mF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing only shows a toast saying the feature is not available.
                Toast.makeText(mContext, "暂无分享功能", Toast.LENGTH_SHORT).show();
            }
        });


        //主页跳转
        recommendViewHolder.mSimpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's page, keyed by the post's user id converted to a string.
                Intent intent = new Intent(mContext, PicInfoActivity.class);
                intent.putExtra("id", ""+dataBean.getUser_id());
                mContext.startActivity(intent);
            }
        });


    }
    @Override
    public int getItemCount() {
        return (mDataBeans == null) ? 0 : mDataBeans.size();
    }



    /**
     * Called on a like tap with the row position, the post id, this row's like icon and count
     * views, and the support count without the current user's like.
     */
    public interface onGreatClick{
        void onGreatClicke(int i, String id,ImageView img,TextView imgs,int supports);
    }

    private onGreatClick mOnGreatClick;

    public void setOnGreatClick(onGreatClick onGreatClick) {
        mOnGreatClick = onGreatClick;
    }


    /**
     * Called on a collect tap with the row position, the post id, and this row's collect icon and
     * count views.
     */
    public interface onScClick{
        void onSc(int i, String id,ImageView img,TextView imgs);
    }

    private onScClick mOnScClick;

    public void setOnScClick(onScClick onScClick) {
        mOnScClick = onScClick;
    }


    /**
     * Called on a follow tap with the row position, the author's user id, and the follow label
     * view.
     */
    public interface QxClicked{
        void onQx(int i, String id,TextView img);
    }

    private QxClicked mQxClicked;

    public void setQxClicked(QxClicked qxClicked) {
        mQxClicked = qxClicked;
    }

    /**
     * Looks up the row's views once per inflated layout, including the follow label sd_gz. The d,
     * p, s and f layouts are the tap areas for like, detail, collect and share.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder{

        TextView mTextViewGz;
        SimpleDraweeView mSimpleDraweeView;
        TextView mTextViewName,mTextViewTime;
        ImageView mTextViewDel;
        CollapsibleTextView mTextViewComent;
        MultiImageView mGridView;
        ImageView mImageViewDz,mImageViewPl,mImageViewSc,mImageViewFx;
        TextView mImageViewLl,mImageViewDzs,mImageViewXxs,mImageViewScs,mTextViewHt;
        RelativeLayout mD,mP,mS,mF;
        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            mSimpleDraweeView=itemView.findViewById(R.id.sd_img);
            mTextViewName=itemView.findViewById(R.id.sd_name);
            mTextViewGz=itemView.findViewById(R.id.sd_gz);
            mTextViewTime=itemView.findViewById(R.id.sd_time);
            mTextViewDel=itemView.findViewById(R.id.sd_del);
            mTextViewComent=itemView.findViewById(R.id.sd_txt_coment);
            mGridView=itemView.findViewById(R.id.sd_gv);
            mImageViewDz=itemView.findViewById(R.id.sd_dz);
            mTextViewHt= itemView.findViewById(R.id.sd_ht);
            mImageViewPl=itemView.findViewById(R.id.sd_xx);
            mImageViewSc=itemView.findViewById(R.id.sd_sc);
            mImageViewFx=itemView.findViewById(R.id.sd_fx);
            mImageViewLl=itemView.findViewById(R.id.sd_ll);
            mImageViewDzs=itemView.findViewById(R.id.dz);
            mImageViewXxs=itemView.findViewById(R.id.xx);
            mImageViewScs=itemView.findViewById(R.id.sc);
            mD=itemView.findViewById(R.id.d);
            mP=itemView.findViewById(R.id.p);
            mS=itemView.findViewById(R.id.s);
            mF=itemView.findViewById(R.id.f);
        }
    }
}
