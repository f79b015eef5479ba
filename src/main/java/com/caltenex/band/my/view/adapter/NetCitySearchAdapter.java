package com.caltenex.band.my.view.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.net.CitySearchEntity;

/**
 * Splits each result name around the search keyword.
 */
public class NetCitySearchAdapter extends BaseQuickAdapter<CitySearchEntity, BaseViewHolder> {

    /**
     * Must be set before any row binds, since convert calls methods on it.
     */
    private String keyword;

    public NetCitySearchAdapter() {
        super(R.layout.item_net_city_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, CitySearchEntity item) {
        String qualifiedName = item.getQualifiedName();
        // Hong Kong, Taiwan and Macau results get the country suffix
        if (qualifiedName.endsWith("HK") || qualifiedName.endsWith("TW") || qualifiedName.endsWith("MO")) {
            qualifiedName += ", CN";
        }
        // The name up to the end of the keyword goes in the first view, the keyword in its colour
        // and what comes before it in the plain colour; the rest goes in the second view.
        int keywordEnd = 0;
        int keywordStart = qualifiedName.toLowerCase().indexOf(keyword.toLowerCase());
        boolean isKeywordFound = keywordStart >= 0;

        if (isKeywordFound) {
            keywordEnd = keywordStart + keyword.length();
            SpannableString name = new SpannableString(qualifiedName.substring(0, keywordEnd));
            TextView after = helper.getView(R.id.tv_city_after_name);
            name.setSpan(new ForegroundColorSpan(after.getCurrentTextColor()), 0, keywordStart, 0);
            helper.setText(R.id.tv_city_search_name, name);
        }

        // The leading part is shown only when the keyword matched, otherwise it is hidden.
        helper.setGone(R.id.tv_city_search_name, isKeywordFound);
        helper.setText(R.id.tv_city_after_name, qualifiedName.substring(keywordEnd));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
