/*
 * Mutable row holder; districtId and status are boxed Integers, so either may be null and must be
 * checked before unboxing.
 */
package entity;

/**
 * One row of the FavDistrict table: a district, its JSON and whether it is picked (status 1).
 */
public class DistrictCategoryRecord {
    public long id;
    public String name;
    public String data;
    public Integer districtId;
    public Integer status;
}
