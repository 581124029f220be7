package app.news.detail;

import com.dravimex.app.model.DetailedNewsDescItem;

/**
 * DescriptionAdapter holds this callback for clicks on description rows.
 */
public interface DescriptionItemClickListener {
    void onDescriptionItemClicked(DetailedNewsDescItem detailedNewsDescItem);

    /** The same callback under the name the shared row click listener calls. */
    default void onDescItemClick(DetailedNewsDescItem detailedNewsDescItem) {
        onDescriptionItemClicked(detailedNewsDescItem);
    }
}
