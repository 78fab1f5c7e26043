package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/**
 * The cities picked so far, one tag each; a tap on a tag removes that city.
 */
public class CityGroupView extends LinearLayout {

    private final List<String> cities = new ArrayList<>();

    public CityGroupView(Context context) {
        this(context, null);
    }

    public CityGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CityGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Adds a city tag unless the city is already picked. */
    public void addCity(final String city) {
        if (city == null || cities.contains(city)) {
            return;
        }
        cities.add(city);
        final TextView tag = new TextView(getContext());
        tag.setText(city);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        tag.setPadding(padding, padding / 2, padding, padding / 2);
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cities.remove(city);
                removeView(tag);
            }
        });
        addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The picked cities in the order they were added. */
    public List<String> getCities() {
        return new ArrayList<>(cities);
    }
}
