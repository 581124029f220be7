/*
 * Supplies one news list page per section of a news config for a ViewPager2. Every page is a
 * NewsListFragment that receives the whole config as JSON together with its own page index, and
 * reads its section from those two values.
 */
package app.news.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.dravimex.app.model.NewsConfigItem;
import com.dravimex.app.model.SectionItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NewsPagerAdapter extends FragmentStateAdapter {

    public final NewsConfigItem config;

    public NewsPagerAdapter(FragmentActivity fm, NewsConfigItem paperConfigItems) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");

        this.config = paperConfigItems;
    }

    /**
     * The page count is the number of sections; a null section list is rejected by Intrinsics.checkNotNull.
     */
    @Override
    public int getItemCount() {
        ArrayList<SectionItem> sections = config.getSections();
        Intrinsics.checkNotNull(sections);
        return sections.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Every page is given the same full config string, so only the position argument tells
        // pages apart.
        String json = new Gson().toJson(config);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(paperConfigItems)");

        NewsListFragment newsListFragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        // "param1" and "param2" are the keys that NewsListFragment.onCreate reads back.
        bundle.putString("param1", json);
        bundle.putInt("param2", position);
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }
}
