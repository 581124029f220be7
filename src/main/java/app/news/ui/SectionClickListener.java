/*
 * Callback for a tapped section row, given the item and its position in the list.
 */
package app.news.ui;

import com.dravimex.app.model.SectionItem;

public interface SectionClickListener {

    void onSectionClick(SectionItem sectionItem, int position);

}
