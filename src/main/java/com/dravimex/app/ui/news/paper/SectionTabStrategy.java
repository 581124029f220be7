/*
 * Labels each tab of the paper screen when TabLayoutMediator asks for it, reading the sections
 * from the activity's newsConfig at the moment of the call.
 */
package com.dravimex.app.ui.news.paper;

import com.dravimex.app.model.SectionItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The tab labeller of PaperWiseNewsActivity: each tab is named after the section title at the same position of the paper's config.
 */
public final class SectionTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final PaperWiseNewsActivity activity;

    public SectionTabStrategy(PaperWiseNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The position must be below the number of sections, so the pager's item count has to
        // match the section list.
        SectionItem section = activity.newsConfig.getSections().get(position);
        tab.setText(section.getTitle());
    }
}
