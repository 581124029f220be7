/*
 * Callback that a DistrictAdapter calls with the record of a tapped row.
 */
package district.ui;

import entity.DistrictCategoryRecord;

public interface DistrictItemListener {
    void onDistrictClick(DistrictCategoryRecord favDistrict);
}
