/*
 * Binds a list of Model entries to rows of a RecyclerView and opens the Details screen when a row
 * is tapped. onCreateViewHolder inflates list_row, and CustomViewHolder looks up the row's child
 * views. onBindViewHolder fills them from the entry at that position, marks entries dated today,
 * and tags every child with its holder. The one shared clickListener is attached to each row's
 * touch area. It reads the holder back from the tag to find the position, then copies seven fields
 * of that entry into an Intent for Details.
 */
package com.example.user.my_ouote.First;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.user.my_ouote.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.CustomViewHolder>{
    private List<Model> feedItemList;
    private Context mContext;
    /**
     * Keeps the caller's list object itself, not a copy; mContext is used only for Picasso in
     * onBindViewHolder.
     */
    public Adapter(Context context, List<Model> feedItemList) {
        this.feedItemList = feedItemList;
        this.mContext = context;
    }
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated from list_row without attaching to the parent; the RecyclerView adds the view
        // itself once the holder is returned.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_row, null);
        viewGroup.setClickable(true);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }




    /**
     * One listener instance serves every row and holds no per-row state, so each click must
     * recover its row from the clicked view's tag.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        protected ImageView thumbnail;
        protected TextView title;
        protected TextView location;
        protected TextView date;
        protected TextView time;
        protected TextView map_details;
        protected TextView desc;
        protected RelativeLayout touch;




        @Override
        public void onClick(View v) {
            // The cast needs a view whose tag is a CustomViewHolder; touch gets that tag in
            // onBindViewHolder, so clicks on it resolve to their row.
            int position=((CustomViewHolder)v.getTag()).getPosition();

            // toString is called on each getter's result, so none of these seven fields may be
            // null for a tapped entry, or the click throws NullPointerException.
            String strImage= feedItemList.get(position).getThumbnail().toString();
            String strTitle= feedItemList.get(position).getTitle().toString();
            String strDesc= feedItemList.get(position).getDesc().toString();
            String strDate= feedItemList.get(position).getDate().toString();
            String strAddress= feedItemList.get(position).getLocation().toString();
            String strTime= feedItemList.get(position).getTime().toString();
            String strMap_Details= feedItemList.get(position).getMapDetails().toString();

            Intent intent = new Intent(v.getContext(), Details.class);
            title=(TextView)v.findViewById(R.id.title);
            desc=(TextView)v.findViewById(R.id.desc);
            location=(TextView)v.findViewById(R.id.location);
            date=(TextView)v.findViewById(R.id.date);
            time=(TextView)v.findViewById(R.id.time);
            map_details=(TextView) v.findViewById(R.id.mylocation);
            thumbnail=(ImageView)v.findViewById(R.id.imageView);

            // These seven keys are exactly the ones Details reads back with getStringExtra, so
            // renaming a key means renaming it in both places.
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
        // Picasso loads the thumbnail asynchronously into the holder's image view and shows the
        // placeholder drawable if loading fails.
        Picasso.with(mContext).load( feedItem.getThumbnail())
                .error(R.drawable.placeholder)
                .into(  customViewHolder.thumbnail);
        // Html.fromHtml renders any markup in the feed strings as styled text instead of showing
        // the raw tags.
        customViewHolder.title.setText(Html.fromHtml(feedItem.getTitle()));
        customViewHolder.location.setText(Html.fromHtml(feedItem.getLocation()));
        customViewHolder.date.setText(Html.fromHtml(feedItem.getDate()));
        customViewHolder.time.setText(Html.fromHtml(feedItem.getTime()));
        customViewHolder.desc.setText(Html.fromHtml(feedItem.getDesc()));
        customViewHolder.touch.setOnClickListener(clickListener);
        //Code to change color in the string of Today
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        // Both sides are compared as yyyy-MM-dd text, so a post date matches only if written
        // exactly that way; a value with a time part or a one-digit month never counts as today.
        String today = sd.format(new Date());
        // The date goes through fromHtml and back to a plain string, so markup and entities are
        // stripped before the comparison.
        String post_date= Html.fromHtml(feedItem.getDate()).toString();
        // Holders are recycled, so each branch sets its own colour: red for today, black else.
        if (today.contentEquals(post_date)){
            // Replaces the date text set above, so today's rows show this label instead of the
            // date.
            customViewHolder.date.setText("Today's Event");
            customViewHolder.date.setTextColor(Color.RED);
        }
        else {
            customViewHolder.date.setTextColor(Color.BLACK);
        }
        // Every child gets the holder as its tag so a listener on any of them can find the row
        // position; only touch has a listener here.
        customViewHolder.title.setTag(customViewHolder);
        customViewHolder.location.setTag(customViewHolder);
        customViewHolder.date.setTag(customViewHolder);
        customViewHolder.time.setTag(customViewHolder);
        customViewHolder.thumbnail.setTag(customViewHolder);
        customViewHolder.desc.setTag(customViewHolder);
        customViewHolder.mylocation.setTag(customViewHolder);
        customViewHolder.touch.setTag(customViewHolder);

    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows instead of an exception.
        return (null != feedItemList ? feedItemList.size() : 0);
    }




    /**
     * Looks up each child view once per inflated row, so binding only sets text and images; a
     * field stays null if list_row has no view with that id.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        protected ImageView thumbnail;
        protected TextView title;
        protected TextView location;
        protected TextView date;
        protected TextView time;
        protected TextView mylocation;
        protected TextView desc;
        protected RelativeLayout touch;
        public CustomViewHolder(View view) {

            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.title = (TextView) view.findViewById(R.id.title);
            this.location = (TextView) view.findViewById(R.id.location);
            this.date = (TextView) view.findViewById(R.id.date);
            this.time = (TextView) view.findViewById(R.id.time);
            this.desc = (TextView) view.findViewById(R.id.desc);
            this.mylocation=(TextView) view.findViewById(R.id.mylocation);
            this.touch=(RelativeLayout) view.findViewById(R.id.touch);
        }
    }

}
