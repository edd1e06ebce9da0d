/*
 * Shows a user's dongtai list with like and collect buttons. initData reads the current user id
 * from the "user_id" preferences and the target id from the host activity's intent, then requests
 * the list. netSuccess branches on the parsed type. UserDetailsBean builds the adapter and its
 * click callbacks, RegBean completes a like, and SuppBean completes a collect. The callbacks store
 * the tapped row's views in fields, and the later response updates those views, so the fields
 * carry state from a click to its response.
 */
package com.ixvitix.kuaisou.PicInfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvitix.kuaisou.NetRetrofitUtils.Apis;
import com.ixvitix.kuaisou.PicInfo.adapter.UserDetailsAdapter;
import com.ixvitix.kuaisou.PicInfo.bean.UserDetailsBean;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseFragment.BaseFragment;
import com.ixvitix.kuaisou.bean.RegBean;
import com.ixvitix.kuaisou.bean.SuppBean;

import java.util.List;

public class PicInfoFragment extends BaseFragment{


    @BindView(R.id.user_details_rv)
    RecyclerView mUserDetailsRv;

    /**
     * Kept so onDestroyView can release the ButterKnife bindings.
     */
    private Unbinder unbinder;
    private String mId;
    /**
     * Defaults to null when nothing is stored. String concatenation then puts the text "null" into
     * the request paths.
     */
    private String mUser_id;
    private View view;
    /**
     * Like count of the row last tapped, captured before the request so the response can show that
     * count plus one.
     */
    private int mSupports;
    /**
     * Views of the most recently tapped row. Each tap overwrites them, and each response updates
     * whichever row was tapped last.
     */
    private TextView mTextViewDzs;
    private TextView mTextViewScs;
    private ImageView mImageViewSc;
    private ImageView mImageViewDz;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pic_info;
    }

    @Override
    protected void initView(View view) {
        // mUserDetailsRv is only set after this bind, so it must run before any code touches the
        // list.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        //获得传过来的id
        Intent intent=getActivity().getIntent();
        //用户id
        SharedPreferences sharedPreferences=getActivity().getSharedPreferences("user_id",Context.MODE_PRIVATE);
        mUser_id = sharedPreferences.getString("user_id",null);
        // With id "12" and user "5", the list request goes to "GetUserDongtai/12/5".
        mId = intent.getStringExtra("id");
        //请求列表数据
        doGetData(Apis.GET_FBU+mId+"/"+mUser_id, UserDetailsBean.class);
        //创建线性布局
        mUserDetailsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void netSuccess(Object object) {
        // Each request passes the bean class it expects, so the type of the result tells which
        // request returned.
        if (object instanceof UserDetailsBean){
            final UserDetailsBean userDetailsBean= (UserDetailsBean)object;
            String avatar =userDetailsBean.getAvatar();
            final List<UserDetailsBean.DongtaisBean> dongtais =userDetailsBean.getDongtais();
            final UserDetailsBean.UserBean user =userDetailsBean.getUser();
            final UserDetailsBean.UserDataBean user_data=userDetailsBean.getUser_data();
            // A new adapter is built and set each time the list response arrives.
            UserDetailsAdapter userDetailsAdapter = new UserDetailsAdapter(getActivity(),avatar,user,user_data,dongtais);
            mUserDetailsRv.setAdapter(userDetailsAdapter);

            /**
             * 点赞
             */
            userDetailsAdapter.setOnGreatClick(new UserDetailsAdapter.onGreatClick() {
                @Override
                public void onGreatClicke(int i, String dz, ImageView imageView, TextView textView, int supports) {
                    // Stores the row's views and count so that the RegBean branch can update them
                    // when the like response arrives.
                    mImageViewDz = imageView;
                    mTextViewDzs = textView;
                    mSupports = supports;
                    // This response parses as RegBean and so reaches the like branch below.
                    doGetData(Apis.POST_SUPP+dz+"/"+mUser_id, RegBean.class);

                }
            });

            /**
             * 收藏方法
             */
            userDetailsAdapter.setOnScClick(new UserDetailsAdapter.onScClick() {
                @Override
                public void onSc(int i, String id, ImageView imageView, TextView textView) {
                    mImageViewSc = imageView;
                    mTextViewScs = textView;
                    // This response parses as SuppBean and so reaches the collect branch below.
                    doGetData(Apis.GET_COLL+id+"/"+mUser_id, SuppBean.class);
                }
            });


        }else if (object instanceof  RegBean){
            //点赞
            RegBean regBean = (RegBean) object;

            // Code 1 shows the red icon and the count plus one, so a captured 7 shows "8". Any
            // other code shows the grey icon and 7 again, since +1-1 leaves the captured count
            // unchanged.
            if (regBean.getCode() == 1) {
                mImageViewDz.setImageResource(R.drawable.dianzanred);
                mTextViewDzs.setText(""+(mSupports+1));
                mTextViewDzs.setTextColor(getResources().getColor(R.color.themRed));
                // Both branches show the server's message, whatever the code.
                Toast.makeText(getActivity(), regBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else{
                mImageViewDz.setImageResource(R.drawable.dianzan);
                mTextViewDzs.setText(""+(mSupports+1-1));
                mTextViewDzs.setTextColor(getResources().getColor(R.color.color_666));
                Toast.makeText(getActivity(), regBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }else if (object instanceof SuppBean) {
            //收藏
            SuppBean suppBean = (SuppBean) object;
            // Only the icon and text colour change here, because collect tracks no count.
            if (suppBean.getCode() == 1) {
                mImageViewSc.setImageResource(R.drawable.scred);
                mTextViewScs.setTextColor(getResources().getColor(R.color.themRed));
                Toast.makeText(getActivity(), suppBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                mImageViewSc.setImageResource(R.drawable.sc);
                mTextViewScs.setTextColor(getResources().getColor(R.color.color_666));
                Toast.makeText(getActivity(), suppBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void netFailed(Object object) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view reference once the view is gone, since the fragment can outlive
        // its view.
        unbinder.unbind();
    }
}
