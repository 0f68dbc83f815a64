/*
 * Fetches the feed in the background, turns the "items" array of the JSON response into FeedModel
 * objects, and passes the list to a Feeds_Interface callback on the UI thread. doInBackground
 * leaves both the raw response and the parsed list in fields, and onPostExecute reads them
 * afterwards. The value doInBackground returns is always null and plays no part in the result. An
 * empty response shows a "No Feeds" toast instead of calling the callback.
 */
package com.galrero.androidapp.internet;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Feeds_Async extends AsyncTask<String, Void, String> {

    Feeds_Interface feeds_interface;
    /**
     * Starts as an empty string, and stays empty if HttpGet throws before assigning it, which is
     * the case onPostExecute tests for.
     */
    String response = "";
    Activity mContext;

    public ArrayList<FeedModel> feedModelArrayList;

    public Feeds_Async(Activity context, Feeds_Interface feeds_interface) {
        mContext = context;
        this.feeds_interface = feeds_interface;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... arg) {

        try {

            HttpRequest request = new HttpRequest(mContext);
            response = request.HttpGet();

            feedModelArrayList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response);
            // getString turns the items value into text, and that text is then parsed again as an
            // array.
            JSONArray jsonArray = new JSONArray(jsonObject.getString("items"));

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject itemsObject = (JSONObject) jsonArray.get(i);
                String username = "";
                boolean verified = false;
                // Only username and verified may be absent or null; they fall back to "" and
                // false. Any other missing field throws, which ends the loop and keeps the items
                // already added.
                if (!itemsObject.isNull("username"))
                    username = itemsObject.getString("username");
                if (!itemsObject.isNull("verified"))
                    verified = itemsObject.getBoolean("verified");
                FeedModel feedModel = new FeedModel(itemsObject.getString("type"),itemsObject.getString("createdAt"), username, itemsObject.getString("name"), itemsObject.getString("avatar"), verified, itemsObject.getString("title"),itemsObject.getString("text"),itemsObject.getString("image"),itemsObject.getString("link"));
                feedModelArrayList.add(feedModel);
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return null;

    }

    @Override
    protected void onPostExecute(String JsonStr) {

        // Only an empty response counts as no feeds; equalsIgnoreCase against "" matches nothing
        // else.
        if (response.equalsIgnoreCase("")) {
            Toast.makeText(mContext, "No Feeds", Toast.LENGTH_SHORT).show();
        } else {

            feeds_interface.onFeeds_Interface(feedModelArrayList);

        }
        super.onPostExecute(JsonStr);
    }


}
