/*
 * Search screen: the user types a word, the screen requests matching results and shows them in a
 * vertical list or an empty-result panel, then reports the search with a second post. Both replies
 * come back through netSuccess, which tells them apart by type: a SearchBean fills the list and
 * starts the report, a BgPicBean only shows a toast when its code is 2. The word is kept in mWord
 * at click time because the report is built later, when the search reply arrives, after the input
 * field has been cleared.
 */
package com.ixvitix.kuaisou.search.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.kuaisou.R;
import com.ixvitix.kuaisou.baseActivity.BaseActivity;
import com.ixvitix.kuaisou.bean.BgPicBean;
import com.ixvitix.kuaisou.search.adapter.SearchConmentAdapter;
import com.ixvitix.kuaisou.search.bean.SearchBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//搜索
public class SearchConmentActivity extends BaseActivity {

    @BindView(R.id.sea_black)
    RelativeLayout mSeaBlack;
    @BindView(R.id.sea_ed)
    EditText mSeaEd;
    @BindView(R.id.sea_sear)
    TextView mSeaSear;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.sea_rv)
    RecyclerView mSeaRv;
    @BindView(R.id.error)
    ImageView mError;
    @BindView(R.id.sea_error)
    RelativeLayout mSeaError;
    /**
     * Device model name, sent with the search report as browser_info.
     */
    private String mPhone;
    /**
     * getString returns null when no user_id is stored; the value forms the last segment of the
     * report path.
     */
    private String mUser_id;
    /**
     * Set on each non-empty search click and read when the report map is built.
     */
    private String mWord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_conment;
    }

    @Override
    protected void initView() {
        // Binds the annotated fields and the onClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The preference file and the key are both named "user_id".
        SharedPreferences preferences = getSharedPreferences("user_id", MODE_PRIVATE);
        mUser_id = preferences.getString("user_id", null);
        mPhone = Build.MODEL;
        Log.d("aaaaaaa", mPhone);

        // Vertical, non-reversed layout; the adapter is only set once results arrive.
        mSeaRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void netSuccess(Object object) {
        if (object instanceof SearchBean) {
            SearchBean bean = (SearchBean) object;
            List<SearchBean.ListBean> searchlist = bean.getList();
            // A null or empty list counts as no results: the list is hidden, the error panel shown
            // and a toast raised, and no report is posted.
            if (searchlist == null || searchlist.size() == 0) {
                mSeaRv.setVisibility(View.GONE);
                mSeaError.setVisibility(View.VISIBLE);
                Toast.makeText(this,"暂无搜索内容",Toast.LENGTH_SHORT).show();
            } else {
                mSeaRv.setVisibility(View.VISIBLE);
                mSeaError.setVisibility(View.GONE);
                // A new adapter is built for each reply, replacing the list from any earlier
                // search.
                SearchConmentAdapter searchConmentAdapter = new SearchConmentAdapter(this, searchlist);
                mSeaRv.setAdapter(searchConmentAdapter);

                // Report fields: the stored word, a fixed screen value of 10000 and the device
                // model; for the word "tea" and user id 42 it posts word=tea to
                // DongtaiSearch/word/42.
                Map<String, String> map = new HashMap<>();
                map.put("word", mWord);
                map.put("screen", String.valueOf(10000));
                map.put("browser_info", mPhone);

                // The reply is parsed as BgPicBean, so it is handled by the second branch below.
                doPosts("DongtaiSearch/word/"+ mUser_id, map, BgPicBean.class);
            }
        } else if (object instanceof BgPicBean) {
            BgPicBean bean = (BgPicBean) object;
            int code = bean.getCode();
            // Any other code passes without feedback.
            if (code == 2) {
                Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void netFailed(Object error) {

    }

    @OnClick({R.id.sea_black, R.id.sea_sear})
    public void onClick(View view) {
        // The back view closes the screen; the search view checks the input and starts the search.
        switch (view.getId()) {
            case R.id.sea_black:
                finish();
                break;
            case R.id.sea_sear:
                String trim = mSeaEd.getText().toString().trim();
                // Input made only of spaces trims to nothing and is rejected with a toast, without
                // a request.
                if (TextUtils.isEmpty(trim)) {
                    Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The trimmed word goes encoded into the query string. The field is cleared
                    // once the request has been started.
                    mWord = trim;
                    // Uri.encode escapes spaces and non-ASCII characters, so the word "a b" goes
                    // out as word=a%20b.
                    doGetData("DongtaiSearch/feidian?word=" + Uri.encode(mSeaEd.getText().toString().trim()), SearchBean.class);
                    mSeaEd.setText("");
                }
                break;
        }
    }
}
