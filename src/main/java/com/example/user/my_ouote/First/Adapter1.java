/*
 * Binds Model entries to rows built from list_row1, showing each entry's title, c_location and
 * y_name, and opens Quote when any of those three texts is tapped. onBindViewHolder tags each text
 * with its holder and attaches the one shared clickListener. That listener reads the position back
 * from the tag and passes seven fields of that entry as Intent extras. Details uses this adapter
 * to show the list it downloads.
 */
package com.example.user.my_ouote.First;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.user.my_ouote.R;

import java.util.List;

public class Adapter1 extends RecyclerView.Adapter<Adapter1.CustomViewHolder>{
    private List<Model> feedItemList;
    private Context mContext;
    public Adapter1(Context context, List<Model> feedItemList) {
        this.feedItemList = feedItemList;
        this.mContext = context;
    }
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_row1, null);
        viewGroup.setClickable(true);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }


    /**
     * Shared by all rows; the row is always found from the clicked view's tag, never from state
     * kept in the listener.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {


        protected TextView title;
        protected TextView c_location;
        protected TextView y_name;


        @Override
        public void onClick(View v) {
            // The clicked view is one of the three texts, each tagged with its holder in
            // onBindViewHolder, so the cast holds.
            int position=((CustomViewHolder)v.getTag()).getPosition();

            // toString on each getter's result means none of these seven fields may be null for a
            // tapped entry, even though the row displays only the title among them.
            String strImage= feedItemList.get(position).getThumbnail().toString();
            String strTitle= feedItemList.get(position).getTitle().toString();
            String strDesc= feedItemList.get(position).getDesc().toString();
            String strDate= feedItemList.get(position).getDate().toString();
            String strAddress= feedItemList.get(position).getLocation().toString();
            String strTime= feedItemList.get(position).getTime().toString();
            String strMap_Details= feedItemList.get(position).getMapDetails().toString();

            Intent intent = new Intent(v.getContext(), Quote.class);
            title=(TextView)v.findViewById(R.id.title);
            c_location=(TextView)v.findViewById(R.id.c_location);
            y_name =(TextView) v.findViewById(R.id.y_name);
            // Same seven keys that Adapter sends to Details.
            intent.putExtra("Title",strTitle);
            intent.putExtra("Desc",strDesc);
            intent.putExtra("Image",strImage);
            intent.putExtra("Time",strTime);
            intent.putExtra("Map_Details",strMap_Details);
            intent.putExtra("Date",strDate);
            intent.putExtra("Location",strAddress);

            v.getContext().startActivity(intent);
        }
    };

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {
        Model feedItem = feedItemList.get(i);

        customViewHolder.title.setText(Html.fromHtml(feedItem.getTitle()));
        customViewHolder.c_location.setText(Html.fromHtml(feedItem.getC_location()));
        customViewHolder.y_name.setText(Html.fromHtml(feedItem.getY_name()));
        // Tags and listeners are set on every bind because a recycled holder may now show another
        // entry; the position is read from the holder only at click time.
        customViewHolder.title.setTag(customViewHolder);
        customViewHolder.c_location.setTag(customViewHolder);
        customViewHolder.y_name.setTag(customViewHolder);
        customViewHolder.title.setOnClickListener(clickListener);
        customViewHolder.c_location.setOnClickListener(clickListener);
        customViewHolder.y_name.setOnClickListener(clickListener);


    }
    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return (null != feedItemList ? feedItemList.size() : 0);
    }




    public class CustomViewHolder extends RecyclerView.ViewHolder {

        protected TextView title;
        protected TextView c_location;
        protected TextView y_name;

        public CustomViewHolder(View view) {

            super(view);

            this.title = (TextView) view.findViewById(R.id.title);
            this.c_location = (TextView) view.findViewById(R.id.c_location);
            this.y_name = (TextView) view.findViewById(R.id.y_name);

        }
    }


}
