/*
 * Shows a pull-to-refresh list of feed items fetched from "GetDongtaiList", with the stored user
 * id appended when there is one. Like, collect and follow taps send further requests, and every
 * reply comes back through netSuccess, which dispatches on the result type: FirstBean rebuilds the
 * adapter, while RegBean, SuppBean and BgPicBean restyle the tapped item. The click handlers only
 * store the tapped views and count in fields that the later reply reads. A reply therefore updates
 * the item of its kind that was tapped most recently. The user id read from SharedPreferences is
 * shared by the first load, refresh and all three action requests.
 */
package com.ixvitix.kuaisou.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.adapter.RecommendTabAdapter;
import com.ixvitix.kuaisou.baseFragment.BaseFragment;
import com.ixvitix.kuaisou.bean.BgPicBean;
import com.ixvitix.kuaisou.bean.DataBean;
import com.ixvitix.kuaisou.bean.FirstBean;
import com.ixvitix.kuaisou.bean.RegBean;
import com.ixvitix.kuaisou.bean.SuppBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class TabFragment extends BaseFragment {

    private static final String TAG = "TabFragment";
    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;
    @BindView(R.id.srl_recommend)
    SmartRefreshLayout mSrlRecommend;
    private Unbinder unbinder;
    private RecommendTabAdapter mRecommendTabAdapter;
    private ImageView mImageViewDz;
    private TextView mTextViewDzs;

    /**
     * Count passed in by the last like tap; the RegBean reply shows it, or one more on success.
     */
    private int mViews;
    private TextView mTextView;
    private ImageView mImageViewSc;
    private TextView mTextViewScs;
    private TextView mTextViewXxs;
    /**
     * Null when no id is stored, in which case the feed is requested without a suffix.
     */
    private String mUser_id;
    private View view;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * Taken from the "id" argument and only logged here.
     */
    private int mId;

    @Override
    public void initData() {

        // Requires arguments to be set on the fragment; a missing "id" key gives 0.
        Bundle arguments = getArguments();
        mId = arguments.getInt("id");
        Log.d(TAG, "initData: " + mId);

        // Reads the stored id on a background thread, then requests the feed; a stored id of 42
        // gives the path "GetDongtaiList/42".
        new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = getActivity().getSharedPreferences("user_id", Context.MODE_PRIVATE);
                mUser_id = sp.getString("user_id", null);
                if (mUser_id == null) {
                    doGetData("GetDongtaiList", FirstBean.class);
                } else {
                    doGetData("GetDongtaiList/" + mUser_id, FirstBean.class);
                }
            }
        }).start();

        mRvRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Both pull-down refresh and pull-up load are turned on, but only a refresh listener is
        // attached here.
        mSrlRecommend.setEnableRefresh(true);//是否启用下拉刷新功能
        mSrlRecommend.setEnableLoadmore(true);//是否启用上拉加载功能
        mSrlRecommend.setOnRefreshListener(new OnRefreshListener() {
            // Chooses the path the same way as the startup thread, using the mUser_id that thread
            // set.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mUser_id == null) {
                    doGetData("GetDongtaiList", FirstBean.class);
                } else {
                    doGetData("GetDongtaiList/" + mUser_id, FirstBean.class);
                }
                mSrlRecommend.finishRefresh();
            }
        });
    }

    /**
     * Dispatches on the reply type, since every request made by this fragment returns here.
     */
    @Override
    protected void netSuccess(Object object) {

        if (object instanceof FirstBean) {

            // Seven parallel lists: index i in each refers to the same feed item, and the adapter
            // receives them together.
            List<DataBean> list = new ArrayList<>();
            List<String> username = new ArrayList<>();
            List<String> usericon = new ArrayList<>();
            List<String> hottags = new ArrayList<>();
            List<String> is = new ArrayList<>();
            List<String> mSc = new ArrayList<>();
            List<String> mGz = new ArrayList<>();
            FirstBean firstBean = (FirstBean) object;
            // Holds a JSON array whose elements are themselves arrays, one per feed item.
            String feidians = firstBean.getFeidians();//获取Json数组
            Gson gson = new Gson();
            Log.d("---------", feidians);

            try {
                // nextValue returns the parsed top-level value, which must be an array for this
                // cast.
                JSONArray json = (JSONArray) new JSONTokener(feidians).nextValue();
                for (int i = 0; i < json.length(); i++) {

                    String string = json.get(i).toString();

                    // Each item array is read by position: index 0 is a JSON object parsed into
                    // DataBean, index 1 is not read, and indices 2 to 7 are turned into strings.
                    // For an item [obj, x, a, b, c, d, e, f], is gets a, username b, usericon c,
                    // hottags d, mSc e and mGz f.
                    JSONArray jsonArray = (JSONArray) new JSONTokener(string).nextValue();
                    String jsonSting = jsonArray.get(0).toString();
                    DataBean dataBean = gson.fromJson(jsonSting, DataBean.class);//数据
                    String mIs = jsonArray.get(2).toString();
                    String name = jsonArray.get(3).toString();//名字
                    String icon = jsonArray.get(4).toString();//头像
                    String hottag = jsonArray.get(5).toString();//标题
                    String sc = jsonArray.get(6).toString();//收藏
                    String gz = jsonArray.get(7).toString();//关注

                    list.add(dataBean);
                    username.add(name);
                    usericon.add(icon);
                    hottags.add(hottag);
                    is.add(mIs);
                    mSc.add(sc);
                    mGz.add(gz);
                    Log.d(TAG, name + "--" + icon + "--" + hottag);
                    Log.d(TAG, "-----------------");
                    Log.d(TAG, "mIs: " + mIs + ",sc:" + sc + ",gz:" + gz);

                }
            } catch (JSONException e) {
                // If parsing fails partway, the lists keep the items read before the failure.
                e.printStackTrace();
            } finally {
                // Runs on success and after a JSONException alike, so a fresh adapter always
                // replaces the old one with whatever was parsed; every refresh rebuilds the whole
                // list.
                mRecommendTabAdapter = new RecommendTabAdapter(getActivity());
                mRecommendTabAdapter.setData(list, username, usericon, hottags, is, mSc, mGz);
                mRvRecommend.setAdapter(mRecommendTabAdapter);
            }

            //点赞
            mRecommendTabAdapter.setOnGreatClick(new RecommendTabAdapter.onGreatClick() {
                @Override
                public void onGreatClicke(int position, String dz, ImageView imageView, TextView textView, int views) {
                    mImageViewDz = imageView;
                    mTextViewDzs = textView;
                    mViews = views;
                    // Sends "SupportStore/<dz>/<user id>"; the reply arrives as a RegBean.
                    doGetData("SupportStore/" + dz + "/" + mUser_id, RegBean.class);
                }
            });

            //收藏
            mRecommendTabAdapter.setOnScClick(new RecommendTabAdapter.onScClick() {
                @Override
                public void onSc(int position, String Id, ImageView imageView, TextView textView) {
                    mImageViewSc = imageView;
                    mTextViewScs = textView;
                    // Sends "CollectStore/<Id>/<user id>"; the reply arrives as a SuppBean.
                    doGetData("CollectStore/" + Id + "/" + mUser_id, SuppBean.class);
                }
            });

            //取关
            mRecommendTabAdapter.setQxClicked(new RecommendTabAdapter.QxClicked() {
                @Override
                public void onQx(int position, String id, TextView textView) {
                    mTextView = textView;
                    // Sends "FollowStore/user/<id>/<user id>"; the reply arrives as a BgPicBean.
                    doGetData("FollowStore/user/" + id + "/" + mUser_id, BgPicBean.class);
                }
            });


        } else if (object instanceof RegBean) {
            RegBean regBean = (RegBean) object;
            // Code 1 marks success: red icon, theme color and the count plus one. Any other code
            // restores the plain icon and gray text with the original count.
            if (regBean.getCode() == 1) {
                mImageViewDz.setImageResource(R.drawable.dianzanred);
                // Evaluates left to right, so mViews + 1 is added before the string is appended: a
                // count of 5 shows "6", not "51".
                mTextViewDzs.setText(mViews + 1 + "");
                mTextViewDzs.setTextColor(getResources().getColor(R.color.themRed));
                Toast.makeText(getActivity(), regBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                mImageViewDz.setImageResource(R.drawable.dianzan);
                // mViews + 1 - 1 equals mViews, so a count of 5 shows "5".
                mTextViewDzs.setText(mViews + 1 - 1 + "");
                mTextViewDzs.setTextColor(getResources().getColor(R.color.color_666));
                Toast.makeText(getActivity(), regBean.getMsg(), Toast.LENGTH_SHORT).show();
            }

        } else if (object instanceof SuppBean) {
            SuppBean suppBean = (SuppBean) object;
            // Code 1 shows the red collect icon in the theme color; any other code shows the plain
            // icon in gray.
            if (suppBean.getCode() == 1) {
                mImageViewSc.setImageResource(R.drawable.scred);
                mTextViewScs.setTextColor(getResources().getColor(R.color.themRed));
                Toast.makeText(getActivity(), suppBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                mImageViewSc.setImageResource(R.drawable.sc);
                mTextViewScs.setTextColor(getResources().getColor(R.color.color_666));
                Toast.makeText(getActivity(), suppBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof BgPicBean) {
            BgPicBean picBean = (BgPicBean) object;
            // Code 1 switches the tapped follow label to the cancel text; any other code sets it
            // back to the follow text.
            if (picBean.getCode() == 1) {
                Toast.makeText(getActivity(), picBean.getMsg(), Toast.LENGTH_SHORT).show();
                mTextView.setText("取消关注");
            } else {
                Toast.makeText(getActivity(), picBean.getMsg(), Toast.LENGTH_SHORT).show();
                mTextView.setText("+关注");
            }

        }

    }

    /**
     * Shows the failure with a "TabFragment" prefix and logs it; s must be non-null for toString.
     */
    @Override
    protected void netFailed(Object s) {
        Toast.makeText(getActivity(), "TabFragment" + s.toString(), Toast.LENGTH_SHORT).show();
        Log.e("aaaaaa", s.toString());
    }

    /**
     * Releases the two views bound in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
