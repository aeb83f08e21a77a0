/*
 * Shows a list of BookModel entries as RecyclerView cells, each a square sized from the screen
 * width and labelled with its title in an asset font. Tapping a cell opens PdfReader with that
 * book's title and PDF name. The constructor stores the given list by reference, and binding and
 * counting read it directly. The Context used for the click intent is taken from the parent in
 * onCreateViewHolder, so it only exists once a holder has been created.
 */
package com.cynefen.dahomensani.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynefen.dahomensani.R;
import com.cynefen.dahomensani.activity.PdfReader;
import com.cynefen.dahomensani.models.BookModel;
import com.cynefen.dahomensani.utils.PersianDigitConverter;

import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.MyViewHolder> {

    /**
     * Set in onCreateViewHolder and null before that; the click listeners read it only when
     * tapped.
     */
    private Context context;
    List<BookModel> bookList;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView book_title ;
        LinearLayout relative_row;

        public MyViewHolder(View view) {
            super(view);
            // The typeface is loaded from assets again for every holder created, not shared
            // between holders.
            final Typeface font = Typeface.createFromAsset(itemView.getContext().getAssets(), "font/aviny.ttf");

            book_title = view.findViewById(R.id.book_title);
            relative_row = view.findViewById(R.id.relative_row);
            book_title.setTypeface(font);

            margin();
        }


        public void margin() {

            // Example: a 1080 px wide screen gives a 540 px square cell and a 10 px margin on
            // every side.
            int width = getScreenWidth();
            int divid = width / 2;
            int margin = width / 100;
            relative_row.getLayoutParams().width = divid;
            relative_row.getLayoutParams().height = divid;
            relative_row.requestLayout();
            // The margins are written into the same params object after requestLayout, so they
            // take effect on the layout pass that follows.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) relative_row.getLayoutParams();
            marginParams.setMargins(margin, margin, margin, margin);
        }
    }


    public BookAdapter(List<BookModel> booksList) {
        this.bookList = booksList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BookModel book = bookList.get(position);
        // The label shows the title after PersianDigitConverter.PerisanNumber, while the intent
        // below carries the unconverted title.
        holder.book_title.setText(PersianDigitConverter.PerisanNumber(book.getTitle()));
        holder.relative_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PdfReader.class);
                intent.putExtra("title", book.getTitle());
                intent.putExtra("pdfname", book.getPdfName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bookList.size();
    }


    /**
     * Reads the system display metrics, so this is the full device width in pixels, not the width
     * of the parent view.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
