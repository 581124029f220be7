package androidx.fragment.app;

import com.dravimex.app.model.SectionItem;
import com.dravimex.app.ui.news.paper.PaperWiseNewsActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The app's tab labeller that R8 moved into this package: each tab of PaperWiseNewsActivity is
 * named after the section title at the same position of the paper's config.
 */
public final class c1_2 implements TabLayoutMediator.TabConfigurationStrategy {
    public final PaperWiseNewsActivity activity;

    public c1_2(PaperWiseNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        SectionItem section = activity.newsConfig.getSections().get(position);
        tab.setText(section.getTitle());
    }
}
