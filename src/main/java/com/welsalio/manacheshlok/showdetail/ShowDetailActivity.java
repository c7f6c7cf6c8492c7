/*
 * Parses the position extra to an int and shows that entry of the sections string array in
 * tv_detail.
 */
package com.welsalio.manacheshlok.showdetail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welsalio.manacheshlok.R;

/**
 * Shows the text of the section whose position string "0" to "9" came as "selected_item".
 */
public class ShowDetailActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_detail);
        // A missing or non-numeric extra makes parseInt throw. For example, "3" gives 3, which
        // selects the array's fourth entry.
        int position = Integer.parseInt(getIntent().getStringExtra("selected_item"));
        TextView tvDetail = findViewById(R.id.tv_detail);
        tvDetail.setText(getResources().getStringArray(R.array.sections)[position]);
    }
}
