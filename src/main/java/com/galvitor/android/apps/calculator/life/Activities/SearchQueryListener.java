/*
 * Filters the converter's currency list as the user types into its SearchView, trimming longer
 * queries.
 */
package com.galvitor.android.apps.calculator.life.Activities;

import android.widget.SearchView;

final class SearchQueryListener implements SearchView.OnQueryTextListener {


    private final Currency_Converter owner;

    SearchQueryListener(final Currency_Converter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onQueryTextChange(final String newText) {
        // Queries are capped at 34 characters
        if (newText.length() > 34) {
            // setQuery with submit false fires onQueryTextChange again with the 34-character text,
            // which then filters.
            this.owner.searchView.setQuery(newText.substring(0, 34), false);
        } else {
            try {
                // currencyAdapter is null until a picker has opened the list, so typing before
                // that only logs the NullPointerException.
                this.owner.currencyAdapter.getFilter().filter(newText);
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

}
