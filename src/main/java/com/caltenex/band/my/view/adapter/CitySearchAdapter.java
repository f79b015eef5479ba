/*
 * Filterable city list. getFilter builds a Filter that checks the full city list against the typed
 * text. It then replaces the shown data with the matches and toggles an empty-result view. The
 * full list in cities is only read, so each new query searches all cities again, not the last
 * result.
 */
package com.caltenex.band.my.view.adapter;

import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CitySearchAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> implements Filterable {

    /**
     * The full list that every filter run searches; the displayed data is a separate list.
     */
    private List<CityModel> cities;
    /**
     * Made VISIBLE when a search finds nothing and INVISIBLE otherwise, so it keeps its layout
     * space either way.
     */
    TextView emptyView;

    /**
     * Called from publishResults, and setNewData swaps the shown rows for the new list.
     */
    private void showResults(ArrayList<CityModel> list) {
        if (list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
        setNewData(list);
    }

    public CitySearchAdapter(List<CityModel> cities, TextView emptyView) {
        super(R.layout.item_city_search);
        this.cities = cities;
        this.emptyView = emptyView;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CityModel cityModel) {
        baseViewHolder.setText(R.id.tv_name, cityModel.getName());
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Android runs performFiltering on a worker thread and publishResults on the main
                // thread, so views are touched only in the latter.
                ArrayList<CityModel> results = new ArrayList<>();
                for (CityModel city : cities) {
                    // A city matches if its pinyin starts with the text or its name contains it,
                    // and the check is case-sensitive. For example, "bei" matches the pinyin
                    // "beijing". An empty query matches every city.
                    if (city.getPinyin().startsWith(constraint.toString()) || city.getName().contains(constraint)) {
                        results.add(city);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.count = results.size();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // values always holds the ArrayList built in performFiltering.
                showResults((ArrayList<CityModel>) results.values);
            }
        };
    }
}
