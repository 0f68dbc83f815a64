/*
 * Shows fetched feed items in a list and opens an item's link when its row is tapped. onCreateView
 * builds the adapter over feedItems and then calls fetchFeed. The fetch callback refills that same
 * list and notifies the adapter, so the list object itself is never replaced. The click listener
 * reads feedItems at the clicked position, so it always sees the latest fetched contents.
 */
package com.galrero.androidapp.paragon;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galrero.androidapp.R;
import com.galrero.androidapp.internet.FeedModel;
import com.galrero.androidapp.internet.Feeds_Async;
import com.galrero.androidapp.internet.Feeds_Interface;
import com.galrero.androidapp.paragon.adapter.FeedBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedFragment extends Fragment{

    ListView listView;
    LinearLayout mainLayout;
    /**
     * The callback replaces this list's items with the fetched ones and then notifies the adapter
     * built on it.
     */
    List<FeedModel> feedItems = new ArrayList<FeedModel>();
    FeedBaseAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_feed, container, false);

        TextView tv = (TextView) rootView.findViewById(R.id.toolbar_title);
        tv.setText("Feed");
        tv.setTextColor(getResources().getColor(R.color.colorOrange));

        listView=(ListView)rootView.findViewById(R.id.pmlistId);
        mainLayout=(LinearLayout)rootView.findViewById(R.id.mainlayout);
        // The adapter is assigned here, before fetchFeed runs at the end of this method, because
        // the fetch callback calls notifyDataSetChanged on it.
        adapter = new FeedBaseAdapter(container.getContext(), feedItems);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The item's link is parsed into a Uri, and ACTION_VIEW lets the system choose an
                // app that can open it.
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse(feedItems.get(i).getLink()));
                startActivity(intent);
            }
        });

        fetchFeed(getActivity());

        return rootView;

    }



    /**
     * Starts one background fetch. Its callback clears feedItems before adding the results, so
     * each completed fetch replaces the rows rather than appending to them.
     */
    public void fetchFeed(Context cc) {



        Feeds_Interface feeds_interface = new  Feeds_Interface() {
            @Override
            public void onFeeds_Interface(ArrayList<FeedModel> feedModelArrayList) {

                feedItems.clear();
                feedItems.addAll(feedModelArrayList);
                adapter.notifyDataSetChanged();
            }
        };



        new Feeds_Async(getActivity(), feeds_interface).execute("");
    }
}
