package com.caltenex.band.my.view.adapter;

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
        int keywordLength = 0;
        boolean isKeywordStart = qualifiedName.toLowerCase().contains(keyword.toLowerCase());

        if (isKeywordStart) {
            keywordLength = keyword.length();
            // Takes the first keywordLength characters of the name, however long the name is.
            helper.setText(R.id.tv_city_search_name, qualifiedName.substring(0, keywordLength));
        }

        // The leading part is shown only when the keyword matched, otherwise it is hidden.
        helper.setGone(R.id.tv_city_search_name, isKeywordStart);
        helper.setText(R.id.tv_city_after_name, qualifiedName.substring(keywordLength));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
