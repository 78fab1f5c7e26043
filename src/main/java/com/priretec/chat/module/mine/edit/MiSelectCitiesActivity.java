/*
 * Builds the city list of one country, filters it by typed prefix, and collects picks in
 * cityGroup, which is returned as a JSON array. init seeds cityGroup from the "cities" extra. It
 * then scans CountryNameFormatter.allEntries and keeps the name part of entries for the country,
 * turning an entry into a province marker "CC_name_" when a later entry's key extends it. Tapping
 * a plain city adds it at once. Tapping a province opens MiSelectCityActivity, and
 * onActivityResult adds the city that comes back. Confirm finishes with the group's contents.
 */
package com.priretec.chat.module.mine.edit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseViewHolder;
import adapter.ViewHolderFactory;

import com.alibaba.fastjson.JSON;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.utility.DensityUtils;

import app.databinding.CitySearchBinding;


import region.CountryNameFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Picks cities of one country. Extra "country" is "code_name". Extra "cities" holds the already
 * chosen cities encoded as JSON, and the result is returned in the same form.
 */
public class MiSelectCitiesActivity extends MiVideoChatActivity<CitySearchBinding> {
    public static final int REQUEST_CODE = 0;
    /**
     * Sorted full list, holding plain names and "CC_name_" province markers. filterCities always
     * reads from it and never changes it.
     */
    public ArrayList<String> allCities;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_cities;
    }

    /**
     * Matching is a case-insensitive prefix test. For province markers the first three characters
     * (the two-letter code and "_") are skipped. For example, the query "p" matches "AB_P_"
     * because "p_" starts with "p". An empty or null query shows the whole list.
     */
    public final void filterCities(String query) {
        if (TextUtils.isEmpty(query)) {
            ((CitySearchBinding) this.binding).cityList.setData(this.allCities);
            return;
        }
        ArrayList<String> filtered = new ArrayList<>();
        Iterator<String> iter = this.allCities.iterator();
        while (iter.hasNext()) {
            String city = iter.next();
            if (city.contains("_")) {
                if (city.toLowerCase().substring(3).startsWith(query.toLowerCase())) {
                    filtered.add(city);
                }
            } else if (city.toLowerCase().startsWith(query.toLowerCase())) {
                filtered.add(city);
            }
        }
        ((CitySearchBinding) this.binding).cityList.setData(filtered);
    }

    @Override
    public final void init() {
        // "AB_Name" splits into ["AB", "Name"]. With no underscore there are fewer than two parts,
        // and init stops before any list or confirm handler is set up.
        String[] countryParts = getIntent().getStringExtra("country").split("_");
        String citiesEncoded = getIntent().getStringExtra("cities");
        if (countryParts.length < 2) {
            return;
        }
        // Decodes the cities that were already selected
        List<String> selectedCities = JSON.parseArray(citiesEncoded, String.class);
        if (selectedCities != null) {
            for (String city : selectedCities) {
                ((CitySearchBinding) this.binding).cityGroup.addCity(city);
            }
        }
        String countryCode = countryParts[0];
        String countryName = countryParts[1];
        ((CitySearchBinding) this.binding).toolbar.setConfirmEnabled(true);
        ((CitySearchBinding) this.binding).toolbar.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int originalmodels = MiSelectCitiesActivity.REQUEST_CODE;
                // Re-encoded as JSON under the same extra name it arrived in, so the caller
                // can pass it back next time.
                String cities = JSON.toJSONString(((CitySearchBinding) MiSelectCitiesActivity.this.binding).cityGroup.getCities());
                Intent intent = new Intent();
                intent.putExtra("cities", cities);
                // -1 is RESULT_OK.
                MiSelectCitiesActivity.this.setResult(-1, intent);
                MiSelectCitiesActivity.this.finish();
            }
        });
        ((CitySearchBinding) this.binding).emptyText.setText(countryName + ":");
        ((CitySearchBinding) this.binding).searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int originalStart = MiSelectCitiesActivity.REQUEST_CODE;
                ((CitySearchBinding) MiSelectCitiesActivity.this.binding).searchInput.setDrawable();
                MiSelectCitiesActivity.this.filterCities(s.toString().trim());
            }
        });
        ((CitySearchBinding) this.binding).cityList.init(new ViewHolderFactory() {
            @Override
            public BaseViewHolder createViewHolder(ViewGroup parent) {
                return new CitySelectViewHolder(parent);
            }

            @Override
            public boolean matches(int position, Object item) {
                return true;
            }
        });
        ArrayList<String> cities = new ArrayList<>();
        Iterator<String> iter = ((List<String>) CountryNameFormatter.allEntries).iterator();
        while (iter.hasNext()) {
            String code = iter.next();
            // A province is detected by the entry that follows it. Example for code "AB": "AB_P|P"
            // adds "P", then "AB_P_Q|Q" starts with "AB_P_", so "P" becomes "AB_P_". After that
            // the check looks for "AB_AB_P__", so a province is rewritten only once.
            if (cities.size() > 0 && code.startsWith(countryCode + "_" + cities.get(cities.size() - 1) + "_")) {
                cities.set(cities.size() - 1, countryCode + "_" + cities.get(cities.size() - 1) + "_");
            }
            // Only keys with exactly one underscore are kept, such as "AB_P|P". Deeper entries
            // such as "AB_P_Q|Q" fail the split-length test and are not listed here;
            // MiSelectCityActivity lists them later.
            if (code.startsWith(countryCode + "_") && code.split("_").length == 2) {
                cities.add(code.split("\\|")[1]);
            }
        }
        // Sorting runs after the scan because the province detection above depends on the source
        // order of allEntries.
        Collections.sort(cities);
        this.allCities = cities;
        filterCities(null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted. The "city" extra set by MiSelectCityActivity is added to
        // the group.
        if (resultCode == -1) {
            String city = data.getStringExtra("city");
            ((CitySearchBinding) this.binding).cityGroup.addCity(city);
        }
    }

    public final class CitySelectViewHolder extends BaseViewHolder {
        public CitySelectViewHolder(ViewGroup parent) {
            super(parent, R.layout.mi_item_country_city);
        }

        @Override
        public final void bind(int position, Object item) {
            final String cityStr = (String) item;
            // "AB_P_".split("_") drops the trailing empty part and gives ["AB", "P"]. A plain name
            // gives a single part.
            final String[] parts = cityStr.split("_");
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] partsP = parts;
                    int length = partsP.length;
                    if (length == 1) {
                        String city = partsP[0];
                        int originalStart = MiSelectCitiesActivity.REQUEST_CODE;
                        ((CitySearchBinding) MiSelectCitiesActivity.this.binding).cityGroup.addCity(city);
                        return;
                    }
                    int originalStart2 = MiSelectCityActivity.REQUEST_CODE;
                    Intent intent = new Intent(MiSelectCitiesActivity.this, MiSelectCityActivity.class);
                    // The whole marker, trailing underscore included, is passed on as the key
                    // prefix for the next screen.
                    intent.putExtra("province", cityStr);
                    MiSelectCitiesActivity.this.startActivityForResult(intent, 0);
                }
            });
            TextView textView = (TextView) this.itemView.findViewById(R.id.name);
            if (parts.length == 1) {
                textView.setText(parts[0]);
                // Clears any arrow left on this row view by an earlier bind to a province.
                textView.setCompoundDrawables(null, null, null, null);
                return;
            }
            textView.setText(parts[1]);
            Drawable drawable = MiSelectCitiesActivity.this.getResources().getDrawable(R.drawable.mi_icon_right_arrow);
            // The arrow is sized to 20dp square because setCompoundDrawables uses the drawable's
            // bounds as they are.
            int dp = DensityUtils.dpToPx(20);
            drawable.setBounds(0, 0, dp, dp);
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
