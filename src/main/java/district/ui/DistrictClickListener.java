/*
 * Handles a tap on a row: it fetches the record at its stored index from the adapter's current
 * items and passes it to the adapter's DistrictItemListener.
 */
package district.ui;

import android.view.View;

import entity.DistrictCategoryRecord;

public final class DistrictClickListener implements View.OnClickListener {
    public final DistrictAdapter adapter;
    public final int position;

    public DistrictClickListener(DistrictAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        DistrictCategoryRecord district = adapter.items.get(position);
        adapter.itemClickListener.onDistrictClick(district);
    }
}
