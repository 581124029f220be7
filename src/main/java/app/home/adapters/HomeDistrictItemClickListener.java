/*
 * Callback told which district row was tapped, by its adapter position.
 */
package app.home.adapters;

public interface HomeDistrictItemClickListener {
    public void onDistrictItemClick(int position);
}
