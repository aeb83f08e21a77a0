/*
 * Shows the books from DataGenerator.parseXML in a two-column grid through BookAdapter. The layout
 * must be set before findViewById, or recycler_view would be null and the next calls would throw.
 */
package com.cynefen.dahomensani;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cynefen.dahomensani.adapter.BookAdapter;
import com.cynefen.dahomensani.adapter.DataGenerator;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new BookAdapter(new DataGenerator().parseXML(this)));
    }
}
