/*
 * Search screen. Each non-empty query is stored in the local database and in the session list,
 * then sent to the server. The reply either fills the results list or shows the error view.
 * mTvLossviewHistory shows the terms entered in this session, while mTvLossviewHot is reloaded
 * with every term in the database. After a non-empty result the word is posted back with device
 * details, and a code-2 reply to that post shows a confirmation toast.
 */
package com.ixvitix.kuaisou.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.Cursor.CustomerView;
import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.SQLite.DBUtil;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.BgPicBean;
import com.ixvitix.kuaisou.search.adapter.SearchConmentAdapter;
import com.ixvitix.kuaisou.search.bean.SearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_black)
    RelativeLayout mSearchBlack;
    @BindView(R.id.search_sear)
    TextView mSearchSear;
    @BindView(R.id.search_ed)
    EditText mSearchEd;
    @BindView(R.id.sea_rv)
    RecyclerView mSeaRv;
    @BindView(R.id.sea_error)
    RelativeLayout mSeaError;
    @BindView(R.id.tv_lossview_history)
    CustomerView mTvLossviewHistory;
    @BindView(R.id.delete)
    TextView mDelete;
    @BindView(R.id.tv_lossview_hot)
    CustomerView mTvLossviewHot;
    @BindView(R.id.lls)
    LinearLayout mLls;
    /**
     * Terms entered since this screen opened; this list is not loaded from the database.
     */
    private List<String> mList = new ArrayList<>();
    private String mUser_id;
    private String mPhone;
    private DBUtil mDB;
    /**
     * Trimmed query. netSuccess reads it when results arrive, so it is set before the request is
     * sent.
     */
    private String mWord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // initDatas reads from the database helper, so the helper must exist before initData runs.
        mDB = new DBUtil(this);
    }

    @Override
    protected void initData() {
        initDatas();
        SharedPreferences sp = getSharedPreferences("user_id", MODE_PRIVATE);
        mUser_id = sp.getString("user_id", null);
        // Device model string, sent as browser_info with each recorded search.
        mPhone = Build.MODEL;
        Log.d("aaaaaaa", mPhone);


        mSeaRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof SearchBean) {
            SearchBean bean = (SearchBean) object;
            List<SearchBean.ListBean> listBeans = bean.getList();
            // Null and empty lists are handled alike: the list and the history panel are hidden
            // and the error view is shown.
            if (listBeans == null || listBeans.size() == 0) {
                mSeaRv.setVisibility(View.GONE);
                mLls.setVisibility(View.GONE);
                mSeaError.setVisibility(View.VISIBLE);
                Toast.makeText(this, "暂无搜索内容", Toast.LENGTH_SHORT).show();
            } else {
                mSeaRv.setVisibility(View.VISIBLE);
                mSeaError.setVisibility(View.GONE);
                mLls.setVisibility(View.GONE);
                SearchConmentAdapter adapter = new SearchConmentAdapter(this, listBeans);
                mSeaRv.setAdapter(adapter);
                Map<String, String> getMap = new HashMap<>();
                getMap.put("word", mWord);
                // A fixed value, sent as text.
                getMap.put("screen", String.valueOf(10000));
                getMap.put("browser_info", mPhone);
                // Sent only when results exist, so searches that return nothing are not recorded
                // on the server.
                doPosts("DongtaiSearch/word/" + mUser_id, getMap, BgPicBean.class);
            }
        } else if (object instanceof BgPicBean) {
            BgPicBean bean = (BgPicBean) object;
            if (bean.getCode() == 2) {
                Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void netFailed(Object s) {

    }

    @OnClick({R.id.search_black, R.id.search_ed, R.id.search_sear, R.id.delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                // Clears the stored terms, both tag views and the session list together, so
                // neither view refills with old terms.
                mDB.delete();
                mTvLossviewHot.removeAllViews();
                mList.clear();
                mTvLossviewHistory.removeAllViews();
                break;
            case R.id.search_sear:
                // isEmpty sees the untrimmed text, so a query of only spaces passes this check and
                // is sent as an empty word after trimming.
                if (TextUtils.isEmpty(mSearchEd.getText())) {
                    Toast.makeText(SearchActivity.this, "请输入您要搜索的内容！", Toast.LENGTH_SHORT).show();
                } else {
                    String s = mSearchEd.getText().toString();
                    // The untrimmed text is saved to the history list and the database; only the
                    // request uses the trimmed form.
                    mList.add(s);
                    mDB.insert(s);
                    mTvLossviewHistory.setData(mList);
                    // Reloads every stored term, so the one just inserted shows in the hot view.
                    initDatas();
                    mWord = s.trim();
                    doGetData("DongtaiSearch/feidian?word=" + Uri.encode(mWord), SearchBean.class);
                    // The box is cleared after the request is sent, while mWord keeps the term for
                    // the reply.
                    mSearchEd.setText("");
                }
                break;
            case R.id.search_black:
                finish();
                break;
        }
    }

    private void initDatas() {
        List<String> list = mDB.queryAll();
        mTvLossviewHot.setData(list);
    }
}
