/*
 * Callback that receives the parsed feed list from Feeds_Async.
 */
package com.galrero.androidapp.internet;

import java.util.ArrayList;

public interface Feeds_Interface {
	void onFeeds_Interface(ArrayList<FeedModel> mArrayList);
}
