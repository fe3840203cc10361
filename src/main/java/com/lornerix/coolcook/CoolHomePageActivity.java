/*
 * Home screen: a ViewPager whose pages are the fragments in a list, here only the recommend page,
 * served by CoolFragAdapter.
 */
package com.lornerix.coolcook;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lornerix.coolcook.activity.CoolBaseActivity;
import com.lornerix.coolcook.adapter.CoolFragAdapter;
import com.lornerix.coolcook.fragment.CoolHpFragment;
import com.manhua.hanju.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页, 页面由 CoolFragAdapter 提供
 */
public class CoolHomePageActivity extends CoolBaseActivity {
    public ViewPager viewPager;
    /**
     * The list is handed to the adapter, so pages must be added to it before setAdapter runs.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page_cool);
        viewPager = findViewById(R.id.vp_home);
        // 推荐页
        fragments.add(new CoolHpFragment());
        // This runs after setContentView and findViewById. Without them, viewPager would be null
        // here.
        viewPager.setAdapter(new CoolFragAdapter(getSupportFragmentManager(), fragments));
    }
}
