// Stand-in for the maker's helper library (com.zenvafen.helper.moreapps): a screen listing the
// apps createMoreApps() returns, one card each (background, icon, name, description). A click
// opens the app when it is installed, or its Play Store page.
package com.zenvafen.helper.moreapps;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvafen.helper.Helper;

import java.util.List;

public abstract class MoreAppsBasedActivity extends AppCompatActivity {

    public abstract List<MoreAppsModel> createMoreApps();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(dp(8), dp(8), dp(8), dp(8));

        for (MoreAppsModel app : createMoreApps()) {
            LinearLayout card = new LinearLayout(this);
            card.setGravity(Gravity.CENTER_VERTICAL);
            card.setPadding(dp(16), dp(16), dp(16), dp(16));
            card.setBackgroundResource(app.getBackground());

            ImageView icon = new ImageView(this);
            icon.setImageResource(app.getIcon());
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(56), dp(56));
            iconParams.setMarginEnd(dp(16));
            card.addView(icon, iconParams);

            LinearLayout texts = new LinearLayout(this);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(this);
            name.setText(app.getAppName());
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            name.setTextColor(Color.WHITE);
            texts.addView(name);
            TextView description = new TextView(this);
            description.setText(app.getDescription());
            description.setTextColor(Color.WHITE);
            texts.addView(description);
            card.addView(texts);

            card.setOnClickListener(v -> Helper.launchAppOrPlayStore(this, app.getPackageName()));
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            cardParams.bottomMargin = dp(8);
            list.addView(card, cardParams);
        }

        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
