/*
 * Shows a back button above a tab strip and a swipeable pager with three fragments: All, Credit
 * and Debit. onCreate binds the views and gives the pager an adapter built on the support fragment
 * manager. It then links the tab layout to that pager, so the tabs take their labels from the
 * adapter's page titles. The back button simply finishes the activity.
 */
package com.example.milangame.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.milangame.Fragment.AllFragment;
import com.example.milangame.Fragment.CreditFragment;
import com.example.milangame.Fragment.DebitFragment;
import com.example.milangame.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Wallet transaction history in three tabs (All, Credit, Debit); each tab's fragment loads the
 * ledger itself.
 */
public class DepositHistoryActivity extends AppCompatActivity {

    ImageView btn_back;
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_history);

        btn_back = findViewById(R.id.btn_back);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // Setting the adapter first lets setupWithViewPager create one tab per page right away,
        // each labelled by getPageTitle.
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        String[] titles = {"All", "Credit", "Debit"};

        ViewPagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is
            // resumed; the pages beside it stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions follow titles: 0 is All, 1 is Credit and 2 is Debit. Any other position
            // also falls through to AllFragment.
            if (position == 1) {
                return new CreditFragment();
            } else if (position == 2) {
                return new DebitFragment();
            }
            return new AllFragment();
        }

        @Override
        public int getCount() {
            // The page count comes from titles, so a new title also needs its own branch in
            // getItem.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
