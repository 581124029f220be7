/*
 * Declares the operations on FavoriteNews rows: list all, look one up by favKey, insert, update
 * and delete.
 */
package app.database;

import java.util.ArrayList;

import entity.FavoriteNewsRecord;

public interface FavoriteNewsDao {

    ArrayList<FavoriteNewsRecord> getAll();

    FavoriteNewsRecord getByFavKey(String favKey);

    void update(FavoriteNewsRecord record);

    void delete(FavoriteNewsRecord record);

    void insert(FavoriteNewsRecord entity);
}
