/*
 * Renders one user's posts as a RecyclerView list. Every row shows the single author name and
 * avatar given to the constructor, and takes its text, images, like, collect and view counts from
 * the DongtaisBean at its position. onBindViewHolder fills a recycled row and wires its buttons.
 * Image taps, row taps and detail taps open other activities directly. Like, collect and delete
 * taps go to optional listeners, with the row position and the post id as a string. The listener
 * fields are read at tap time, so a setter call also affects rows already on screen.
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
import com.ixvitix.kuaisou.PicInfo.activity.DongtaiDetailsActivity;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.Utils.FrescoUtil;
import com.ixvitix.kuaisou.activity.DetailsActivity;
import com.ixvitix.kuaisou.bean.MyIssueBean;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.dynamic.view.MainConstant;

import java.util.ArrayList;
import java.util.List;

public class MyIssueAdapter extends RecyclerView.Adapter<MyIssueAdapter.MyIssueViewHolder> {

   /**
    * The constructor replaces this with the caller's list, held by reference. getItemCount treats
    * a null list as zero rows.
    */
   private List<MyIssueBean.DongtaisBean> mDongtaisBeans = new ArrayList<>();
           private Context mContext;
            MyIssueBean.UserBean mUser;
            private String mAvatar;
        /**
         * The user and avatar belong to the author of every post in the list; no row overrides
         * them.
         */
        public MyIssueAdapter(Context mContext, MyIssueBean.UserBean user, String ava, List<MyIssueBean.DongtaisBean> dongtaisBeans) {
          this.mContext=mContext;
          this.mUser=user;
          this.mAvatar=ava;
          this.mDongtaisBeans=dongtaisBeans;
    }

    @NonNull
    @Override
    public MyIssueViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout root's LayoutParams are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ssue_item_view, viewGroup, false);


        return new MyIssueViewHolder(view);
    }

    private String mSplit[];
    private String mName;
    private String mNow;
    @Override
    public void onBindViewHolder(@NonNull MyIssueViewHolder myIssueViewHolder, final int i) {

        // Every view is set on each bind because holders are recycled. Only "0" and "1" are
        // handled for the like state, so any other value leaves the icon and text color from
        // whatever post this holder showed last.
        myIssueViewHolder.mTextViewHt.setVisibility(View.GONE);//隐藏热贴标签
        //赞 0,我没打赞 1打赞后
        if (mDongtaisBeans.get(i).getLogin_support().equals("0")){
            myIssueViewHolder.mImageViewDz.setImageResource(R.drawable.dianzan);
            myIssueViewHolder.mImageViewDzs.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }else if (mDongtaisBeans.get(i).getLogin_support().equals("1")){
            myIssueViewHolder.mImageViewDzs.setTextColor(mContext.getResources().getColor(R.color.themRed));
            myIssueViewHolder.mImageViewDz.setImageResource(R.drawable.dianzanred);
        }

        // A count of zero shows the word 赞 as a label; any other count shows the number, e.g. 12
        // gives "12".
        if (mDongtaisBeans.get(i).getSupports()==0){
            myIssueViewHolder.mImageViewDzs.setText("赞");
        }else {
            myIssueViewHolder.mImageViewDzs.setText(""+mDongtaisBeans.get(i).getSupports());
        }

        //收藏状态
        if (mDongtaisBeans.get(i).isLogin_collect()==false){//false 我没收藏 true 收藏后
            myIssueViewHolder.mImageViewSc.setImageResource(R.drawable.sc);
            myIssueViewHolder.mImageViewScs.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }else if (mDongtaisBeans.get(i).isLogin_collect()==true){
            myIssueViewHolder.mImageViewSc.setImageResource(R.drawable.scred);
            myIssueViewHolder.mImageViewScs.setTextColor(mContext.getResources().getColor(R.color.themRed));
        }

        String content = mDongtaisBeans.get(i).getContent();//正文
        myIssueViewHolder.mTextViewComent.setDesc(content, TextView.BufferType.NORMAL);


        // Name and avatar come from the one user, so they are the same on every row.
        myIssueViewHolder.mTextViewName.setText(mUser.getName());//名字

        myIssueViewHolder.mSimpleDraweeView.setImageURI(mAvatar);//头像
        FrescoUtil.FrescoPipeline();

        String created_at = mDongtaisBeans.get(i).getCreated_at();//时间
        myIssueViewHolder.mTextViewTime.setText(created_at);
        final String logo = mDongtaisBeans.get(i).getLogo();
        // A post with no logo hides the image grid. Otherwise the comma-separated string becomes
        // one grid entry per piece, e.g. "a.jpg,b.jpg" gives two images. String.split drops
        // trailing empty pieces, so "a.jpg," gives one.
        if (logo == null) {
            myIssueViewHolder.mGridView.setVisibility(View.GONE);
        } else {
            myIssueViewHolder.mGridView.setVisibility(View.VISIBLE);
            mSplit = logo.split(",");
            List<String> imgList = new ArrayList<>();
            for (int i1 = 0; i1 < mSplit.length; i1++) {
                imgList.add(mSplit[i1]);
            }
            myIssueViewHolder.mGridView.setList(imgList);
        }
        // The listener is attached even when the grid is hidden. The viewer receives the whole
        // comma-separated logo string and the tapped index, not the split list.
        myIssueViewHolder.mGridView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The context must be an Activity, or the cast before startActivityForResult
                // throws ClassCastException. The result returns to that Activity under
                // MainConstant.REQUEST_CODE_MAIN.
                Intent intents = new Intent(mContext, PlusImageActivity.class);
                intents.putExtra("img_list", logo);
                intents.putExtra("position", position);
                ((Activity) mContext).startActivityForResult(intents, MainConstant.REQUEST_CODE_MAIN);
            }
        });

        // Builds the view label from the count, e.g. 37 views gives 浏览37次.
        myIssueViewHolder.mImageViewLl.setText("浏览"+mDongtaisBeans.get(i).getViews()+"次");
        //点赞
        myIssueViewHolder.mD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Listeners are optional, and with none set the tap does nothing. The row's icon
                // and count views go to the listener so it can restyle this row itself, together
                // with the like count read at tap time, less the user's own like.
                if (mOnGreatClick != null) {
                    // Example: 5 supports with Login_support "1" sends 4, and with "0" sends 5.
                    // The position i is the one captured when this row was bound.
                    mOnGreatClick.onGreatClicke(i,""+mDongtaisBeans.get(i).getId(),myIssueViewHolder.mImageViewDz,myIssueViewHolder.mImageViewDzs,mDongtaisBeans.get(i).getSupports() - (mDongtaisBeans.get(i).getLogin_support().equals("1") ? 1 : 0));
                }


            }
        });

        //收藏
        myIssueViewHolder.mS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnScClick != null) {
                    // No count is passed here. The listener gets the row position, the id as a
                    // string, and this row's collect icon and count views so it can restyle them.
                    mOnScClick.onSc(i,""+mDongtaisBeans.get(i).getId(),myIssueViewHolder.mImageViewSc,myIssueViewHolder.mImageViewScs);
                }


            }
        });


        //删除
        myIssueViewHolder.mTextViewDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelClicked != null) {
                    // The adapter removes nothing itself; any change to the list and any notify
                    // call must come from the listener.
                    mDelClicked.onDel(i,""+mDongtaisBeans.get(i).getId());
                }
            }
        });


        // A tap on the row body opens DongtaiDetailsActivity, while the mP area opens
        // DetailsActivity. Both send the post id as a string with the shared name and avatar.
        myIssueViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, DongtaiDetailsActivity.class);
                intent.putExtra("id", mDongtaisBeans.get(i).getId()+"");
                intent.putExtra("name", mUser.getName());
                intent.putExtra("icon", mAvatar);
                ((Activity)mContext).startActivity(intent);
            }
        });
        //详情跳转
        myIssueViewHolder.mP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailsActivity.class);
                intent.putExtra("id",""+mDongtaisBeans.get(i).getId());
                intent.putExtra("name",mUser.getName());
                intent.putExtra("icon", mAvatar);
                // hottag is sent empty, matching the hot-tag label hidden at the start of binding.
                // This start uses the plain Context, so no Activity cast is needed.
                intent.putExtra("hottag", "");
                mContext.startActivity(intent);
            }
        });

        myIssueViewHolder.mF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing only shows a toast saying the feature is not available.
                Toast.makeText(mContext, "暂无分享功能", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mDongtaisBeans == null) ? 0 : mDongtaisBeans.size();
    }

    public void setOnGreatClick(onGreatClick onGreatClick) {
        mOnGreatClick = onGreatClick;
    }


    /**
     * Looks up the row's views once per inflated layout so binding does no searches. The d, p, s
     * and f layouts are the tap areas for like, detail, collect and share.
     */
    class MyIssueViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView mSimpleDraweeView;
        TextView mTextViewName,mTextViewTime;
        ImageView mTextViewDel;
        CollapsibleTextView mTextViewComent;
        MultiImageView mGridView;
        ImageView mImageViewDz,mImageViewPl,mImageViewSc,mImageViewFx;
        TextView mImageViewLl,mImageViewDzs,mImageViewXxs,mImageViewScs,mTextViewHt;
        RelativeLayout mD,mP,mS,mF;

        public MyIssueViewHolder(@NonNull View itemView) {
            super(itemView);
            mSimpleDraweeView=itemView.findViewById(R.id.sd_img);
            mTextViewName=itemView.findViewById(R.id.sd_name);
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

    /**
     * Called on a like tap with the row position, the post id, this row's like icon and count
     * views, and the support count excluding the current user's own like.
     */
    public interface onGreatClick{
        void onGreatClicke( int i, String id,ImageView img,TextView imgs,int supports);
    }

    private onGreatClick mOnGreatClick;


    public void setOnScClick(onScClick onScClick) {
        mOnScClick = onScClick;
    }

    private onScClick mOnScClick;

    /**
     * Called on a collect tap. The ImageView and TextView are this row's collect icon and count.
     */
    public interface onScClick{
        void onSc( int i, String id,ImageView img,TextView imgs);
    }

    public void setDelClicked(DelClicked delClicked) {
        mDelClicked = delClicked;
    }

    private DelClicked mDelClicked;

    /**
     * Called on a delete tap with the row position and the post id as a string.
     */
    public interface DelClicked{
        void onDel( int i, String id);
    }
}
