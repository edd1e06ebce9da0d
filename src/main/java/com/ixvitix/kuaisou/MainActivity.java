/*
 * Runs the main screen: four fragments share one frame and four text tabs switch between them,
 * while a publish button opens a bottom popup that leads to AnnounceActivity. onCreate binds the
 * views through ButterKnife, reads the userId extra, adds all four fragments in one transaction
 * with only RecommendFragment visible, and wires the listeners. Each tab listener shows its own
 * fragment, hides the other three and recolours the tab texts so only the chosen one uses
 * color_fff. initPop builds a new popup on each press and dims the window to half alpha, and
 * setBackgroundAlpha puts full alpha back when the popup closes.
 */
package com.ixvitix.kuaisou;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvitix.kuaisou.activity.AnnounceActivity;
import com.ixvitix.kuaisou.dialog.MyDialog;
import com.ixvitix.kuaisou.fragment.CryptonymFragment;
import com.ixvitix.kuaisou.fragment.HotListFragment;
import com.ixvitix.kuaisou.fragment.RecommendFragment;
import com.ixvitix.kuaisou.fragment.SynthesizeFragment;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    //复写onCreate方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_TRANSLUCENT_STATUS exists only from KITKAT (API 19) on, so older devices keep an
        // opaque status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The four fragments are made anew below, so the ones a recreation would bring back are
        // not restored next to them.
        super.onCreate(null);

        setContentView(R.layout.activity_main);
        // Must come after setContentView, because the binding looks the ids up in the window's
        // view tree; the listeners set below need these fields filled.
        ButterKnife.bind(this);

        //获得传入的USERID
        mUserId = getIntent().getStringExtra("userId");

        //初始化各个碎片并将碎片放进集合当中
        mManager = getSupportFragmentManager();
        // The fields hold these instances so each tab listener shows and hides the very objects
        // added to the frame below.
        mRecommendFragment = new RecommendFragment();
        mSynthesizeFragment = new SynthesizeFragment();
        mCryptonymFragment = new CryptonymFragment();
        mHotListFragment = new HotListFragment();

        mFragments = new ArrayList<>();
        mFragments.add(mRecommendFragment);
        mFragments.add(mSynthesizeFragment);
        mFragments.add(mCryptonymFragment);
        mFragments.add(mHotListFragment);

        //添加各个碎片到一个区域里，在第一次加载时，只显示主页碎片，其他隐藏。
        mManager.beginTransaction().add(R.id.frame_layout, mRecommendFragment).add(R.id.frame_layout, mSynthesizeFragment).add(R.id.frame_layout, mCryptonymFragment).add(R.id.frame_layout, mHotListFragment).hide(mSynthesizeFragment).hide(mCryptonymFragment).hide(mHotListFragment).commit();

        //主页点击事件
        mMainZm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Showing and hiding, rather than replacing, keeps all four fragments added, so
                // each keeps its view and state across tab switches.
                mManager.beginTransaction().show(mRecommendFragment).hide(mSynthesizeFragment).hide(mCryptonymFragment).hide(mHotListFragment).commit();

                //选中项文字颜色置为color_fff，其余置为color_999
                mMainZm.setTextColor(getResources().getColor(R.color.color_fff));
                mMainHt.setTextColor(getResources().getColor(R.color.color_999));
                mMainXx.setTextColor(getResources().getColor(R.color.color_999));
                mMainMy.setTextColor(getResources().getColor(R.color.color_999));
            }
        });

        //综合点击事件

        mMainHt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the mMainZm tab, with SynthesizeFragment as the visible one; the
                // mMainXx and mMainMy tabs below follow it too.
                mManager.beginTransaction().show(mSynthesizeFragment).hide(mRecommendFragment).hide(mCryptonymFragment).hide(mHotListFragment).commit();
                mMainZm.setTextColor(getResources().getColor(R.color.color_999));
                mMainHt.setTextColor(getResources().getColor(R.color.color_fff));
                mMainXx.setTextColor(getResources().getColor(R.color.color_999));
                mMainMy.setTextColor(getResources().getColor(R.color.color_999));
            }
        });

        //信息点击事件

        mMainXx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mManager.beginTransaction().show(mCryptonymFragment).hide(mRecommendFragment).hide(mSynthesizeFragment).hide(mHotListFragment).commit();
                mMainZm.setTextColor(getResources().getColor(R.color.color_999));
                mMainHt.setTextColor(getResources().getColor(R.color.color_999));
                mMainXx.setTextColor(getResources().getColor(R.color.color_fff));
                mMainMy.setTextColor(getResources().getColor(R.color.color_999));
            }
        });

        //我的点击事件

        mMainMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mManager.beginTransaction().show(mHotListFragment).hide(mRecommendFragment).hide(mSynthesizeFragment).hide(mCryptonymFragment).commit();
                mMainZm.setTextColor(getResources().getColor(R.color.color_999));
                mMainHt.setTextColor(getResources().getColor(R.color.color_999));
                mMainXx.setTextColor(getResources().getColor(R.color.color_999));
                mMainMy.setTextColor(getResources().getColor(R.color.color_fff));
            }
        });

        //主界面发布按钮点击事件
        mMainFbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //初始化popwindow窗口
                initPop(view);
            }
        });
    }

    /**
     * Builds a new popup from issue_pop on every press of mMainFbs, so mPopupWindow and the pp_
     * fields always point at the latest one. Its pp_c button only closes it; its pp_issue button
     * starts AnnounceActivity with this activity's userId, then closes it.
     */
    private void initPop(View view) {
        //初始化popwindow窗口
        View popView = View.inflate(this, R.layout.issue_pop, null);

        //初始化其中控件
        mLayout = popView.findViewById(R.id.pp_ly);
        mPpIss = popView.findViewById(R.id.pp_issue);
        mPpC = popView.findViewById(R.id.pp_c);

        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        // The transparent drawable gives the popup a background while leaving the dimmed window
        // behind it visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setTouchable(true);
        // A touch outside or the back key dismisses the popup too; either way the window gets its
        // full alpha back.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        //背景变暗，并从底部弹出popwindow
        setBackgroundAlpha(0.5f);
        // Dimming comes before showing, and each way of closing ends at setBackgroundAlpha(1f), so
        // the window does not stay at 0.5 once the popup is gone.
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.showAsDropDown(popView);

        //  取消发布事件
        mPpC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                setBackgroundAlpha(1f);
            }
        });

        //  弹出发布事件的事件点击事件
        mPpIss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, AnnounceActivity.class);
                // getStringExtra gives null when the launching intent had no userId, and that null
                // is passed on unchanged.
                intent.putExtra("userId", mUserId);
                startActivity(intent);
                mPopupWindow.dismiss();
                setBackgroundAlpha(1f);
            }
        });
    }

    //  设置窗口透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to this activity's window only, since the popup has its own window:
        // 0.5 dims it by half, 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Editing lp alone changes nothing on screen; setAttributes hands the changed params back
        // to the window.
        getWindow().setAttributes(lp);
    }

    /**
     * These fields stay package-private because MainActivity_ViewBinding, in the same package,
     * assigns them directly.
     */
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.main_zm)
    TextView mMainZm;
    @BindView(R.id.main_ht)
    TextView mMainHt;
    @BindView(R.id.main_fbs)
    ImageView mMainFbs;
    @BindView(R.id.main_xx)
    TextView mMainXx;
    @BindView(R.id.main_my)
    TextView mMainMy;
    @BindView(R.id.main_group)
    RadioGroup mMainGroup;
    @BindView(R.id.main_ly1)
    LinearLayout mMainLy1;
    @BindView(R.id.main_ly2)
    LinearLayout mMainLy2;
    @BindView(R.id.main_ly3)
    LinearLayout mMainLy3;
    @BindView(R.id.main_ly4)
    LinearLayout mMainLy4;
    @BindView(R.id.main_ly5)
    LinearLayout mMainLy5;
    private FragmentManager mManager;
    private RecommendFragment mRecommendFragment;
    private SynthesizeFragment mSynthesizeFragment;
    private CryptonymFragment mCryptonymFragment;
    private HotListFragment mHotListFragment;
    private ArrayList<Fragment> mFragments;
    private MyDialog mMyDialog;

    /**
     * Replaced on each initPop call; the cancel and issue listeners dismiss whichever popup was
     * built last.
     */
    private PopupWindow mPopupWindow;
    private ImageView mPpC;
    private ImageView mPpIss;
    private RelativeLayout mLayout;
    /**
     * Set from the launching intent in onCreate and forwarded to AnnounceActivity.
     */
    private String mUserId;
}
