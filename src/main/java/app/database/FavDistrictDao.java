/*
 * Declares the read, insert and update operations on FavDistrict rows, held as
 * DistrictCategoryRecord objects.
 */
package app.database;

import java.util.ArrayList;

import entity.DistrictCategoryRecord;

public interface FavDistrictDao {

    ArrayList<DistrictCategoryRecord> getAll();

    void update(DistrictCategoryRecord record);

    void insert(DistrictCategoryRecord entity);

    ArrayList<DistrictCategoryRecord> getCount();
}
