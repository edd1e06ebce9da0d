package com.ixvitix.kuaisou.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvitix.kuaisou.R;

/**
 * The messages tab (信息). The app has no message source yet, so it shows that there are none.
 */
public class CryptonymFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cryptonym, container, false);
    }
}
