/*
 * Lists the cities under one province and returns the tapped name. init uses the "province" extra
 * as a key prefix, keeps each CountryNameFormatter.allEntries entry that starts with it, and shows
 * the text after "|". A tap finishes with RESULT_OK and the name in the "city" extra.
 * MiSelectCitiesActivity reads that extra and adds it to its group.
 */
package com.priretec.chat.module.mine.edit;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseViewHolder;
import adapter.ViewHolderFactory;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;

import app.databinding.ListToolbarBinding;

import region.CountryNameFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MiSelectCityActivity extends MiVideoChatActivity<ListToolbarBinding> {
    public static final int REQUEST_CODE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public final void init() {
        // Expected in the form MiSelectCitiesActivity builds, such as "AB_P_".
        String province = getIntent().getStringExtra("province");
        ((ListToolbarBinding) this.binding).list.init(new ViewHolderFactory() {
            @Override
            public BaseViewHolder createViewHolder(ViewGroup parent) {
                return new CityViewHolder(parent);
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
            // The trailing underscore in the prefix keeps out the province's own entry. For
            // example, "AB_P|P" does not start with "AB_P_". It also keeps out a different
            // province such as "AB_PQ_...".
            if (code.startsWith(province)) {
                // Only the name part after "|" is shown and returned; the key before it is
                // dropped.
                cities.add(code.split("\\|")[1]);
            }
        }
        ((ListToolbarBinding) this.binding).list.setData(cities);
    }

    public final class CityViewHolder extends BaseViewHolder {
        public CityViewHolder(ViewGroup parent) {
            super(parent, R.layout.mi_item_country_city);
        }

        @Override
        public final void bind(int position, Object item) {
            final String city = (String) item;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("city", city);
                    MiSelectCityActivity.this.setResult(-1, intent);
                    MiSelectCityActivity.this.finish();
                }
            });
            ((TextView) this.itemView.findViewById(R.id.name)).setText(city);
        }
    }
}
