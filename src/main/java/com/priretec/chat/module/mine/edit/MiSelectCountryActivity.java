/*
 * Lists countries, filters them by typed prefix, and returns the tapped entry. init shows the
 * current value passed in "country", or hides the header when there is none. On first use it
 * builds the country subset of CountryNameFormatter.allEntries and caches it in the static
 * countryEntries field, then shows it. A tap returns the full "CC|Name" entry, except when the
 * entry is the current value.
 */
package com.priretec.chat.module.mine.edit;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseViewHolder;
import adapter.ViewHolderFactory;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;

import app.databinding.SearchListBindingBase;

import region.CountryNameFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MiSelectCountryActivity extends MiVideoChatActivity<SearchListBindingBase> {
    public static final int REQUEST_CODE = 0;
    /**
     * Current value from the caller. The click check accepts it either as a full "CC|Name" entry
     * or as the bare name.
     */
    public String country;
    public ArrayList<String> countries;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_country;
    }

    public final void filterCountries(String query) {
        if (TextUtils.isEmpty(query)) {
            ((SearchListBindingBase) this.binding).list.setData(this.countries);
            return;
        }
        ArrayList<String> filtered = new ArrayList<>();
        Iterator<String> iter = this.countries.iterator();
        while (iter.hasNext()) {
            String country = iter.next();
            // substring(3) skips "CC|", so the query matches the start of the name only. For
            // example, "al" matches "AB|Alpha", but "ab" does not.
            if (country.toLowerCase().substring(3).startsWith(query.toLowerCase())) {
                filtered.add(country);
            }
        }
        ((SearchListBindingBase) this.binding).list.setData(filtered);
    }

    @Override
    public final void init() {
        this.country = getIntent().getStringExtra("country");
        if (TextUtils.isEmpty(this.country)) {
            ((SearchListBindingBase) this.binding).headerView.setVisibility(8);
        } else {
            ((SearchListBindingBase) this.binding).selectedText.setText(this.country);
        }
        ((SearchListBindingBase) this.binding).searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int originalStart = MiSelectCountryActivity.REQUEST_CODE;
                ((SearchListBindingBase) MiSelectCountryActivity.this.binding).searchInput.setDrawable();
                MiSelectCountryActivity.this.filterCountries(s.toString().trim());
            }
        });
        ((SearchListBindingBase) this.binding).list.init(new ViewHolderFactory() {
            @Override
            public BaseViewHolder createViewHolder(ViewGroup parent) {
                return new CountryViewHolder(parent);
            }

            @Override
            public boolean matches(int position, Object item) {
                return true;
            }
        });
        // Country entries are the ones with a two-letter code before the separator
        if (CountryNameFormatter.countryEntries == null) {
            // Filled once and kept in the static field, so later openings reuse the same list
            // without scanning again. charAt(2) requires every entry to be at least three
            // characters long.
            CountryNameFormatter.countryEntries = new ArrayList<>();
            Iterator<String> it = ((List<String>) CountryNameFormatter.allEntries).iterator();
            while (it.hasNext()) {
                String code = it.next();
                if (code.charAt(2) == '|') {
                    CountryNameFormatter.countryEntries.add(code);
                }
            }
        }
        // This is the shared static list itself. filterCountries only reads it and builds new
        // lists for results.
        this.countries = CountryNameFormatter.countryEntries;
        filterCountries(null);
    }

    public final class CountryViewHolder extends BaseViewHolder {
        public CountryViewHolder(ViewGroup parent) {
            super(parent, R.layout.mi_item_country_city);
        }

        @Override
        public final void bind(int position, Object item) {
            final String entry = (String) item;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the entry that is the current value does nothing. The current value is
                    // compared for equality with the whole entry and with its name part.
                    if (TextUtils.isEmpty(MiSelectCountryActivity.this.country) || (!entry.equals(MiSelectCountryActivity.this.country) && !entry.split("\\|")[1].equals(MiSelectCountryActivity.this.country))) {
                        Intent intent = new Intent();
                        // The full entry, code included (such as "AB|Alpha"), is returned, not
                        // just the name.
                        intent.putExtra("country", entry);
                        MiSelectCountryActivity.this.setResult(-1, intent);
                        MiSelectCountryActivity.this.finish();
                    }
                }
            });
            ((TextView) this.itemView.findViewById(R.id.name)).setText(entry.split("\\|")[1]);
        }
    }
}
