package app.news.detail;

import com.dravimex.app.model.DetailedNewsDescItem;

/**
 * DescriptionAdapter holds this callback for clicks on description rows.
 */
public interface DescriptionItemClickListener {
    void onDescriptionItemClicked(DetailedNewsDescItem detailedNewsDescItem);
}
